/*
 * Binds one service cell in a grid: its icon and name, or a fixed "more" tile for the placeholder
 * whose id is "more". In edit mode it also sets the small corner button. In delete mode that
 * button shows a delete mark; otherwise it shows an add mark only for services not yet in the
 * managing activity's header list.
 */
package com.dravator.basic.main.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.activity.ServiceManageActivity;

import java.util.List;

public class ServiceSecondItemAdapter extends BaseQuickAdapter<ServiceBean, XYBaseViewHolder> {
    public final boolean deleteMode;
    public final boolean editMode;
    public final boolean lightText;

    public ServiceSecondItemAdapter(boolean editMode, boolean deleteMode) {
        this(editMode, deleteMode, false);
    }

    public ServiceSecondItemAdapter(boolean editMode, boolean deleteMode, boolean lightText) {
        super(R.layout.item_service_second);
        this.deleteMode = deleteMode;
        this.editMode = editMode;
        this.lightText = lightText;
        // Registering the corner image as a child click view lets the host receive taps on it
        // separately from taps on the whole cell.
        addChildClickViewIds(R.id.iv_add_img);
    }

    @Override
    public final void convert(@NonNull XYBaseViewHolder holder, @NonNull ServiceBean bean) {
        if ("more".equals(bean.getId())) {
            holder.setImgViewResource(R.id.iv_img, R.drawable.ic_more_service_liangjiang);
            holder.setText(R.id.tv_name, R.string.string_more);
        } else {
            holder.setImgView(2, R.id.iv_img, bean.getIcon(), R.drawable.vc_default_image_1_1);
            holder.setText(R.id.tv_name, bean.getServicename());
        }
        holder.setTextColor(R.id.tv_name, getContext().getColor(lightText ? R.color.white_p80 : R.color.theme_black));
        if (editMode) {
            // Edit mode requires the cell's activity to be a ServiceManageActivity; the cast
            // throws otherwise.
            ServiceManageActivity activity = (ServiceManageActivity) holder.getActivity();
            List<ServiceBean> headerList = activity.getHeaderData();
            ImageView ivAdd = holder.getImageView(R.id.iv_add_img);
            if (deleteMode) {
                ivAdd.setImageResource(R.drawable.ic_lj_service_delete);
                ivAdd.setVisibility(View.VISIBLE);
            } else {
                boolean headerResult = false;
                // Each header service's id is compared with this cell's id. A null or empty header
                // list counts as no match, so the add button shows.
                if (headerList != null && !headerList.isEmpty()) {
                    for (ServiceBean item : headerList) {
                        if (item.getId().equals(bean.getId())) {
                            headerResult = true;
                            break;
                        }
                    }
                }
                // The "more" tile and services already in the header never offer an add button.
                if ("more".equals(bean.getId()) || headerResult) {
                    ivAdd.setVisibility(View.GONE);
                } else {
                    ivAdd.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
