/*
 * Lists VOD programs in a layout supplied by the caller. A full bind sets the name, a colour that
 * depends on selection, the cover, the image size and the selection marker. A bind with payloads
 * applies only the update encoded by each Integer, which lets the marker or the title colour
 * change on its own.
 */
package com.dravator.basic.rft.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.utils.ImageDisplayUtil;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.rft.R;

import java.util.List;

public class RftProgramListRecyAdapter extends BaseQuickAdapter<VodProgramBean,XYBaseViewHolder> {
    public RftProgramListRecyAdapter(int listLayoutId) {
        super(listLayoutId);
    }

    @Override
    public final void convert(XYBaseViewHolder helper, VodProgramBean item) {
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setTextColor(R.id.tv_name,getContext().getColor(item.isSelect()?R.color.color_theme_red:R.color.common_title));
        helper.setImgView(R.id.iv_img, item.getCoverImg());
        ImageView itemImg = helper.getView(R.id.iv_img);
        // Sizes the cover for a two-column grid at a 16:9 ratio, so the layout passed in must
        // contain iv_img.
        ImageDisplayUtil.getInstance().setImageRatioByColumns(helper.getContext(), itemImg, 2, "16:9", 75);
        // A full bind shows the marker for selected items and hides it for unselected items.
        helper.setVisibility(R.id.select_iv,item.isSelect());
    }

    @Override
    public final void convert(XYBaseViewHolder helper, VodProgramBean item, List payloads) {
        super.convert(helper, item, payloads);
        // Payload 1 shows the marker, 2 hides it, and 0 recolours the name from item.isSelect().
        // The marker is not read from isSelect in this path, so the code sent must agree with the
        // item's state.
        if (!payloads.isEmpty()){
            for (Object object : payloads){
                if (object instanceof Integer){
                    Integer integer = (Integer) object;
                    if (integer ==1){
                        helper.setVisibility(R.id.select_iv,true);
                    }else if (integer ==2){
                        helper.setVisibility(R.id.select_iv,false);
                    }else if (integer ==0){
                        helper.setTextColor(R.id.tv_name,getContext().getColor(item.isSelect()?R.color.color_theme_red:R.color.common_title));
                    }
                }
            }
        }
    }
}
