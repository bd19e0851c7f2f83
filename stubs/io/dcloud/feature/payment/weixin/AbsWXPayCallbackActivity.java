// Stand-in for the DCloud uni-app / uniMP SDK (not served here): the activity WeChat Pay returns to; WeChat is not here, so it has nothing to handle and closes.
package io.dcloud.feature.payment.weixin;

import android.app.Activity;
import android.os.Bundle;

public class AbsWXPayCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
