// Stand-in for the WeChat OpenSDK (its served jar fails JVM bytecode verification): a log sink for the SDK.
package com.tencent.mm.opensdk.utils;

public interface ILog {
}
