package com.dravator.basic.news.fragment;

/**
 * Runnable that holds the fragment until it runs. Type 0 runs the first task, 1 the second, any
 * other value the third.
 */
public final class FirstAqNewsTask implements Runnable {
    public final int type;
    public final FirstAQNewsFragment fragment;

    public FirstAqNewsTask(FirstAQNewsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                FirstAQNewsFragment.runFirstTask(fragment);
                return;
            case 1:
                FirstAQNewsFragment.runSecondTask(fragment);
                return;
            default:
                FirstAQNewsFragment.runThirdTask(fragment);
                return;
        }
    }
}
