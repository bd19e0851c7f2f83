// Stand-in for Alipay mPaaS / ZOLOZ (not served here): an event on the verify page's bridge.
package com.alipay.mobile.android.verify.bridge.protocol;

public class BridgeEvent {
}
