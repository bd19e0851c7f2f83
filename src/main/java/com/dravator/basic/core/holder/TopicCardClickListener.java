/*
 * Routes a View click either to a topic-card header handler or to a weather card's tab selector,
 * chosen by type. The first constructor stores a NewsTopicBean as target and a NewsItemBean as
 * payload for types 0 to 3, each of which calls a static header handler on a different topic
 * holder. The second constructor fixes type 4 and stores a TextView and a List instead. The
 * default branch casts target to TextView, so the first constructor only works with types 0 to 3.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.widget.TextView;

import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;

import java.util.List;

public final class TopicCardClickListener implements View.OnClickListener {
    // 0-3: topic holders, 4: weather card holder
    public final int type;
    public final RecyclerViewHolder holder;
    /**
     * Either a NewsTopicBean or a TextView, depending on which constructor built the listener.
     */
    public final Object target;
    public final XYBaseViewHolder viewHolder;
    /**
     * Either a NewsItemBean for the header handlers or a List for the weather tab.
     */
    public final Object payload;

    /**
     * The holder is declared as NewsCardViewHolder, but each case casts it to one specific topic
     * holder class. The argument must therefore be the class that matches the type, for example a
     * TopicTimelineHolder for type 3.
     */
    public TopicCardClickListener(NewsCardViewHolder newsCardViewHolder, NewsTopicBean newsTopicBean, XYBaseViewHolder xYBaseViewHolder, NewsItemBean newsItemBean, int i) {
        this.type = i;
        this.holder = newsCardViewHolder;
        this.target = newsTopicBean;
        this.viewHolder = xYBaseViewHolder;
        this.payload = newsItemBean;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                HjTopicStyleHolder.onHeaderClick((HjTopicStyleHolder) this.holder, (NewsTopicBean) this.target, this.viewHolder, (NewsItemBean) this.payload, view);
                return;
            case 1:
                JYVerticalTopicHolder.onVerticalHeaderClick((JYVerticalTopicHolder) this.holder, (NewsTopicBean) this.target, this.viewHolder, (NewsItemBean) this.payload, view);
                return;
            case 2:
                TopicStyleHolder.onHeaderClick((TopicStyleHolder) this.holder, (NewsTopicBean) this.target, this.viewHolder, (NewsItemBean) this.payload, view);
                return;
            case 3:
                TopicTimelineHolder.onTimelineHeaderClick((TopicTimelineHolder) this.holder, (NewsTopicBean) this.target, this.viewHolder, (NewsItemBean) this.payload, view);
                return;
            default:
                ((WeatherStyleCardHolder) this.holder).selectTab((TextView) this.target, (List) this.payload, this.viewHolder, view);
                return;
        }
    }

    public TopicCardClickListener(WeatherStyleCardHolder weatherStyleCardHolder, TextView textView, List list, XYBaseViewHolder xYBaseViewHolder) {
        this.type = 4;
        this.holder = weatherStyleCardHolder;
        this.target = textView;
        this.payload = list;
        this.viewHolder = xYBaseViewHolder;
    }
}
