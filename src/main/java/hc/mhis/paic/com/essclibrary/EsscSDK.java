/*
 * Serves as the library's shared entry point, holding the base URL, the application, color
 * settings and callbacks, and exposing the SDK start, scan, face, cashier, toast and close
 * operations, most of them declared native. getInstance returns the stored instance or builds one,
 * and that constructor configures the request layer, the scan library, logging and two native
 * libraries. Screens record themselves by name in a static map through addDestoryActivity.
 * ESSCBaseActivity reads the title, text and back-icon colors and the status-bar light flag from
 * the instance while it is created and started.
 */
package hc.mhis.paic.com.essclibrary;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.DownloadListener;

import androidx.appcompat.app.AppCompatActivity;
import androidx.annotation.Keep;

import essclib.pingan.ai.request.biap.Biap;
import essclib.pingan.ai.request.biap.net.LogUtils;

import hc.mhis.paic.com.essclibrary.listener.ESSCCallBack;
import hc.mhis.paic.com.essclibrary.listener.PayCallBack;
import hc.mhis.paic.com.essclibrary.listener.PingAnFaceLitener;
import hc.mhis.paic.com.essclibrary.scancode.activity.ZXingLibrary;

import java.util.HashMap;
import java.util.Map;

@Keep
public class EsscSDK {

    /**
     * Base URL for the request layer; getInstance replaces an empty or null value with a built-in
     * default and writes it back here.
     */
    @Keep
    private static String sUrl;
    /**
     * Application that getInstance passes to the constructor when no instance is stored.
     */
    @Keep
    private static Application sApplication;
    /**
     * 标题颜色
     */
    @Keep
    private String mTitleColor = "#666F78";
    @Keep
    private String mTextColor = "#ffffffff";
    @Keep
    private String mBackIconColor;

    @Keep
    private Application application;
    @Keep
    private static EsscSDK instance = null;
    /**
     * Static, so entries outlive any single instance; registering a second activity under the same
     * name replaces the first.
     */
    @Keep
    private static Map<String, Activity> destoryMap = new HashMap<>();
    @Keep
    private PayCallBack mPayCallBack;
    //添加webView的下载回调
    @Keep
    private DownloadListener mDownloadListener;

    /**
     * The scan screen registers itself here as "scan" from its baseInit.
     */
    public static void addDestoryActivity(AppCompatActivity activity, String activityName) {
        destoryMap.put(activityName, activity);
    }

    /**
     * 设置标题颜色
     */
    @Keep
    public native void setTitleColor(String pTitleColor);

    @Keep
    public native void setTitleColor(String pTitleColor, boolean pIsStateLigth);

    @Keep
    public native void setTextColor(String pTextColor);

    @Keep
    public native void setBackIconColor(String pBackIconColor);

    @Keep
    public native String getTitleColor();

    @Keep
    public native String getTextColor();

    @Keep
    public native String getBackIconColor();

    /**
     * Starts as true; ESSCBaseActivity.onStart passes the negation of getStateLight to
     * StatusBarUtil.
     */
    @Keep
    private boolean isStateLigth = true;

    @Keep
    public native boolean getStateLight();

    @Keep
    public static synchronized native void init(Application pApplication, String pUrl);

    /**
     * Each call that finds instance null constructs a new object, so the constructor's setup
     * (request config, scan library, native library loads) runs again on such calls.
     */
    public static EsscSDK getInstance() {

        if (instance != null) {
            return instance;
        } else {
            System.out.println("instance为null!重新初始化EsscSDK, application:" + sApplication);
            // TextUtils.isEmpty treats both null and "" as empty, so either falls back to the
            // default URL.
            String url = TextUtils.isEmpty(sUrl) ? "https://ssc.mohrss.gov.cn" : sUrl;
            sUrl = url;
            return new EsscSDK(sApplication, url);
        }
    }


    /**
     * The BIAP config must be set before any request is made; ZXingLibrary gets the application so
     * the scan code has a global context.
     */
    private EsscSDK(final Application pApplication, String pUrl) {
        this.application = pApplication;

        Biap.getInstance().setConfig(pUrl);//初始化BIAP配置
        //二维码库获取全局上下文
        ZXingLibrary.initDisplayOpinion(pApplication);
        //日志库关闭
        LogUtils.setDEBUG(false);

        // System.loadLibrary ignores a repeated call with the same library name, so building a
        // second instance does not reload these.
        System.loadLibrary("face_detect");
        System.loadLibrary("face_nllvm");
    }


    @Keep
    public native void startSdk(Context activity, String type, ESSCCallBack cc);


    @Keep
    public native void startScanCode(final Activity activity);


    @Keep
    private native void requestScanPer(final Activity activity, String... permission);


    @Keep
    public native void startPaFace(Activity activity, String pFaceRep, PingAnFaceLitener faceLitener);

    @Keep
    private native void requestPer(final Activity activity, final String pFaceRep, final PingAnFaceLitener faceLitener, String... permission);


    /**
     * 关闭SDK
     */
    @Keep
    public native void closeSDK();

    //destory activity
    @Keep
    private native void destoryActivity();

    /**
     * 判断当前是否在主线程
     *
     * @return 是否在主线程
     */
    @Keep
    public native boolean isMainThread();


    @Keep
    public native void pullCashierDesk(Context pContext, String pType, ESSCCallBack pCallBack);

    //销毁activity
    @Keep
    public native void destoryFlagActivity(String pFlag);

    //toast

    /**
     * 短Toast
     */
    @Keep
    public native void showShortToast(String msg);


    @Keep
    public native void setmPayCallBack(PayCallBack mPayCallBack);

    /**
     * 添加webView的下载回调
     */
    @Keep
    public native DownloadListener getWebViewDownLoadListener();

    @Keep
    public native void setWebViewDownLoadListener(DownloadListener pDownloadListener);

}
