// Stand-in for the WeChat OpenSDK (its served jar fails JVM bytecode verification): a web page shared to WeChat.
package com.tencent.mm.opensdk.modelmsg;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;
}
