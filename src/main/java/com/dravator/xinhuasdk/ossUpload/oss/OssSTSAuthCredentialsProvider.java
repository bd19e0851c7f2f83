/*
 * Gets a temporary OSS credential by sending a blocking GET to authServerUrl with OkHttp and
 * parsing the response body as PolicyOssSTSAuthData with Gson. Each failure on that path reaches
 * the OSS SDK as a ClientException.
 */
package com.dravator.xinhuasdk.ossUpload.oss;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.google.gson.Gson;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OSS 使用STS签名服务
 */
public class OssSTSAuthCredentialsProvider extends OSSAuthCredentialsProvider {
    protected OssSTSAuthCredentialsProvider() {
        super(null);
    }

    public String authServerUrl;//服务器授权地址：用来向服务器申请临时密钥

    @Override
    public final void setAuthServerUrl(String authServerUrl) {
        // Stores the URL only in this class's field, which getFederationToken reads on every call.
        this.authServerUrl = authServerUrl;
    }

    /**
     * 向授权服务器请求并解析临时令牌
     */
    @Override
    public final OSSFederationToken getFederationToken() throws ClientException {
        String ret = null;
        try {
            OkHttpClient client = new OkHttpClient();
            // A malformed URL makes HttpUrl.parse return null, and the NullPointerException that
            // follows is wrapped below.
            HttpUrl url = HttpUrl.parse(authServerUrl).newBuilder()
                    .build();
            Request.Builder builder = new Request.Builder();
            builder.method("GET", null);
            builder.url(url);
            Request request = builder.build();
            Call call = client.newCall(request);
            Response response = call.execute();
            if (response.body() != null) {
                ret = response.body().string();
            }
            // Gson returns null for a null or empty body, which leads to the error branch.
            OssSTSAuthData ossSTSAuthDecoder = new Gson().fromJson(ret, PolicyOssSTSAuthData.class);
            if (ossSTSAuthDecoder != null) {
                OSSFederationToken token = new OSSFederationToken(null, null, null, null);
                return token;
            } else {
                throw new ClientException("OSS安全令牌数据解析错误");
            }
        } catch (Exception e) {
            // Every exception is wrapped here, including the ClientException from the else branch,
            // so that one arrives nested inside another ClientException.
            throw new ClientException(e);
        }
    }

}
