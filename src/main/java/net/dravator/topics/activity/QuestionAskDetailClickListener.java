package net.dravator.topics.activity;

import android.view.View;

import net.dravator.topics.databinding.ScActivityQuestionAskDetailBinding;

/**
 * 点击监听路由，按 action 转发到 TopicDetailActivity 页面上对应的按钮。
 */
public final class QuestionAskDetailClickListener implements View.OnClickListener {

    /**
     * Only 0 opens "more". Every other value, not just 1, goes to the Q&A follow handler.
     */
    public final int action;
    /**
     * The page's binding; the clicks are forwarded to its buttons.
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
                // "More" does what the bottom share button does.
                this.binding.ivBottomShare.performClick();
                return;
            default:
                // The toolbar follow button forwards to the header one.
                this.binding.scQaFollow.performClick();
                return;
        }
    }
}
