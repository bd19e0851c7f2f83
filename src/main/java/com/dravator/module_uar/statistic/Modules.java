package com.dravator.module_uar.statistic;

import java.util.HashMap;

/**
 * One process-wide map keyed by the page fragment's hashCode; HashMap has no synchronization of its own.
 */
public class Modules {
    /** 存放页面fragment的hashCode与栏目对象映射 */
    public final HashMap<Integer, Module> modules;

    private Modules() {
        modules = new HashMap<>();
    }

    public static final Modules INSTANCE = new Modules();
}
