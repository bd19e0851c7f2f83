// Stand-in for the WeChat OpenSDK (its served jar fails JVM bytecode verification): the SDK's log, which this stand-in never writes to.
package com.tencent.mm.opensdk.utils;

public class Log {

    public static void setLogImpl(ILog log) {
    }
}
