/*
 * Shows users in a list, each with an avatar loaded through ImageLoaderUtils and a user name.
 */
package com.dravator.basic.core.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.LifeCircleUserBean;

import java.util.List;

public class LifeCircleUserListAdapter extends BaseQuickAdapter<LifeCircleUserBean, BaseViewHolder> {


    public LifeCircleUserListAdapter(List<LifeCircleUserBean> data) {
        super(R.layout.news_item_life_circle_user_list, data);
    }

    @Override
    public final int getItemViewType(int position) {
        // Every position gets its own view type, so a row view is only reused for the same
        // position and never for another user.
        return position;
    }

    @Override
    public final void convert(BaseViewHolder helper, LifeCircleUserBean item) {
        // Null items leave the row's views unchanged.
        if (item == null) {
            return;
        }
        ImageView view = helper.getView(R.id.iv_avatar);
        // The same drawable is passed twice to ImageLoaderUtils.
        ImageLoaderUtils.loadWithSize(3, view.getContext(), view, item.getHeadimg(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
        ((TextView) helper.getView(R.id.tv_name)).setText(item.getUsername());

    }


}
