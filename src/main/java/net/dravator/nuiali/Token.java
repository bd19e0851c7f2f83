package net.dravator.nuiali;

import java.io.Serializable;

/**
 * A speech-service token with its app key, kept Java-serialized in token_save until it expires.
 */
public class Token implements Serializable {

    private final String appKey;
    private final String token;
    /** Expiry time in milliseconds since the epoch. */
    private final long expireTime;

    public Token(String appKey, String token, long expireTime) {
        this.appKey = appKey;
        this.token = token;
        this.expireTime = expireTime;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getToken() {
        return token;
    }

    /** True once the expiry time has passed, so a new token must be fetched. */
    public boolean verifyTokenTimeOut() {
        return System.currentTimeMillis() >= expireTime;
    }
}
