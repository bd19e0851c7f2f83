/*
 * Runs one of two static video animations on LiveExplorationShopFragment, chosen by mode, against
 * a view binding rather than a fragment instance. Mode 0 calls animateVideoDownByLiveHeight and
 * any other value calls animateVideoToTop.
 */
package com.dravator.basic.main.fragment;

import com.dravator.basic.main.databinding.FragmentLiveExplorationShopBinding;

public final class LiveExplorationShopTaskRunnable implements Runnable {
    public final int mode;
    public final FragmentLiveExplorationShopBinding binding;

    public LiveExplorationShopTaskRunnable(FragmentLiveExplorationShopBinding binding, int mode) {
        this.mode = mode;
        this.binding = binding;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                LiveExplorationShopFragment.animateVideoDownByLiveHeight(binding);
                break;

            default:
                LiveExplorationShopFragment.animateVideoToTop(binding);
        }
    }
}
