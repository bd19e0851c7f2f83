/*
 * Single-choice list of selectable start fragments, where the selected row gets a colored card
 * stroke and a check icon. On the first bind the saved choice is read from preferences under
 * "selectFragmentType", defaulting to 1; after that a row click moves selectedPosition and rebinds
 * the old and new rows. The layout and highlight colors vary by site. Nothing here writes the
 * choice back to preferences.
 */
package com.dravator.basic.main.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.others.SelectFragmentBean;
import com.dravator.basic.dao.utils.DynamicUtil;
import com.dravator.basic.dao.utils.SiteUtil;

import java.util.List;

public class SelectFirstFragmentAdapter extends BaseQuickAdapter<SelectFragmentBean, BaseViewHolder> {
    /**
     * These view fields hold whichever row was bound last and are overwritten on every convert
     * call.
     */
    public MaterialCardView cardView;
    public ImageView fragmentIcon;
    public TextView descText;
    public ImageView selectIcon;
    public TextView nameText;

    /**
     * Adapter position of the highlighted row, compared with getAbsoluteAdapterPosition. It starts
     * at 1 and is replaced by the stored value on the first bind.
     */
    public int selectedPosition = 1;

    private boolean selectionLoaded;

    public SelectFirstFragmentAdapter(List<SelectFragmentBean> list) {
        // The layout is fixed at construction by the site check, so every row uses the same one.
        super(SiteUtil.isSiteLowerI() ? R.layout.item_select_first_bz_fragment : R.layout.item_select_first_fragment, list);
    }

    @Override
    public void convert(BaseViewHolder holder, SelectFragmentBean model) {
        cardView = holder.getView(R.id.cv_fragment);
        fragmentIcon = holder.getView(R.id.iv_fragment);
        descText = holder.getView(R.id.tv_desc);
        selectIcon = holder.getView(R.id.iv_select);
        nameText = holder.getView(R.id.tv_name);

        descText.setText(model.getTvDesc());
        nameText.setText(model.getTvName());
        DynamicUtil.setImageFromName(fragmentIcon, model.getFragmentId());
        // Read once on the first bind; after that the last click decides which row is
        // highlighted.
        if (!selectionLoaded) {
            selectedPosition = SPUtils.getInt(1, "selectFragmentType", getContext());
            selectionLoaded = true;
        }
        // Compares adapter positions, not bean ids, so the stored value only matches the intended
        // row if the list order is unchanged.
        if (holder.getAbsoluteAdapterPosition() == selectedPosition) {
            if (SiteUtil.isSiteA()) {
                cardView.setStrokeColor(getContext().getResources().getColor(R.color.green_00cc74));
                selectIcon.setImageResource(R.mipmap.ic_selected_green_circle);
            } else if (SiteUtil.isSiteN()) {
                cardView.setStrokeColor(getContext().getResources().getColor(R.color.blue_4982ff));
                selectIcon.setImageResource(R.mipmap.ic_selected_blue_circle);
            } else if (SiteUtil.isSiteLowerQ()) {
                cardView.setStrokeColor(getContext().getResources().getColor(R.color.color_stoke_gnh));
                selectIcon.setImageResource(R.mipmap.ic_selected_red_circle);
            } else {
                // Other sites tint the generic icon with the theme color. The unselected branch
                // clears that tint with a transparent filter so a recycled row does not keep it.
                final int appThemeColor = AppThemeInstance.getInstance().getAppThemeColor();
                cardView.setStrokeColor(appThemeColor);
                selectIcon.setColorFilter(appThemeColor);
                selectIcon.setImageResource(R.mipmap.ic_selected_blue_circle_common);
            }
        } else {
            cardView.setStrokeColor(getContext().getResources().getColor(R.color.gray_e5e5e5));
            selectIcon.setColorFilter(Color.TRANSPARENT);
            selectIcon.setImageResource(R.mipmap.ic_unselected_circle);
        }
        holder.itemView.setOnClickListener(v -> {
            // Example: with row 1 selected, tapping row 3 rebinds row 1 as unselected and row 3 as
            // selected.
            notifyItemChanged(selectedPosition);
            selectedPosition = holder.getAbsoluteAdapterPosition();
            notifyItemChanged(selectedPosition);
        });
    }
}
