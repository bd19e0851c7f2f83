package com.dravator.basic.core.widget.media;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.dravator.basic.main.adapter.GridNavigationAdapter;
import com.dravator.basic.main.widget.ChildChannelStyle5View;
import com.dravator.basic.me.adapter.CollectionTopAdapter;
import com.dravator.basic.news.adapter.AudioListAdapter;
import com.dravator.basic.subscribe.holder.FollowMoreItemHolder;
import com.dravator.basic.subscribe.holder.QueryQuestionByMediaHolder;
import com.dravator.basic.subscribe.holder.SubscribeItemHolder;
import com.dravator.basic.subscribe.widget.JiaXiuMediaNavigatorAdapter;
import com.dravator.carousel.CarouselAdapter;

/**
 * One click listener for the item and tab clicks of several lists, chosen by kind; position is
 * the clicked item or tab and target the list that owns it (its type must match the kind).
 */
public final class DispatchingClickListener implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final Object target;

    public DispatchingClickListener(int position, int kind, Object target) {
        this.position = position;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                // Channel grid: the clicked channel becomes the selected cell.
                GridNavigationAdapter adapter = (GridNavigationAdapter) target;
                int old = adapter.selectedPosition;
                adapter.selectedPosition = position;
                adapter.notifyItemChanged(old);
                adapter.notifyItemChanged(position);
                return;
            }
            case 3:
                ((ChildChannelStyle5View) target).viewPager.setCurrentItem(position);
                return;
            case 4: {
                // Collection tabs: the tab's page is shown.
                ViewPager pager = ((CollectionTopAdapter) target).activity.findViewById(com.dravator.basic.me.R.id.viewpager);
                if (pager != null) {
                    pager.setCurrentItem(position);
                }
                return;
            }
            case 5:
                // Audio playlist row: the detail screen plays it.
                ((AudioListAdapter) target).activity.onClickListener(view, position);
                return;
            case 7:
                FollowMoreItemHolder.onFollowClick((FollowMoreItemHolder) target, position, view);
                return;
            case 8:
                QueryQuestionByMediaHolder.onItemViewClick((QueryQuestionByMediaHolder) target, position, view);
                return;
            case 9:
                SubscribeItemHolder.onFollowClick((SubscribeItemHolder) target, position, view);
                return;
            case 10:
                ((JiaXiuMediaNavigatorAdapter) target).viewPager.setCurrentItem(position);
                return;
            case 11: {
                // Carousel page: its item goes to the carousel's click listener.
                CarouselAdapter<?> adapter = (CarouselAdapter<?>) target;
                if (adapter.onItemClickListener != null) {
                    adapter.onItemClickListener.onItemClick(adapter.items.get(position), position);
                }
                return;
            }
            default:
                return;
        }
    }
}
