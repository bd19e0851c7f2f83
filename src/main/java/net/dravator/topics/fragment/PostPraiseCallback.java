/*
 * A Kotlin Function1 callback that sends a praise Result to one of two owners, chosen by kind.
 * Kind 0 passes everything to PostCommentFragment.handlePraiseResult. Any other kind treats the
 * fragment as a PostCommentReplyDialog and handles the Result here: it changes the comment's
 * praise count, adds or cancels the local praise row, and refreshes one adapter item. Both paths
 * return Unit.
 */
package net.dravator.topics.fragment;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseBottomDialog;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.db.entities.PostPraiseData;
import com.dravator.basic.dao.model.response.strait.PostCommentData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravator.topics.base.Result;
import net.dravator.topics.widget.dialog.PostCommentReplyDialog;

public final class PostPraiseCallback implements Function1 {
    /**
     * Selects the path in invoke, so the fragment field must match it: kind 0 casts to
     * PostCommentFragment and every other value casts to PostCommentReplyDialog, and a mismatch
     * throws ClassCastException.
     */
    public final int kind;
    public final PostCommentData data;
    public final Fragment fragment;
    public final BaseQuickAdapter adapter;
    public final int position;

    /**
     * The argument order differs from the field order: position is the adapter position and kind
     * comes last.
     */
    public PostPraiseCallback(PostCommentData data, Fragment fragment, BaseQuickAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.data = data;
        this.fragment = fragment;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((PostCommentFragment) this.fragment).handlePraiseResult(this.data, this.adapter, this.position, (Result) obj);
                return Unit.INSTANCE;
            default:
                Result result = (Result) obj;
                PostCommentData commentData = this.data;
                BaseBottomDialog postCommentReplyDialog = (PostCommentReplyDialog) this.fragment;
                RecyclerView.Adapter recyclerViewAdapter = this.adapter;
                if (result instanceof Result.Success) {
                    // The success payload is read as a Boolean. With a count of 3, true makes it 4
                    // and adds a praise row, while false makes it 2 and cancels one.
                    if (((Boolean) ((Result.Success) result).getData()).booleanValue()) {
                        commentData.setPraiseCount(commentData.getPraiseCount() + 1);
                        // Add and cancel both build PostPraiseData from 4 and the comment id, so
                        // the two calls pass equal arguments for the same comment.
                        AppDataBase.getInstance(postCommentReplyDialog.context).postPraiseDao().addPraise(new PostPraiseData(4, commentData.getId()));
                    } else {
                        commentData.setPraiseCount(commentData.getPraiseCount() - 1);
                        AppDataBase.getInstance(postCommentReplyDialog.context).postPraiseDao().cancelPraise(new PostPraiseData(4, commentData.getId()));
                    }
                    // partial-update payload for the praise state of the item
                    recyclerViewAdapter.notifyItemChanged(this.position, 666);
                } else if (result instanceof Result.Error) {
                    // On an error only the message is shown; the count, the database and the list
                    // are left as they were. A Result that is neither Success nor Error changes
                    // nothing and still returns Unit.
                    HToast.showToast(((Result.Error) result).getErrorMessage());
                }
                return Unit.INSTANCE;
        }
    }
}
