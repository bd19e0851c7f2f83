/*
 * Holds the shared static map that ActiveAnimationListener creates and updates.
 */
package com.dravator.carousel;

import java.util.HashMap;

public class ViewPagerScrollHelper {
    public static HashMap activeAnimations;
}
