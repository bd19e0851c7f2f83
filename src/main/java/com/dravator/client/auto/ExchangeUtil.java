/*
 * Sends three kinds of scanned exchange as HTTP POSTs and shows the server's reply as a toast.
 * Each exchange method builds a request that runs only on subscription, does the network call on
 * the io scheduler, delivers on the main thread and ends in showResult or showError. The lottery
 * exchange posts JSON, while the other two post forms built by createEntrySource and
 * createIntegralGoodsSource. Three static dialog fields, one per kind, are shared by all callers:
 * the show methods fill them and the dismiss methods close and clear them.
 */
package com.dravator.client.auto;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.widget.LoadingDialog;
import com.dravator.basic.core.utils.ScanResultConsumer;
import com.dravator.client.NewClientUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 扫码兑换: 抽奖奖品(021)、积分商品(022)、入口(023)。
 * Each exchange shows its own cancelable progress dialog while the request runs; cancelling it
 * disposes the request. The server's message is shown as a toast.
 */
public final class ExchangeUtil {
    /**
     * Both the connect and the whole call are capped at 10 seconds; a timeout reaches showError as
     * an exception.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .callTimeout(10, TimeUnit.SECONDS)
            .build();

    /**
     * One dialog per exchange kind, shared process-wide, so a second exchange of the same kind
     * replaces the reference to the first one's dialog.
     */
    private static Dialog lotteryProgress;
    private static Dialog entryProgress;
    private static Dialog integralGoodsProgress;

    /**
     * 抽奖兑换: params is the scanned exchange url, userInfo the user's JSON sent as the body.
     */
    public static void exchangeLottery(Activity activity, String params, String userInfo) {
        // An empty url ends here with no request and no toast.
        if (TextUtils.isEmpty(params)) return;
        // A null userInfo is sent as an empty JSON body; fromCallable defers post until
        // subscription, so it runs on the io thread.
        Observable.fromCallable(() -> post(Uri.parse(params), RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"), userInfo == null ? "" : userInfo)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ScanResultConsumer(activity, 2))
                .doFinally(new ExchangeAction(0))
                .subscribe(ExchangeUtil::showResult, ExchangeUtil::showError);
    }

    /**
     * 积分商品兑换
     */
    public static void exchangeIntegralGoods(Activity activity, String appId, String orderId, String sign, String nonce) {
        Observable.just(Uri.parse(String.format(NewClientUtils.O22_EXCHANGE_URL, host(), appId, orderId)))
                .flatMap(new ExchangeMapper(appId, sign, nonce, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ScanResultConsumer(activity, 4))
                .doFinally(new ExchangeAction(2))
                .subscribe(ExchangeUtil::showResult, ExchangeUtil::showError);
    }

    /**
     * 入口兑换
     */
    public static void exchangeEntry(Activity activity, String appId, String entryId, String identity, String userInfo) {
        // A null identity is put into the url as an empty string.
        Observable.just(Uri.parse(String.format(NewClientUtils.O23_EXCHANGE_URL, host(), appId, entryId,
                        identity == null ? "" : identity)))
                .flatMap(new ExchangeMapper(appId, identity, userInfo, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ScanResultConsumer(activity, 3))
                .doFinally(new ExchangeAction(1))
                .subscribe(ExchangeUtil::showResult, ExchangeUtil::showError);
    }

    /**
     * appId is always sent (null as ""), while identity and userInfo are left out of the form when
     * null or empty.
     */
    public static ObservableSource<String> createEntrySource(String appId, String identity, String userInfo, Uri uri) {
        FormBody.Builder body = new FormBody.Builder().add("appId", appId == null ? "" : appId);
        if (!TextUtils.isEmpty(identity)) body.add("identity", identity);
        if (!TextUtils.isEmpty(userInfo)) body.add("userInfo", userInfo);
        return Observable.fromCallable(() -> post(uri, body.build()));
    }

    /**
     * All three fields are always sent, with each null value as an empty string.
     */
    public static ObservableSource<String> createIntegralGoodsSource(String appId, String sign, String nonce, Uri uri) {
        FormBody body = new FormBody.Builder()
                .add("appId", appId == null ? "" : appId)
                .add("sign", sign == null ? "" : sign)
                .add("nonce", nonce == null ? "" : nonce)
                .build();
        return Observable.fromCallable(() -> post(uri, body));
    }

    /**
     * Returns no dialog, and stores null, when the activity is null or finishing.
     */
    public static void showLotteryProgress(Activity activity, Disposable disposable) {
        lotteryProgress = showProgress(activity, disposable);
    }

    public static void showEntryProgress(Activity activity, Disposable disposable) {
        entryProgress = showProgress(activity, disposable);
    }

    public static void showIntegralGoodsProgress(Activity activity, Disposable disposable) {
        integralGoodsProgress = showProgress(activity, disposable);
    }

    /**
     * Clearing the field after dismissing makes a second call do nothing.
     */
    public static void dismissLotteryProgress() {
        dismiss(lotteryProgress);
        lotteryProgress = null;
    }

    public static void dismissEntryProgress() {
        dismiss(entryProgress);
        entryProgress = null;
    }

    public static void dismissIntegralGoodsProgress() {
        dismiss(integralGoodsProgress);
        integralGoodsProgress = null;
    }

    private static String host() {
        return "ryapi." + NewClientUtils.CLIENT_BASE_HOST;
    }

    /**
     * The body is read before the status check, and the try block closes the response either way;
     * a 404 throws "HTTP 404", which showError shows as "兑换失败: HTTP 404".
     */
    private static String post(Uri uri, RequestBody body) throws Exception {
        Request request = new Request.Builder().url(uri.toString()).post(body).build();
        try (Response response = client.newCall(request).execute()) {
            String text = response.body() == null ? "" : response.body().string();
            if (!response.isSuccessful()) throw new IllegalStateException("HTTP " + response.code());
            return text;
        }
    }

    private static Dialog showProgress(Activity activity, Disposable disposable) {
        if (activity == null || activity.isFinishing()) return null;
        // The dialog is cancelable, and cancelling it disposes the request, so neither showResult
        // nor showError runs.
        return LoadingDialog.showLoadingWithOptions(activity, "兑换中...", true, dialog -> disposable.dispose());
    }

    private static void dismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    /**
     * Shows the reply's "msg" (or "message"); a reply without either shows nothing.
     */
    private static void showResult(Object body) {
        try {
            // A reply that is not a JSON object throws here and is ignored, so no toast is shown.
            JsonObject json = JsonParser.parseString(String.valueOf(body)).getAsJsonObject();
            // "msg" wins when both keys are present; for {"message":"ok"} the key falls back to
            // "message" and the toast reads "ok".
            String key = json.has("msg") ? "msg" : "message";
            if (json.has(key) && !json.get(key).isJsonNull()) HToast.showToast(json.get(key).getAsString());
        } catch (RuntimeException ignore) {
        }
    }

    private static void showError(Object throwable) {
        // A throwable with no message shows as "兑换失败: null".
        HToast.showToast("兑换失败: " + ((Throwable) throwable).getMessage());
    }
}
