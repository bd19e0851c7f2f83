package com.dravator.basic.core.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.QRCodeUtil;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.others.SharePosterBean;

/**
 * Share posters in one layout for both types: type 1 shows the share poster, any other type the
 * cover image, with the title, the publish date and a QR code of the share link. Taps on
 * view_background are reported as child clicks.
 */
public class HeYiPosterShareAdapter extends BaseMultiItemQuickAdapter {
    public final Context context;

    public HeYiPosterShareAdapter(Context context) {
        super();
        addItemType(1, R.layout.bottom_poster_share_heyi);
        addItemType(2, R.layout.bottom_poster_share_heyi);
        addChildClickViewIds(R.id.view_background);
        this.context = context;
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        SharePosterBean sharePosterBean = (SharePosterBean) item;
        ShareInfo shareInfo = sharePosterBean.getShareInfo();
        if (shareInfo == null) {
            return;
        }
        ImageView posterImg = helper.getView(R.id.poster_img);
        String posterUrl = sharePosterBean.getItemType() == 1 ? shareInfo.getSharePoster() : shareInfo.getCoverImg();
        Glide.with(context).asDrawable().load(posterUrl).fitCenter().placeholder(R.drawable.vc_default_image_3_2).into(posterImg);
        helper.setText(R.id.poster_title, shareInfo.getShareTitle());
        // Only the date part of pubTime ("yyyy-MM-dd HH:mm:ss") is shown.
        String pubTime = shareInfo.getPubTime();
        helper.setText(R.id.tv_time, TextUtils.isEmpty(pubTime) || pubTime.length() < 10 ? pubTime : pubTime.substring(0, 10));
        ImageView qrImg = helper.getView(R.id.er_img);
        Bitmap bitmap = shareInfo.getBitmap() != null ? shareInfo.getBitmap() : QRCodeUtil.createQRCode(context, shareInfo.getRemoveDetailParamShareUrl(), SizeUtils.dp2px(160), SizeUtils.dp2px(160), null);
        qrImg.setImageBitmap(bitmap);
    }
}
