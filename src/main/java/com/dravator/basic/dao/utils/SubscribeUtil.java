/*
 * Holds the last subscription update count as a string, starting at "0", and the event type that
 * carries it.
 */
package com.dravator.basic.dao.utils;

public class SubscribeUtil {

    public static String updateCount = "0";

    public static class SubscribeUpdateCountData {
        public final String count;

        public SubscribeUpdateCountData(String count) {
            this.count = count;
        }
    }

}
