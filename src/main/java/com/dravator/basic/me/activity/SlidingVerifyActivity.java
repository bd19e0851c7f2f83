package com.dravator.basic.me.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.me.R;

/**
 * Slide verification before a code is sent (used when the "isUseSlideVerifyCode" setting is on).
 * Callers start it for a result and read the passed check's id from the "slidingVerifyId" extra.
 * No slide-verification service is reachable from this app, so no check can pass here: the page
 * says so and closes with RESULT_CANCELED, and the caller sends no code.
 */
@Route(path = "/me/activity/SlidingVerifyActivity")
public class SlidingVerifyActivity extends BaseActivity {

    @Override
    public int getContentView() {
        return R.layout.activity_sliding_verify;
    }

    @Override
    public void initData() {
        setResult(RESULT_CANCELED);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
