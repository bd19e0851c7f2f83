/*
 * Handles a comment submitted for the shot shown by ShotDetailsFragment, reading that fragment's
 * shotId, parentId, presenter and comment count view directly. Checks run in order: login first,
 * then phone binding, then empty content. Only a request that passes all three reaches the
 * presenter's addShotComment.
 */
package com.dravator.basic.me.shot;

import android.text.TextUtils;
import android.view.View;

import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.core.adapter.NewsCommentListAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.widget.CommentView;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.model.params.shot.AddShotCommentParams;
import com.dravator.basic.me.R;

public final class ShotCommentSubmitListener implements NewsCommentListAdapter.OnReplyListener, CommentView.IClickListener {
    public final ShotDetailsFragment fragment;

    public ShotCommentSubmitListener(ShotDetailsFragment shotDetailsFragment) {
        this.fragment = shotDetailsFragment;
    }

    @Override
    public void onCommentSubmit(View currentView, String content) {
        if (UserCache.getInstance().isLogin()) {
            if (!UserCache.getInstance().isBindPhone()) {
                ARouterUtils.navigate(null, null, "/me/bindPhone");
                return;
            }
            // An empty entry re-enables the comment count view and shows a prompt instead of
            // sending.
            if (TextUtils.isEmpty(content)) {
                fragment.commentCountView.setEnabled(true);
                HToast.showToast(fragment.getString(R.string.comment_empty_prompt));
                return;
            }
            AddShotCommentParams addShotCommentParams = new AddShotCommentParams();
            addShotCommentParams.setShootId(fragment.shotId);
            addShotCommentParams.setContent(content);
            // parentId is the fragment's current pid; the fragment resets it to an empty string
            // after a successful add.
            addShotCommentParams.setPid(fragment.parentId);
            fragment.presenter.addShotComment(addShotCommentParams);
        } else {
            ARouterUtils.startLogin(fragment.activity, null, null);
        }
    }
}
