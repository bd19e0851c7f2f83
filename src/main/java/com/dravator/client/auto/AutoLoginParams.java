package com.dravator.client.auto;

/**
 * A page's auto-login request: the address to return to once the user is signed in.
 */
public class AutoLoginParams {
    private String ryredirect;

    public String getRyredirect() {
        return ryredirect;
    }
}
