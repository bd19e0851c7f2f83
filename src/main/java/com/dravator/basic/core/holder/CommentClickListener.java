/*
 * Routes a View click to one of several comment, news, answer, collection and question holders or
 * adapters, chosen by an integer type fixed at construction. Each instance captures a receiver, a
 * list position and a payload. onClick casts the receiver and the payload to the types its case
 * expects, so a mismatched pair throws ClassCastException only when the click happens. A type with
 * no case, such as 5 or 8 to 10, makes onClick return without doing anything.
 */
package com.dravator.basic.core.holder;

import android.view.View;

import com.dravator.basic.core.adapter.CommentCommonAdapter;
import com.dravator.basic.core.widget.media.XYRecordPlayer;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;
import com.dravator.basic.dao.model.response.user.CollectionMediaBean;
import com.dravator.basic.dao.model.response.user.MediaIdListBean;
import com.dravator.basic.me.holder.AnswerHolder;
import com.dravator.basic.me.holder.CollectionMediaHolder;
import com.dravator.basic.subscribe.adapter.MediaChooseAdapter;
import com.dravator.basic.subscribe.holder.QuestionDetailOnePicHolder;
import com.dravator.basic.subscribe.holder.QuestionDetailThreePicHolder;
import com.dravator.basic.subscribe.holder.QuestionDetailTwoPicHolder;

import java.util.List;

public final class CommentClickListener implements View.OnClickListener {
    // selects the receiver and handler of the click
    public final int type;
    /**
     * Receiver of the click, either a holder or an adapter, cast to the concrete class that its
     * case names.
     */
    public final Object holder;
    public final int position;
    /**
     * Payload handed to the handler. Depending on type it is a response bean, a CommentBean, a
     * view holder, a record player, a picture list or a MediaIdListBean.
     */
    public final Object data;

    /**
     * Takes position before data. The overload at the end of the class takes them the other way
     * round, and both fill the same four fields.
     */
    public CommentClickListener(Object holder, int position, Object data, int clickType) {
        this.type = clickType;
        this.holder = holder;
        this.position = position;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((MNewsCommentChildHolder) this.holder).notifyChildClick(this.position, (MNewsCommentResponse) this.data, view);
                return;
            case 1:
                ((NewsCommentChildHolder) this.holder).onItemClick(this.position, (CommentBean) this.data, view);
                return;
            case 2:
                NewsCommentPopChildHolder.onChildItemClick((CommentCommonAdapter) this.holder, this.position, (CommentBean) this.data, view);
                return;
            case 3:
                // The adapter's listener may be unset, and a null listener turns the click into a
                // no-op rather than an error.
                CommentCommonAdapter.OnMediaChildClickListener mediaListener = ((CommentCommonAdapter) this.holder).mediaChildClickListener;
                if (mediaListener != null) {
                    mediaListener.onChildClick(this.position, (MNewsCommentResponse) this.data);
                }
                return;
            case 4:
                ((NewsRecommendFlashStyle4Holder) this.holder).handleNoticeItemClick(this.position, (XYBaseViewHolder) this.data, view);
                return;
            case 6:
                AnswerHolder.onPlayerClick((AnswerHolder) this.holder, (XYRecordPlayer) this.data, this.position, view);
                return;
            case 7:
                CollectionMediaHolder.onMediaClick((CollectionMediaHolder) this.holder, (CollectionMediaBean) this.data, this.position, view);
                return;
            case 11:
                // Reads the chooser callback from the adapter. When it is set, the MediaIdListBean
                // payload supplies the name and media id that are forwarded with the position.
                MediaChooseAdapter.OnItemClickListener onItemClickListener = ((MediaChooseAdapter) this.holder).chooseActivity;
                if (onItemClickListener != null) {
                    MediaIdListBean mediaIdListBean = (MediaIdListBean) this.data;
                    onItemClickListener.onItemClick(mediaIdListBean.getName(), mediaIdListBean.getMediaId(), this.position);
                    return;
                }
                return;
            case 12:
                QuestionDetailOnePicHolder.onPlayerClick((QuestionDetailOnePicHolder) this.holder, (XYRecordPlayer) this.data, this.position, view);
                return;
            case 13:
                QuestionDetailThreePicHolder.onPicPhotoClick((QuestionDetailThreePicHolder) this.holder, (List) this.data, this.position, view);
                return;
            case 14:
                QuestionDetailThreePicHolder.onPlayerClick((QuestionDetailThreePicHolder) this.holder, (XYRecordPlayer) this.data, this.position, view);
                return;
            case 15:
                QuestionDetailTwoPicHolder.onPicClick((QuestionDetailTwoPicHolder) this.holder, (List) this.data, this.position, view);
                return;
            case 16:
                QuestionDetailTwoPicHolder.onRecordPlayerClick((QuestionDetailTwoPicHolder) this.holder, (XYRecordPlayer) this.data, this.position, view);
                return;
        }
    }

    /**
     * Sets the same fields as the first constructor, for call sites that pass data before
     * position.
     */
    public CommentClickListener(Object holder, Object data, int position, int clickType) {
        this.type = clickType;
        this.holder = holder;
        this.data = data;
        this.position = position;
    }
}
