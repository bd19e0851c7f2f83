// Stand-in for the Alipay mPaaS transport (not served here): the request crypto client; its native library is not here, so it cannot be set up.
package com.alipay.mobile.common.mpaas_crypto;

public class Client {

    public boolean init(String rsaPublicKey, String eccPublicKey, String smPublicKey, String iv) {
        return false;
    }

    public String error() {
        return "mpaas crypto library not available";
    }
}
