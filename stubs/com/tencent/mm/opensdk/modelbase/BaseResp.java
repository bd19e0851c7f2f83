// Stand-in for the WeChat OpenSDK (its served jar fails JVM bytecode verification): a response from WeChat.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public int errCode;
    public String errStr;
    public String transaction;
    public String openId;

    public abstract int getType();
}
