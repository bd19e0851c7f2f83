// Stand-in for the DCloud uni-app / uniMP SDK (not served here): the runtime's start-up options.
package io.dcloud.feature.sdk;

import java.util.List;

/**
 * Each Builder setter ignores its argument and returns the same builder; build returns that
 * builder's one empty config.
 */
public class DCSDKInitConfig {
    private DCSDKInitConfig() {
    }

    public static class Builder {
        private final DCSDKInitConfig config = new DCSDKInitConfig();

        public Builder setCapsule(boolean capsule) {
            return this;
        }

        public Builder setMenuDefFontSize(String size) {
            return this;
        }

        public Builder setMenuDefFontColor(String color) {
            return this;
        }

        public Builder setMenuDefFontWeight(String weight) {
            return this;
        }

        public Builder setMenuActionSheetItems(List<MenuActionSheetItem> items) {
            return this;
        }

        public Builder setEnableBackground(boolean enable) {
            return this;
        }

        public Builder setCapsuleButtonStyle(DCUniMPCapsuleButtonStyle style) {
            return this;
        }

        public Builder setUniMPFromRecents(boolean fromRecents) {
            return this;
        }

        public DCSDKInitConfig build() {
            return config;
        }
    }
}
