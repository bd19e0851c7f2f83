package net.dravator.topics.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.FlexibleDividerDecoration;

/**
 * Holds no fragment. index 0 is InteractionTopicFragment's divider sizing and any other value
 * InteractionTopicStyle2Fragment's; both give no divider above the first row and 0.5dp elsewhere.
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
                return i == 0 ? 0 : (int) DeviceUtils.dpToPx(recyclerView.getContext(), 0.5f);
            default:
                return i == 0 ? 0 : (int) DeviceUtils.dpToPx(recyclerView.getContext(), 0.5f);
        }
    }
}
