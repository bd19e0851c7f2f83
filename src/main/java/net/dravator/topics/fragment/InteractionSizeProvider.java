package net.dravator.topics.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.xinhuasdk.smartrefresh.itemdivider.FlexibleDividerDecoration;

/**
 * Holds no fragment. index only chooses which fragment's static divider sizing receives the
 * position and RecyclerView.
 */
public final class InteractionSizeProvider implements FlexibleDividerDecoration.SizeProvider {
    public final int index;

    public InteractionSizeProvider(int i) {
        this.index = i;
    }

    @Override
    public final int dividerSize(int i, RecyclerView recyclerView) {
        switch (this.index) {
            case 0:
                return InteractionTopicFragment.getDividerSize(i, recyclerView);
            default:
                return InteractionTopicStyle2Fragment.getDividerSize(i, recyclerView);
        }
    }
}
