/*
 * Renders each CommunityChannelBean as one row of sc_item_bbs, showing its name and a tick. A row
 * counts as selected when its code equals the public selectedCode. That row shows the tick and
 * tints the tick and name blue or red, depending on the app theme color code; every other row
 * hides the tick and uses black text. Items whose enable flag is zero or below hide both the name
 * and the tick. selectedCode is read only while a row is bound, so rows already on screen keep
 * their look until they are bound again.
 */
package net.dravator.topics.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.community.CommunityChannelBean;

import net.dravator.topics.R;

public class PlateAdapter extends BaseRecyclerAdapter<CommunityChannelBean, XYBaseViewHolder> {
    //已选中的板块
    public String selectedCode;

    public PlateAdapter(Context context) {
        super(context);
    }

    @Override
    public int resolveLayoutId(int viewType) {
        return R.layout.sc_item_bbs;
    }

    @Override
    public int resolveViewType(int position) {
        // There is a single view type, so every row inflates the same layout.
        return 0;
    }

    @Override
    public void convertItem(XYBaseViewHolder helper, CommunityChannelBean item, int position) {
        TextView tvName = helper.getTextView(R.id.tv_name);
        ImageView iv_tick = helper.getImageView(R.id.iv_tick);
        tvName.setText(item.getName());

        if (item.getCode().equals(selectedCode)) {
            iv_tick.setVisibility(View.VISIBLE);
            // A theme color code of 0 picks blue; any other value picks red.
            if (AppThemeInstance.getInstance().getThemeColorCode() == 0) {
                tvName.setTextColor(context.getColor(R.color.color_theme_blue));
                iv_tick.setColorFilter(context.getColor(R.color.color_theme_blue));
            } else {

                tvName.setTextColor(context.getColor(R.color.color_theme_red));
                iv_tick.setColorFilter(context.getColor(R.color.color_theme_red));
            }


        } else {
            iv_tick.setVisibility(View.GONE);
            tvName.setTextColor(context.getResources().getColor(R.color.theme_black));
        }


        // Runs after the selection styling, so a disabled item stays hidden even when its code
        // matches selectedCode.
        if (item.getIsEnable() > 0) {
            tvName.setVisibility(View.VISIBLE);
        } else {
            tvName.setVisibility(View.GONE);
            iv_tick.setVisibility(View.GONE);
        }

    }


}
