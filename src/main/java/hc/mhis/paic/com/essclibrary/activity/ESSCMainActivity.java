/*
 * Hosts the cashier H5 page in a WebView and exposes this activity to its JavaScript as the object
 * "Native", so the page can ask for device data, camera scans, face checks, maps, calls and file
 * saves. Bridge methods run on the WebView's background thread. They parse the page's JSON,
 * usually remember the page's "callBack" function name, and post work through MsgHandler to the UI
 * thread. Results go back by evaluating Hybrid.<callBack>(...) in the page. The host app is told
 * of results and closing through the static ESSCCallBack set in start, and all WebView and
 * callback teardown happens in onPause once the activity is finishing.
 */
package hc.mhis.paic.com.essclibrary.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.annotation.Keep;

import essclib.pingan.ai.request.biap.bean.CheckPhotoReultBean;
import essclib.pingan.ai.request.biap.bean.H5CallBackBean;
import essclib.pingan.ai.request.biap.bean.ScanCodeReultBean;
import essclib.pingan.ai.request.biap.net.LogUtils;

import hc.mhis.paic.com.essclibrary.EsscSDK;
import hc.mhis.paic.com.essclibrary.R;
import hc.mhis.paic.com.essclibrary.configuration.EsscWebChromeClient;
import hc.mhis.paic.com.essclibrary.configuration.EsscWebViewClient;
import hc.mhis.paic.com.essclibrary.dialog.MapSelectDialog;
import hc.mhis.paic.com.essclibrary.listener.ESSCCallBack;
import hc.mhis.paic.com.essclibrary.listener.PayCallBack;
import hc.mhis.paic.com.essclibrary.listener.PingAnFaceLitener;
import hc.mhis.paic.com.essclibrary.utils.CheckhasCameraUtils;
import hc.mhis.paic.com.essclibrary.utils.DevicMsgUtil;
import hc.mhis.paic.com.essclibrary.utils.DownLoadAndShareUtil;
import hc.mhis.paic.com.essclibrary.utils.JsonUtils;
import hc.mhis.paic.com.essclibrary.utils.MapUtil;
import hc.mhis.paic.com.essclibrary.utils.PayEnvironmentCheckUtil;
import hc.mhis.paic.com.essclibrary.utils.ScreenShotUtil;
import hc.mhis.paic.com.essclibrary.utils.ScreenUtil;
import hc.mhis.paic.com.essclibrary.utils.TellPhoneUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 收银台H5页面容器，通过Native接口与H5交互
 */
@Keep
public class ESSCMainActivity extends ESSCBaseActivity implements PingAnFaceLitener, PayCallBack {
    /**
     * Name of the page's JavaScript callback for the latest scan request; read later in
     * onActivityResult when the scanner returns.
     */
    @Keep
    private String scanDef;
    /**
     * Callback name taken from the last device ID request; the method also copies it into a final
     * local so the posted Runnable uses that value.
     */
    @Keep
    private String phoneIDDef;
    /**
     * Static, so it is shared by every instance and outlives a single activity; set by start and
     * cleared in onPause when the activity is finishing.
     */
    @Keep
    private static ESSCCallBack esscCallBackL;
    @Keep
    private String url;
    /**
     * Created during field initialization, on the thread that builds the activity, so its posts
     * run on the UI thread.
     */
    @Keep
    private MsgHandler handler = new MsgHandler(this);
    @Keep
    private WebView webView;
    @Keep
    private TextView mtvTitle;
    @Keep
    private ImageView mIvBack;
    @Keep
    private RelativeLayout title;
    @Keep
    private EsscWebViewClient mEsscWebViewClient;
    @Keep
    private EsscWebChromeClient mEsscWebChromeClient;
    @Keep
    private MapSelectDialog mMapSelectDialog;
    @Keep
    private ProgressBar progressBar;
    /**
     * Back behaviour chosen by the page: "1" steps back through WebView history, any other value
     * closes the SDK; "2" matches the close icon set at start.
     */
    @Keep
    private String mBackFlag = "2";
    /**
     * Makes onStart load the url only once, so coming back from the scanner, face check or file
     * picker does not reload the page.
     */
    @Keep
    private boolean isFirst = true;
    /**
     * Request code for the save-file picker, matched in onActivityResult; scans are matched by the
     * literal code 1 there.
     */
    @Keep
    private static int REQUEST_DOWNLOAD_FILE = 11;

    @Keep
    public static void start(Context context, String url, ESSCCallBack esscCallBack) {
        esscCallBackL = esscCallBack;
        Intent intent = new Intent(context, ESSCMainActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    @Keep
    public int getLayoutId() {
        return R.layout.essc_activity_main;
    }

    @Override
    @Keep
    public void baseInit(Bundle savedInstanceState) {
        // Registers this activity with the SDK under the key "ess" before any view work.
        EsscSDK.addDestoryActivity(this, "ess");
        Intent intent = getIntent();
        // The url is only saved here; onStart loads it the first time it runs, after initView has
        // set up the WebView.
        url = intent.getStringExtra("url");
        initView();
        LogUtils.e("-------------onCreate--------------");
    }

    /**
     * 展示后退按钮还是关闭按钮
     *
     * @param mBackFlag 1为后退按钮，其他为关闭按钮
     */
    @Keep
    private void showBackIcon(final String mBackFlag) {
        // Posted because the page calls esscJSCallNativeCloseIcon on a bridge thread, and views
        // may only be changed on the UI thread.
        getMsgHandler().post(new Runnable() {
            @Override
            @Keep
            public void run() {
                // Same rule as canGoBack: only "1" shows the back arrow, every other value shows
                // the close icon, each tinted when a back icon color is set.
                if (mBackFlag.equals("1")) {
                    if (!TextUtils.isEmpty(mBackIconColor)) {
                        setBackIconColor(mIvBack, R.mipmap.essc_iv_back);
                    } else {
                        mIvBack.setImageResource(R.mipmap.essc_iv_back);
                    }
                } else {
                    if (!TextUtils.isEmpty(mBackIconColor)) {
                        setBackIconColor(mIvBack, R.mipmap.essc_iv_close);
                    } else {
                        mIvBack.setImageResource(R.mipmap.essc_iv_close);
                    }
                }
            }
        });
    }

    @Keep
    private void bindID() {
        webView = (WebView) findViewById(R.id.essc_web_content);
        title = (RelativeLayout) findViewById(R.id.rl_toolbar);
        mtvTitle = (TextView) findViewById(R.id.tv_title);
        mIvBack = (ImageView) findViewById(R.id.iv_back);
        progressBar = (ProgressBar) findViewById(R.id.progress);
    }

    @Keep
    private void initView() {
        bindID();
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        // Each color is applied only when its inherited value is non-empty, so otherwise the
        // layout's defaults stay.
        if (!TextUtils.isEmpty(mTitleColor))
            setTitleandStateColor(title);
        if (!TextUtils.isEmpty(mTextColor))
            setTextsColor(mtvTitle);
        if (!TextUtils.isEmpty(mBackIconColor))
            setBackIconColor(mIvBack, R.mipmap.essc_iv_close);
        initWebView();
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @Keep
            public void onClick(View v) {
                canGoBack();
            }
        });
        // Registers as the SDK's pay callback so that onpulldesk can reach this page; onPause
        // unregisters it when finishing.
        EsscSDK.getInstance().setmPayCallBack(this);
        LogUtils.e("绑定收银台");
    }

    @Keep
    private void initWebView() {
        webView.setBackgroundResource(R.color.white);
        final WebSettings settings = webView.getSettings();
        WebView.setWebContentsDebuggingEnabled(false);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setGeolocationEnabled(true);
        // The page is fetched fresh on each load instead of from the HTTP cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        settings.setJavaScriptEnabled(true);
        // Local file access is turned off here and again for file: URLs below, while DOM storage
        // and JavaScript stay on for the H5 page.
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSavePassword(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setTextZoom(100);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // A marker is added to the user agent so the page can tell it is running inside this
        // container.
        settings.setUserAgentString(settings.getUserAgentString() + "JinbaoxinClient");
        // Makes every @JavascriptInterface method of this activity callable from the page as
        // window.Native.<method>(string).
        webView.addJavascriptInterface(this, "Native");
        mEsscWebViewClient = new EsscWebViewClient(this, esscCallBackL);
        webView.setWebViewClient(mEsscWebViewClient);
        mEsscWebChromeClient = new EsscWebChromeClient(progressBar, mtvTitle, this, webView);
        webView.setWebChromeClient(mEsscWebChromeClient);
        LogUtils.e("绑定webchromeclient");
        // A download listener is attached only when the SDK supplies one; otherwise the WebView
        // keeps its default download behaviour.
        if (EsscSDK.getInstance().getWebViewDownLoadListener() != null) {
            LogUtils.e("download", "传入");
            webView.setDownloadListener(EsscSDK.getInstance().getWebViewDownLoadListener());
        }
    }

    @Keep
    private void canGoBack() {
        // "2" and the default branch both close the SDK, so only "1" keeps the user inside the
        // page's history.
        switch (mBackFlag) {
            case "2":
                closeSDKBack();
                break;
            case "1":
                canBack();
                break;
            default:
                closeSDKBack();
                break;
        }
    }

    @Keep
    private void canBack() {
        // When no history is left, the back action leaves the SDK the same way the close icon
        // does.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            webView.destroy();
            closeSDKBack();
        }
    }

    /**
     * 关闭SDK后返回actionType:111
     */
    @Keep
    private void closeSDKBack() {
        if (null != esscCallBackL) {
            // The host receives {"actionType":"111"} before the SDK closes, so it learns the user
            // left the cashier.
            esscCallBackL.onESSCResult("{\"actionType\":\"111\"}");
        }
        EsscSDK.getInstance().closeSDK();
    }

    @Keep
    private void destoryWebView() {
        if (webView != null) {
            // pauseTimers affects every WebView in the process, and onPause has just called it, so
            // timers are resumed before this WebView is destroyed.
            webView.resumeTimers();
            ViewParent parent = webView.getParent();
            // The WebView is detached from its parent before it is stopped and destroyed.
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        if (mEsscWebViewClient != null) {
            mEsscWebViewClient = null;
        }
        if (mEsscWebChromeClient != null) {
            mEsscWebChromeClient = null;
            LogUtils.e("解绑webchromeclient");
        }
    }

    @Keep
    private MsgHandler getMsgHandler() {
        // Makes a new handler if the field is null, so callers always get a usable handler.
        if (null == handler) {
            LogUtils.e("mainhandler", "新建msghandler");
            handler = new MsgHandler(this);
            return handler;
        } else {
            LogUtils.e("mainhandler", "返回默认");
            return handler;
        }
    }

    @Override
    @Keep
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The hardware back key goes through the same flag logic as the toolbar button, and
            // super is skipped for this key.
            canGoBack();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    @Keep
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.e("-------------onNewIntent--------------");
        // A new url replaces the page only when it is non-empty, the SDK reports the main thread
        // and the WebView exists.
        url = intent.getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            if (EsscSDK.getInstance().isMainThread()) {
                if (webView != null) {
                    webView.loadUrl(url);
                }
            }
        }
    }

    @Override
    @Keep
    public void onpulldesk(String url) {
        // Called by the SDK through PayCallBack; the url loads only when the SDK reports the main
        // thread and the WebView still exists.
        if (EsscSDK.getInstance().isMainThread()) {
            if (webView != null) {
                webView.loadUrl(url);
            }
        }
    }

    @Override
    @Keep
    public void onStart() {
        super.onStart();
        if (isFirst) {
            isFirst = false;
            // The first load happens here instead of in baseInit; isFirst stops later onStart
            // calls from reloading.
            webView.loadUrl(url);
        }
    }

    @Override
    @Keep
    public void onResume() {
        super.onResume();
        if (webView != null) {
            // Undoes the pauseTimers from onPause when the activity comes back.
            webView.resumeTimers();
        }
        if (mEsscWebChromeClient != null) {
            mEsscWebChromeClient.pauseKeepStatusBar();
        }
    }

    @RequiresApi
    @Override
    @Keep
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //扫描
        if (requestCode == 1 && null != data) {
            ScanCodeReultBean serializable = (ScanCodeReultBean) data.getSerializableExtra("scanresult");
            if (null != serializable && !TextUtils.isEmpty(scanDef)) {
                // The JSON is made a single-quoted JS string literal: backslashes are doubled
                // first, then quotes escaped, so {"v":"a'b"} becomes '{"v":"a\'b"}'.
                final String json = "'" + JsonUtils.toJson(serializable).replace("\\", "\\\\").replace("'", "\\'") + "'";
                LogUtils.e("coderesult", json);
                loadH5Method(scanDef, json);
            }
        } else if (requestCode == REQUEST_DOWNLOAD_FILE) {
            if (resultCode == RESULT_OK) {
                try {
                    // The picker's Uri is both the target passed on and the source of the output
                    // stream, so an unwritable location ends in the catch below.
                    DownLoadAndShareUtil.saveFileAndCallbackH5(data.getData(), getContentResolver().openOutputStream(data.getData()), webView, getMsgHandler());
                } catch (Exception e) {
                    e.printStackTrace();
                    showLongToast("下载失败！请更换保存位置");
                    // The page is told the save was cancelled when opening or writing fails, the
                    // same as when the user backs out of the picker.
                    DownLoadAndShareUtil.cancelSaveFile(webView, getMsgHandler());
                }
            } else if (resultCode == RESULT_CANCELED) {
                DownLoadAndShareUtil.cancelSaveFile(webView, getMsgHandler());
            }
        }
        // Every result, including scan and file results, is also passed to the chrome client; if
        // it throws, ErrorCancle is called.
        if (mEsscWebChromeClient != null) {
            try {
                mEsscWebChromeClient.onActivityResult(requestCode, resultCode, data);
            } catch (Exception e) {
                LogUtils.e("uploadError1", e.toString());
                mEsscWebChromeClient.ErrorCancle();
            }
        }
    }

    @Override
    @Keep
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.pauseTimers();
        }

        // Cleanup runs here when finishing instead of in onDestroy.
        if (isFinishing()) {
            LogUtils.e("退出退出退出");
            //关于webview的资源释放
            destoryWebView();
            // Pending Runnables are dropped so none of them runs against the destroyed WebView.
            if (handler != null)
                handler.removeCallbacksAndMessages(null);
            EsscSDK.getInstance().setmPayCallBack(null);
            LogUtils.e("解绑收银台");
            // Clearing the static callback stops later results from reaching the host after this
            // page closes.
            if (esscCallBackL != null)
                esscCallBackL = null;
            if (mMapSelectDialog != null) {
                mMapSelectDialog.dismiss();
                mMapSelectDialog = null;
            }
        } else {
            LogUtils.e("不是退出");
        }
    }

    @Override
    @Keep
    public void onDestroy() {
        LogUtils.e("-------------onDestory--------------");
        super.onDestroy();
    }

    @JavascriptInterface
    @Keep
    public void esscJSCallNativeCloseSDK(String type) {
        // The type argument is ignored; the page can only close the SDK, reporting actionType 111.
        closeSDKBack();
    }

    /**
     * 获取设备唯一ID，callBack为回传方法
     *
     * @param s h5传递的json字符串
     */
    @JavascriptInterface
    @Keep
    public void esscJSCallNativeDevicID(String s) {
        LogUtils.e("ID", s);
        try {
            // Parses the page's JSON as a String map and takes its "callBack" entry, e.g.
            // {"callBack":"getId"}.
            phoneIDDef = (String) ((Map) JsonUtils.fromJson(s, JsonUtils.getMapType(String.class, String.class))).get("callBack");
            final String idDef = phoneIDDef;
            LogUtils.e("ID", idDef);
            String devicID = DevicMsgUtil.getDevicID(this);
            HashMap<String, String> map = new HashMap<>();
            map.put("result", devicID);
            // The page receives '{"result":"<device id>"}' as a single-quoted string; the ID is
            // not escaped the way scan results are.
            final String idJson = "'" + JsonUtils.toJson(map) + "'";
            LogUtils.e("idjson", idJson);
            if (!TextUtils.isEmpty(idDef)) {
                getMsgHandler().post(new Runnable() {
                    @Override
                    @Keep
                    public void run() {
                        loadH5Method(idDef, idJson);
                    }
                });
            }
        } catch (Exception e) {
            LogUtils.e("ID", "获取设备唯一ID失败");
        }
    }

    @JavascriptInterface
    @Keep
    public void esscJSCallNativeCloseIcon(String s) {
        //切换关闭按钮和返回按钮
        LogUtils.e("bridge", s);
        // An empty argument resets to close mode; a parsed bean with an empty flag leaves the
        // current mode and icon unchanged.
        if (TextUtils.isEmpty(s)) {
            mBackFlag = "2";
            showBackIcon("2");
        } else {
            try {
                H5CallBackBean h5CallBackBean = JsonUtils.fromJson(s, H5CallBackBean.class);
                String action = h5CallBackBean.getFlag();
                if (!TextUtils.isEmpty(action)) {
                    mBackFlag = action;
                    showBackIcon(action);
                }
            } catch (Exception e) {
                // Malformed JSON also falls back to close mode.
                mBackFlag = "2";
                showBackIcon("2");
            }
        }
    }

    @JavascriptInterface
    @Keep
    public void esscJSCallNativeScreenBright(String s) {
        //设置屏幕亮度
        LogUtils.e("light", s);
        // Empty input is ignored, and parse failures below are swallowed without a log.
        if (!TextUtils.isEmpty(s)) {
            try {
                H5CallBackBean h5CallBackBean = JsonUtils.fromJson(s, H5CallBackBean.class);
                // The action string is passed unchanged to ScreenUtil on the UI thread.
                final String action = h5CallBackBean.getAction();
                getMsgHandler().post(new Runnable() {
                    @Override
                    @Keep
                    public void run() {
                        LogUtils.e("light", action + "");
                        ScreenUtil.setActivityBrightness(action, ESSCMainActivity.this);
                    }
                });
            } catch (Exception e) {

            }
        }
    }

    @JavascriptInterface
    @Keep
    public void esscJSCallNativeBanScreenShots(String s) {
        try {
            LogUtils.e("ScreenShot", s);
            // The "action" entry is read on the bridge thread, and the window change is posted to
            // the UI thread.
            final String action = (String) ((Map) JsonUtils.fromJson(s, JsonUtils.getMapType(String.class, String.class))).get("action");
            getMsgHandler().post(new Runnable() {
                @Override
                @Keep
                public void run() {
                    LogUtils.e("ScreenShot", action);
                    ScreenShotUtil.NotorAllowSceenShot(ESSCMainActivity.this, action);
                }
            });
        } catch (Exception e) {
            LogUtils.e("ScreenShot", e.toString() + "ScreenShot");
        }
    }

    /**
     * 拉取手机设备上的地图
     *
     * @param s
     */
    @Keep
    @JavascriptInterface
    public void esscJSCallNativeOpenLocalMap(String s) {
        try {
            // Any failure from parsing or dialog creation is logged and stops the request.
            h5PushMap(s);
        } catch (Exception e) {
            LogUtils.e("mapError", e.toString() + "mapError");
            return;
        }

    }

    @Keep
    private void h5PushMap(String s) {
        LogUtils.e("map", s);
        // Only "addressName" is read from the page's JSON and passed to the dialog with the
        // installed map apps.
        String address = (String) ((Map) JsonUtils.fromJson(s, JsonUtils.getMapType(String.class, String.class))).get("addressName");
        ArrayList<String> arrayList = MapUtil.mapAppList(this);
        if (arrayList != null && arrayList.size() > 0) {
            // Kept in a field so onPause can dismiss it when the activity finishes.
            mMapSelectDialog = new MapSelectDialog(arrayList, address);
            mMapSelectDialog.show(getFragmentManager(), null);
        } else {
            showLongToast("未检测到可用的地图，建议您安装百度地图、高德地图后再次尝试");
        }

    }

    /**
     * 获取手机型号，系统版本号，sdk版本号，pafacesdk版本号
     *
     * @param s
     */
    @JavascriptInterface
    @Keep
    public void esscJSCallNativePhoneInfo(String s) {
        getSystemInfo(s);
    }

    @Keep
    private void getSystemInfo(String s) {
        LogUtils.e("PhoneInfo", s);
        try {
            final String phoneInfoDef = (String) ((Map) JsonUtils.fromJson(s, JsonUtils.getMapType(String.class, String.class))).get("callBack");
            LogUtils.e("PhoneInfo", phoneInfoDef);
            // Brand and model are joined with no separator.
            String equipmentNumber = DevicMsgUtil.getDeviceBrand() + DevicMsgUtil.getSystemModel();
            LogUtils.e("PhoneInfo", equipmentNumber);
            String operatingSystemVersion = DevicMsgUtil.getSystemVersion();
            LogUtils.e("PhoneInfo", operatingSystemVersion);
            String versionSDK = DevicMsgUtil.getSDKVersion();
            LogUtils.e("PhoneInfo", versionSDK);
            String versionPASDK = DevicMsgUtil.getFaceSDKVersion();
            LogUtils.e("PhoneInfo", versionPASDK);
            HashMap<String, String> map = new HashMap<>();
            try {
                // A positive simulator check replaces the device name with "Simulator"; if the
                // check throws, the real brand and model are reported.
                boolean isSimulator = DevicMsgUtil.checkIsNotRealPhone(this);
                LogUtils.e("模拟器", isSimulator + "");
                if (isSimulator) {
                    map.put("equipmentNumber", "Simulator");
                } else {
                    map.put("equipmentNumber", equipmentNumber);
                }
            } catch (Exception e) {
                LogUtils.e("模拟器", e.toString());
                map.put("equipmentNumber", equipmentNumber);
            }
            map.put("operatingSystemVersion", operatingSystemVersion);
            map.put("versionSDK", versionSDK);
            map.put("versionPASDK", versionPASDK);
            // The reply holds equipmentNumber, operatingSystemVersion, versionSDK and
            // versionPASDK, wrapped in single quotes for the Hybrid callback.
            final String phoneJson = "'" + JsonUtils.toJson(map) + "'";
            LogUtils.e("PhoneInfo", phoneJson);
            if (!TextUtils.isEmpty(phoneInfoDef)) {
                getMsgHandler().post(new Runnable() {
                    @Override
                    @Keep
                    public void run() {
                        loadH5Method(phoneInfoDef, phoneJson);
                    }
                });
            }
        } catch (Exception e) {
            LogUtils.e("PhoneInfo", "获取设备信息失败" + e.toString());
        }
    }

    /**
     * 拨打电话
     *
     * @param s
     */
    @Keep
    @JavascriptInterface
    public void esscJSCallNativeCallPhone(String s) {
        try {
            LogUtils.e("phone", s);
            // Only "phoneNo" is read; a missing key or bad JSON is logged, and no call is started.
            String phoneNo = (String) ((Map) JsonUtils.fromJson(s, JsonUtils.getMapType(String.class, String.class))).get("phoneNo");
            TellPhoneUtil.toTell(this, phoneNo, "2");
        } catch (Exception e) {
            LogUtils.e("phoneError", e.toString() + "phoneError");
        }
    }

    //下载并查看pdf

    @Keep
    @JavascriptInterface
    public void esscJSCallNativeDownloadPdf(String s) {
        h5DSFile(s);
    }

    @Keep
    private void h5DSFile(final String url) {
        // The raw page string goes straight to the utility with this activity and
        // REQUEST_DOWNLOAD_FILE, whose picker result comes back in onActivityResult.
        DownLoadAndShareUtil.downLoadAndShareFile(url, webView, getMsgHandler(), this, REQUEST_DOWNLOAD_FILE);
    }

    /**
     * 收银台h5传递参数，callBack为回传方法
     *
     * @param s h5传递字符串json
     */
    @Keep
    @JavascriptInterface
    public void esscJSCallNativeEnviIsSafe(String s) {
        h5CheckNetEnvil(s);
    }

    /**
     * 收银台关于网络和设备安全的判断
     *
     * @param s
     */
    @Keep
    private void h5CheckNetEnvil(String s) {
        try {
            LogUtils.e("EnviIsSafe", s);
            final String EnviIsSafeDef = (String) ((Map) JsonUtils.fromJson(s, JsonUtils.getMapType(String.class, String.class))).get("callBack");
            // The four checks run on the bridge thread; only the reply to the page is posted to
            // the UI thread.
            int netReach = PayEnvironmentCheckUtil.getNetWorkState(this);
            boolean root = PayEnvironmentCheckUtil.isAppRoot();
            boolean delegate = PayEnvironmentCheckUtil.isWifiProxy(this);
            boolean capturePackage = PayEnvironmentCheckUtil.isXposedExists();
            LogUtils.e("check", netReach + "----" + root + "----" + delegate + "----" + capturePackage);
            HashMap<String, Object> map = new HashMap<>();
            map.put("root", root);
            // netReach is sent as a string while root, delegate and capturePackage stay JSON
            // booleans, so the page sees e.g. "netReach":"1" beside "root":false.
            map.put("netReach", netReach + "");
            map.put("delegate", delegate);
            map.put("capturePackage", capturePackage);
            final String EnviIsSafeJson = "'" + JsonUtils.toJson(map) + "'";
            LogUtils.e("EnviIsSafe", EnviIsSafeJson);
            if (!TextUtils.isEmpty(EnviIsSafeDef)) {
                getMsgHandler().post(new Runnable() {
                    @Override
                    @Keep
                    public void run() {
                        loadH5Method(EnviIsSafeDef, EnviIsSafeJson);
                    }
                });
            }
        } catch (Exception e) {
            LogUtils.e("EnviIsSafe", e.toString() + "EnviIsSafe");
        }
    }

    /**
     * 扫码
     *
     * @param s
     */

    @Keep
    @JavascriptInterface
    public void esscJSCallNativeScan(String s) {
        LogUtils.e("code", s);
        try {
            // The callback name is saved before the scanner starts so the result in
            // onActivityResult can find it.
            scanDef = (String) ((Map) JsonUtils.fromJson(s, JsonUtils.getMapType(String.class, String.class))).get("callBack");
            LogUtils.e("code", scanDef);
            EsscSDK.getInstance().startScanCode(this);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including bad JSON, only shows a toast, and the page gets no reply.
            showShortToast("扫一扫暂时无法使用");
        }

    }

    /**
     * 调用H5的callBack方法并回传json
     *
     * @param callBack
     * @param json
     */
    @Keep
    private void loadH5Method(String callBack, String json) {
        // With callBack "onScan" and json "'{...}'" this evaluates
        // javascript:Hybrid.onScan('{...}'), calling a function on the page's Hybrid object with
        // one string.
        String s = "javascript:Hybrid." + callBack + "(" + json + ")";
        LogUtils.e("执行H5回传:" + s);
        // Touches the WebView, so callers run it on the UI thread through the handler or from
        // onActivityResult.
        webView.evaluateJavascript(s, null);
    }

    /**
     * 通过evaluateJavascript调用H5的callBack方法并回传json
     *
     * @param callBack
     * @param json
     */
    @Keep
    private void loadH5MethodByEvaluate(String callBack, String json) {
        // Builds the same script as loadH5Method; the face SDK's onNewResult uses it.
        String s = "javascript:Hybrid." + callBack + "(" + json + ")";
        LogUtils.e("执行H5回传:" + s);
        webView.evaluateJavascript(s, null);
    }

    /**
     * 处理人脸识别的能力
     *
     * @param s 得到H5传递的json字符串
     */
    @Keep
    @JavascriptInterface
    public void esscJSCallNativePAFace(String s) {
        LogUtils.e("--------------jscallface--------");
        // Runs on the bridge thread; camera checks and the face SDK launch in H5CallFace happen
        // before any UI-thread post.
        H5CallFace(s);
    }

    /**
     * H5回传结果给宿主，去掉其中的callBack字段
     *
     * @param type
     */
    @Keep
    @JavascriptInterface
    public void esscJSCallNativeActionType(String type) {
        LogUtils.e("resultfromH5", type);
        if (null != esscCallBackL) {
            try {
                Map hashMap = (Map) JsonUtils.fromJson(type, JsonUtils.getMapType(String.class, String.class));
                // The host gets the page's result with the callBack entry removed, e.g.
                // {"actionType":"1","callBack":"f"} becomes {"actionType":"1"}.
                hashMap.remove("callBack");
                final String json = JsonUtils.toJson(hashMap);
                LogUtils.e("callback", json);
                esscCallBackL.onESSCResult(json);
            } catch (Exception e) {
                //解析失败时原样返回
                LogUtils.e("callbackError", e.toString());
                esscCallBackL.onESSCResult(type);
            }
        }
    }

    /**
     * h5调人脸识别
     *
     * @param s 向SDK传入的json字符串，callBack为回调H5的方法
     */
    @Keep
    private void H5CallFace(String s) {
        if (TextUtils.isEmpty(s)) {
            showShortToast("人脸识别暂时不可用");
            return;
        }
        LogUtils.e("faceparam", s);
        try {
            // The whole input s goes to the face SDK below; only callBack and faceType are read
            // here.
            Map<String, String> hashMap = (Map<String, String>) JsonUtils.fromJson(s, JsonUtils.getMapType(String.class, String.class));
            String callBack = hashMap.get("callBack");
            LogUtils.e("facecall", callBack);
            String faceType = hashMap.get("faceType");
            LogUtils.e("facetype", faceType);
            //faceType为5时需要后置摄像头，其余需要前置摄像头
            if (!TextUtils.isEmpty(faceType) && faceType.equals("5")) {
                if (!CheckhasCameraUtils.hasBackFacingCamera()) {
                    String message = "该设备无后置摄像头，人脸识别暂不可用";
                    showLongToast(message);
                    return;
                }
            } else {
                if (!CheckhasCameraUtils.hasFrontFacingCamera()) {
                    String message = "该设备无前置摄像头，人脸识别暂不可用";
                    showLongToast(message);
                    return;
                }
            }
            // An empty callBack keeps the previous faceDef, so results may go to the function
            // named by an earlier request.
            if (!TextUtils.isEmpty(callBack)) {
                faceDef = callBack;
            }
            // This activity is passed as the PingAnFaceLitener, so the SDK reports back through
            // onResult, onNewResult or onFaceError.
            EsscSDK.getInstance().startPaFace(this, s, this);
        } catch (Exception e) {
            showShortToast("人脸识别暂时不可用");
            LogUtils.e("faceError", e.toString());
        }

    }

    /**
     * Shared by onResult and onNewResult to name the page function that receives face results.
     */
    @Keep
    private String faceDef;

    /**
     * 人脸识别回调
     *
     * @param map 识别结果
     */
    @Override
    @Keep
    public void onResult(CheckPhotoReultBean map) {
        LogUtils.e("type", "result");
        if (null != map) {
            // A null result is ignored; otherwise it is sent to faceDef only when a callback name
            // was saved.
            final String json = "'" + JsonUtils.toJson(map) + "'";
            LogUtils.d("获取参数：" + json);
            if (!TextUtils.isEmpty(faceDef)) {
                LogUtils.e("方法", "" + faceDef);
                getMsgHandler().post(new Runnable() {
                    @Override
                    @Keep
                    public void run() {
                        loadH5Method(faceDef, json);
                    }
                });
            }
        }
    }

    @Override
    @Keep
    public void onFaceError(Map errorcode) {
        if (null != errorcode) {
            final String json = "'" + JsonUtils.toJson(errorcode) + "'";
            LogUtils.d("上报人脸失败参数:" + json);
            // Errors go to the fixed function esscGlobalListenNativeEvent whatever faceDef holds,
            // so the page gets them with no callBack given.
            getMsgHandler().post(() -> loadH5Method("esscGlobalListenNativeEvent", json));
        }
    }

    @Override
    @Keep
    public void onNewResult(Map memo) {
        LogUtils.e("type", "onNewResult");
        if (null != memo) {
            final String json = "'" + JsonUtils.toJson(memo) + "'";
            LogUtils.d("回传json:" + json);
            if (!TextUtils.isEmpty(faceDef)) {
                LogUtils.e("方法", "" + faceDef);
                getMsgHandler().post(new Runnable() {
                    @Override
                    @Keep
                    public void run() {
                        loadH5MethodByEvaluate(faceDef, json);
                    }
                });
            }
        }
    }

    /**
     * handler内部类，防止内存泄漏
     */
    @Keep
    public static class MsgHandler extends Handler {
        /**
         * Only a weak reference to the activity is held, so queued messages do not keep a finished
         * activity alive.
         */
        @Keep
        WeakReference<ESSCMainActivity> actReference;

        @Keep
        public MsgHandler(ESSCMainActivity activity) {
            actReference = new WeakReference<>(activity);
        }
    }
}
