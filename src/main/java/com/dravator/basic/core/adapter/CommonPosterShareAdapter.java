/*
 * Binds share-poster cards in a big layout (type 1) or a small one (type 2). Each card gets a
 * Glide-loaded image, the share title, an optional slogan parsed from JSON stored in
 * SharedPreferences under "app_mode_last", the publish date split into year, month and day, and a
 * QR image. A card whose bean has no ShareInfo is left unbound. Taps on view_background are
 * registered as child clicks.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.http.dac.GsonUtils;
import com.dravator.basic.common.utils.DisplayUtil;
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

public class CommonPosterShareAdapter extends BaseMultiItemQuickAdapter {

    public final Context context;

    //1 大图，2 小图
    public CommonPosterShareAdapter(Context context) {
        super();
        addItemType(1, R.layout.bottom_poster_share_big);
        addItemType(2, R.layout.bottom_poster_share_small);
        // Taps on view_background reach the adapter's child-click listener rather than the
        // item-click one.
        addChildClickViewIds(R.id.view_background);
        // Kept for Glide, SharedPreferences reads and QR generation in convert.
        this.context = context;
    }

    @Override
    public final void convert(BaseViewHolder helper, Object o) {
        // Items must be SharePosterBean, or this cast throws.
        SharePosterBean sharePosterBean = (SharePosterBean) o;

        ShareInfo shareInfo = sharePosterBean.getShareInfo();
        // Without ShareInfo the views keep whatever the layout or a recycled row last showed.
        if (null == shareInfo) {
            return;
        }
        ImageView imageView = helper.getView(R.id.poster_img);
        // Type 1 shows the poster image. Any other type, in practice 2, shows the cover image.
        String sharePoster = sharePosterBean.getItemType() == 1 ? shareInfo.getSharePoster() : shareInfo.getCoverImg();
        Glide.with(context)
                .asBitmap()
                .load(sharePoster)
                .placeholder(R.drawable.vc_default_image_4_3)
                .into(imageView);
        helper.setText(R.id.poster_title, shareInfo.getShareTitle());
        TextView tvYear = helper.getView(R.id.tv_poster_time_year);
        TextView tvMonth = helper.getView(R.id.tv_poster_time_month);
        TextView tvDay = helper.getView(R.id.tv_poster_time_day);
        // The slogan JSON is re-read and parsed on every bind. A null parse result counts as an
        // empty slogan.
        ExpandInfoResponse expandInfoResponse = GsonUtils.fromJson(ExpandInfoResponse.class, SPUtils.getString(context, "app_mode_last"));
        String appSlogan = expandInfoResponse != null ? expandInfoResponse.getAppSlogan() : "";
        // An empty slogan hides the view entirely, with setGone true, instead of showing blank
        // text.
        if (TextUtils.isEmpty(appSlogan)) {
            helper.setGone(R.id.tv_slogan, true);
        } else {
            helper.setText(R.id.tv_slogan, appSlogan);
            helper.setGone(R.id.tv_slogan, false);
        }

        // With no publish time, the three date views are not set, so recycled rows keep their old
        // values.
        if (!TextUtils.isEmpty(shareInfo.getPubTime())) {
            Date parseDate = DateUtils.parseDate(shareInfo.getPubTime(), "yyyy-MM-dd");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(parseDate);
            int year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH counts from 0, so index 2 becomes month 3.
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            tvYear.setText(String.valueOf(year));
            // Values from 10 up print as-is. Single digits go through padNumber with "0".
            tvMonth.setText(month > 9 ? String.valueOf(month) : PaddingUtils.padNumber(month, "0"));
            tvDay.setText(day > 9 ? String.valueOf(day) : PaddingUtils.padNumber(day, "0"));
        }

        ImageView ivQrCode = helper.getView(R.id.er_img);
        Bitmap bitmap = shareInfo.getBitmap();
        // A prebuilt bitmap on the ShareInfo wins. Otherwise a 45dp-square QR code is generated
        // from the share URL on every bind.
        if (bitmap != null) {
            ivQrCode.setImageBitmap(bitmap);
        } else {
            ivQrCode.setImageBitmap(QRCodeUtil.createQRCodeBitmap(context, shareInfo.getRemoveDetailParamShareUrl(), DisplayUtil.dp2px(45), DisplayUtil.dp2px(45), null));
        }
    }
}
