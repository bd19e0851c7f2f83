/*
 * Runs one of several deferred fragment tasks against the target object passed with it, choosing
 * the task by the type code given at construction. Type 0 expects a VideoListDarkFragment scroll
 * listener and starts auto play at that fragment's position. Types 1 to 4 run the posted task of a
 * specific fragment class, and every other value goes to TopicDetailWithChannel2Fragment. The
 * target is cast without checks, so a type paired with the wrong target throws ClassCastException
 * when run.
 */
package com.dravator.basic.news.fragment;

import com.dravator.basic.core.utils.ScrollCalculatorHelper;
import com.dravator.basic.dao.model.events.NewsListVideoAutoPlayEvent;

public final class FragmentTaskRunnable implements Runnable {
    public final int type;
    public final Object target;

    public FragmentTaskRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                VideoListDarkFragment fragment = ((VideoListDarkFragment.RecyclerScrollListener) target).fragment;
                VideoListDarkFragment.prepareAutoPlay(fragment);
                ScrollCalculatorHelper helper = VideoListDarkFragment.getScrollHelper(fragment);
                int position = fragment.position;
                // The visible range is collapsed onto the single item at position only when it
                // does not already start there; the auto play event is sent either way.
                if (helper.firstVisible != position) {
                    helper.firstVisible = position;
                    helper.lastVisible = position;
                }
                fragment.onAutoPlayEvent(new NewsListVideoAutoPlayEvent(position, false, fragment.getVideoPlayerTag()));
                return;
            case 1:
                DistrictFragment.runPostedTask((DistrictFragment) target);
                return;
            case 2:
                FirstNewsFragment.runPostedTask((FirstNewsFragment) target);
                return;
            case 3:
                LocalFragment.runPostedTask((LocalFragment) target);
                return;
            case 4:
                SGYFirstNewsFragment.runPostedTask((SGYFirstNewsFragment) target);
                return;
            default:
                TopicDetailWithChannel2Fragment.runPostedTask((TopicDetailWithChannel2Fragment) target);
                return;
        }
    }
}
