/*
 * Adds nothing to the SDK's WeChat callback base activity; all behaviour is inherited.
 */
package com.altetro.lib.unisdk.wxapi;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {

}
