// Stand-in for Tencent COS (not served here): temporary session credentials.
package com.tencent.qcloud.core.auth;

public class SessionQCloudCredentials implements QCloudLifecycleCredentials {
    private final String secretId;
    private final String secretKey;
    private final String token;
    private final long beginTime;
    private final long expiredTime;

    public SessionQCloudCredentials(String secretId, String secretKey, String token, long beginTime, long expiredTime) {
        this.secretId = secretId;
        this.secretKey = secretKey;
        this.token = token;
        this.beginTime = beginTime;
        this.expiredTime = expiredTime;
    }
}
