/*
 * Dispatches a verification request, chosen by a business-type value in the params map, to one of
 * three routes. The routes are an Alipay deep link for FACE_ALIPAY_SDK, the ZOLOZ ZIMFacade or a
 * container dialog for FACE_SDK and LIVINGNESS_SDK, and OCR detection through OCRService for the
 * remaining type. Every outcome goes back through the caller's ICallback as a string map whose
 * "resultStatus" key carries the code. Subclasses supply the Activity and expose these methods
 * through IService.
 */
package com.alipay.mobile.android.verify.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.alipay.face.api.ZIMCallback;
import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.alipay.face.api.ZIMResponse;
import com.alipay.face.log.RecordService;
import com.alipay.mobile.android.verify.OCRType;
import com.alipay.mobile.android.verify.logger.Logger;
import com.alipay.mobile.android.verify.sdk.interfaces.ICallback;
import com.alipay.mobile.android.verify.sdk.interfaces.IService;
import com.mpaas.android.verify.ocr.OCRCallback;
import com.mpaas.android.verify.ocr.OCRService;
import com.mpaas.android.verify.ocr.OCRServiceFactory;
import com.mpaas.ocr.api.MPOCRConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Subclasses implement IService and supply the Activity that startVerify and getBizCodeValue need.
 */
public abstract class AbstractVerifyService implements IService {

    /**
     * Each OCR request overwrites this field, which keeps the created service referenced after
     * startVerify returns.
     */
    private OCRService ocrService;

    public AbstractVerifyService() {
        SdkBootstrap.init();
    }

    private BizCode resolveBizCode(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            return BizCode.FACE_ALIPAY;
        } else {
            return BizCode.FACE_APP;
        }
    }

    public String getBizCodeValue(Context context) {
        BizCode bizCode = resolveBizCode(context);
        return bizCode.getValue();
    }

    /**
     * A null params map returns without calling the callback. A missing url, type or image answers
     * "4000", and a thrown exception answers an empty map. Depending on the route, the callback
     * runs synchronously or later.
     */
    public void startVerify(final Activity activity, final Map<String, Object> params, boolean isVerifySDK, final ICallback callback) {
        if (params == null) {
            return;
        }

        // A value of the wrong type, such as a non-String url, throws ClassCastException here; the
        // outer catch turns it into an empty-map response.
        try {
            String certifyId = (String) params.get("certifyId");
            String bizType = (String) params.get("");
            if ("FACE_ALIPAY_SDK".equals(bizType)) {
                String url = (String) params.get("url");
                // TextUtils.isEmpty treats both null and "" as missing, so either one yields
                // "4000" and nothing is launched.
                if (TextUtils.isEmpty(url)) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("resultStatus", "4000");
                    map.put("message", "");
                    callback.onResponse(map);
                    return;
                }
                VerifyTracker.trackEvent("startAlipayVerify");
                // 3. start でContainerDialog にはしない
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri.Builder builder = new Uri.Builder();
                builder.scheme("alipays");
                builder.authority("platformapi");
                builder.path("/startapp");

                builder.appendQueryParameter("appId", "");
                builder.appendQueryParameter("url", url);

                intent.setData(builder.build());
                activity.startActivity(intent);
                //4. WAITING_ALIPAY返す
                HashMap<String, String> map = new HashMap<>();
                // "9001" together with isInWaitingState tells the caller that the Alipay app has
                // taken over and no verification outcome is available yet.
                map.put("resultStatus", "9001");
                map.put("isInWaitingState", "true");
                callback.onResponse(map);

            } else if ("FACE_SDK".equals(bizType) || "LIVINGNESS_SDK".equals(bizType)) {
                // 5. ZOLOZ SDK ルート
                if (isVerifySDK) {
                    verifyWithZoloz(activity, certifyId, params, callback);
                } else {
                    // 6. container ルート
                    String url = (String) params.get("url");
                    if (TextUtils.isEmpty(url)) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("resultStatus", "4000");
                        map.put("message", "");
                        callback.onResponse(map);
                        return;
                    }
                    VerifyTracker.trackEvent("");
                    // The dialog is built and shown on the UI thread. Because the runnable
                    // executes after this method's try block has exited, it needs its own catch to
                    // report failures.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                VerifyContainerDialog containerDialog = new VerifyContainerDialog(activity, url, params, callback);
                                containerDialog.show();
                            } catch (Exception e) {
                                Logger.t("ServiceImpl").e(e, "start container got error");
                                VerifyTracker.trackEvent("zmCallback");
                                VerifyTracker.reportResult(null);
                                callback.onResponse(new HashMap<>());
                            }
                        }
                    });
                }
            } else if ("".equals(bizType)) {
                // 7. OCR ルート
                String appId = activity.getPackageName();
                RecordService recordService = RecordService.getInstance();
                recordService.init(activity, appId);

                String sdkEnv = (String) params.get("_alipay_env_name");
                Integer type = (Integer) params.get("");
                if (type == null) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("resultStatus", "4000");
                    map.put("message", "");
                    callback.onResponse(map);
                    return;
                }
                // The service is created before the bitmap check, so a request without an image
                // still replaces the field and then answers "4000".
                ocrService = OCRServiceFactory.create(activity, sdkEnv);

                final Bitmap bitmap = (Bitmap) params.get("image");
                if (bitmap == null) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("resultStatus", "4000");
                    map.put("message", "");
                    callback.onResponse(map);
                    return;
                }
                // A completed detection answers "9000" plus resultModel, an error passes the
                // service's own errorCode through as the status, and a cancellation answers
                // "6001".
                OCRCallback ocrCallback = new OCRCallback() {
                    @Override
                    public void onComplete(String resultModel) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("resultStatus", "9000");
                        map.put("resultModel", resultModel);
                        callback.onResponse(map);
                    }

                    @Override
                    public void onError(String errorCode, Throwable throwable) {
                        Logger.t("ServiceImpl").e(throwable, "");
                        HashMap<String, String> map = new HashMap<>();
                        map.put("resultStatus", errorCode);
                        map.put("message", throwable.getMessage());
                        callback.onResponse(map);
                    }

                    @Override
                    public void onCancel() {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("resultStatus", "6001");
                        map.put("message", "");
                        callback.onResponse(map);
                    }
                };

                MPOCRConfig config = new MPOCRConfig();
                config.bitmap = bitmap;
                // The Integer is unboxed for the comparison. Any type that is neither ID-card
                // constant falls through to bank-card detection, so an unrecognized value still
                // starts a bank-card scan.
                if (OCRType.ID_CARD_FRONT == type) {
                    ocrService.startDetectIDCardFrontImage(certifyId, config, ocrCallback);
                } else if (OCRType.ID_CARD_BACK == type) {
                    ocrService.startDetectIDCardBackImage(certifyId, config, ocrCallback);

                } else {
                    ocrService.startDetectBankCardImage(certifyId, config, ocrCallback);

                }
            }
        } catch (Exception e) {
            Logger.t("ServiceImpl").e(e, "start container got error");
            VerifyTracker.trackEvent("exception");
            callback.onResponse(new HashMap<>());
        }

    }

    /**
     * The ZOLOZ facade is created against the activity, receives the full params map, and reports
     * asynchronously through ZIMCallback.
     */
    private void verifyWithZoloz(Activity activity, String certifyId, Map<String, Object> params, ICallback callback) {
        ZIMFacade zimFacade = ZIMFacadeBuilder.create(activity, "FUTURE_TECH");
        VerifyTracker.trackEvent("startZolozSDK");
        zimFacade.verify(certifyId, false, true, params, new ZIMCallback() {
            @Override
            public boolean response(final ZIMResponse response) {
                // The result is posted to the UI thread, so ICallback receives it on the main
                // thread. The zolozCallback event below can therefore be tracked before the map is
                // delivered.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        HashMap<String, String> map = new HashMap<>();
                        if (response != null) {
                            // ZOLOZ codes are translated to the codes the other routes use. For
                            // example, code 1003 becomes "6001" as in an OCR cancel, code 2002
                            // becomes "6002", and an unlisted code such as 1001 becomes "4000".
                            switch (response.code) {
                                case 1000:
                                    map.put("resultStatus", "9000");
                                    break;
                                case 1003:
                                    map.put("resultStatus", "6001");
                                    break;
                                case 2002:
                                    map.put("resultStatus", "6002");
                                    break;
                                case 2006:
                                    map.put("resultStatus", "6003");
                                    break;
                                default:
                                    map.put("resultStatus", "4000");
                                    break;
                            }
                        } else {
                            // A null response is reported as "6003", the same status as code 2006,
                            // with success set to false.
                            map.put("success", "false");
                            map.put("resultStatus", "6003");
                            map.put("errorMessage", "");
                        }

                        callback.onResponse(map);
                    }
                });
                VerifyTracker.trackEvent("zolozCallback");
                // The callback returns true to the facade after every response.
                return true;
            }
        });
    }
}
