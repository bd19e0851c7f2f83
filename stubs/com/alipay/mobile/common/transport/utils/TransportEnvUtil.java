// Stand-in for the Alipay mPaaS transport (not served here): the context the transport was started with; it is never started here, so there is none.
package com.alipay.mobile.common.transport.utils;

import android.content.Context;

public class TransportEnvUtil {

    public static Context getContext() {
        return null;
    }
}
