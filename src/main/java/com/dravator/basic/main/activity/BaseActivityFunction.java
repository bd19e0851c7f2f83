package com.dravator.basic.main.activity;

import com.dravator.basic.core.base.BaseActivity;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin Function1 that takes a String. Selector 0 sets the SearchActivity keyword and searches;
 * any other value fills the SmartRobotActivity input.
 */
public final class BaseActivityFunction implements Function1 {
    public final int selector;
    public final BaseActivity activity;

    public BaseActivityFunction(BaseActivity baseActivity, int i) {
        this.selector = i;
        this.activity = baseActivity;
    }

    @Override
    public final Object invoke(Object obj) {

        // The target's return value is handed back to the Kotlin caller unchanged.
        Object any;
        switch (selector) {
            case 0:
                any = SearchActivity.setKeywordAndSearch((SearchActivity) this.activity, (String) obj);
                break;
            default:
                any = SmartRobotActivity.fillInputText((SmartRobotActivity) this.activity, (String) obj);
                break;
        }
        return any;
    }
}
