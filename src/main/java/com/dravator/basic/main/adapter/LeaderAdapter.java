/*
 * Shows a list of leaders with two layouts, both bound by LeaderItemHolder. The item at index 0
 * uses item_max_leader, and every later item uses item_other_leader.
 */
package com.dravator.basic.main.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.holder.LeaderItemHolder;

public class LeaderAdapter extends MultiItemRecyclerAdapter<LeaderBean, XYBaseViewHolder> {

    public LeaderAdapter(Context context) {
        super(context);
        registerHolder(0, R.layout.item_max_leader, LeaderItemHolder.class);
        registerHolder(1, R.layout.item_other_leader, LeaderItemHolder.class);
    }

    @Override
    public String getItemKey(LeaderBean leaderBean) {
        // No key is given for any item.
        return null;
    }

    /**
     * indexOf uses equals, so a later leader equal to the first also gets the first layout, and
     * each call scans the data list.
     */
    @Override
    public int getItemType(LeaderBean leaderBean) {
        //设置第一个leader显示样式不一样
        return getData().indexOf(leaderBean) == 0 ? 0 : 1;
    }
}
