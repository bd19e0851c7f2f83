package com.dravator.module_uar.statistic;

import java.util.HashMap;

/**
 * One process-wide map from a page fragment's hashCode to its column; HashMap has no
 * synchronization of its own.
 */
public class Modules {
    /** 存放栏目code与栏目对象映射 */
    public final HashMap<Integer, Module> modules;

    private Modules() {
        modules = new HashMap<>();
    }

    public static final Modules INSTANCE = new Modules();
}
