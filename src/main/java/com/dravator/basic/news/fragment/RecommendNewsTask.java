package com.dravator.basic.news.fragment;

/**
 * Runnable that holds the fragment until it runs. Type 0 runs runFirstTask, any other value
 * runSecondTask.
 */
public final class RecommendNewsTask implements Runnable {
    public final int type;
    public final RecommendNewsFragment fragment;

    public RecommendNewsTask(RecommendNewsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                RecommendNewsFragment.runFirstTask(fragment);
                return;
            default:
                RecommendNewsFragment.runSecondTask(fragment);
                return;
        }
    }
}
