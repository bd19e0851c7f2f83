package com.dravator.basic.news.fragment;

/**
 * Runnable that holds the fragment until it runs. Type 0 requests the local channels; any other
 * value unlocks channel switching (isRequestNews = false).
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
                fragment.requestLocalChannels();
                return;
            case 1:
                fragment.isRequestNews = false;
                return;
            default:
                fragment.isRequestNews = false;
                return;
        }
    }
}
