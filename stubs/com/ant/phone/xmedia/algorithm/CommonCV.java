// Stand-in for Alipay mPaaS / ZOLOZ (not served here): the common vision algorithm's start options.
package com.ant.phone.xmedia.algorithm;

public class CommonCV {

    public static class Options {
        public String algoConfig;
        public String xnnConfig;
        public int roiImageOutput;
        public int resultImageOutput;
    }
}
