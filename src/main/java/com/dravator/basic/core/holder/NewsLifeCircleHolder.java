/*
 * Binds the life circle card, which has an optional header that opens the circle page, a
 * horizontally scrolling grid of user avatars and a list of topics. Both nested RecyclerViews are
 * recycled with the row. On the first bind, bindData creates their layout manager, adapters and
 * decorations; later binds only update the span count, the avatar decoration and the data. The
 * holder is the click listener for the header and for items in both nested adapters, and
 * onItemClick tells users from topics by item type. Integer payloads start or stop the avatar
 * list's auto scroll without a full rebind.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dravator.basic.common.widget.divider.UniversalItemDecoration;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.LifeCircleTopicListAdapter;
import com.dravator.basic.core.adapter.LifeCircleUserListAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.CarouselSmoothOnceUtil;
import com.dravator.basic.dao.constants.Constants;
import com.dravator.basic.dao.model.response.news.CityTopicDetailResponse;
import com.dravator.basic.dao.model.response.news.LifeCircleDataBean;
import com.dravator.basic.dao.model.response.news.LifeCircleUserBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.VerticalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:生活圈
 */

public class NewsLifeCircleHolder extends NewsCardViewHolder implements View.OnClickListener, OnItemClickListener {

    public NewsLifeCircleHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    private void setViewVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    /**
     * 我的生活圈页面入口
     */
    @Override
    public void onClick(View v) {
        // This is registered on the header view only when the title is shown.
        ARouterUtils.openUrl(v.getContext(), Constants.circlePageUrl);
    }

    /**
     * 点击用户列表跳转到个人主页，点击话题生活圈列表跳转到话题生活圈详情页
     *
     * @param adapter  The BaseQuickAdapter that the click happened.
     * @param view     The view that was clicked within the item layout.
     * @param position The position of the view in the adapter.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Items of any other type are ignored. The id is substituted into the matching URL pattern
        // with String.format.
        Object item = adapter.getItem(position);
        if (item instanceof LifeCircleUserBean) {
            ARouterUtils.openUrl(view.getContext(), String.format(Constants.personalCenterUrl, ((LifeCircleUserBean) item).getUserId()));
        } else if (item instanceof CityTopicDetailResponse) {
            ARouterUtils.openUrl(view.getContext(), String.format(Constants.topicHomeUrl, ((CityTopicDetailResponse) item).getTopicId()));
        }
    }

    @Override
    public void bindData(XYBaseViewHolder helper, NewsItemBean itemBean, int position) {
        super.bindData(helper, itemBean, position);

        final StyleCardBean styleCardBean = itemBean.getStyleCardBean();
        final ImageView viewTop = helper.getView(R.id.view_top);
        TextView tvIntoLifeCircle = helper.getView(R.id.tv_into_life_circle);

        //控制我的生活圈标题模块是否展示
        if (styleCardBean.getIsShowTitle() == 1) {
            // The listener is attached only when the header shows. A header hidden with GONE
            // cannot be tapped even if it kept an earlier listener.
            tvIntoLifeCircle.setOnClickListener(this);
            setViewVisibility(viewTop, View.VISIBLE);
            setViewVisibility(tvIntoLifeCircle, View.VISIBLE);
        } else {
            setViewVisibility(viewTop, View.GONE);
            setViewVisibility(tvIntoLifeCircle, View.GONE);
        }

        //用户头像列表、生活圈话题列表
        final LifeCircleDataBean data = styleCardBean.getLifeCircleDataBean();
        // A missing data bean yields empty lists. A present bean's lists are used as returned and
        // may be null, which the size and emptiness checks below allow for.
        List<LifeCircleUserBean> userList = data == null ? new ArrayList<>() : data.getUserBeanList();
        List<CityTopicDetailResponse> topicList = data == null ? new ArrayList<>() : data.getTopicDetailBeanList();

        final RecyclerView rlUserList = helper.getView(R.id.rl_user_list);
        final RecyclerView rlTopicList = helper.getView(R.id.rl_life_circle_list);

        //用户头像布局管理器、分割线
        final int userSize = userList == null ? 0 : userList.size();
        // More than four users use two rows, otherwise one. For example, 5 users give span 2 and 4
        // users give span 1.
        final int userSpan = userSize > 4 ? 2 : 1;
        // Created only on the first bind of this view; later binds update the span count for the
        // current item's user count.
        if (rlUserList.getLayoutManager() == null) {
            rlUserList.setLayoutManager(new StaggeredGridLayoutManager(userSpan, StaggeredGridLayoutManager.HORIZONTAL));
        } else if (rlUserList.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            ((StaggeredGridLayoutManager) rlUserList.getLayoutManager()).setSpanCount(userSpan);
        }
        // This clears every decoration, including those from earlier binds, before the one built
        // for this item is added.
        while (rlUserList.getItemDecorationCount() > 0) {
            rlUserList.removeItemDecorationAt(0);
        }
        // The old decoration was removed just above, so rebinds do not stack decorations.
        if (rlUserList.getItemDecorationCount() == 0) {
            // This decoration captures userSpan and userSize from the current bind, and is
            // replaced on each later bind.
            rlUserList.addItemDecoration(new UniversalItemDecoration() {
                // 6dp is converted to pixels once for each decoration instance.
                private final int spacing = SizeUtils.dp2px(6f);

                @Override
                public final ColorDecoration createDecoration(int position, RecyclerView parent) {
                    final ColorDecoration decoration = new ColorDecoration();
                    //首列图标加倍左边距，末列图标加倍右边距
                    if (position < userSpan) {
                        decoration.left = spacing * 2;
                        decoration.top = spacing;
                        decoration.right = spacing;
                        decoration.bottom = spacing;
                    } else if (position >= userSize - userSpan) {
                        decoration.left = spacing;
                        decoration.top = spacing;
                        decoration.right = spacing * 2;
                        decoration.bottom = spacing;
                    } else {
                        decoration.left = spacing;
                        decoration.top = spacing;
                        decoration.right = spacing;
                        decoration.bottom = spacing;
                    }
                    return decoration;
                }
            });
        }

        //用户头像列表的adapter
        RecyclerView.Adapter rlUserListAdapter = rlUserList.getAdapter();
        if (rlUserListAdapter == null) {
            // The first bind creates the adapter and registers this holder as its item listener.
            // Later binds reuse it and swap the data with setList, so the listener stays
            // registered.
            rlUserListAdapter = new LifeCircleUserListAdapter(userList);
            ((LifeCircleUserListAdapter) rlUserListAdapter).setOnItemClickListener(this);
            rlUserList.setAdapter(rlUserListAdapter);
        } else {
            ((LifeCircleUserListAdapter) rlUserListAdapter).setList(userList);
        }

        if (userList == null || userList.isEmpty()) {
            setViewVisibility(rlUserList, View.GONE);
        } else {
            setViewVisibility(rlUserList, View.VISIBLE);
            // Auto scroll starts on every bind that has users.
            CarouselSmoothOnceUtil.INSTANCE.smoothScrollOnce(rlUserList);
        }

        //生活圈话题列表的adapter
        if (rlTopicList.getItemDecorationCount() == 0) {
            // Transparent dividers of size_12, including ones before the first and after the last
            // topic, serve as spacing. They are added only once because this decoration does not
            // depend on the item.
            VerticalDividerItemDecoration.Builder builder = new VerticalDividerItemDecoration.Builder(helper.getContext());
            builder.sizeResId(R.dimen.size_12);
            builder.colorResId(R.color.trans);
            builder.showLastDivider = true;
            builder.showFirstDivider = true;
            rlTopicList.addItemDecoration(builder.build());
        }
        RecyclerView.Adapter rlTopicListadapter = rlTopicList.getAdapter();
        if (rlTopicListadapter == null) {
            rlTopicListadapter = new LifeCircleTopicListAdapter(topicList);
            ((LifeCircleTopicListAdapter) rlTopicListadapter).setOnItemClickListener(this);
            rlTopicList.setAdapter(rlTopicListadapter);
        } else {
            ((LifeCircleTopicListAdapter) rlTopicListadapter).setList(topicList);
        }

        // Unlike the avatar list, the topic list has no auto scroll.
        if (topicList == null || topicList.isEmpty()) {
            setViewVisibility(rlTopicList, View.GONE);
        } else {
            setViewVisibility(rlTopicList, View.VISIBLE);
        }
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder helper, NewsItemBean itemBean, int position, List<Object> payloads) {
        super.bindDataPayloads(helper, itemBean, position, payloads);

        if (!payloads.isEmpty()) {
            for (Object o : payloads) {
                // Each Integer payload is applied in order, and payloads of any other type are
                // ignored here.
                if (o instanceof Integer) {
                    final RecyclerView rlUserList = helper.getView(R.id.rl_user_list);
                    // 1010：停止用户列表滚动，1011：开始用户列表滚动
                    if ((Integer) o == 1010) {
                        CarouselSmoothOnceUtil.INSTANCE.stopSmoothScroll(rlUserList);
                    } else if ((Integer) o == 1011) {
                        CarouselSmoothOnceUtil.INSTANCE.smoothScrollOnce(rlUserList);
                    }
                }
            }
        }
    }
}
