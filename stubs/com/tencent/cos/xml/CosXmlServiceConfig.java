// Stand-in for Tencent COS (not served here): the COS region and connection settings.
package com.tencent.cos.xml;

public class CosXmlServiceConfig {
    private String region;
    private boolean https;
    private boolean debuggable;

    public static class Builder {
        private final CosXmlServiceConfig config = new CosXmlServiceConfig();

        public Builder setRegion(String region) {
            config.region = region;
            return this;
        }

        public Builder isHttps(boolean https) {
            config.https = https;
            return this;
        }

        public Builder setDebuggable(boolean debuggable) {
            config.debuggable = debuggable;
            return this;
        }

        /**
         * Hands out the same config on each call; COS builds a new one.
         */
        public CosXmlServiceConfig builder() {
            return config;
        }
    }
}
