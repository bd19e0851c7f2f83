package net.dravator.miniprogram;

import kotlin.jvm.functions.Function1;

import net.dravator.miniprogram.beans.MPAppBean;

public final class AppBeanFunction implements Function1 {
    public final int mode;
    public final Function1 function;
    public final MPAppBean bean;

    public AppBeanFunction(Function1 function, MPAppBean bean, int mode) {
        this.mode = mode;
        this.function = function;
        this.bean = bean;
    }

    @Override
    public final Object invoke(Object p) {
        // Mode 0 goes to MiniAppObserver and any other value to MiniAppLoader. A non-null argument
        // that is not an MPAppBean throws ClassCastException.
        switch (mode) {
            case 0:
                return MiniAppObserver.notifyBeanLoaded(function, bean, (MPAppBean) p);
            default:
                return MiniAppLoader.notifyBeanLoaded(function, bean, (MPAppBean) p);
        }
    }
}
