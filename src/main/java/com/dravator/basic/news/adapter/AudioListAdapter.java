/*
 * Lists audio news items for the audio detail screen. Each row shows the item's formatted long
 * title and a play button whose selected state follows the item's select flag, with the button's
 * icon set chosen by the app theme. The selected row's name is drawn in the red theme colour. Row
 * clicks go to a DispatchingClickListener built with the row position and this adapter.
 */
package com.dravator.basic.news.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.utils.StringUtils;
import com.dravator.basic.core.widget.media.DispatchingClickListener;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.news.R;
import com.dravator.basic.news.detail.AudioDetailActivity;

import java.util.List;

public class AudioListAdapter extends RecyclerView.Adapter {
    public final AudioDetailActivity activity;
    public final List items;
    public final LayoutInflater inflater;

    public AudioDetailActivity detailActivity;
    public MyOnItemClickListener onItemClickListener;

    public AudioListAdapter(AudioDetailActivity activity, List items) {
        super();
        this.activity = activity;
        this.items = items;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AudioViewHolder audioViewHolder = (AudioViewHolder) holder;
        // items must hold NewsItemBean entries; any other type fails this cast.
        NewsItemBean bean = (NewsItemBean) items.get(position);
        // The name shows the long title, and is cleared when the long title is empty.
        if (!TextUtils.isEmpty(bean.getLongTitle())) {
            audioViewHolder.nameView.setText(StringUtils.formatText(bean.getLongTitle()));
        } else {
            audioViewHolder.nameView.setText("");
        }
        audioViewHolder.audioButton.setSelected(bean.isSelect());
        // A selected row is red under either theme; an unselected one uses the standard title
        // colour, so recycled rows lose an earlier highlight.
        if (bean.isSelect()) {
            if (!AppThemeInstance.getInstance().treadAsBlue()) {
                audioViewHolder.nameView.setTextColor(activity.getColor(R.color.color_theme_red));
            } else {
                audioViewHolder.nameView.setTextColor(activity.getColor(R.color.color_theme_red));
            }
        } else {
            audioViewHolder.nameView.setTextColor(activity.getColor(R.color.color_center_tit_22_dd));
        }
        // The listener is replaced on each bind so the position it carries matches the row's
        // current position.
        holder.itemView.setOnClickListener(new DispatchingClickListener(position, 5, this));
    }

    public class AudioViewHolder extends RecyclerView.ViewHolder {
        public final ImageView audioButton;
        public final TextView nameView;

        /**
         * The icon set is chosen once when the holder is created, so a theme change affects only
         * holders made afterwards.
         */
        public AudioViewHolder(View view) {
            super(view);
            audioButton = view.findViewById(R.id.iv_audio_btn);
            if (AppThemeInstance.getInstance().treadAsBlue()) {
                audioButton.setImageResource(R.drawable.selector_item_audio_blue);
            } else {
                audioButton.setImageResource(R.drawable.selector_item_audio);
            }
            nameView = view.findViewById(R.id.tv_audio_list_name);

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_audio_pop_list, parent, false);
        return new AudioViewHolder(view);
    }

    public interface MyOnItemClickListener {
        void onClickListener(View view, int position);
    }


}
