/*
 * Process-wide leader flag and level in public statics; isLeader starts false.
 */
package com.dravator.basic.common.utils;

public class LeaderUtils {

    public static int leaderLevel;

    public static boolean isLeader = false;

}
