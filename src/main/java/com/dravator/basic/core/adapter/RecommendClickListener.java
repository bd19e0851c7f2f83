/*
 * Forwards clicks from a recommended subscription item to the adapter's OnItemChildClickListener.
 * The clickType given at construction picks between a content click and a follow click. Either
 * callback is skipped without effect when the adapter has no listener set, and a follow click also
 * needs the login check to pass.
 */
package com.dravator.basic.core.adapter;

import android.view.View;

import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;

public final class RecommendClickListener implements View.OnClickListener {
    // 0: content click, otherwise: follow click
    public final int clickType;
    public final NewsRecommendRecyclerAdapter adapter;
    public final SubscribeBean subscribeBean;

    public RecommendClickListener(NewsRecommendRecyclerAdapter newsRecommendRecyclerAdapter, SubscribeBean subscribeBean, int clickType) {
        this.clickType = clickType;
        this.adapter = newsRecommendRecyclerAdapter;
        this.subscribeBean = subscribeBean;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 goes to onContentClick with the adapter's context; every other value, for example
        // 1, takes the follow branch.
        switch (this.clickType) {
            case 0:
                NewsRecommendRecyclerAdapter newsRecommendRecyclerAdapter = this.adapter;
                NewsRecommendRecyclerAdapter.OnItemChildClickListener onItemChildClickListener = newsRecommendRecyclerAdapter.subRecommendHolder;
                if (onItemChildClickListener != null) {
                    onItemChildClickListener.onContentClick(newsRecommendRecyclerAdapter.context, this.subscribeBean);
                    return;
                }
                return;
            default:
                NewsRecommendRecyclerAdapter newsRecommendRecyclerAdapter2 = this.adapter;
                // When ARouterUtils.needLogin() returns true the branch ends here, so neither
                // targetView nor the follow callback is touched.
                if (!ARouterUtils.needLogin()) {
                    // The clicked view is stored on the adapter before the null check, so
                    // targetView is set even when no listener receives the follow click.
                    newsRecommendRecyclerAdapter2.targetView = view;
                    NewsRecommendRecyclerAdapter.OnItemChildClickListener onItemChildClickListener2 = newsRecommendRecyclerAdapter2.subRecommendHolder;
                    if (onItemChildClickListener2 != null) {
                        onItemChildClickListener2.onFollowClick(this.subscribeBean, view);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
