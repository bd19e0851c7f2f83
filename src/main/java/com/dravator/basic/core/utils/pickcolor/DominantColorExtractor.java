/*
 * Supplies the Cluster type used by PickColorUtil's color grouping: a fixed center color paired
 * with a growing list of member pixels.
 */
package com.dravator.basic.core.utils.pickcolor;

import java.util.ArrayList;

/**
 * 主色提取工具类
 */
public class DominantColorExtractor {

    public static class Cluster {
        public final int center;
        public final ArrayList<Integer> members;

        public Cluster(int center) {
            this.center = center;
            this.members = new ArrayList<>();
        }
    }

}
