/*
 * Lists photo carousel cards in a layout chosen by the caller, loading each cover into the iv_card
 * image with ImageLoaderUtils.loadBlur at factor 0.08 and the empty-image placeholder. Clicks go
 * to an AdapterItemClickListener set in the constructor.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.basic.dao.utils.ConfigUtils;

import java.util.List;

public class NewsMultiChannelHorizontalAdapter
  extends BaseQuickAdapter<PhotoCarouselCardBean, BaseViewHolderKt> {
  public NewsMultiChannelHorizontalAdapter(int layoutResId, List<PhotoCarouselCardBean> data) {
    super(layoutResId, data);
    setOnItemClickListener(new AdapterItemClickListener(4, this));
  }

  @Override
  public final void convert(BaseViewHolderKt baseViewHolder, PhotoCarouselCardBean photoCarouselCardBean) {
    // getViewOrNull lets layouts without iv_card be used; their rows are left as inflated.
    ImageView imageView = (ImageView) baseViewHolder.getViewOrNull(R.id.iv_card);
    if (imageView == null) {
      return;
    }
    Context context = baseViewHolder.getItemView().getContext();
    List trustedDomains = ConfigUtils.trustedDomains;
    ImageLoaderUtils.loadBlur(context, imageView, 0.08f, photoCarouselCardBean.getCoverImg_s(), R.drawable.vc_default_image_empty, true);
  }
}
