/*
 * Implements a Kotlin Function1 that binds six values from an XhJsCallback2 flow. It forwards
 * them, plus the single argument it receives, to one of three static result handlers on
 * XhJsCallback2. The type code picks the handler and also fixes what the argument must be: an
 * Intent for 1, and a Boolean for 0 and for every other code. Every branch returns Unit.INSTANCE,
 * as a Kotlin Unit lambda expects.
 */
package com.dravator.basic.core.js;

import kotlin.Unit;

import android.content.Intent;

import com.dravator.basic.core.widget.web.miniprogram.AppBean;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import net.dravator.jssdk.JsCallback2;

public final class CallbackFunction1 implements Function1 {
    public final int type;
    public final XhJsCallback2 xhJsCallback;
    public final JsCallback2 jsCallback;
    public final boolean multipleOne;
    public final String name;
    public final AppBean appBean;
    public final ArrayList resultList;

    public CallbackFunction1(XhJsCallback2 xhJsCallback, JsCallback2 jsCallback, boolean multipleOne, String name, AppBean appBean, ArrayList resultList, int type) {
        this.type = type;
        this.xhJsCallback = xhJsCallback;
        this.jsCallback = jsCallback;
        this.multipleOne = multipleOne;
        this.name = name;
        this.appBean = appBean;
        this.resultList = resultList;
    }

    @Override
    public final Object invoke(Object o) {
        switch (type) {
            case 0:
                XhJsCallback2.onCheckResult(xhJsCallback, jsCallback, multipleOne, name, appBean, resultList, (Boolean) o);
                return Unit.INSTANCE;
            case 1:
                XhJsCallback2.onIntentResult(xhJsCallback, jsCallback, multipleOne, name, appBean, resultList, (Intent) o);
                return Unit.INSTANCE;
            // Codes other than 0 and 1, such as 2, take the confirm path and cast the argument to
            // Boolean.
            default:
                XhJsCallback2.onConfirmResult(xhJsCallback, jsCallback, multipleOne, name, appBean, resultList, (Boolean) o);
                return Unit.INSTANCE;
        }
    }
}
