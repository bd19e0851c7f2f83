/*
 * Kotlin two-argument callback that opens a detail screen with a transition for a video view.
 */
package com.dravator.basic.main.fragment;

import com.dravator.basic.core.widget.media.SwitchVideo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlyCardVideoListener implements Function2 {

    public final FlyCardListFragment fragment;

    public FlyCardVideoListener(FlyCardListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * o1 must be a SwitchVideo and o2 a String or the casts throw; Unit.INSTANCE is returned
     * because Function2 callers expect a Unit result.
     */
    @Override
    public Object invoke(Object o1, Object o2) {
        FlyCardListFragment.Companion.openDetailWithTransition(fragment, (SwitchVideo) o1, (String) o2);
        return Unit.INSTANCE;
    }
}
