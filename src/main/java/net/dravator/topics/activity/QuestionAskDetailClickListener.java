package net.dravator.topics.activity;

import android.view.View;

import net.dravator.topics.databinding.ScActivityQuestionAskDetailBinding;

/**
 * 点击监听路由，按 action 转发到 TopicDetailActivity 中对应的 onXxxClick 方法。
 */
public final class QuestionAskDetailClickListener implements View.OnClickListener {

    /**
     * Only 0 opens "more". Every other value, not just 1, goes to the Q&A follow handler.
     */
    public final int action;
    /**
     * The handlers are static and get this binding instead of an activity instance.
     */
    public final ScActivityQuestionAskDetailBinding binding;

    public QuestionAskDetailClickListener(ScActivityQuestionAskDetailBinding binding, int action) {
        this.binding = binding;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                net.dravator.topics.activity.TopicDetailActivity.onMoreClick(this.binding, v);
                return;
            default:
                net.dravator.topics.activity.TopicDetailActivity.onQaFollowClick(this.binding, v);
                return;
        }
    }
}
