/*
 * Checks user text or an image URL against a remote content scan service and reports the outcome
 * to a VerifyListener as passed, failed or an error message. verifyText and verifyImage reject
 * empty input, then either use the caller's token or first fetch one through UserService, caching
 * it locally if it has not expired. sendScanRequest builds the JSON task and signs it with
 * HMAC-SHA1 over the string that buildSignString assembles from the request headers. It then posts
 * the request asynchronously through OkHttp, whose callback parses the JSON reply and calls the
 * listener.
 */
package com.dravator.basic.dao.utils;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.Utils;
import com.dravator.basic.common.widget.LoadingDialog;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.params.community.CommentParams;
import com.dravator.basic.dao.model.response.alireview.ALIWordScanResult;
import com.dravator.basic.dao.model.response.alireview.ALiScanResult;
import com.dravator.basic.dao.model.response.alireview.AliTokenResponse;
import com.dravator.basic.dao.model.response.alireview.ImageScanTaskBean;
import com.dravator.basic.dao.services.UserService;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.SimpleTimeZone;
import java.util.TreeMap;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

public class VerifyUtils {
    /**
     * Builds the string to sign: the method line, then the Accept, Content-MD5, Content-Type and
     * Date values, each newline-terminated and empty when absent. Next come every x-acs- header as
     * lowercased name:value lines sorted by name, and finally the scan path. The headers signed
     * here must be the ones sent, and the flag must match the URL path chosen in sendScanRequest,
     * or the signature will not match the request.
     */
    public static String buildSignString(Headers headers, boolean forImageScan) {
        StringBuilder signBuilder = new StringBuilder();
        signBuilder.append("POST").append("\n");

        signBuilder.append(headers.get("Accept") != null ? headers.get("Accept") : "").append("\n");
        signBuilder.append(headers.get("Content-MD5") != null ? headers.get("Content-MD5") : "").append("\n");
        signBuilder.append(headers.get("Content-Type") != null ? headers.get("Content-Type") : "").append("\n");
        signBuilder.append(headers.get("Date") != null ? headers.get("Date") : "").append("\n");
        // TreeMap orders names ascending, so x-acs-security-token precedes x-acs-signature-method,
        // which precedes x-acs-signature-nonce and then x-acs-version; repeated names keep only
        // the last value.
        TreeMap<String, String> map = new TreeMap<>();
        for (int i = 0; i < headers.size(); ++i) {
            // Names are lowercased both for the prefix match and for the signed line, so header
            // case in the request does not change the signature.
            String key = headers.name(i).toLowerCase();
            String value = headers.value(i);
            if (key.startsWith("x-acs-")) {
                map.put(key, value);
            }
        }
        StringBuilder canonicalizedHeaders = new StringBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            canonicalizedHeaders.append(entry.getKey()).append(':').append(entry.getValue()).append("\n");
        }
        signBuilder.append(canonicalizedHeaders.toString()).append(forImageScan ? "/green/image/scan" : "/green/text/scan");
        return signBuilder.toString();
    }

    /**
     * @param response       验证所需要的token
     * @param representation 进行文本验证的文本或者图片地址
     * @param listener       验证结果回调
     * @param isImage        是否是图片验证  否则文本验证
     */
    public static void sendScanRequest(AliTokenResponse response, String representation, VerifyListener listener, boolean isImage) {
        // The body always carries exactly one task, holding either a URL or content; the scene
        // list differs by mode.
        ImageScanTaskBean imageScanTaskBean = new ImageScanTaskBean();
        ImageScanTaskBean.TasksBean tasksBean = new ImageScanTaskBean.TasksBean();
        if (isImage) {
            tasksBean.setUrl(representation);
        } else {
            tasksBean.setContent(representation);
        }
        ArrayList<ImageScanTaskBean.TasksBean> tasksBeans = new ArrayList<>();
        tasksBeans.add(tasksBean);
        imageScanTaskBean.setTasks(tasksBeans);
        ArrayList<String> scenes = new ArrayList<>();
        if (isImage) {
            scenes.add("porn");
            scenes.add("terrorism");
        } else {
            scenes.add("antispam");
        }
        imageScanTaskBean.setScenes(scenes);
        String json = new Gson().toJson(imageScanTaskBean);
        // Body-level logging prints headers and bodies through DispatchingRxCallback(4) as the
        // logger; as a network interceptor it sees the final outgoing headers.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new DispatchingRxCallback(4)).setLevel(HttpLoggingInterceptor.Level.BODY);
        // keep credentials out of the request log
        interceptor.redactHeader("Authorization");
        interceptor.redactHeader("x-acs-security-token");
        OkHttpClient client = new OkHttpClient.Builder().addNetworkInterceptor(interceptor).build();
        RequestBody body = RequestBody.create(MediaType.parse("application/json;"), json);
        String uuid = UUID.randomUUID().toString();
        String md5Base64 = "";
        try {
            // Content-MD5 is computed over the exact JSON sent as the body, so the body must not
            // change after this point.
            md5Base64 = Base64.encodeToString(
                    MessageDigest.getInstance("MD5").digest(json.getBytes(Charset.forName("UTF-8"))), Base64.DEFAULT);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Base64.DEFAULT ends its output with a newline: a 16-byte MD5 gives 24 characters plus
        // that newline, which trim removes. If MD5 is unavailable, the header value stays empty.
        String contentMD5 = md5Base64.trim();

        //"Thu, 26 Sep 2019 15:16:10 GMT"
        DateFormat sdf = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss", Locale.US);
        // Locale.US keeps day and month names in English, and the zero-offset zone makes the
        // formatted clock time GMT.
        sdf.setTimeZone(new SimpleTimeZone(0, "GMT"));
        // 用强制字符串替换，达到GMT时间
        String date = sdf.format(new Date()) + " GMT";

        // The same Headers instance is both signed and sent, so every signed value matches the
        // request. The nonce is a fresh random UUID per call, so two identical submissions still
        // differ.
        Headers headers = new Headers.Builder()
                .add("Accept", "application/json")
                .add("Content-Type", "application/json;; charset=utf-8")
                .add("Content-MD5", contentMD5).add("x-acs-security-token", response.getCredentials().getSecurityToken())
                .add("Date", date).add("x-acs-signature-method", "HMAC-SHA1")
                .add("x-acs-signature-nonce", uuid)
                .add("x-acs-signature-version", "1.0").add("x-acs-version", "2018-05-09").build();

        String accessKeySecret = response.getCredentials().getAccessKeySecret();
        String accessKeyId = response.getCredentials().getAccessKeyId();
        String signature = null;
        try {
            // Signs with the temporary secret from the token; a 20-byte HMAC-SHA1 result encodes
            // to 28 Base64 characters once the trailing newline is trimmed.
            String str = buildSignString(headers, isImage);
            byte[] secretBytes = accessKeySecret.getBytes("UTF-8");

            // Generate a key for the HMAC-SHA1 keyed-hashing algorithm
            SecretKeySpec key = new SecretKeySpec(secretBytes, "HmacSHA1");

            // Get a Mac instance for HMAC-SHA1 and initialize it with the HMAC-SHA1 key
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(key);

            // encode it to base64 and write it back to the string.
            byte[] rawHmac = mac.doFinal(str.getBytes("UTF-8"));
            signature = Base64.encodeToString(rawHmac, Base64.DEFAULT).trim();

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Authorization is added after signing and is not part of the string to sign, since
        // buildSignString only takes x-acs- headers and the four standard ones.
        String authorization = "acs " + accessKeyId + ":" + signature;

        Request request = new Request.Builder().url("https://green.cn-shanghai.aliyuncs.com" + (isImage ? "/green/image/scan" : "/green/text/scan")).post(body)
                .headers(headers).addHeader("Authorization", authorization).build();
        // enqueue returns at once; the listener is called later from OkHttp's callback thread, so
        // listeners that touch UI must switch threads themselves.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures report a fixed message rather than the exception.
                listener.onVerifyError("请求失败");
            }

            @Override
            public void onResponse(Call call, Response response) {
                int code = response.code();
                if (code == 200) {
                    if (isImage) {//图片检测
                        try {
                            String s = response.body().string();
                            // Collects the label of every result whose suggestion is anything
                            // other than pass; a reply with no data or no results collects nothing
                            // and counts as passed.
                            ArrayList<String> failedStrs = new ArrayList<>();
                            ALiScanResult aLiScanResult = new Gson().fromJson(s, ALiScanResult.class);
                            if (aLiScanResult != null && aLiScanResult.getData() != null) {
                                for (ALiScanResult.DataBean dataBean : aLiScanResult.getData()) {
                                    if (dataBean != null && dataBean.getResults() != null && !dataBean.getResults().isEmpty()) {
                                        for (ALiScanResult.DataBean.ResultsBean resultsBean : dataBean.getResults()) {
                                            if (!TextUtils.equals(resultsBean.getSuggestion(), "pass")) {
                                                failedStrs.add(resultsBean.getLabel());
                                            }
                                        }
                                    }
                                }
                            }
                            // A single failed label, for example suggestions pass and block across
                            // two results, turns the whole check into a failure.
                            if (failedStrs.isEmpty()) {
                                listener.onVerifyPassed();
                            } else {
                                for (int index = 0; index < failedStrs.size(); index++) {
                                    String failedStr = failedStrs.get(index);
                                    if (index < failedStrs.size() - 1) {
                                        failedStr = failedStr + ",";
                                    }
                                }
                                listener.onVerifyFailed();
                            }
                        } catch (IOException | JsonSyntaxException e) {
                            // Unreadable or malformed bodies report a parse error instead of pass
                            // or fail.
                            listener.onVerifyError("解析错误");
                        }
                        LoadingDialog.dismissLoading();
                    } else {//文字检测
                        try {
                            String s = response.body().string();
                            // isFail alone decides the outcome; failedStrs only gathers the
                            // offending substrings.
                            boolean isFail = false;
                            ArrayList<String> failedStrs = new ArrayList<>();
                            ALIWordScanResult aliWordScanResult = new Gson().fromJson(s, ALIWordScanResult.class);
                            if (aliWordScanResult != null && aliWordScanResult.getData() != null) {
                            for (ALIWordScanResult.DataBean dataBean : aliWordScanResult.getData()) {
                                if (dataBean == null || dataBean.getResults() == null) {
                                    continue;
                                }
                                for (ALIWordScanResult.DataBean.ResultsBean resultsBean : dataBean.getResults()) {
                                    if (!TextUtils.equals(resultsBean.getSuggestion(), "pass")) {
                                        isFail = true;
                                        // Details locate the flagged words inside the submitted
                                        // content; a result without details still marks the check
                                        // as failed.
                                        List<ALIWordScanResult.DataBean.ResultsBean.DetailsBean> details = resultsBean.getDetails();
                                        if (details == null) {
                                            continue;
                                        }
                                        for (ALIWordScanResult.DataBean.ResultsBean.DetailsBean detailsBean : details) {
                                            if (detailsBean.getContexts() == null) {
                                                break;
                                            }
                                            for (ALIWordScanResult.DataBean.ResultsBean.DetailsBean.ContextsBean contextsBean : detailsBean.getContexts()) {
                                                if (contextsBean != null && contextsBean.getPositions() != null && !contextsBean.getPositions().isEmpty()) {
                                                    for (ALIWordScanResult.DataBean.ResultsBean.DetailsBean.ContextsBean.PositionsBean positionsBean : contextsBean.getPositions()) {
                                                        String content = dataBean.getContent();
                                                        // substring treats the end as exclusive: content
                                                        // abcdef with start 1 and end 3 yields bc.
                                                        String substring = content.substring(positionsBean.getStartPos(), positionsBean.getEndPos());
                                                        failedStrs.add(dataBean.getContent().substring(positionsBean.getStartPos(), positionsBean.getEndPos()));
                                                    }
                                                } else {
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            }
                            // Passes when no result suggested anything other than pass, which
                            // includes replies with no data.
                            if (!isFail) {
                                LoadingDialog.dismissLoading();
                                listener.onVerifyPassed();
                            } else {
                                if (failedStrs.size() > 0) {
                                    // Keeps the first occurrence of each substring in order, so
                                    // bad, x, bad becomes bad, x.
                                    ArrayList<String> removeDuplicateList = new ArrayList<>();
                                    for (String failedStr : failedStrs) {
                                        boolean contains = false;
                                        for (String str : removeDuplicateList) {
                                            if (TextUtils.equals(failedStr, str)) {
                                                contains = true;
                                                break;
                                            }
                                        }
                                        if (!contains) {
                                            removeDuplicateList.add(failedStr);
                                        }
                                    }
                                    for (int index = 0; index < removeDuplicateList.size(); index++) {
                                        String failedStr = removeDuplicateList.get(index);
                                        if (index < removeDuplicateList.size() - 1) {
                                            failedStr = failedStr + ",";
                                        }
                                    }
                                    listener.onVerifyFailed();
                                } else {
                                    listener.onVerifyFailed();

                                }

                            }
                        } catch (IOException | JsonSyntaxException e) {
                            listener.onVerifyError("解析错误");

                        }
                        // Dismissal runs after any outcome of the text branch, including parse
                        // errors.
                        LoadingDialog.dismissLoading();
                    }
                } else {
                    // Non-200 replies are closed unread and reported by their status code, for
                    // example 403.
                    response.close();
                    listener.onVerifyError(String.valueOf(response.code()));
                }

            }
        });


    }

    /**
     * 图片验证
     */
    public static void verifyImage(AliTokenResponse response, String urlString, VerifyListener listener) {
        // Empty URLs fail at once without a network call. A token with credentials is used
        // directly; otherwise a token is fetched first and the scan starts from its callback.
        if (!TextUtils.isEmpty(urlString)) {
            if (response != null && response.getCredentials() != null) {
                sendScanRequest(response, urlString, listener, true);
            } else {
                Retrofit retrofit = RetrofitManager.getInstance().retrofit;
                UserService userService = retrofit.create(UserService.class);
                CommentParams params = new CommentParams();
                retrofit2.Call<AliTokenResponse> aliToken = userService.getAliToken(params.getMapNotNull());
                aliToken.enqueue(new retrofit2.Callback<AliTokenResponse>() {
                    @Override
                    public void onFailure(retrofit2.Call<AliTokenResponse> call, Throwable t) {
                        // Reports the string form of the failure's cause, which is "null" when the
                        // throwable has no cause.
                        String s = String.valueOf(t.getCause());
                        listener.onVerifyError(s);
                    }

                    @Override
                    public void onResponse(retrofit2.Call<AliTokenResponse> call, retrofit2.Response<AliTokenResponse> response) {
                        int code = response.code();
                        if (code == 200) {
                            AliTokenResponse tokenResponse = response.body();
                            if (tokenResponse != null) {
                                if (tokenResponse.isSuccess()) {
                                    LocalDataManager localDataManager =
                                            new LocalDataManager(Utils.getContext());
                                    if (tokenResponse.getCredentials() != null) {
                                        //过期时间
                                        long expiration = DateUtils.parseToMillis(tokenResponse.getCredentials().getExpiration(), "yyyy-MM-dd HH:mm:ss");
                                        long currentTime = System.currentTimeMillis();
                                        if (currentTime < expiration) {
                                            //未过期，进行本地缓存
                                            Gson gson = new Gson();
                                            String toJsonString = gson.toJson(tokenResponse);
                                            localDataManager.cache.putString("ali_token", toJsonString);
                                        }
                                    }
                                    sendScanRequest(tokenResponse, urlString, listener, true);
                                } else {
                                    // A token reply marked unsuccessful reports the server's msg.
                                    listener.onVerifyError(tokenResponse.msg);

                                }
                            } else {
                                // A 200 reply with no body reports 200 as the error text.
                                listener.onVerifyError(String.valueOf(response.code()));

                            }
                        } else {
                            listener.onVerifyError(String.valueOf(response.code()));

                        }
                    }

                });
            }
        } else {
            listener.onVerifyError("检测词为空");
        }
    }

    /**
     * 文字验证
     */
    public static void verifyText(AliTokenResponse response, String contentStr, VerifyListener listener) {
        // Mirrors verifyImage step for step, differing only in sending the text as content with
        // the antispam scene.
        if (!TextUtils.isEmpty(contentStr)) {
            if (response != null && response.getCredentials() != null) {
                sendScanRequest(response, contentStr, listener, false);
            } else {
                Retrofit retrofit = RetrofitManager.getInstance().retrofit;
                UserService userService = retrofit.create(UserService.class);
                CommentParams params = new CommentParams();
                retrofit2.Call<AliTokenResponse> aliToken = userService.getAliToken(params.getMapNotNull());
                aliToken.enqueue(new retrofit2.Callback<AliTokenResponse>() {
                    @Override
                    public void onFailure(retrofit2.Call<AliTokenResponse> call, Throwable t) {
                        String s = String.valueOf(t.getCause());
                        listener.onVerifyError(s);
                    }

                    @Override
                    public void onResponse(retrofit2.Call<AliTokenResponse> call, retrofit2.Response<AliTokenResponse> response) {
                        int code = response.code();
                        if (code == 200) {
                            AliTokenResponse tokenResponse = response.body();
                            if (tokenResponse != null) {
                                if (tokenResponse.isSuccess()) {
                                    LocalDataManager localDataManager =
                                            new LocalDataManager(Utils.getContext());
                                    if (tokenResponse.getCredentials() != null) {
                                        //过期时间
                                        long expiration = DateUtils.parseToMillis(tokenResponse.getCredentials().getExpiration(), "yyyy-MM-dd HH:mm:ss");
                                        long currentTime = System.currentTimeMillis();
                                        if (currentTime < expiration) {
                                            //未过期，进行本地缓存
                                            Gson gson = new Gson();
                                            String toJsonString = gson.toJson(tokenResponse);
                                            localDataManager.cache.putString("ali_token", toJsonString);
                                        }
                                    }
                                    sendScanRequest(tokenResponse, contentStr, listener, false);
                                } else {
                                    listener.onVerifyError(tokenResponse.msg);

                                }
                            } else {
                                listener.onVerifyError(String.valueOf(response.code()));

                            }
                        } else {
                            listener.onVerifyError(String.valueOf(response.code()));

                        }
                    }

                });
            }
        } else {
            // Empty text fails with the same message as an empty image URL.
            listener.onVerifyError("检测词为空");
        }
    }
}
