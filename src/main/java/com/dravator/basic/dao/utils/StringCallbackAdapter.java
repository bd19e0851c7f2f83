package com.dravator.basic.dao.utils;

import android.content.Context;

import com.dravator.basic.common.utils.SPUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Told the path of an installed X5 core: marks the core installed ("x5InitStatus" 1) and starts it.
 */
public final class StringCallbackAdapter implements Function1<String, Unit> {
    public final int mode;
    public final Context context;

    public StringCallbackAdapter(int mode, Context context) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public Unit invoke(String installedPath) {
        SPUtils.putInt2(1, "x5InitStatus", context);
        TbsUtil.initCore(context, false);
        return Unit.INSTANCE;
    }
}
