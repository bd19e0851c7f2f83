package com.dravator.basic.news.detail;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.widget.dialog.DeleteCommentDialog;
import com.dravator.basic.core.adapter.NewsReporterTextAdapter;
import com.dravator.basic.core.widget.CommentView;
import com.dravator.basic.core.widget.IntegralRewardCountDownRing;
import com.dravator.basic.dao.model.response.news.CommentBean;

import java.util.HashMap;

/**
 * One class serves four callback interfaces, and each method casts owner and payload to its own
 * types. The index is checked only in onEnd and onDelete.
 */
public final class CommentActionListener implements IntegralRewardCountDownRing.OnProgressEndListener, CommentView.IClickListener, DeleteCommentDialog.OnDeleteListener, OnItemClickListener {

    public final int index;
    public final Object owner;
    public final Object payload;

    public CommentActionListener(int i, Object obj, Object obj2) {
        this.index = i;
        this.owner = obj;
        this.payload = obj2;
    }

    @Override
    public final void onEnd() {
        switch (index) {
            case 0: {
                // 发送已读/时长
                NewsDetailActivity activity = ((NewsDetailActivity.ReadStatisticCallback) owner).outer;
                // The countdown ring is hidden before the read statistic is sent.
                activity.rewardCountDownRing.setVisibility(View.GONE);
                // Unchecked cast: at runtime only the HashMap type is verified. The caller's map
                // is changed in place, and it keeps IS_DELAYED afterwards.
                HashMap<String, String> params = (HashMap<String, String>) this.payload;
                params.put("IS_DELAYED", "true");
                AppStatisticUtils.getInstance().readNews(activity.context, activity, params);
                return;
            }
            default:
                VideoDetailActivity.onReadRewardEnd((VideoDetailActivity) owner, (HashMap<String, String>) this.payload);
                return;
        }

    }

    /**
     * Ignores the index. Owner must be a NewsCommentDetailActivity and payload a String.
     */
    @Override
    public void onClick(View paramView, String paramString) {
        NewsCommentDetailActivity.onCommentViewClick((NewsCommentDetailActivity) owner, (String) payload, paramView, paramString);
    }

    @Override
    public void onDelete() {
        // Index 2 targets NewsCommentsActivity, 3 targets NewsDetailActivity, and any other value
        // targets VideoDetailActivity. Payload is the CommentBean to delete.
        switch (index) {
            case 2:
                NewsCommentsActivity.confirmDeleteSimple((NewsCommentsActivity) owner, (CommentBean) payload);
                return;
            case 3:
                NewsDetailActivity.confirmDelNormalComment((NewsDetailActivity) owner, (CommentBean) payload);
                return;
            default:
                VideoDetailActivity.confirmDeleteComment((VideoDetailActivity) owner, (CommentBean) payload);
        }
    }

    /**
     * Owner must be a VideoDetailActivity and payload its NewsReporterTextAdapter.
     */
    @Override
    public void onItemClick(BaseQuickAdapter paramBaseQuickAdapter, View paramView, int paramInt) {
        VideoDetailActivity.onReporterItemClick((VideoDetailActivity) owner, (NewsReporterTextAdapter) payload, paramBaseQuickAdapter, paramView, paramInt);
    }
}
