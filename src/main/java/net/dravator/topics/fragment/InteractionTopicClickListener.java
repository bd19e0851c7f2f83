/*
 * Redirects a click to another view of InteractionTopicFragment, whose listener then runs through
 * performClick. Index 0 targets the publish button; any other index targets the header's
 * recommend_more.
 */
package net.dravator.topics.fragment;

import android.view.View;

import net.dravator.topics.R;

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
                // Runs the publish button's own handler.
                this.obj.viewBinding.ivPublish.performClick();
                return;
            default:
                // Runs the header's "more" handler.
                this.obj.getHeadView().findViewById(R.id.recommend_more).performClick();
                return;
        }
    }
}
