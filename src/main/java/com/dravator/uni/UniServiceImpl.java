/*
 * Registered with ARouter, this service lets other modules reach uni-app mini programs through the
 * UniManager singleton: initialising the SDK, opening apps, downloading and releasing wgt
 * packages, and checking whether an app exists and what its version is. Both download entry points
 * follow one pattern. They skip the request while UniManager.downloadingTasks holds a live
 * Disposable for the app id, build an rxdownload4 Task in the default save path, download on the
 * io scheduler while observing on the main thread, and store the new Disposable under the app id.
 * Existence and version lookups ask DCUniMPSDK first and then fall back to bundled assets under
 * apps/<appId>/www, which needs UniManager.context to be non-null.
 */
package com.dravator.uni;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.service.UniService;
import com.dravator.basic.common.widget.LoadingDialog;

import io.dcloud.feature.sdk.DCUniMPSDK;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.flowable.FlowableDoFinally;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import zlc.season.rxdownload4.RxDownloadKt;
import zlc.season.rxdownload4.task.Task;


/**
 * UniApp service implementation.
 */
@Route(path = "/uniapp/UniService")
public class UniServiceImpl implements UniService {

    /**
     * Download WGT package and show progress dialog.
     */
    @Override
    public void downloadWgt(Context context, @NotNull String appId, @NotNull String url,
                             @NotNull Function2<? super Integer, Object, Unit> callback) {
        // The singleton's downloadingTasks map is the shared registry of in-flight downloads,
        // keyed by app id.
        UniManager uniManager = UniManager.getInstance();
        HashMap loadingMap = uniManager.downloadingTasks;
        // A repeat request for the same app id returns silently while the earlier download is
        // live, and a disposed entry is overwritten further down.
        if (loadingMap != null && loadingMap.containsKey(appId)) {
            Disposable existingDisposable = (Disposable) loadingMap.get(appId);
            if (existingDisposable != null && !existingDisposable.isDisposed()) {
                return;
            }
        }

        String saveDir = RxDownloadKt.getDEFAULT_SAVE_PATH();
        // The file name comes from UniManager.getWgtFileName for this url and app id.
        Task downloadTask = new Task(url, appId, UniManager.getWgtFileName(url, appId), saveDir);
        // Context must be an Activity because of the cast, and the dialog is not cancelable and
        // gets a dismiss listener.
        Dialog loadingDialog = LoadingDialog.showLoadingWithOptions((Activity) context, "\u5f00\u59cb\u4e0b\u8f7d", false, new NoOpDismissListener());
        // This text view is handed to the progress, error and completion handlers so they can
        // update the shown text.
        TextView loadingText = (TextView) loadingDialog.findViewById(com.dravator.basic.core.R.id.id_tv_loading_dialog_text);

        Flowable download = RxDownloadKt.download(downloadTask);
        io.reactivex.functions.Consumer<org.reactivestreams.Subscription> onSubscribe = subscription -> com.dravator.basic.common.utils.Logger.logInfo("wgt：" + appId + " 开始下载");
        // Handlers run on the main thread, so they can touch the dialog and text view, and
        // RequestMax asks for an unbounded number of items on subscribe.
        Disposable disposable = download.doOnSubscribe(onSubscribe)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new WgtDownloadProgressConsumer(loadingText, appId),
                        new WgtDownloadErrorConsumer(uniManager, appId, callback, loadingText, loadingDialog),
                        new WgtDownloadCompleteAction(uniManager, appId, downloadTask, callback, loadingText, loadingDialog),
                        FlowableInternalHelper.RequestMax.INSTANCE
                );

        // The map is created lazily on the first download, and put replaces any finished
        // Disposable kept for the same id.
        if (uniManager.downloadingTasks == null) {
            uniManager.downloadingTasks = new HashMap<>();
        }
        uniManager.downloadingTasks.put(appId, disposable);
    }

    /**
     * Release WGT package to Uni run path.
     */
    public void releaseWgtToRunPath(@NotNull String appId, @NotNull String wgtPath,
                                     @NotNull Function2<? super Integer, Object, Unit> callback) {
        // The getInstance result is unused, and releaseWgt is called on the class with the same
        // arguments and callback.
        UniManager.getInstance();
        UniManager.releaseWgt(appId, wgtPath, callback);
    }

    /**
     * Initialize Uni manager.
     */
    @Override
    public void init(Context context) {
        UniManager.getInstance().initSdk(context);
    }

    /**
     * Open Uni Mini Program.
     */
    public void openUniMP(Context context, String appId) {
        // The path stays null, and openMiniProgram receives it as is.
        openUniMP(context, appId, null);
    }

    /**
     * Open Uni Mini Program with path.
     */
    @Override
    public void openUniMP(Context context, String appId, String path) {
        // Arguments are passed as null, while openUniMPWithArguments is the variant that supplies
        // them with a null path.
        UniManager.getInstance().openMiniProgram(context, appId, path, null);
    }

    /**
     * Force-download a WGT package from the given URL while showing a loading dialog.
     */
    @Override
    public void openUniForceDownloadWithArgsUrl(Context context, String arguments) {
        UniManager uniManager = UniManager.getInstance();
        // Empty or null input returns before the context is stored, and otherwise the stored
        // context is what isExistsApp and getAppVersionInfo read later.
        if (TextUtils.isEmpty(arguments))
            return;
        uniManager.context = context;

        String url = arguments;
        int separatorIndex = arguments.indexOf('?');
        if (separatorIndex > 0) {
            url = arguments.substring(0, separatorIndex);
        }
        String appId = "";
        if (!TextUtils.isEmpty(url)) {
            appId = url;
            // The codes 63 and 35 are '?' and '#', so the id copy also loses any fragment, while
            // the url itself keeps it.
            int queryIndex = appId.indexOf(63);
            if (queryIndex > 0) {
                appId = appId.substring(0, queryIndex);
            }
            int fragmentIndex = appId.indexOf(35);
            if (fragmentIndex > 0) {
                appId = appId.substring(0, fragmentIndex);
            }
            // An embedded id made of __UNI__ followed by letters, digits or underscores wins, so
            // the example above yields __UNI__AB12.
            Matcher matcher = Pattern.compile("(__UNI__[A-Za-z0-9_]+)").matcher(appId);
            if (matcher.find()) {
                appId = matcher.group(1);
            } else {
                int slashIndex = appId.lastIndexOf(47);
                if (slashIndex >= 0) {
                    appId = appId.substring(slashIndex + 1);
                }
                String lowerAppId = appId.toLowerCase();
                if (lowerAppId.endsWith(".wgt")) {
                    appId = appId.substring(0, appId.length() - 4);
                }
            }
        }

        // With no usable id, neither a dialog nor a download is started.
        if (TextUtils.isEmpty(appId)) {
            return;
        }

        // No dialog is shown for an activity that is already going away
        Dialog progressDialog = null;
        // Non-Activity contexts also get a dialog, and progressDialog can still be null when
        // createLoadingDialog fails.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                progressDialog = createLoadingDialog(context);
            }
        } else {
            progressDialog = createLoadingDialog(context);
        }

        // The full argument string, the context and the resolved id travel together to both the
        // error and the completion handlers.
        UniWgtDownloadCallback customCallback = new UniWgtDownloadCallback(
                uniManager,
                arguments,
                context,
                appId
        );

        HashMap loadingMap = uniManager.downloadingTasks;
        // This check runs after the dialog was shown, so a live download for the same id dismisses
        // the new dialog before returning.
        if (loadingMap != null && loadingMap.containsKey(appId)) {
            Disposable existingDisposable = (Disposable) loadingMap.get(appId);
            if (existingDisposable != null && !existingDisposable.isDisposed()) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                return;
            }
        }

        String saveDir = RxDownloadKt.getDEFAULT_SAVE_PATH();
        // Built like the Task in downloadWgt, using the url with its query removed.
        Task downloadTask = new Task(url, appId, UniManager.getWgtFileName(url, appId), saveDir);

        Flowable download = RxDownloadKt.download(downloadTask);
        // appId is reassigned above, so the lambda needs this effectively final copy.
        final String wgtAppId = appId;
        io.reactivex.functions.Consumer<org.reactivestreams.Subscription> onSubscribe = subscription -> com.dravator.basic.common.utils.Logger.logInfo("wgt：" + wgtAppId + " 开始下载");
        // Unlike downloadWgt, the handlers get no text view and may receive a null dialog.
        Disposable disposable = download.doOnSubscribe(onSubscribe)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new ForceDownloadProgressConsumer(appId),
                        new ForceDownloadErrorConsumer(uniManager, appId, progressDialog, customCallback),
                        new ForceDownloadCompleteAction(uniManager, appId, downloadTask, progressDialog, customCallback),
                        FlowableInternalHelper.RequestMax.INSTANCE
                );

        // The Disposable is registered the same way as in downloadWgt.
        if (uniManager.downloadingTasks == null) {
            uniManager.downloadingTasks = new HashMap<>();
        }
        uniManager.downloadingTasks.put(appId, disposable);
    }

    /**
     * Builds and shows a non-cancelable dialog from the force-download style and layout, and
     * returns null after printing any exception raised while creating or showing it.
     */
    private Dialog createLoadingDialog(Context context) {
        Dialog progressDialog;
        try {
            progressDialog = new Dialog(context, R.style.UniForceDownloadWithArgsLoadingDialogStyle);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setContentView(R.layout.dialog_uni_force_download_with_args_loading);
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
            progressDialog = null;
        }
        return progressDialog;
    }

    /**
     * Open Uni Mini Program with arguments.
     */
    public void openUniMPWithArguments(Context context, String appId, JSONObject args) {
        UniManager.getInstance().openMiniProgram(context, appId, null, args);
    }

    /**
     * Close all Mini Program instances.
     */
    @Override
    public void closeAllMP() {
        // Only the openedMiniPrograms map is emptied, and no close call is made on its entries
        // here.
        HashMap miniProgramMap = UniManager.getInstance().openedMiniPrograms;
        if (miniProgramMap != null && !miniProgramMap.isEmpty()) {
            miniProgramMap.clear();
        }
    }

    /**
     * Check if Uni App exists.
     */
    @Override
    public boolean isExistsApp(@NotNull String appId) {
        UniManager uniManager = UniManager.getInstance();

        // The SDK's answer is tried first, and bundled assets are only the fallback.
        boolean result = DCUniMPSDK.getInstance().isExistsApp(appId);
        if (result) {
            return true;
        }

        // getAssets is called on this stored context, so it must have been set before this method
        // is called.
        Context context = uniManager.context;
        String path = "apps/" + appId + "/www";
        AssetManager assetManager = context.getAssets();
        try {
            // A bundled app counts as present when its www folder lists at least one entry, and a
            // listing error is printed and treated as absent.
            String[] strArr = assetManager.list(path);
            if (strArr != null) {
                return strArr.length > 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Get Uni App version info.
     */
    @Override
    public JSONObject getAppVersionInfo(@NotNull String appId) {
        UniManager uniManager = UniManager.getInstance();

        // A version from the SDK takes precedence over the bundled manifest.
        JSONObject result = DCUniMPSDK.getInstance().getAppVersionInfo(appId);
        if (result != null) {
            return result;
        }

        String path = "apps/" + appId + "/www";
        AssetManager assetManager = uniManager.context.getAssets();
        String[] strArr;
        try {
            // An empty or unreadable www folder means there is no bundled app, so null is
            // returned.
            strArr = assetManager.list(path);
            if (strArr == null || strArr.length <= 0) {
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        path = "apps/" + appId + "/www/manifest.json";
        InputStream inputStream = null;
        String jsonStr = null;
        JSONObject jsonObject = null;
        try {
            inputStream = uniManager.context.getAssets().open(path);
            // Lines are joined without their terminators before parsing, and JSON treats newlines
            // only as whitespace.
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder sb = new StringBuilder();
            while ((jsonStr = reader.readLine()) != null) {
                sb.append(jsonStr);
            }
            JSONObject json = new JSONObject(sb.toString());
            // Only the version object is returned, and getJSONObject throws JSONException when it
            // is missing or not an object, which leads to null.
            jsonObject = json.getJSONObject("version");
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            return null;
        } finally {
            // The stream is closed on every exit, including the null return from the catch block.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException closeException) {
                    closeException.printStackTrace();
                }
            }
        }
        return jsonObject;
    }
}
