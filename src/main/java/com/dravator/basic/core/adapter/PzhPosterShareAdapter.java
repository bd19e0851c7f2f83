/*
 * Binds share-poster beans into three poster layouts, registered as item types 1, 2 and 3. convert
 * tests SharePosterBean.isBig() first, then item type 3, and sends every other item to the last
 * branch. Each branch sets the title, loads the poster or cover with Glide, and fills er_img with
 * either a ready bitmap or a generated QR code of the share URL. It also lays out the publish
 * date. The big and type-3 branches attach a blur listener, so the loaded image also fills a
 * blurred background view. Taps on view_background are routed to the adapter's child-click
 * listener.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.common.utils.QRCodeUtil;
import com.dravator.basic.common.utils.ResourceUtil;
import com.dravator.basic.core.PaddingUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.others.SharePosterBean;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.dao.utils.DynamicUtil;

import java.util.Calendar;
import java.util.Date;

public class PzhPosterShareAdapter extends BaseMultiItemQuickAdapter<SharePosterBean, BaseViewHolder> {
    /**
     * The caller's context; every Glide request and resource lookup in convert uses it instead of
     * the adapter's getContext().
     */
    public final Context context;

    public PzhPosterShareAdapter(Context context) {
        // BaseMultiItemQuickAdapter picks one of these layouts from each bean's item type when it
        // creates a view holder.
        addItemType(1, R.layout.pzh_bottom_poster_share_big);
        addItemType(2, R.layout.pzh_bottom_poster_share_small);
        addItemType(3, R.layout.pzh_bottom_poster_share_3);
        // Registers view_background for child clicks, so taps on it reach an
        // OnItemChildClickListener set on this adapter.
        addChildClickViewIds(R.id.view_background);
        this.context = context;
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, SharePosterBean item) {
        final ShareInfo shareInfo = item.getShareInfo();
        // With no ShareInfo nothing is bound, so a recycled holder keeps the content of its
        // previous item.
        if (shareInfo == null) {
            return;
        }
        // isBig() is tested before getItemType(), so a big item takes this branch whatever its
        // type number is.
        if (item.isBig()) {
            final ImageView imageViewBg = helper.getView(R.id.iv_blurred_background);
            // Builds a white background with 12 dp rounded corners for the bottom panel on each
            // bind.
            final GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setCornerRadius(DeviceUtils.dp2px(12));
            helper.getView(R.id.layout_bottom).setBackground(bg);

            ((ImageView) helper.getView(R.id.app_img)).setImageResource(R.mipmap.icon);
            ImageView imageView = helper.getView(R.id.poster_img);
            // Loads at IMMEDIATE priority with full disk caching. BigPosterBlurListener then fills
            // iv_blurred_background with a blurred copy of the poster.
            Glide.with(context).asDrawable().load(shareInfo.getSharePoster()).priority(Priority.IMMEDIATE)
                    .fitCenter().placeholder(R.drawable.vc_default_image_4_3).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(new BigPosterBlurListener(imageViewBg)).into(imageView);
            helper.setText(R.id.poster_title, shareInfo.getShareTitle());
            TextView tvYear = helper.getView(R.id.tv_poster_time_year);
            TextView tvMonth = helper.getView(R.id.tv_poster_time_month);
            TextView tvDay = helper.getView(R.id.tv_poster_time_day);
            // When the publish time is empty, the three date views are not set and keep their
            // earlier text.
            if (!TextUtils.isEmpty(shareInfo.getPubTime())) {
                // Only the yyyy-MM-dd part is read. Year, month and day then come from a Calendar
                // in the default time zone.
                Date date = DateUtils.parseDate(shareInfo.getPubTime(), "yyyy-MM-dd");
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                int year = calendar.get(Calendar.YEAR);
                // Calendar.MONTH counts from 0, so March comes back as 2 and is shown as 3.
                int m = calendar.get(Calendar.MONTH) + 1;
                int day = calendar.get(Calendar.DATE);
                tvYear.setText(String.valueOf(year));
                // Values of 10 and above are printed as they are; 1 to 9 go through
                // PaddingUtils.padNumber with "0".
                tvMonth.setText(m > 9 ? String.valueOf(m) : PaddingUtils.padNumber(m, "0"));
                tvDay.setText(day > 9 ? String.valueOf(day) : PaddingUtils.padNumber(day, "0"));
            }

            ImageView imageView4 = helper.getView(R.id.er_img);
            // A bitmap already on ShareInfo takes precedence. Otherwise a QR code of
            // getRemoveDetailParamShareUrl is generated with both sides SizeUtils.dp2px(160). The big
            // poster passes no logo; the other layouts pass the app "icon" mipmap.
            imageView4.setImageBitmap(shareInfo.getBitmap() != null ? shareInfo.getBitmap() : QRCodeUtil.createQRCodeBitmap(context, shareInfo.getRemoveDetailParamShareUrl(), SizeUtils.dp2px(160), SizeUtils.dp2px(160), null));
        } else if (item.getItemType() == 3) {
            // List pattern 8 gives cl_poster a 20 dp bottom margin, and the cast requires
            // cl_poster to sit in a FrameLayout. Other patterns do not touch the margin.
            if (shareInfo.getmListPattern() == 8) {
                View layoutPoster = helper.getView(R.id.cl_poster);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layoutPoster.getLayoutParams();
                layoutParams.bottomMargin = SizeUtils.dp2px(20);
                layoutPoster.setLayoutParams(layoutParams);
            }
            // Type 3 shows the white slogan image; the last branch uses the black one.
            DynamicUtil.setImageFromName(helper.getView(R.id.iv_slogan), "icon_pzh_slogan_white.png");
            ImageView ivPoster = helper.getView(R.id.poster_img);
            // The small cover is preferred, and the full cover URL is used only when getCoverImg_s
            // is empty.
            String url = TextUtils.isEmpty(shareInfo.getCoverImg_s()) ? shareInfo.getCoverImg() : shareInfo.getCoverImg_s();
            ImageView ivBg = helper.getView(R.id.v_poster_bg);
            // CoverPosterBlurListener puts a blurred copy of the cover into v_poster_bg.
            Glide.with(context).asDrawable().load(url).priority(Priority.IMMEDIATE)
                    .fitCenter().placeholder(R.drawable.vc_default_image_4_3).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(new CoverPosterBlurListener(ivBg)).into(ivPoster);
            helper.setText(R.id.poster_title, shareInfo.getShareTitle());

            ImageView imageView4 = helper.getView(R.id.er_img);
            // The app "icon" mipmap is decoded on each bind to serve as the QR logo. It is used
            // only when ShareInfo carries no bitmap of its own.
            Bitmap logo = BitmapFactory.decodeResource(context.getResources(), ResourceUtil.getMipmapId(context, "icon"));
            imageView4.setImageBitmap(shareInfo.getBitmap() != null ? shareInfo.getBitmap() : QRCodeUtil.createQRCodeBitmap(context, shareInfo.getRemoveDetailParamShareUrl(), SizeUtils.dp2px(160), SizeUtils.dp2px(160), logo));
            LinearLayout llTime = helper.getView(R.id.ll_time);

            String dateTime = shareInfo.getPubTime();
            if (!TextUtils.isEmpty(dateTime)) {
                // ll_time is made visible first, so a holder whose ll_time was hidden on an
                // earlier bind shows the new date. Any parse failure below hides it again.
                llTime.setVisibility(View.VISIBLE);
                try {
                    // Expects a date and a time separated by a space, with "-" between date fields
                    // and ":" between time fields. tv_month gets the first two date fields joined
                    // by "/", tv_day the third, and tv_time the hours and minutes; seconds are
                    // dropped. Without a space or with too few fields, the index exception is
                    // caught and printed and ll_time is hidden.
                    String[] parts = dateTime.split(" ");
                    String[] dateParts = parts[0].split("-");
                    String[] timeParts = parts[1].split(":");
                    String month = dateParts[0] + "/" + dateParts[1];
                    String day = dateParts[2];
                    String time = timeParts[0] + ":" + timeParts[1];
                    helper.setText(R.id.tv_month, month);
                    helper.setText(R.id.tv_day, day);
                    helper.setText(R.id.tv_time, time);
                } catch (Exception e) {
                    e.printStackTrace();
                    llTime.setVisibility(View.GONE);
                }
            } else {
                // With no publish time ll_time is GONE and takes no space, while the last branch
                // uses INVISIBLE and keeps the space.
                llTime.setVisibility(View.GONE);
            }
        } else {
            // Applies the same pattern-8 bottom-margin rule as type 3.
            if (shareInfo.getmListPattern() == 8) {
                View layoutPoster = helper.getView(R.id.cl_poster);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layoutPoster.getLayoutParams();
                layoutParams.bottomMargin = SizeUtils.dp2px(20);
                layoutPoster.setLayoutParams(layoutParams);
            }
            DynamicUtil.setImageFromName(helper.getView(R.id.iv_slogan), "icon_pzh_slogan_black.png");
            ImageView ivCover = helper.getView(R.id.poster_img);
            String url = TextUtils.isEmpty(shareInfo.getCoverImg_s()) ? shareInfo.getCoverImg() : shareInfo.getCoverImg_s();
            // Uses Glide's default priority and cache strategy with no listener, so no blurred
            // background is produced in this branch.
            Glide.with(context).asDrawable().load(url)
                    .fitCenter().placeholder(R.drawable.vc_default_image_4_3)
                    .into(ivCover);
            helper.setText(R.id.poster_title, shareInfo.getShareTitle());
            ImageView ivFullScreen = helper.getView(R.id.view_full_screen);
            // view_full_screen gets the drawable named "icon_aq_poster_bg", looked up by name at
            // runtime through ResourceUtil.
            ivFullScreen.setImageResource(ResourceUtil.getDrawableId(context, "icon_aq_poster_bg"));

            ImageView imageView4 = helper.getView(R.id.er_img);
            // Follows the same QR rule as type 3: ShareInfo's bitmap if present, otherwise a 160
            // dp QR code with the app icon as its logo.
            Bitmap logo = BitmapFactory.decodeResource(context.getResources(), ResourceUtil.getMipmapId(context, "icon"));
            imageView4.setImageBitmap(shareInfo.getBitmap() != null ? shareInfo.getBitmap() : QRCodeUtil.createQRCodeBitmap(context, shareInfo.getRemoveDetailParamShareUrl(), SizeUtils.dp2px(160), SizeUtils.dp2px(160), logo));
            LinearLayout llTime = helper.getView(R.id.ll_time);

            String dateTime = shareInfo.getPubTime();
            if (!TextUtils.isEmpty(dateTime)) {
                llTime.setVisibility(View.VISIBLE);
                try {
                    // Splits the date the same way as type 3, but on any failure ll_time turns
                    // INVISIBLE rather than GONE, so the row keeps its height.
                    String[] parts = dateTime.split(" ");
                    String[] dateParts = parts[0].split("-");
                    String[] timeParts = parts[1].split(":");
                    String month = dateParts[0] + "/" + dateParts[1];
                    String day = dateParts[2];
                    String time = timeParts[0] + ":" + timeParts[1];
                    helper.setText(R.id.tv_month, month);
                    helper.setText(R.id.tv_day, day);
                    helper.setText(R.id.tv_time, time);
                } catch (Exception e) {
                    e.printStackTrace();
                    llTime.setVisibility(View.INVISIBLE);
                }
            } else {
                llTime.setVisibility(View.INVISIBLE);
            }
        }
    }
}
