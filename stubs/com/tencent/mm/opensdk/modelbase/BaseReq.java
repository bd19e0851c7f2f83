// Stand-in for the WeChat OpenSDK (its served jar fails JVM bytecode verification): a request to WeChat.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;
    public String openId;

    public abstract int getType();
}
