/*
 * Base view holder that caches child views by id and offers chainable setters for text,
 * visibility, colours, check boxes, click listeners and images. Every lookup goes through
 * findViewById, which fills a SparseArray on first use so that later binds skip the tree search,
 * and most setters return this so calls can be chained. Image setters consult the app theme and
 * site configuration to choose rounding, blur and placeholder before handing off to
 * ImageLoaderUtils or Glide, with radius supplying the corner size. handleNewsTitleLines applies
 * the same configuration to title line limits.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Executors;
import com.dravator.basic.common.R;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.common.utils.FastBlurTransformation;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.AppConfigInts;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

public class XYBaseViewHolder extends BaseViewHolderKt {

    /**
     * 一个Holder可能会有多个Views，这个SparseArray用于存放这些View。避免对每个View都定义一个字段。
     */
    protected SparseArray<View> mViews;


    /**
     * 这个是任何Holder都会有的属性它是视图持有者的根视图。
     */
    public final View itemView;
    /**
     * Item视图的上下文
     */
    protected Context mContext;


    /**
     * Captures the context once from the item view; getContext and getActivity return it for the
     * holder's lifetime, and the view cache starts empty.
     */
    public XYBaseViewHolder(@NonNull View view) {
        super(view);
        mContext = view.getContext();
        itemView = view;
        mViews = new SparseArray<>();
    }

    @Override
    public <T extends View> T getView(int resId) {
        return findViewById(resId);
    }

    /**
     * 就是对findViewById的简单封装。 由于mViews中存放的都是强引用，Holder在进行了回收后，mViews中的View并没有进行释放。 不过这样也可以加快对View的读取了。
     */
    public <T extends View> T findViewById(int resId) {
        // A missing id is cached as null, which reads the same as a miss, so an id absent from the
        // layout is searched again on every call.
        View view = mViews.get(resId);
        // 如果当前Holder中没有指定ID的View，则去获取，再添加进mViews中。
        if (view == null) {
            view = itemView.findViewById(resId);
            mViews.put(resId, view);
        }
        // Unchecked cast: the caller's expected type is not verified here, so a mismatch throws
        // ClassCastException where the result is assigned.
        return (T) view;
    }

    public TextView getTextView(int rid) {
        return ((TextView) (getView(rid)));
    }

    public ImageView getImageView(int rid) {
        return ((ImageView) (getView(rid)));
    }

    public ImageButton getImageButton(int rid) {
        return ((ImageButton) (getView(rid)));
    }

    public EditText getEditText(int rid) {
        return ((EditText) (getView(rid)));
    }

    public Button getButton(int rid) {
        return ((Button) (getView(rid)));
    }

    public FrameLayout getFrameLayout(int rid) {
        return ((FrameLayout) (getView(rid)));
    }

    /**
     * Corner radius in dp, default 3, converted with SizeUtils.dp2px when setImgBlur or the
     * four-argument setImgView rounds an RCImageView.
     */
    private int radius = 3;

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public int getRadius() {
        return radius;
    }

    /**
     * 根视图
     */
    public View getViewRoot() {
        return itemView;
    }

    public FragmentActivity getActivity() {
        // Requires the item view to have been inflated with a FragmentActivity context; any other
        // Context type throws ClassCastException.
        return ((FragmentActivity) mContext);
    }

    public Context getContext() {
        return mContext;
    }

    public XYVideoPlayer gsyVideoPlayer(int viewID) {
        // The id must name an XYVideoPlayer in the layout, or the cast throws.
        return (XYVideoPlayer) getView(viewID);
    }

    public XYBaseViewHolder setBackgroundDrawable(int rid, int drawable) {
        View vg = findViewById(rid);
        // drawable is a resource id resolved through the view's own context; a view missing from
        // the layout throws NullPointerException here.
        vg.setBackground(vg.getContext().getDrawable(drawable));
        return this;
    }

    public XYBaseViewHolder setImgViewResource(int rid, int resId) {
        ImageView imageView = findViewById(rid);
        if (imageView != null) {
            // Forces the view visible first, so an image hidden on an earlier bind reappears;
            // setImgViewResourceID leaves visibility alone.
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(resId);
        }
        return this;
    }

    public XYBaseViewHolder setImgViewResourceID(int rid, int resId) {
        ImageView imageView = findViewById(rid);
        if (imageView != null) {
            imageView.setImageDrawable(imageView.getContext().getDrawable(resId));
        }
        return this;
    }


    public XYBaseViewHolder setVisibility(int rid, boolean visible) {
        // false maps to GONE rather than INVISIBLE, so the view also gives up its layout space.
        setVisibility(rid, visible ? View.VISIBLE : View.GONE);
        return this;
    }
    public XYBaseViewHolder setVisibility(int rid, int visibility) {
        View view = findViewById(rid);
        // Ids not found in the layout are skipped without error.
        if (view != null) view.setVisibility(visibility);
        return this;
    }


    @Override
    public XYBaseViewHolder setBackgroundResource(int rid, int id) {
        findViewById(rid).setBackgroundResource(id);
        return this;
    }

    public XYBaseViewHolder setBackground(int rid, int color) {
        // color is an ARGB value, not a resource id; setBackgroundResource takes resource ids.
        findViewById(rid).setBackgroundColor(color);
        return this;
    }

    @Override
    public XYBaseViewHolder setTextColor(int rid, int color) {
        TextView tv = findViewById(rid);
        if (tv != null) tv.setTextColor(color);
        return this;
    }

    public XYBaseViewHolder setDrawableLeft(int rid, int drawable, int text) {
        TextView tv=getTextView(rid);
        // text is a string resource id. Bounds are set to the drawable's minimum size because
        // setCompoundDrawables draws a drawable with empty bounds at zero size.
        tv.setText(mContext.getResources().getString(text));
        Drawable drawleft=mContext.getDrawable(drawable);
        drawleft.setBounds(0, 0, drawleft.getMinimumWidth(), drawleft.getMinimumHeight());
        tv.setCompoundDrawables(drawleft, null, null, null);
        return this;
    }

    public XYBaseViewHolder setText(int rid, String string) {
        TextView tv = findViewById(rid);
        // Non-empty text is shown, and it is parsed as HTML only when it contains a font tag; e.g.
        // "<font color='red'>Hot</font>" renders Hot in red, while plain text is set as it is.
        if (!TextUtils.isEmpty(string)) {
            if (string.contains("<font")) {
                tv.setText(Html.fromHtml(string));
            } else {
                tv.setText(string);
            }
            tv.setVisibility(View.VISIBLE);
        } else {
            // Empty or null text is still assigned before hiding, so text from an earlier bind
            // does not linger in the recycled view.
            tv.setText(string);
            tv.setVisibility(View.GONE);
        }
        return this;
    }

    public void setSearchTextColor(String mSearchTextColor) {
        this.searchTextColor = mSearchTextColor;
    }

    private String searchTextColor;

    public String getSearchTextColor() {
        return searchTextColor;
    }

    /**
     * 默认高亮为红色，有需要可继承XYBaseViewHolder 重写方法进行配置
     */
    public XYBaseViewHolder setSearchText(int rid, String string, String search) {
        TextView tv = findViewById(rid);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.RED);
        SpannableString spannableString=new SpannableString(string);
        // Only the first occurrence is coloured; e.g. string "abcab" with search "ab" spans
        // indices 0 to 2, end exclusive, while an empty search leaves the text plain.
        if (!TextUtils.isEmpty(search) && string.contains(search)) {
            int index = string.indexOf(search);
            spannableString.setSpan(span, index, index + search.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tv.setText(spannableString);
        return this;
    }

    public XYBaseViewHolder setText(int rid, SpannableString string) {
        TextView tv = findViewById(rid);
        // String.valueOf drops every span the SpannableString carried; only HTML tags present in
        // its text survive the reparse.
        tv.setText(Html.fromHtml(String.valueOf(string)));
        return this;
    }

    public XYBaseViewHolder setImgView(int type, int rid, String path) {
        ImageView iv = findViewById(rid);
        // type is passed unchanged to ImageLoaderUtils; within this class setImgViewCircle uses 3
        // and the four-argument setImgView uses 0 or 2.
        ImageLoaderUtils.load(type, mContext, iv, path);

        return this;
    }

    /**
     * 从holder中获取ImageView，加载圆形图片
     *
     * @param rid
     * @param path
     */
    public XYBaseViewHolder setImgViewCircle(int rid, String path) {
        ImageView iv = findViewById(rid);
        ImageLoaderUtils.load(3, mContext, iv, path);
        return this;
    }

    public XYBaseViewHolder setHeadImgCircle(int rid, String path) {
        ImageView iv = findViewById(rid);
        // A null or empty path skips the loader and shows ic_circle_replace at once; otherwise
        // that drawable fills both trailing resource arguments of loadWithSize.
        if (!TextUtils.isEmpty(path)) {
            ImageLoaderUtils.loadWithSize(3, mContext, iv, path, R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
        } else {
            iv.setImageDrawable(mContext.getDrawable(R.drawable.ic_circle_replace));
        }
        return this;
    }

    /**
     * 从holder中获取ImageView加载图片(包含占位图)
     *
     * @param rid
     * @param path
     */
    public XYBaseViewHolder setImgView(int type, int rid, String path, int placeHolderIamgeRes) {
        ImageView iv = findViewById(rid);
        ImageLoaderUtils.loadWithSize(type, mContext, iv, path, placeHolderIamgeRes, placeHolderIamgeRes);
        return this;
    }

    /**
     * 从holder中获取ImageView加载圆形图片(包含占位图)
     *
     * @param rid
     * @param path
     */
    public XYBaseViewHolder setImgViewCircle(int rid, String path, int placeHolderIamgeRes) {
        ImageView iv = findViewById(rid);
        ImageLoaderUtils.loadWithSize(3, mContext, iv, path,
                placeHolderIamgeRes, placeHolderIamgeRes);
        return this;
    }


    /**
     * 支持设置高斯模糊圆角背景图片
     */
    public XYBaseViewHolder setImgBlur(int rid, String imgUrl) {
        return setImgBlur(rid, imgUrl, R.drawable.vc_default_image_empty);
    }

    /**
     * 根据listviewRatio来设置占位图
     *
     * @param rid
     * @param imgUrl
     */
    public XYBaseViewHolder setImgBlurByListviewRatio(int rid, String imgUrl) {
        String listviewRatio = AppThemeInstance.getInstance().getAppTheme().getListviewRatio();
        // 确保ConfigUtils已初始化
        List configList = ConfigUtils.configList;
        // An explicit isUseRatioToPlaceholder setting wins; without it, ratio placeholders apply
        // only where SiteUtil.isSiteW() is false. E.g. with the setting on and ratio "4:3", the
        // blur loads with vc_default_image_4_3, while with the setting off it falls back to
        // vc_default_image_empty.
        boolean isUseRatio = AppConfigChecks.has("isUseRatioToPlaceholder")
                ? AppConfigBooleans.getBoolean("isUseRatioToPlaceholder") : !SiteUtil.isSiteW();
        if (isUseRatio) {
            return setImgBlur(rid, imgUrl, getPlaceHolderResBy(listviewRatio));
        } else {
            return setImgBlur(rid, imgUrl);
        }
    }

    @DrawableRes
    private int getPlaceHolderResBy(String ratio) {
        // Matches exact strings, so "16:9" has its own placeholder but "9:16" or "16 : 9" falls to
        // the empty one.
        switch (ratio) {
            case "1:1":
                return R.drawable.vc_default_image_1_1;
            case "3:2":
                return R.drawable.vc_default_image_3_2;
            case "4:3":
                return R.drawable.vc_default_image_4_3;
            case "5:3":
                return R.drawable.vc_default_image_5_3;
            case "5:4":
                return R.drawable.vc_default_image_5_4;
            case "8:5":
                return R.drawable.vc_default_image_8_5;
            case "16:9":
                return R.drawable.vc_default_image_16_9;
            default:
                return R.drawable.vc_default_image_empty;
        }
    }

    /**
     * 支持设置高斯模糊圆角背景图片
     */
    public XYBaseViewHolder setImgBlur(int rid, String imgUrl, int placeHolderRes) {
        ImageView iv = findViewById(rid);
        // Only RCImageView takes a radius here. When the theme disables rounding, the radius is
        // set back to 0 so a recycled view does not keep an earlier radius.
        if (iv instanceof RCImageView) {
            RCImageView rcImageView = (RCImageView) iv;
            if (AppThemeInstance.getInstance().isRoundImg()) {
                rcImageView.setRadius(SizeUtils.dp2px(radius));
            } else {
                rcImageView.setRadius(0);
            }
        }
        // 确保ConfigUtils已初始化
        List configList = ConfigUtils.configList;
        // The float and the flag are forwarded unchanged; the flag is true on every site for which
        // SiteUtil.isSiteX() is false.
        ImageLoaderUtils.loadBlur(mContext, iv, 0.08f, imgUrl, placeHolderRes, !SiteUtil.isSiteX());
        return this;
    }


    /**
     * One Glide target per view id, so a later setImgBlurOnly for the same id can cancel the
     * request left from the previous bind.
     */
    private final SparseArray<Target<Drawable>> mBlurTargets = new SparseArray<>();

    /**
     * 设置高斯模糊背景图片
     */
    public void setImgBlurOnly(int rid, String imgUrl, int placeHolderRes) {
        ImageView iv = findViewById(rid);
        Target<Drawable> previous = mBlurTargets.get(rid);
        // Clearing cancels the earlier request and fires its onLoadCleared, which empties the
        // background; without it, a slow old URL could finish after the new one and overwrite it.
        if (previous != null) {
            Glide.with(mContext).clear(previous);
        }
        RequestBuilder builder = Glide.with(mContext).asDrawable().load(imgUrl)
                .placeholder(placeHolderRes)
                .apply(RequestOptions.bitmapTransform(new FastBlurTransformation(0.5f, imgUrl)))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Failure sets the placeholder as the image source, whereas success sets
                        // the background, so the two outcomes write to different layers of the
                        // view.
                        iv.setImageResource(placeHolderRes);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide still deliver the resource to the target
                        // below, whose onResourceReady does nothing.
                        iv.setBackground(resource);
                        return false;
                    }
                });
        // The listener above has already updated iv; the target only drops a cancelled load's image.
        SimpleTarget<Drawable> target = new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource1,
                                        Transition<? super Drawable> transition) {
                // 结果由上面的RequestListener处理
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                // a cancelled load's image goes back to Glide, so the view stops drawing it
                iv.setBackground(null);
            }
        };
        // Stored before into() starts the request, replacing any entry for this id.
        mBlurTargets.put(rid, target);
        builder.into(target);
    }

    /**
     * 从holder中获取ImageView加载图片(包含占位图)
     *
     * @param rid
     * @param path
     */
    public XYBaseViewHolder setImgView(int rid, Object path) {
        // path is typed Object and forwarded untouched, with the empty-image placeholder.
        return setImgView(rid, path, R.drawable.vc_default_image_empty);
    }

    public XYBaseViewHolder setImgViewForVerticalVideo(int rid, String imgUrl) {
        // Portrait video covers go through setImgBlur with the 9:16 placeholder.
        return setImgBlur(rid, imgUrl, R.drawable.vc_default_image_9_16);
    }

    /**
     * 从holder中获取ImageView加载图片(包含占位图)
     *
     * @param rid
     * @param path
     */

    public XYBaseViewHolder setImgView(int rid, Object path, int placeHolderIamgeRes) {
        // The placeholder id fills both trailing ints of the four-argument overload, which passes
        // them on to loadWithSize.
        return setImgView(rid, path, placeHolderIamgeRes, placeHolderIamgeRes);
    }

    /**
     * 从holder中获取ImageView加载图片(包含占位图)
     *
     * @param rid
     * @param path
     */
    public XYBaseViewHolder setImgView(int rid, Object path, int w, int h) {
        ImageView iv = findViewById(rid);
        // An RCImageView applies its own radius, so it always loads with type 0; a plain ImageView
        // gets type 2 when the theme rounds images and type 0 otherwise.
        if (iv instanceof RCImageView) {
            RCImageView rcImageView = (RCImageView) iv;
            if (AppThemeInstance.getInstance().isRoundImg()) {
                rcImageView.setRadius(SizeUtils.dp2px(radius));
            } else {
                rcImageView.setRadius(0);
            }
            ImageLoaderUtils.loadWithSize(0, mContext, iv, path, w, h);
            return this;
        }
        if (AppThemeInstance.getInstance().isRoundImg()) {
            ImageLoaderUtils.loadWithSize(2, mContext, iv, path, w, h);
        } else {
            ImageLoaderUtils.loadWithSize(0, mContext, iv, path, w, h);
        }
        return this;
    }

    /**
     * 设置checkbox的文字
     *
     * @param id
     * @param text
     */
    public XYBaseViewHolder setCkText(int id, String text) {
        ((CheckBox) findViewById(id)).setText(text);
        return this;
    }

    /**
     * 设置是否选择
     *
     * @param id
     * @param isSelect
     */
    public XYBaseViewHolder setCkSelect(int id, boolean isSelect) {
        ((CheckBox) findViewById(id)).setChecked(isSelect);
        return this;
    }

    /**
     * 设置点击事件
     *
     * @param id
     * @param listener
     */
    public XYBaseViewHolder setClickListener(int id, View.OnClickListener listener) {
        // Throws NullPointerException when id is not in the layout.
        findViewById(id).setOnClickListener(listener);
        return this;
    }

    public void handleNewsTitleLines(TextView tv) {
        // 确保ConfigUtils已初始化
        List configList = ConfigUtils.configList;
        int lineNum = 2;
        /*
         * 如果已配置fetchNewsTitleLineNumber则优先使用该配置，0表示不限制行数；
         * 未配置时按站点决定行数
         */
        if (AppConfigChecks.has("fetchNewsTitleLineNumber")) {
            lineNum = AppConfigInts.getInt("fetchNewsTitleLineNumber");
        } else {
            if (SiteUtil.isSiteLowerJ() || SiteUtil.isSiteLowerO()) {
                lineNum = 0;
            } else {
                // Without the setting, the isSiteV, isSiteLowerC0 and isSiteR sites get 3 lines,
                // and every other site keeps the default of 2.
                lineNum = SiteUtil.isSiteV() || SiteUtil.isSiteLowerC0() ||
                        SiteUtil.isSiteR() ? 3 : 2;
            }
        }
        if (0 == lineNum) {
            // Integer.MAX_VALUE lifts the cap, so a title limited on an earlier bind can grow
            // again; e.g. a configured value of 4 reaches the else branch and caps at 4.
            tv.setMaxLines(Integer.MAX_VALUE);
        } else {
            tv.setMaxLines(lineNum);
        }
    }

}
