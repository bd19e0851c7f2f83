/*
 * Shows share-poster cards in two layouts: item type 1 uses the large layout and type 2 the small
 * one. convert fills only items that have share info and are not marked big. It loads the poster
 * image, sets the title, formats the publish date in Chinese year-month-day form and shows a QR
 * code. A prebuilt QR bitmap is used when one exists; otherwise one is generated from the share
 * URL. The background view is registered for child clicks so the host can react to taps on a card.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.QRCodeUtil;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.others.SharePosterBean;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

import java.util.Calendar;
import java.util.Date;

public class BjrmPosterShareAdapter extends BaseMultiItemQuickAdapter {
    public final Context context;

    public BjrmPosterShareAdapter(Context context) {
        super();
        // These type numbers must match what SharePosterBean.getItemType returns, or the library
        // has no layout for the item.
        addItemType(1, R.layout.bottom_poster_share_big_aq);
        addItemType(2, R.layout.bottom_poster_share_small_bjrm);
        addChildClickViewIds(R.id.view_background);
        this.context = context;
    }


    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        SharePosterBean sharePosterBean = (SharePosterBean) item;
        // Items without share info, or marked big, keep their layout's default content.
        if (sharePosterBean.getShareInfo() == null || sharePosterBean.isBig()) {
            return;
        }
        ShareInfo shareInfo = sharePosterBean.getShareInfo();
        // List pattern 8 gets a 20dp bottom margin; the cast requires the card's parent to be a
        // FrameLayout.
        if (shareInfo.getmListPattern() == 8) {
            RCRelativeLayout clPoster = helper.getView(R.id.cl_poster);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) clPoster.getLayoutParams();
            layoutParams.bottomMargin = SizeUtils.dp2px(20);
            clPoster.setLayoutParams(layoutParams);
        }
        //海报图
        ImageView posterImg = helper.getView(R.id.poster_img);
        String posterUrl;
        // Type 1 shows the dedicated share poster; any other type falls back to the cover image.
        if (sharePosterBean.getItemType() == 1) {
            posterUrl = shareInfo.getSharePoster();
        } else {
            posterUrl = shareInfo.getCoverImg();
        }
        Glide.with(context).asDrawable().load(posterUrl).fitCenter().placeholder(R.drawable.vc_default_image_3_2).into(posterImg);
        //标题
        helper.setText(R.id.poster_title, shareInfo.getShareTitle());
        //  发布时间
        TextView tvTime = helper.getView(R.id.tv_poster_time);
        // An empty publish time leaves the time view's text as it was.
        if (!TextUtils.isEmpty(shareInfo.getPubTime())) {
            Date date = DateUtils.parseDate(shareInfo.getPubTime(), "yyyy-MM-dd");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Calendar.MONTH counts from zero, so 1 is added; a month field of 0 is shown as 1月.
            tvTime.setText(calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日");
        }
        //二维码
        ImageView qrImg = helper.getView(R.id.er_img);
        // A generated code is a 160dp square built from the share URL with detail parameters
        // removed.
        Bitmap bitmap = shareInfo.getBitmap() != null ? shareInfo.getBitmap() : QRCodeUtil.createQRCodeBitmap(context, shareInfo.getRemoveDetailParamShareUrl(), SizeUtils.dp2px(160), SizeUtils.dp2px(160), null);
        qrImg.setImageBitmap(bitmap);

    }
}
