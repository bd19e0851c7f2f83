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
        // Mode 0 is MiniAppObserver's download-start callback and any other value MiniAppLoader's;
        // both report DownloadStart for the bean they were built with.
        switch (mode) {
            case 0:
                return function.invoke(new DownloadStart(bean));
            default:
                return function.invoke(new DownloadStart(bean));
        }
    }
}
