/*
 * Lets a SearchActivity method be passed where a Kotlin Function1 is required, returning
 * Unit.INSTANCE as Kotlin's empty result.
 */
package com.dravator.basic.main.activity;

import com.dravator.basic.core.base.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin Function1 that takes a String. Selector 0 sets the SearchActivity keyword and searches.
 */
public final class BaseActivityFunction implements Function1 {
    public final int selector;
    public final BaseActivity activity;

    public BaseActivityFunction(BaseActivity baseActivity, int selector) {
        this.selector = selector;
        this.activity = baseActivity;
    }

    @Override
    public final Object invoke(Object keyword) {

        // Any selector other than 0 ignores the argument and does nothing. For selector 0, a
        // non-String argument throws ClassCastException.
        switch (selector) {
            case 0:
                ((SearchActivity) this.activity).setKeywordAndSearch((String) keyword);
                break;
        }
        return Unit.INSTANCE;
    }
}
