// Stand-in for Umeng share (socialize, not served here): share settings (which WeChat mini-program version a card opens).
package com.umeng.socialize;

public class Config {
    private static int miniType;

    public static void setMiniTest() {
        miniType = 1;
    }

    public static void setMiniPreView() {
        miniType = 2;
    }
}
