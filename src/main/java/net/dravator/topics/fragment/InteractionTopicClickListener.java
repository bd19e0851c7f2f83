package net.dravator.topics.fragment;

import android.view.View;

/**
 * index 0 handles the publish click. Any other index opens more topics.
 */
public final class InteractionTopicClickListener implements View.OnClickListener {
    public final int index;
    public final InteractionTopicFragment obj;

    public InteractionTopicClickListener(InteractionTopicFragment obj, int i) {
        this.index = i;
        this.obj = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                InteractionTopicFragment.onPublishClick(this.obj, view);
                return;
            default:
                InteractionTopicFragment.onMoreTopicsClick(this.obj, view);
                return;
        }
    }
}
