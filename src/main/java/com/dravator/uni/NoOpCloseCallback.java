/*
 * Supplies a mini-program close listener whose onClose ignores the closing app id.
 */
package com.dravator.uni;

import io.dcloud.feature.sdk.Interface.IUniMPOnCloseCallBack;

public final class NoOpCloseCallback implements IUniMPOnCloseCallBack {
    @Override
    public final void onClose(String appId) {
    }
}
