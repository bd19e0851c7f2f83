/*
 * Binds a question detail entry laid out with three pictures and opens the photo detail route when
 * a picture is tapped. bindData sets the label, time and body as the single-picture holder does,
 * without edit or delete controls. It then loads files 0 to 2 into three fixed image views, so
 * each entry must carry at least three files. onPicPhotoClick joins all files with list2str and
 * opens the route at the tapped index.
 */
package com.dravator.basic.subscribe.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.holder.CommentClickListener;
import com.dravator.basic.core.holder.RecyclerViewHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.widget.media.XYRecordPlayer;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionDetailResponse;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.adapter.QuestionDetailReplayAdapter;

import java.util.List;

public class QuestionDetailThreePicHolder extends RecyclerViewHolder<QuestionDetailReplayAdapter, XYBaseViewHolder, QueryQuestionDetailResponse> {

    public QuestionDetailThreePicHolder(QuestionDetailReplayAdapter adapter) {
        super(adapter);
    }

    public static void onPicPhotoClick(QuestionDetailThreePicHolder holder, List files, int index, View view) {
        ARouter.getInstance().build("/news/photoDetail").withString("picString", holder.list2str(files)).withInt("photo_index", index).navigation();
    }

    public static void onPlayerClick(QuestionDetailThreePicHolder holder, XYRecordPlayer player, int index, View v) {
        if (holder.getAdapter().itemViewClickListener != null) {
            holder.getAdapter().itemViewClickListener.itemViewClick(holder.getAdapter(), player, index);
        }
    }

    @Override
    public void bindData(XYBaseViewHolder holder, QueryQuestionDetailResponse basicBean, int index) {

        Group group = holder.itemView.findViewById(R.id.group);
        holder.setVisibility(R.id.v_top_divider, View.VISIBLE);
        group.setVisibility(View.VISIBLE);
        // Type 2 gets the string_make_question label; every other type gets string_reply.
        holder.setText(R.id.qa_shape, basicBean.getType() == 2 ? holder.getContext().getString(R.string.string_make_question) : holder.getContext().getString(R.string.string_reply));
        holder.setText(R.id.qa_time, DateUtils.formatNewsTime(basicBean.getCreateTime(), false));
        XYRecordPlayer rpvQuest = holder.getView(R.id.rpv_question);
        TextView qaPersonalContent = holder.getTextView(R.id.qa_content);

        // Category 2 shows the record player with its duration in place of the text; otherwise the
        // text is shown and the player hidden.
        if (basicBean.getCategory() == 2) {
            rpvQuest.setData(basicBean.getDuration());
            qaPersonalContent.setVisibility(View.GONE);
            rpvQuest.setVisibility(View.VISIBLE);
        } else {
            holder.setText(R.id.qa_content, basicBean.getContent());
            rpvQuest.setVisibility(View.GONE);
            qaPersonalContent.setVisibility(View.VISIBLE);
        }
        rpvQuest.setOnClickListener(new CommentClickListener(this, rpvQuest, index, 14));
        // Each call reads one file by position, so the list must hold at least three entries.
        loadImg(holder.getContext(), basicBean.getFiles(), 0, holder.getImageView(R.id.qa_list_pic_4));
        loadImg(holder.getContext(), basicBean.getFiles(), 1, holder.getImageView(R.id.qa_list_pic_5));
        loadImg(holder.getContext(), basicBean.getFiles(), 2, holder.getImageView(R.id.qa_list_pic_6));
    }

    public void loadImg(Context mContext, List<String> list, int index, ImageView img) {
        // A scaled load with factor 3.0f; the click listener receives the whole list and this
        // picture's position.
        ImageLoaderUtils.loadWithScale(2, mContext, img, list.get(index), 3.0f);
        img.setOnClickListener(new CommentClickListener(this, list, index, 13));
    }

    /**
     * The same comma join as the single-picture holder: each entry plus a comma, then the last
     * character is cut, so it needs a non-empty list.
     */
    public String list2str(List<String> list) {
        String result = "";

        for (String res : list) {
            result = result + res + ",";
        }

        return result.substring(0, result.length() - 1);
    }
}
