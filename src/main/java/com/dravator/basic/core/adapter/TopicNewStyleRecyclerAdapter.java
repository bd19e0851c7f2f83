/*
 * Plain RecyclerView adapter that shows topic cards built from items, each cast to NewsItemBean.
 * Each card has a title and a 16:9 root area sized to half the screen width minus 40 dp. Tapping a
 * card calls TopicNoPicHolder.openNewsDetail with the holder and style card carried by
 * clickListener. Both items and clickListener are public fields set from outside, and items must
 * be non-null before RecyclerView asks for the count.
 */
package com.dravator.basic.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.utils.DisplayUtil;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.TopicNoPicHolder;
import com.dravator.basic.core.holder.TopicStyleItemClickListener;
import com.dravator.basic.core.utils.ImageDisplayUtil;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;

import java.util.List;

public class TopicNewStyleRecyclerAdapter extends RecyclerView.Adapter<TopicNewStyleRecyclerAdapter.ViewHolder> {
    /**
     * Raw List. Every element is cast to NewsItemBean on bind, so an element of any other type
     * throws ClassCastException.
     */
    public List items;
    public TopicStyleItemClickListener clickListener;

    @NonNull
    @Override
    public final ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View dailyInformationItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topic_new_style, parent, false);
        return new ViewHolder(dailyInformationItem);
    }

    @Override
    public final void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NewsItemBean bean = (NewsItemBean) items.get(position);
        // Items without a topic bean skip all binding for this row.
        if (bean.getTopicBean() != null) {
            NewsTopicBean topicBean = bean.getTopicBean();
            // Even positions are marked selected, so rows alternate: positions 0 and 2 are
            // selected, 1 and 3 are not.
            holder.rootView.setSelected(position % 2 == 0);
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // clickListener is read when the card is tapped, not at bind time, so a
                    // listener set later still takes effect. With none set, taps do nothing.
                    if (clickListener != null) {
                        TopicNoPicHolder.openNewsDetail(clickListener.holder, clickListener.styleCard, bean);
                    }
                }
            });
            // The width is (screen width - 40 dp) / 2. For example, a 1080 px screen at 3x density
            // gives (1080 - 120) / 2 = 480 px, which setScaleType2 receives along with the 16:9
            // ratio.
            ImageDisplayUtil.getInstance().setScaleType2("16:9", holder.rootView, (DisplayUtil.getScreenWidth(holder.rootView.getContext()) - DisplayUtil.dp2px(40)) / 2);
            holder.contentView.setText(topicBean.getTitle());
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public interface OnItemRootViewClickListener {}

    /**
     * container is the whole inflated item and receives the click; rootView and contentView are
     * looked up by id inside it.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        public final View container;
        public final RelativeLayout rootView;
        public final TextView contentView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView;
            rootView = itemView.findViewById(R.id.root_view);
            contentView = itemView.findViewById(R.id.tv_content);
        }
    }
}
