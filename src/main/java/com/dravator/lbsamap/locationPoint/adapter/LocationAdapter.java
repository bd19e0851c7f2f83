/*
 * Binds LocationPointEntity items to the location row layout, showing the name and full address,
 * optionally with the keyword highlighted in a primary color. The owner sets textColorRes,
 * selectIconColor, highlight, keyWord and selectedPosition directly before binding. The selection
 * icon is visible only on the row whose data index equals selectedPosition.
 */
package com.dravator.lbsamap.locationPoint.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.lbsamap.R;
import com.dravator.lbsamap.locationPoint.LocationPointEntity;
import com.dravator.lbsamap.util.HighLightKeyWordUtil;

public class LocationAdapter extends BaseQuickAdapter<LocationPointEntity, BaseViewHolder> {


    public int textColorRes;
    public int selectIconColor;
    public boolean highlight;
    public String keyWord;
    /**
     * The default of 0 marks the first row as selected; a negative value marks none.
     */
    public int selectedPosition = 0;

    public LocationAdapter() {
        super(R.layout.layout_item_location);
    }

    @Override
    public void convert(BaseViewHolder helper, LocationPointEntity item) {
        // Header views are subtracted so position is the data index; with one header, layout
        // position 3 gives index 2.
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        int primaryColor = getContext().getColor(R.color.text_color_blue);
        // textColorRes is a resource id, so it is resolved through getColor rather than used as a
        // color value.
        if (textColorRes != 0) {
            primaryColor = getContext().getColor(textColorRes);
        }

        TextView mainName = helper.getView(R.id.tv_locationName);
        TextView details = helper.getView(R.id.tv_locationAddress);
        ImageView selectedIcon = helper.getView(R.id.iv_locationSelect);
        // Highlighting needs both the flag and a non-empty keyWord; otherwise the plain text is
        // shown.
        if (!TextUtils.isEmpty(keyWord) && highlight) {
            mainName.setText(HighLightKeyWordUtil.highLight(primaryColor, item.getAddressName(), keyWord));
            details.setText(HighLightKeyWordUtil.highLight(primaryColor, item.getFullAddress(), keyWord));
        } else {
            mainName.setText(item.getAddressName());
            details.setText(item.getFullAddress());
        }

        // With selectIconColor at 0, the icon keeps the color set by its layout.
        if (selectIconColor != 0) {
            selectedIcon.setColorFilter(getContext().getColor(selectIconColor));
        }

        if (selectedPosition >= 0 && selectedPosition == position) {
            selectedIcon.setVisibility(View.VISIBLE);
        } else {
            selectedIcon.setVisibility(View.GONE);
        }
    }
}
