package com.dravator.basic.core.adapter;

import android.content.Context;
import android.graphics.Bitmap;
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
 * Share posters: type 1 uses the big layout with the share poster, type 2 the small layout with
 * the cover image; both show the title and a QR code of the share link. Taps on view_background
 * are reported as child clicks.
 */
public class HzPosterShareAdapter extends BaseMultiItemQuickAdapter {
    public final Context context;

    public HzPosterShareAdapter(Context context) {
        super();
        addItemType(1, R.layout.bottom_poster_share_big);
        addItemType(2, R.layout.bottom_poster_share_small_hz);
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
        ImageView qrImg = helper.getView(R.id.er_img);
        Bitmap bitmap = shareInfo.getBitmap() != null ? shareInfo.getBitmap() : QRCodeUtil.createQRCode(context, shareInfo.getRemoveDetailParamShareUrl(), SizeUtils.dp2px(160), SizeUtils.dp2px(160), null);
        qrImg.setImageBitmap(bitmap);
    }
}
