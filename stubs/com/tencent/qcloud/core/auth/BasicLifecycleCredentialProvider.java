// Stand-in for Tencent COS (not served here): hands out fresh credentials when asked.
package com.tencent.qcloud.core.auth;

public abstract class BasicLifecycleCredentialProvider {

    protected abstract QCloudLifecycleCredentials fetchNewCredentials();
}
