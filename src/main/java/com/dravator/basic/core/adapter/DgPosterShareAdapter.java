/*
 * Binds share-poster items to one of two layouts, filling a poster image, a title, a publish date,
 * a QR code and a blurred copy of the poster as a background. Item type 1 maps to the big3 layout
 * and type 2 to small3, and the image source follows the same split: type 1 uses the share poster,
 * and any other type uses the cover image. isBig chooses between two binding branches that differ
 * only in the slogan asset name. Each row's blur request is kept in the background view's tag, so
 * rebinding a recycled row first clears the old request.
 */
package com.dravator.basic.core.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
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
import com.dravator.basic.common.utils.FastBlurTransformation;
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

/**
 * Only item types 1 and 2 get a layout registered in the constructor below.
 */
public class DgPosterShareAdapter extends BaseMultiItemQuickAdapter<SharePosterBean, BaseViewHolder> {
    /**
     * Used by every Glide request, resource lookup and QR creation in convert, and held for as
     * long as the adapter lives.
     */
    public final Context context;

    public DgPosterShareAdapter(Context context) {
        addItemType(1, R.layout.bottom_poster_share_big3);
        addItemType(2, R.layout.bottom_poster_share_small3);
        // Clicks on view_background reach callers through the base adapter's child-click callback
        // and are not handled here.
        addChildClickViewIds(R.id.view_background);
        this.context = context;
    }

    @SuppressLint("CheckResult")
    @Override
    public final void convert(@NonNull BaseViewHolder helper, SharePosterBean item) {
        // A row without share info is left exactly as its previous bind set it, because every view
        // below reads from the share info.
        if (item.getShareInfo() == null) return;
        // isBig chooses the branch independently of the item type, so a big row can still show
        // either the poster or the cover image.
        if (item.isBig()) {
            ShareInfo info = item.getShareInfo();
            DynamicUtil.setImageFromName(helper.getView(R.id.iv_slogan), "icon_dg_slogan_big.png");
            ImageView posterImg = helper.getView(R.id.poster_img);
            // For example, item type 2 loads getCoverImg(), and the same URL also feeds the blur
            // request further down.
            String img = item.getItemType() == 1 ? info.getSharePoster() : info.getCoverImg();
            Glide.with(context)
                    .load(img)
                    .centerCrop()
                    .placeholder(R.drawable.vc_default_image_4_3)
                    .into(posterImg);
            helper.setText(R.id.poster_title, info.getShareTitle());
            //背景 高斯模糊
            View viewBg = helper.getView(R.id.v_poster_bg);
            TextView yearTv = helper.getView(R.id.tv_poster_time_year);
            TextView monthTv = helper.getView(R.id.tv_poster_time_month);
            TextView dayTv = helper.getView(R.id.tv_poster_time_day);
            // With an empty publish time the three date views are not touched, so a recycled row
            // keeps whatever date text it showed before.
            if (!TextUtils.isEmpty(info.getPubTime())) {
                Date date = DateUtils.parseDate(info.getPubTime(), "yyyy-MM-dd");
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                int year = calendar.get(Calendar.YEAR);
                int month0 = calendar.get(Calendar.MONTH);// 月份
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                yearTv.setText(String.valueOf(year));
                // Calendar.MONTH counts from zero, hence the +1. March gives month0 = 2 and a
                // shown value of 3, which is below 10 and so goes through padNumber with "0".
                // October gives 10, which is printed as is.
                monthTv.setText(month0 + 1 > 9 ? String.valueOf(month0 + 1) : PaddingUtils.padNumber(month0 + 1, "0"));
                dayTv.setText(day > 9 ? String.valueOf(day) : PaddingUtils.padNumber(day, "0"));
            }
            ImageView qrImg = helper.getView(R.id.er_img);
            // The logo is decoded from the mipmap named icon on every bind, before the code knows
            // whether a prepared bitmap will be used.
            Bitmap logo = BitmapFactory.decodeResource(context.getResources(), ResourceUtil.getMipmapId(context, "icon"));
            int qrSize160 = SizeUtils.dp2px(160F);
            // A bitmap already stored on ShareInfo takes priority. Otherwise a QR code of the
            // share URL is generated, with the same pixel size for width and height and the logo
            // passed in.
            qrImg.setImageBitmap(info.getBitmap() != null ? info.getBitmap() : QRCodeUtil.createQRCodeBitmap(context, info.getRemoveDetailParamShareUrl(), qrSize160, qrSize160, logo));
            // The value 25 is passed as 0.25f to FastBlurTransformation, which also receives the
            // image URL.
            int radix = 25;
            RequestOptions options = new RequestOptions()
                    .transform(new FastBlurTransformation(radix / 100f, img));
            // The listener sets the blurred drawable as the background because the target below
            // ignores its resource. Returning false lets Glide still deliver the result to the
            // target. On failure no blurred background is set.
            Object previousBg = viewBg.getTag();
            // Clearing the request from this row's previous bind stops its late result from
            // painting the old item's blur, and it runs onLoadCleared, which drops the old
            // background.
            if (previousBg instanceof Target) Glide.with(context).clear((Target<?>) previousBg);
            // into() returns the CustomTarget. Storing it in the view's default tag is what the
            // check above reads on the next bind, so any other use of that tag on this view would
            // break the clearing.
            viewBg.setTag(Glide.with(context).load(img).apply(options).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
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
                    // Once Glide clears the request, the blurred drawable may no longer be valid
                    // to draw, so the background is removed.
                    viewBg.setBackground(null);
                }
            }));
        } else {
            // Same binding as the big branch except for the slogan asset, so a change to one
            // branch usually has to be repeated in the other.
            ShareInfo info = item.getShareInfo();
            DynamicUtil.setImageFromName(helper.getView(R.id.iv_slogan), "icon_dg_slogan.png");
            ImageView posterImg = helper.getView(R.id.poster_img);
            String img = item.getItemType() == 1 ? info.getSharePoster() : info.getCoverImg();
            Glide.with(context).load(img).centerCrop().placeholder(R.drawable.vc_default_image_4_3)
                    .into(posterImg);
            helper.setText(R.id.poster_title, info.getShareTitle());
            //背景 高斯模糊
            View viewBg = helper.getView(R.id.v_poster_bg);
            TextView yearTv = helper.getView(R.id.tv_poster_time_year);
            TextView monthTv = helper.getView(R.id.tv_poster_time_month);
            TextView dayTv = helper.getView(R.id.tv_poster_time_day);
            // Same date rule as above: an empty publish time leaves the three date views
            // untouched.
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
            Bitmap logo = BitmapFactory.decodeResource(context.getResources(), ResourceUtil.getMipmapId(context, "icon"));
            // 160dp is converted to pixels and used as both the QR width and height.
            int qrSize160 = SizeUtils.dp2px(160F);
            qrImg.setImageBitmap(info.getBitmap() != null ? info.getBitmap() : QRCodeUtil.createQRCodeBitmap(context, info.getRemoveDetailParamShareUrl(), qrSize160, qrSize160, logo));
            int radix = 25;
            RequestOptions options = new RequestOptions()
                    .transform(new FastBlurTransformation(radix / 100f, img));
            // Same tag handling as the big branch: the previous blur target is cleared before the
            // new one is stored.
            Object previousBg = viewBg.getTag();
            if (previousBg instanceof Target) Glide.with(context).clear((Target<?>) previousBg);
            viewBg.setTag(Glide.with(context).load(img).apply(options).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // The listener, not the target, applies the blurred drawable, and returning
                    // false still lets Glide hand it to the target.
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
                    // Runs when the request is cleared, for example when this row is bound again,
                    // so no stale blur stays on it.
                    viewBg.setBackground(null);
                }
            }));
        }

    }
}
