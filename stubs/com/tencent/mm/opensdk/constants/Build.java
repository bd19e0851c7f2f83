// Stand-in for the WeChat OpenSDK (its served jar fails JVM bytecode verification): the WeChat API level that WeChat Pay needs.
package com.tencent.mm.opensdk.constants;

public final class Build {
    public static final int PAY_SUPPORTED_SDK_INT = 570425345;

    private Build() {
    }
}
