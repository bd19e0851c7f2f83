package com.dravator.gsyplayer;

/**
 * App-wide switches of the "not on Wi-Fi" confirmation the players ask before playing over
 * mobile data.
 */
public class GSYWifiTipsManager {
    /** Players ask before playing over mobile data. */
    public static boolean tipsEnabled;
    /** This site wants the question too (set at start-up for those sites). */
    public static boolean siteTipsEnabled;
    /** The user has accepted mobile data; no player asks again while the app runs. */
    public static boolean allowMobileData;
}
