/*
 * Binds one comment row per PostCommentData: avatar, name, relative time, child count, region, a
 * more button shown only on the user's own comments, content, praise icon and, outside reply mode,
 * a preview of up to two child replies. In reply mode the content can get a colored reply-target
 * prefix, and the child preview block is hidden. The praise icon comes from a local praise record.
 * updatePraiseIcon serves both full binds and payload-only rebinds, so a praise change can redraw
 * just that view.
 */
package net.dravator.topics.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.core.utils.comment.CommentUtils
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.model.response.strait.PostCommentData
import com.dravator.basic.dao.utils.DateUtils
import net.dravator.topics.R

/**
 * replyMode switches between listing top comments and listing replies. commentName is compared
 * with each item's replyName to decide whether the reply prefix is shown.
 */
class PostCommentAdapter(
    private val replyMode: Boolean = false,
    private val commentName: String = "",
) :
    BaseQuickAdapter<PostCommentData, BaseViewHolderKt>(R.layout.sc_item_post_comment, null) {

    init {
        // Clicks on the praise count, the reply block and the more button go to the adapter's
        // child click listener, so the host screen handles them by view id.
        addChildClickViewIds(
            R.id.sc_tv_praise,
            R.id.sc_ll_reply,
            R.id.sc_iv_more
        )
    }

    override fun convert(
        baseViewHolder: BaseViewHolderKt,
        item: PostCommentData
    ) {
        // 头像
        Glide.with(context).load(item.headImage)
            .placeholder(R.drawable.ic_user_default)
            .into(baseViewHolder.getView<ImageView>(R.id.sc_iv_head))
        baseViewHolder.setText(R.id.sc_tv_name, item.userName)
        baseViewHolder.setText(
            R.id.sc_tv_time,
            DateUtils.formatRelativeTime(item.createtime)
        )
        // The count shows only when it is positive; zero or a negative count leaves the text empty
        // instead of showing 0.
        baseViewHolder.setText(
            R.id.sc_tv_child_num,
            if (item.commentCount > 0) (item.commentCount.toString()) else ""
        )
        // A null or empty region hides the label.
        if (item.region?.isNotEmpty() == true) {
            baseViewHolder.setVisible(R.id.tv_comment_ip, true)
            baseViewHolder.setText(R.id.tv_comment_ip, item.region!!)
        } else {
            baseViewHolder.setVisible(R.id.tv_comment_ip, false)
        }
        // The more button is gone unless CommentUtils.isOwnComment accepts the item's userId.
        baseViewHolder.setGone(R.id.sc_iv_more, !CommentUtils.isOwnComment(item.userId))
        // 回复谁
        if (replyMode && !TextUtils.isEmpty(item.replyName) && !TextUtils.equals(
                item.replyName,
                commentName
            )
        ) {
            // The text is string_reply + replyName + "：" + content. The prefix is skipped when
            // replyName is empty or equals commentName, so those replies read as plain content.
            val contentText = SpannableStringBuilder()
            contentText.append(context.getString(R.string.string_reply)).append(item.replyName)
                .append("：")
                .append(item.content)
            // The colored range starts at index 2 and ends before replyName.length + 3, so it
            // lines up with the name only if string_reply is two characters. E.g. name "Ann"
            // colors indices 2 to 5, which is the name plus the following colon.
            contentText.setSpan(
                ForegroundColorSpan(context.getColor(R.color.color_theme_blue)),
                2,
                item.replyName!!.length + 3,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            baseViewHolder.setText(R.id.sc_tv_content, contentText)
        } else {
            baseViewHolder.setText(R.id.sc_tv_content, item.content)
        }
        updatePraiseIcon(baseViewHolder, item)
        val childComment = item.childrenComment
        // Reply previews show only outside reply mode and when childrenComment has entries;
        // otherwise the whole reply block is gone.
        if (!replyMode && (childComment != null) && childComment.isNotEmpty()) {
            baseViewHolder.setGone(R.id.sc_ll_reply, false)
            baseViewHolder.setText(R.id.sc_tv_reply_first, buildReplySpannable(childComment[0]))
            val tvReplySecond = baseViewHolder.getView<TextView>(R.id.sc_tv_reply_second)
            val tvReplyMore = baseViewHolder.getView<TextView>(R.id.sc_tv_reply_more)
            // With one child, the second line and the more label are hidden. With two or more, the
            // second child is shown, and the more label appears only when commentCount exceeds 2.
            // E.g. commentCount 5 with two previews shows the total 5.
            if (childComment.size == 1) {
                tvReplySecond.visibility = View.GONE
                tvReplyMore.visibility = View.GONE
            } else {
                tvReplySecond.visibility = View.VISIBLE
                tvReplySecond.text = buildReplySpannable(childComment[1])
                if (item.commentCount > 2) {
                    tvReplyMore.visibility = View.VISIBLE
                    tvReplyMore.text =
                        String.format(
                            context.getString(R.string.string_child_total),
                            item.commentCount
                        )
                } else {
                    tvReplyMore.visibility = View.GONE
                }
            }
        } else {
            baseViewHolder.setGone(R.id.sc_ll_reply, true)
        }
    }

    /**
     * Produces "userName <reply word> replyName：content", with nulls turned into empty text, and
     * colors only the userName. A null userName gives a zero-length span.
     */
    private fun buildReplySpannable(comment: PostCommentData): SpannableStringBuilder {
        val spannable = SpannableStringBuilder()
        spannable.append(comment.userName ?: "").append(" ")
            .append(context.getString(R.string.sc_string_post_comment_reply)).append(" ")
            .append(comment.replyName ?: "").append("：").append(comment.content ?: "")
        spannable.setSpan(
            ForegroundColorSpan(context.getColor(R.color.color_theme_blue)),
            0,
            comment.userName?.length ?: 0,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    companion object {
        /**
         * Sets the count from praiseCount. It picks the selected or normal left drawable by
         * whether queryPraise(4, item.id) finds a local record, and
         * setCompoundDrawablesWithIntrinsicBounds sizes that drawable itself.
         */
        fun updatePraiseIcon(baseViewHolder: BaseViewHolderKt, item: PostCommentData) {
            val tvPraise = baseViewHolder.getView<TextView>(R.id.sc_tv_praise)
            tvPraise.text = item.praiseCount.toString()
            val topicPraise = AppDataBase.getInstance(tvPraise.context).postPraiseDao()
                .queryPraise(4, item.id)
            if (topicPraise != null) {
                tvPraise.setCompoundDrawablesWithIntrinsicBounds(
                    tvPraise.context.getDrawable(R.drawable.sc_ic_post_comment_praise_selected),
                    null,
                    null,
                    null
                )
            } else {
                tvPraise.setCompoundDrawablesWithIntrinsicBounds(
                    tvPraise.context.getDrawable(R.drawable.sc_ic_post_comment_praise_normal),
                    null,
                    null,
                    null
                )
            }
        }
    }

    /**
     * Partial rebind: an Int payload of 666 redraws only the praise view. The loop stops at the
     * first match, so the icon is set once.
     */
    override fun convert(
        helper: BaseViewHolderKt,
        item: PostCommentData,
        payloads: List<Any>
    ) {
        super.convert(helper, item, payloads)
        for (payload in payloads) {
            // 666 marks a praise state refresh
            if (payload as Int == 666) {
                updatePraiseIcon(helper, item)
                break
            }
        }
    }
}
