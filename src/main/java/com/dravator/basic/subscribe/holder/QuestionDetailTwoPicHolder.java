/*
 * Binds one question detail row that shows a label and time, then either a voice clip or text, and
 * two square pictures side by side. bindData fills the views and defers picture sizing and loading
 * until the picture row has a measured width. The static entry points forward clicks to private
 * handlers: a picture click opens a photo viewer at that index with all files joined into one
 * string, and a player click goes to the adapter's item click listener when one is set.
 */
package com.dravator.basic.subscribe.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class QuestionDetailTwoPicHolder extends
        RecyclerViewHolder<QuestionDetailReplayAdapter, XYBaseViewHolder, QueryQuestionDetailResponse> {


    public QuestionDetailTwoPicHolder(QuestionDetailReplayAdapter adapter) {
        super(adapter);
    }

    // Entry points used by the shared click listener.
    public static void onPicClick(QuestionDetailTwoPicHolder holder, List list, int i, View view) {
        holder.openPhotoDetail(list, i, view);
    }

    public static void onRecordPlayerClick(QuestionDetailTwoPicHolder holder, XYRecordPlayer player, int i, View view) {
        holder.onPlayerClick(player, i, view);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, QueryQuestionDetailResponse bean, int position) {
        Group group = holder.itemView.findViewById(R.id.group);
        group.setVisibility(View.VISIBLE);
        holder.setVisibility(R.id.v_top_divider, View.VISIBLE);
        // Type 2 shows the make-question label; any other type shows the reply label.
        String type = bean.getType() == 2 ? holder.getContext().getString(R.string.string_make_question) : holder.getContext().getString(R.string.string_reply);
        holder.setText(R.id.qa_shape, type);
        holder.setText(R.id.qa_time, DateUtils.formatNewsTime(bean.getCreateTime(), false));

        XYRecordPlayer rpv = (XYRecordPlayer) holder.getView(R.id.rpv_question);
        TextView qaContent = holder.getTextView(R.id.qa_content);


        // Category 2 shows the player with the duration and hides the text. Any other category
        // does the reverse, so a recycled row never shows both.
        if (bean.getCategory() == 2) {
            rpv.setData(bean.getDuration());
            qaContent.setVisibility(View.GONE);
            rpv.setVisibility(View.VISIBLE);
        } else {
            holder.setText(R.id.qa_content, bean.getContent());
            rpv.setVisibility(View.GONE);
            qaContent.setVisibility(View.VISIBLE);
        }
        rpv.setOnClickListener(new CommentClickListener(this, rpv, position, 16));

        LinearLayout picLayout = (LinearLayout) holder.getView(R.id.pic_layout);
        ImageView qaListPic2 = holder.getImageView(R.id.qa_list_pic_2);
        ImageView qaListPic3 = holder.getImageView(R.id.qa_list_pic_3);
        // Widths are zero before layout, so sizing waits for the first pre-draw. The listener
        // removes itself at once, so it runs once per bind and not on every frame.
        picLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                picLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                ViewGroup.LayoutParams p2 = qaListPic2.getLayoutParams();
                // Each picture becomes a square half the row wide: a 1080 px row gives two 540 x
                // 540 views, and 1081 px rounds down to the same size.
                p2.width = picLayout.getWidth() / 2;
                p2.height = picLayout.getWidth() / 2;
                qaListPic2.setLayoutParams(p2);

                ViewGroup.LayoutParams p3 = qaListPic3.getLayoutParams();
                p3.width = picLayout.getWidth() / 2;
                p3.height = picLayout.getWidth() / 2;
                qaListPic3.setLayoutParams(p3);

                // Reads indexes 0 and 1, so the bean needs at least two files or get throws.
                loadImg(holder.getContext(), bean.getFiles(), 0, qaListPic2);
                loadImg(holder.getContext(), bean.getFiles(), 1, qaListPic3);
                // Returning false cancels this draw pass, so the next pass uses the new sizes.
                return false;
            }
        });

    }

    /**
     * Loads the file at the given index and makes a click on the view carry the same list and
     * index, with type code 15.
     */
    public void loadImg(Context context, List<String> loadFiles, int index, ImageView iv) {
        ImageLoaderUtils.loadWithSize(0, context, iv, loadFiles.get(index), R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
        iv.setOnClickListener(new CommentClickListener(this, loadFiles, index, 15));
    }

    private void openPhotoDetail(List<String> list, int position, View view) {
        ARouter.getInstance().build("/news/photoDetail")
                .withString("picString",list2str(list))
                .withInt("photo_index", position)
                .navigation();
    }

    /**
     * Appends a comma after each entry and then cuts the last character: [a, b] builds "a,b," and
     * returns "a,b". An empty list makes substring(0, -1) throw, so callers must pass at least one
     * entry.
     */
    public String list2str(List<String> list){
        String s = "";
        for (String item: list){
            s = s + item + ",";
        }
        return s.substring(0, s.length() - 1);
    }



    /**
     * Does nothing when the adapter has no item click listener. Otherwise it reports the player,
     * not the clicked view, together with the row position.
     */
    private void onPlayerClick(XYRecordPlayer player, int position, View view) {
        if (getAdapter().itemViewClickListener != null) {
            getAdapter().itemViewClickListener.itemViewClick(getAdapter(), player, position);
        }
    }

}
