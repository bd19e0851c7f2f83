// Stand-in for Alipay mPaaS / ZOLOZ (not served here): the OCR algorithm's start options.
package com.ant.phone.xmedia.algorithm;

public class OCR {

    public static class Options {
        public String algoConfig;
        public String xnnConfig;
        public int roiImageOutput;
        public int resultImageOutput;
    }
}
