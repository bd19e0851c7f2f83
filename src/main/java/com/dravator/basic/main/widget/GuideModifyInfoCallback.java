/*
 * A Kotlin no-argument callback that, when invoked, navigates to the "/me/ModifyInfoActivity"
 * route through ARouterUtils and returns null as its Unit result.
 */
package com.dravator.basic.main.widget;

import com.dravator.basic.core.utils.ARouterUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

class GuideModifyInfoCallback implements Function0<Unit> {
    @Override
    public Unit invoke() {
        ARouterUtils.navigate(null, null, "/me/ModifyInfoActivity");
        return null;
    }
}
