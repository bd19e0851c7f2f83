/*
 * Binds share-poster items into the big2 and small2 layouts, filling the poster image, title,
 * publish date, a slogan read from stored app settings, a QR code, and a blurred copy of the image
 * as the cl_poster background. Item type 1 picks the big2 layout and uses the share poster as its
 * image source, while other types use the cover image. The big branch also rounds the poster's
 * corners and draws a white panel bitmap behind layout_bottom. Each blur request is kept in
 * cl_poster's tag under the key R.id.cl_poster and is cleared before a rebind starts a new one.
 */
package com.dravator.basic.core.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.http.dac.GsonUtils;
import com.dravator.basic.common.utils.DisplayUtil;
import com.dravator.basic.common.utils.FastBlurTransformation;
import com.dravator.basic.common.utils.InsetRoundedCornerTransformation;
import com.dravator.basic.common.utils.QRCodeUtil;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.core.PaddingUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.others.SharePosterBean;
import com.dravator.basic.dao.model.response.main.ExpandInfoResponse;
import com.dravator.basic.dao.utils.DateUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * Layouts are registered for item types 1 and 2 only; SharePosterBean supplies the type.
 */
public class EedsPosterShareAdapter extends BaseMultiItemQuickAdapter<SharePosterBean, BaseViewHolder> {
    /**
     * Used by every Glide request, preference read and QR creation in convert.
     */
    public final Context context;

    public EedsPosterShareAdapter(Context context) {
        addItemType(1, R.layout.bottom_poster_share_big2);
        addItemType(2, R.layout.bottom_poster_share_small2);
        // Clicks on view_background are reported through the base adapter's child-click callback.
        addChildClickViewIds(R.id.view_background);
        this.context = context;
    }

    @SuppressLint("CheckResult")
    @Override
    public final void convert(@NonNull BaseViewHolder helper, SharePosterBean item) {
        // A row without share info keeps whatever its previous bind left, because every step below
        // reads from the share info.
        if (item.getShareInfo() == null) return;
        // isBig is checked separately from the item type. The two branches differ in the poster
        // rounding and the bottom panel bitmap, which only the big branch adds.
        if (item.isBig()) {
            ShareInfo info = item.getShareInfo();
            ImageView posterImg = helper.getView(R.id.poster_img);
            // Type 1 loads the share poster and any other type loads the cover image. The same URL
            // is reused for the blur request below.
            String img = item.getItemType() == 1 ? info.getSharePoster() : info.getCoverImg();
            // 图片圆角
            InsetRoundedCornerTransformation transformation = new InsetRoundedCornerTransformation();
            // Only the big branch passes the inset rounded-corner transformation. The small branch
            // loads the poster without it.
            RequestOptions cornerOption = RequestOptions.bitmapTransform(transformation);
            Glide.with(context)
                    .load(img)
                    .centerCrop()
                    .placeholder(R.drawable.vc_default_image_4_3)
                    .apply(cornerOption)
                    .into(posterImg);
            helper.setText(R.id.poster_title, info.getShareTitle());
            //背景 高斯模糊
            View viewBg = helper.getView(R.id.cl_poster);
            View viewBottom = helper.getView(R.id.layout_bottom);
            TextView yearTv = helper.getView(R.id.tv_poster_time_year);
            TextView monthTv = helper.getView(R.id.tv_poster_time_month);
            TextView dayTv = helper.getView(R.id.tv_poster_time_day);
            // The panel width is ScreenUtils.getScreenWidth() less SizeUtils.dp2px(36f), and the height keeps a
            // 2.5423 ratio. For example, width 1000 gives height 393 after truncation. It does not
            // depend on the view's measured size.
            int width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(36f);
            int height = (int) ((float) width / 2.5423f);
            float one = SizeUtils.dp2px(1f);
            // The same radius drives both the rounded rectangle and the two clearing circles, so
            // the top notches match the corner size.
            float radius = SizeUtils.dp2px(11f); //半径值可根据需求调整
            // A new ARGB_8888 bitmap is allocated on every bind of a big row. Its alpha channel
            // carries the transparent corners.
            Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas1 = new Canvas(output);
            int saveFlags = Canvas.ALL_SAVE_FLAG;
            // Drawing inside a separate layer lets the CLEAR circles erase pixels of the white
            // shape. restoreToCount then composites the result back into the bitmap.
            int saveID = canvas1.saveLayer(0, 0, canvas1.getWidth(), canvas1.getHeight(), null, saveFlags);
            Paint paint = new Paint();
            Rect rect = new Rect(0, 0, width, height);
            RectF rectF = new RectF(rect);
            paint.setAntiAlias(true);

            // Starting fully transparent keeps every pixel outside the white shape see-through.
            canvas1.drawARGB(0x00, 0x00, 0x00, 0x00);
            paint.setColor(Color.WHITE);

            // All four corners are first rounded with the given radius.
            canvas1.drawRoundRect(rectF, radius, radius, paint);
            //画两个圆把底部圆角处理
            Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            // Circles centred on the top-left corner (0,0) and the top-right corner (width,0)
            // erase a quarter disc of that radius inside the panel. This leaves concave notches at
            // the top, while the bottom corners keep their convex rounding.
            canvas1.drawCircle(0, 0, radius, mPaint);
            canvas1.drawCircle(width, 0, radius, mPaint);
            mPaint.setXfermode(null);
            canvas1.restoreToCount(saveID);

            // Wrapping the bitmap with the application's resources gives the drawable the device
            // density.
            Drawable drawToBackground = new BitmapDrawable(Utils.getApp().getResources(), output);
            viewBottom.setBackground(drawToBackground);
            // The slogan comes from JSON stored under app_mode_last. When parsing gives null,
            // tv_slogan keeps its current text.
            String json = SPUtils.getString(context, "app_mode_last");
            ExpandInfoResponse response = GsonUtils.fromJson(ExpandInfoResponse.class, json);
            if (response != null) {
                helper.setText(R.id.tv_slogan, response.getAppSlogan());
            }
            // An empty publish time leaves the date views untouched. Otherwise Calendar's
            // zero-based month gets +1: March gives 3, which goes through padNumber with "0",
            // while December's 12 is printed as is.
            if (!TextUtils.isEmpty(info.getPubTime())) {
                Date date = DateUtils.parseDate(info.getPubTime(), "yyyy-MM-dd");
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                int year = calendar.get(Calendar.YEAR);
                int month0 = calendar.get(Calendar.MONTH);// 月份
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                yearTv.setText(String.valueOf(year));
                monthTv.setText(month0 + 1 > 9 ? String.valueOf(month0 + 1) : PaddingUtils.padNumber(month0 + 1, "0"));
                dayTv.setText(day > 9 ? String.valueOf(day) : PaddingUtils.padNumber(day, "0"));
            }
            ImageView qrImg = helper.getView(R.id.er_img);
            // A 45dp square QR code with no centre logo is generated only when ShareInfo carries
            // no prepared bitmap.
            int qrSize160 = DisplayUtil.dp2px(45);
            qrImg.setImageBitmap(info.getBitmap() != null ? info.getBitmap() : QRCodeUtil.createQRCodeBitmap(context, info.getRemoveDetailParamShareUrl(), qrSize160, qrSize160, null));
            // The value 8 is passed as 0.08f to FastBlurTransformation, together with the image
            // URL.
            int radix = 8;
            RequestOptions options = new RequestOptions()
                    .transform(new FastBlurTransformation(radix / 100f, img));
            // The blurred drawable is applied by the listener, as in the small branch. Returning
            // false lets the ignoring target still receive it, and a failed load leaves
            // cl_poster without a blurred background.
            Object previousBlur = viewBg.getTag(R.id.cl_poster);
            // A keyed tag holds the previous blur target. Clearing it stops a late result from the
            // old item and runs onLoadCleared, which removes the old background.
            if (previousBlur instanceof Target) {
                Glide.with(context).clear((Target<?>) previousBlur);
            }
            // The target returned by into() is stored under the same key so that the next bind of
            // this row can clear it.
            viewBg.setTag(R.id.cl_poster, Glide.with(context).load(img).apply(options).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // The blurred drawable becomes cl_poster's background here, and returning
                    // false still lets Glide deliver it to the target.
                    viewBg.setBackground(resource);
                    return false;
                }
            }).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    // the background is applied by the listener
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    // Runs when the request is cleared, for example on the next bind, so no stale
                    // blur stays on cl_poster.
                    viewBg.setBackground(null);
                }
            }));
        } else {
            // Same as the big branch, minus the corner rounding and the bottom panel bitmap. A
            // change to the shared steps usually has to be made in both branches.
            ShareInfo info = item.getShareInfo();
            ImageView posterImg = helper.getView(R.id.poster_img);
            String img = item.getItemType() == 1 ? info.getSharePoster() : info.getCoverImg();
            Glide.with(context).load(img).centerCrop().placeholder(R.drawable.vc_default_image_4_3)
                    .into(posterImg);
            helper.setText(R.id.poster_title, info.getShareTitle());
            //背景 高斯模糊
            View viewBg = helper.getView(R.id.cl_poster);
            TextView yearTv = helper.getView(R.id.tv_poster_time_year);
            TextView monthTv = helper.getView(R.id.tv_poster_time_month);
            TextView dayTv = helper.getView(R.id.tv_poster_time_day);
            // The slogan is read the same way as in the big branch. A null parse result leaves
            // tv_slogan unchanged.
            String json = SPUtils.getString(context, "app_mode_last");
            ExpandInfoResponse response = GsonUtils.fromJson(ExpandInfoResponse.class, json);
            if (response != null) {
                helper.setText(R.id.tv_slogan, response.getAppSlogan());
            }
            // Same date handling as above: the date views are only written when a publish time is
            // present.
            if (!TextUtils.isEmpty(info.getPubTime())) {
                Date date = DateUtils.parseDate(info.getPubTime(), "yyyy-MM-dd");
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                int year = calendar.get(Calendar.YEAR);
                int month0 = calendar.get(Calendar.MONTH);// 月份
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                yearTv.setText(String.valueOf(year));
                monthTv.setText(month0 + 1 > 9 ? String.valueOf(month0 + 1) : PaddingUtils.padNumber(month0 + 1, "0"));
                dayTv.setText(day > 9 ? String.valueOf(day) : PaddingUtils.padNumber(day, "0"));
            }
            ImageView qrImg = helper.getView(R.id.er_img);
            // Same QR rule as the big branch: the ShareInfo bitmap is used if present, otherwise a
            // 45dp code without a logo is generated.
            int qrSize160 = DisplayUtil.dp2px(45);
            qrImg.setImageBitmap(info.getBitmap() != null ? info.getBitmap() : QRCodeUtil.createQRCodeBitmap(context, info.getRemoveDetailParamShareUrl(), qrSize160, qrSize160, null));
            int radix = 8;
            RequestOptions options = new RequestOptions()
                    .transform(new FastBlurTransformation(radix / 100f, img));
            // Uses the same keyed-tag protocol as the big branch, so the earlier blur request for
            // this row is cleared first.
            Object previousBlur = viewBg.getTag(R.id.cl_poster);
            if (previousBlur instanceof Target) {
                Glide.with(context).clear((Target<?>) previousBlur);
            }
            viewBg.setTag(R.id.cl_poster, Glide.with(context).load(img).apply(options).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // Returning false keeps Glide delivering the drawable to the target, which
                    // ignores it.
                    viewBg.setBackground(resource);
                    return false;
                }
            }).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    // the background is applied by the listener
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    // Removes the blurred background once its request is cleared.
                    viewBg.setBackground(null);
                }
            }));
        }

    }
}
