/*
 * Holds a raw, static list filled once at class load with XYRadioPlayerInstance.INSTANCE and then
 * BroadcastDetailPlayerInstance.INSTANCE.
 */
package com.dravator.basic.core.widget.floatView;

import java.util.ArrayList;

/**
 * 播放器单例工厂类注册表，对于新添加的播放器，需要手动注册
 */

public class PlayerInstanceRegistry {

    public static final ArrayList instances;

    static {
        instances = new ArrayList<>();
        instances.add(XYRadioPlayerInstance.INSTANCE);
        instances.add(BroadcastDetailPlayerInstance.INSTANCE);
    }

}
