// Stand-in for the PingAn face SDK (not served here): the liveness check settings.
package com.pingan.ai.face.control;

import java.util.HashMap;

public class LiveFaceConfig {
    private final HashMap<String, String> extensionMap;
    private final float farThreshold;

    private LiveFaceConfig(LiveFaceConfigBuilder builder) {
        extensionMap = builder.extensionMap;
        farThreshold = builder.farThreshold;
    }

    public static class LiveFaceConfigBuilder {
        private HashMap<String, String> extensionMap = new HashMap<>();
        private float farThreshold;

        public LiveFaceConfigBuilder extensionMap(HashMap<String, String> map) {
            extensionMap = map;
            return this;
        }

        public LiveFaceConfigBuilder farThreshold(float threshold) {
            farThreshold = threshold;
            return this;
        }

        public LiveFaceConfig build() {
            return new LiveFaceConfig(this);
        }
    }
}
