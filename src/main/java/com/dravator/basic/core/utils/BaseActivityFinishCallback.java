/*
 * Navigation callback that finishes the held BaseActivity once routing reports arrival; interrupt,
 * lost and found events are not overridden here.
 */
package com.dravator.basic.core.utils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.dravator.basic.core.base.BaseActivity;

class BaseActivityFinishCallback extends NavCallback {
    public final BaseActivity activity;

    public BaseActivityFinishCallback(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override // com.alibaba.android.arouter.facade.callback.NavCallback
    public final void onArrival(Postcard postcard) {
        this.activity.finish();
    }
}
