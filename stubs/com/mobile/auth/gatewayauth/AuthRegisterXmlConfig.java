// Stand-in for Aliyun phone-number auth (gatewayauth, not served here): a custom layout added to the auth page.
package com.mobile.auth.gatewayauth;

import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

public class AuthRegisterXmlConfig {
    private int layoutId;
    private AbstractPnsViewDelegate delegate;

    public static class Builder {
        private final AuthRegisterXmlConfig config = new AuthRegisterXmlConfig();

        public Builder setLayout(int layoutId, AbstractPnsViewDelegate delegate) {
            config.layoutId = layoutId;
            config.delegate = delegate;
            return this;
        }

        public AuthRegisterXmlConfig build() {
            return config;
        }
    }
}
