package com.dravator.basic.news.fragment;

/**
 * Runnable that holds the fragment until it runs. Type 0 runs runFirstTask (scroll to the top), any
 * other value runSecondTask (auto refresh).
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
