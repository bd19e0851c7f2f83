/*
 * Exposes native features to pages shown in an X5WebView: user and login data, request signing,
 * article reading through the audio player or text-to-speech, microphone recording and playback,
 * inline video, image preview, sharing and native navigation. Page script calls the
 * @JavascriptInterface methods. Most of them move their work to the UI thread with runOnUiThread
 * and answer by evaluating JavaScript on the same webView, either a callback named in the page's
 * JSON or a fixed global function. Several values are shared across calls: mCallBack holds the
 * last callback name, newsItemBean decides whether reading goes through the shared ListAudioPlayer
 * or straight to TtsService, and the isRecording and isPlay flags keep recording and playback from
 * overlapping. getApiSign, nativeOpenMediaPage and doVoiceBroadcast depend on values that only
 * setTimeStamp, setSiteId and setVoiceJS supply.
 */
package com.dravator.basic.core.js;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.sdk.ValueCallback;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dravator.basic.common.http.dac.GsonUtils;
import com.dravator.basic.common.service.TtsService;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.DisplayUtil;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.utils.MD5Utils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.js.tools.JsVideoPlay;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.ShareUtil;
import com.dravator.basic.core.widget.floatUtil.FloatWindow;
import com.dravator.basic.core.widget.media.ListAudioPlayer;
import com.dravator.basic.core.widget.media.MediaType;
import com.dravator.basic.core.widget.media.XYVideoManager;
import com.dravator.basic.core.widget.web.X5WebView;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.model.events.CancellationEvent;
import com.dravator.basic.dao.model.events.EntryUserIdEvent;
import com.dravator.basic.dao.model.events.LoadUrlEvent;
import com.dravator.basic.dao.model.events.MediaFollowEvent;
import com.dravator.basic.dao.model.others.JSActivityBean;
import com.dravator.basic.dao.model.others.NewsContentBean;
import com.dravator.basic.dao.model.others.NewsPhotoDetailBean;
import com.dravator.basic.dao.model.others.ShareElectorBean;
import com.dravator.basic.dao.model.others.ShareImgean;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.others.VideoSingleBean;
import com.dravator.basic.dao.model.others.X5MediaContentBean;
import com.dravator.basic.dao.model.others.X5MediaFollowBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.AudioBean;
import com.dravator.basic.dao.model.response.user.MediaFollowData;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.utils.AppIdUtils;
import com.dravator.basic.dao.utils.BitmapUtils;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.EncryptionUtils;
import com.dravator.basic.dao.utils.ParseNewsUtils;
import com.dravator.client.bridge.ClientCallback;
import com.dravator.client.bridge.ClientJsInterface;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;


import net.dravator.jssdk.JsDefaultCallback;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import com.alibaba.android.arouter.launcher.ARouter;

public class JsObject extends ClientJsInterface {


    public final String TAG = JsObject.class.getSimpleName();
    /**
     * Name for the bridge object; no code in this class reads it.
     */
    public static final String JS_OBJECT_NAME = "jsInterface";
    /**
     * Set true as jsPlayRecord begins. It is cleared on completion, on a failed start, or by
     * jsStopPlayRecord, and while it is true jsPlayRecord ignores further calls.
     */
    private boolean isPlay = false;
    /**
     * Most bridge methods cast this to Activity or BaseActivity for runOnUiThread, finish,
     * showFloatWindowDelay and permission requests.
     */
    private Context mContext;
    private String mContentId;
    private X5WebView webView;
    /**
     * Comes from setTimeStamp and is sent as the timestamp field by getApiSign; it stays 0 until
     * set.
     */
    private long timestamp;
    /**
     * Passed to the media detail page by nativeOpenMediaPage. getApiSign does not use this field;
     * it takes the site id from the app theme.
     */
    private String siteId;
    /**
     * Tip text loaded once in the constructor and shown by the first-launch dialog instead of
     * starting a reading.
     */
    private String basicContent;
    /**
     * Set by setVoiceJS. When true, doVoiceBroadcast refuses with a toast.
     */
    private boolean isPaid;
    /**
     * Article being read. When it is non-null, reading goes through the shared ListAudioPlayer as
     * a one-item playlist; otherwise it goes straight to TtsService. doVoiceBroadcast creates it
     * when it is missing, and later calls reuse it.
     */
    private NewsItemBean newsItemBean;

    public JsObject(Context context, X5WebView webView) {
        // Same as the three-argument constructor with no ClientCallback.
        this(null, context, webView);
    }

    public JsObject(ClientCallback callback, Context mContext, X5WebView webView) {
        super(callback);
        this.mContext = mContext;
        this.webView = webView;
        // The string is resolved here, so the context must be non-null at construction.
        basicContent = mContext.getString(R.string.basic_speech_tip_content);
    }

    public void setTimeStamp(long timeStamp) {
        this.timestamp = timeStamp;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getSiteId() {
        return siteId;
    }

    /**
     * JS回调方法名
     */
    private String mCallBack;


    @JavascriptInterface
    public String getLoginUserId() {
        // TextUtils.isEmpty also treats null as empty, so the page gets an empty string rather
        // than null when nobody is logged in.
        if (!TextUtils.isEmpty(UserCache.getInstance().getUserId())) {
            return UserCache.getInstance().getUserId();
        }
        return "";
    }

    private String entryParam;

    public String getEntryParam() {
        return this.entryParam;
    }

    @JavascriptInterface
    public void getLoginUserId(String entryParam) {
        // Stored before the login check, so getEntryParam returns this value even when the login
        // screen was opened instead of posting the event.
        this.entryParam = entryParam;
        if (TextUtils.isEmpty(UserCache.getInstance().getUserId())) {
            ARouterUtils.openLogin(mContext, null, null);
            return;
        }
        // Subscribers of EntryUserIdEvent receive both the page's parameter and the logged-in user
        // id.
        EventBus.getDefault().post(new EntryUserIdEvent(entryParam, UserCache.getInstance().getUserId()));
    }

    @JavascriptInterface
    public void getUserInfo() {
        // Relies on a callback name stored by an earlier getUserInfo(String) or getUserPhone call.
        // If none was stored, a logged-in user gets no reply.
        if (UserCache.getInstance().isLogin()) {
            if (!TextUtils.isEmpty(mCallBack)) {
                callBackUserInfo();
            }

        } else {
            ARouterUtils.openLogin(mContext, null, null);
        }
    }

    @JavascriptInterface
    public void getUserInfo(String callBackJson) {
        // Reads an optional callBack name from JSON such as {"callBack":"onUser"}. Malformed JSON
        // is logged, and the previously stored name stays in use.
        if (!TextUtils.isEmpty(callBackJson)) {
            try {
                JSONObject jsonObject = new JSONObject(callBackJson);
                if (jsonObject.has("callBack")) {
                    mCallBack = jsonObject.getString("callBack");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        if (UserCache.getInstance().isLogin()) {
            if (!TextUtils.isEmpty(mCallBack)) {
                callBackUserInfo();
            }

        } else {
            ARouterUtils.openLogin(mContext, null, null);
        }
    }

    public void callBackUserInfo() {
        // Nothing happens unless the context is an Activity. The reply is built and evaluated on
        // the UI thread because webView calls must run there.
        if (mContext != null && mContext instanceof Activity) {
            ((BaseActivity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    doCallBackUserInfo();
                }
            });
        }
    }

    private void doCallBackUserInfo() {
        // Builds a javascript: URL that calls the stored function with userId, userName and
        // userPhone. For example, the name onUser gives javascript:onUser({"userId":...}). Key
        // order follows HashMap and is not fixed.
        if (!TextUtils.isEmpty(mCallBack) && webView != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", UserCache.getInstance().getUserId());
            map.put("userName", UserCache.getInstance().getUserInfo().getUsernameAudited());
            map.put("userPhone", UserCache.getInstance().getUserInfo().getPhone());
            String url = "javascript:" + mCallBack + "(" + new JSONObject(map).toString() + ")";
            // The script's return value is discarded through emptyCallBack.
            webView.evaluateJavascript(url, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    emptyCallBack(value);
                }
            });
            webView.invalidate();
        }
    }

    @JavascriptInterface
    public void getShopUserInfo(String loadUrl) {
        // Forwards the URL as a LoadUrlEvent for subscribers to load; null or blank URLs are
        // dropped.
        if (!TextUtils.isEmpty(loadUrl)) {
            EventBus.getDefault().post(new LoadUrlEvent(loadUrl));
        }
    }

    /**
     * No-op sink for evaluateJavascript results.
     */
    public static void emptyCallBack(String callback) {
    }

    /**
     * 告诉js 获取绑定的手机号
     */
    @JavascriptInterface
    public void getUserPhone(String callBackJson) {
        // Same callBack parsing as getUserInfo(String), followed by three outcomes. A logged-in
        // user with a bound phone is answered through callBackUserInfo, whose payload carries
        // userPhone. A logged-in user without a phone is sent to /me/bindPhone. A logged-out user
        // gets the login screen with bindPhone=true in its bundle.
        if (!TextUtils.isEmpty(callBackJson)) {
            try {
                JSONObject jsonObject = new JSONObject(callBackJson);
                if (jsonObject.has("callBack")) {
                    mCallBack = jsonObject.getString("callBack");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        if (UserCache.getInstance().isLogin()) {
            if (UserCache.getInstance().isBindPhone()) {
                if (!TextUtils.isEmpty(mCallBack)) {
                    callBackUserInfo();
                }
            } else {
                ARouter.getInstance().build("/me/bindPhone").navigation();
            }

        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("bindPhone", true);
            ARouterUtils.openLogin(mContext, bundle, null);
        }
    }


    /**
     * 判断是否在客户端内
     */
    @JavascriptInterface
    public boolean isInStation() {
        // Always true, so a page can tell it runs inside the app.
        return true;
    }


    /**
     * 返回上一级界面
     */
    @JavascriptInterface
    public void returnTheParentPage() {
        // Finishes the hosting Activity on the UI thread; mContext must be an Activity for the
        // cast.
        if (mContext != null) {
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((Activity) mContext).finish();
                }
            });
        }
    }

    /**
     * 获取屏幕高度(数据类型)
     */
    @JavascriptInterface
    public void getScreenHeight(String callBackJson) {
        // Replies only when JSON is given, and the callBack name comes from that JSON. The display
        // size is read in pixels and converted with DisplayUtil.px2dp before
        // callBack({screenHeight, screenWidth}) is evaluated. Any parse error is logged and no
        // reply is sent.
        if (!TextUtils.isEmpty(callBackJson) && mContext != null) {
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject jsonObject = new JSONObject(callBackJson);
                        String callBack = jsonObject.optString("callBack");
                        JSONObject resultJson = new JSONObject();
                        DisplayMetrics dm = new DisplayMetrics();
                        //获取屏幕信息
                        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
                        int screenWidth = dm.widthPixels;
                        int screenHeight = dm.heightPixels;
                        resultJson.put("screenHeight", DisplayUtil.px2dp(screenHeight));
                        resultJson.put("screenWidth", DisplayUtil.px2dp(screenWidth));
                        if (webView != null) {
                            webView.evaluateJavascript("javascript:" + callBack + "(" + resultJson.toString() + ")", new com.tencent.smtt.sdk.ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {
                                    //此处为 js 返回的结果
                                }
                            });
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @JavascriptInterface
    public String getApiSign(String jsonString) {
        // Parses the page's JSON object as string-to-string pairs. The method returns null when
        // Gson yields no map.
        HashMap<String, String> hashMap = new Gson().fromJson(jsonString, new TypeToken<HashMap<String, String>>() {
        }.getType());
        if (hashMap != null) {
            List<String> decipherData = new ArrayList<>();
            // Adds the user name, the theme's apiSign and site id, the stored timestamp, the
            // current time and the app id. Each of these overwrites a page key with the same name.
            hashMap.put("userName", UserCache.getInstance().getUserInfo().getUsernameAudited());
            hashMap.put("apiSign", AppThemeInstance.getInstance().getAppTheme().getApiSign());
            hashMap.put("siteId", AppThemeInstance.getInstance().getAppTheme().getSiteId());
            hashMap.put("timestamp", String.valueOf(timestamp));
            hashMap.put("currentTimeMillis", String.valueOf(System.currentTimeMillis()));
            hashMap.put("appId", AppIdUtils.getAppId());
            // The phone, scrambled by encyptPhone, is sent as tkw only for a logged-in user with a
            // bound phone.
            if (UserCache.getInstance().isLogin() && UserCache.getInstance().isBindPhone()) {
                String encryptPhone = encyptPhone(UserCache.getInstance().getUserInfo().getPhone());
                hashMap.put("tkw", encryptPhone);
            }
            if (!hashMap.isEmpty()) {
                // Collects every value for the signature. A password value is trimmed and replaced
                // by its MD5 both in the list and in the map, so only the hash is returned to the
                // page.
                for (Map.Entry<String, String> entry : hashMap.entrySet()) {
                    if (TextUtils.equals("password", entry.getKey())) {
                        String passWord = entry.getValue().trim();
                        String s = MD5Utils.md5(passWord);
                        decipherData.add(s);
                        hashMap.put("password", s);
                    } else {
                        decipherData.add(entry.getValue());
                    }
                }
            }
            // The un value is generated from a snapshot that still holds apiSign and the hashed
            // password, and un itself is then added to the value list.
            HashMap<String, String> copy = new HashMap<String, String>(hashMap);
            hashMap.put("un", EncryptionUtils.generateSignature(copy));
            decipherData.add(EncryptionUtils.generateSignature(copy));
            if (!decipherData.isEmpty()) {
                // Values are sorted as strings, not by key, then concatenated and hashed. For
                // example, values b, a and c give md5("abc") as signature.
                Collections.sort(decipherData);
            }
            StringBuffer sb = new StringBuffer();
            for (String data : decipherData) {
                sb.append(data);
            }
            String s = MD5Utils.md5(sb.toString());
            if (!TextUtils.isEmpty(s)) {
                hashMap.put("signature", s);
            }
            // apiSign feeds both un and signature but is removed before the JSON goes back to the
            // page.
            hashMap.remove("apiSign");
            return new JSONObject(hashMap).toString();
        }
        return null;
    }

    private String encyptPhone(String origin) {
        // Each digit is swapped for a fixed character. The result is then wrapped in pieces of a
        // fresh random UUID: its first 10 characters in front and the 11 characters at indexes 21
        // to 31 behind. An 11-digit number becomes 32 characters and differs on every call.
        origin = origin.replace("1", "k").replace("2", "w").replace("3", "e").replace("4", "m").replace("5", "g").replace("6", "-").replace("7", "s").replace("8", "o").replace("9", "t").replace("0", "i");
        int splitLength = 10;

        // 替换后的号码前后拼接随机UUID片段
        String uuid = UUID.randomUUID().toString();
        return uuid.substring(0, splitLength) + origin + uuid.substring(splitLength + 11, 32);
    }


    /**
     * 新增积分
     */
    @JavascriptInterface
    public void nativeAddCredits(String js) {
        // Reports a credit statistic whose code is the string the page passed.
        HashMap<String, String> map = new HashMap<>();
        map.put("code", js);
        AppStatisticUtils.getInstance().addIntegral(map);
    }

    /**
     * 开始声音朗读
     */
    @JavascriptInterface
    public void nativeReadNews(final String newsString) {
        // While ConfigUtils reports the first-launch tip as due, only the tip dialog is shown and
        // the text is dropped. Otherwise the floating window is closed and reading starts on the
        // UI thread.
        if (ConfigUtils.isFirstLaunchShown(mContext)) {
            ConfigUtils.showTipDialog(mContext, basicContent);
        } else {
            if (FloatWindow.isShowing()) {
                FloatWindow.dismiss();
            }
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    startReadNews(newsString);
                }
            });
        }
    }

    /**
     * 恢复播放
     */

    @JavascriptInterface
    public void nativeResumeReadNews() {
        // Closes the floating window first, then resumes on the UI thread.
        if (FloatWindow.isShowing()) {
            FloatWindow.dismiss();
        }
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                doResumeReadNews();
            }
        });

    }

    private void doResumeReadNews() {
        // With an article set, speech resumes only when the shared player is on that same article
        // and TtsService state is 2. Every other case reloads the article as a one-item voice
        // playlist. If no player exists, one is created, registered with XYVideoManager, and the
        // floating window is shown after a delay. Without an article, TtsService is resumed
        // directly.
        if (newsItemBean != null) {
            ArrayList<NewsItemBean> listData = new ArrayList<>();
            listData.add(newsItemBean);
            if (XYVideoManager.instance().getAudioPlayer() != null) {
                ListAudioPlayer player = XYVideoManager.instance().getAudioPlayer();
                // The size check keeps getPlayPosition a valid index before the current item's id
                // is compared.
                if (player.getPlayList() != null && player.getPlayList().size() > player.getPlayPosition()
                        && TextUtils.equals(player.getCurrentPositionId(), newsItemBean.getId())) {
                    if (getTtsService() != null && getTtsService().getState() == 2) {
                        getTtsService().resumeSpeaking();
                        return;
                    }
                }
                player.setUpVoicePlayList(listData, 0);
                player.setPlayTag(MediaType.voice, newsItemBean.getId());
            } else {
                ListAudioPlayer player = new ListAudioPlayer(mContext);
                player.setUpVoicePlayList(listData, 0);
                player.setPlayTag(MediaType.voice, newsItemBean.getId());
                XYVideoManager.instance().setAudioPlayer(player);
                ((BaseActivity) mContext).showFloatWindowDelay();
            }
        } else {
            if (getTtsService() != null) {
                getTtsService().resumeSpeaking();
            }
        }

    }


    /**
     * 暂停声音朗读
     */
    @JavascriptInterface
    public void nativePausedReadNews() {
        if (FloatWindow.isShowing()) {
            FloatWindow.dismiss();
        }
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                doPausedReadNews();
            }
        });
    }

    private void doPausedReadNews() {
        // Mirrors doResumeReadNews, except that speech is paused when TtsService state is 1. When
        // an article is set but no player exists, nothing happens.
        if (newsItemBean != null) {
            ArrayList<NewsItemBean> listData = new ArrayList<>();
            listData.add(newsItemBean);
            if (XYVideoManager.instance().getAudioPlayer() != null) {
                ListAudioPlayer player = XYVideoManager.instance().getAudioPlayer();
                if (player.getPlayList() != null && player.getPlayList().size() > player.getPlayPosition()
                        && TextUtils.equals(player.getCurrentPositionId(), newsItemBean.getId())) {
                    if (getTtsService() != null && getTtsService().getState() == 1) {
                        getTtsService().pauseSpeaking();
                        return;
                    }
                }
                player.setUpVoicePlayList(listData, 0);
                player.setPlayTag(MediaType.voice, newsItemBean.getId());
            }
        } else {
            if (getTtsService() != null) {
                getTtsService().pauseSpeaking();
            }
        }
    }

    private void startReadNews(final String newsString) {
        if (newsItemBean != null) {
            ArrayList<NewsItemBean> listData = new ArrayList<>();
            // The page's text replaces the article's txt before the playlist is loaded.
            newsItemBean.setTxt(newsString);
            listData.add(newsItemBean);
            if (XYVideoManager.instance().getAudioPlayer() != null) {
                ListAudioPlayer player = XYVideoManager.instance().getAudioPlayer();
                player.setUpVoicePlayList(listData, 0);
                player.setPlayTag(MediaType.voice, newsItemBean.getId());
            } else {
                ListAudioPlayer player = new ListAudioPlayer(mContext);
                player.setUpVoicePlayList(listData, 0);
                player.setPlayTag(MediaType.voice, newsItemBean.getId());
                XYVideoManager.instance().setAudioPlayer(player);
                ((BaseActivity) mContext).showFloatWindowDelay();
            }
        } else {
            // No article: any playlist player is closed first so that only the speech plays, then
            // newsString is spoken by TtsService.
            if (XYVideoManager.instance().getAudioPlayer() != null) {
                XYVideoManager.instance().getAudioPlayer().closePlayer();
            }
            if (getTtsService() != null) {
                // The callbacks record TTS state. The first, third and fourth no-argument
                // callbacks set 1, 2 and 1, and the final string callback calls finishReadNews()
                // on the page and sets 3. doPausedReadNews pauses only in state 1 and
                // doResumeReadNews resumes only in state 2, so these values must stay consistent.
                getTtsService().startSpeaking(newsString, false
                        , new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                getTtsService().setState(1);
                                return null;
                            }
                        }
                        , new Function4<Integer, Integer, Integer, String, Unit>() {
                            @Override
                            public Unit invoke(Integer integer, Integer integer2, Integer integer3, String s) {
                                return null;
                            }
                        }
                        , new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                getTtsService().setState(2);
                                return null;
                            }
                        }
                        , new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                getTtsService().setState(1);
                                return null;
                            }
                        }
                        , new Function3<Integer, Integer, Integer, Unit>() {
                            @Override
                            public Unit invoke(Integer integer, Integer integer2, Integer integer3) {
                                return null;
                            }
                        }
                        , new Function1<String, Unit>() {
                            @Override
                            public Unit invoke(String s) {
                                if (webView != null) {
                                    webView.loadUrlWithAgent("javascript:finishReadNews()");
                                }
                                getTtsService().setState(3);
                                return null;
                            }
                        });
            }
        }
    }


    @JavascriptInterface
    public void jsStartRecord() {
        if (FloatWindow.isShowing()) {
            FloatWindow.dismiss();
        }
        // A second start is ignored while a recording runs.
        if (isRecording) return;
        String[] permissions;
        // API 33 and later request READ_MEDIA_AUDIO in place of the external storage read and
        // write pair.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO};
        } else {
            permissions = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        // RxPermissions emits one combined result, true only when every requested permission is
        // granted. A denial calls jsRecordPermissionGranted(false) on the page; a grant starts
        // recording without any immediate page call.
        new RxPermissions((Activity) mContext)
                .request(permissions)
                .subscribe(new io.reactivex.Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean granted) {
                        if (granted) {
                            startRecord();
                        } else {
                            if (mContext != null && webView != null) {
                                ((BaseActivity) mContext).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        webView.evaluateJavascript("jsRecordPermissionGranted(" + false + ")", null);
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @JavascriptInterface
    public void jsStopRecord() {
        if (FloatWindow.isShowing()) {
            FloatWindow.dismiss();
        }
        // Clearing the flag and releasing the recorder ends the writer thread's loop, which then
        // closes the file and reports the path.
        stopRecordAndSave();
    }

    @JavascriptInterface
    public void jsUploadRecord(String path) {
    }


    private void uploadUrlToH5(String videoUrl) {
        // Hands a URL to the page's jsSaveServerRecord as a single-quoted string literal; no
        // method in this class calls it.
        if (mContext != null && webView != null) {
            ((BaseActivity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript("jsSaveServerRecord('" + videoUrl + "')", null);
                }
            });
        }
    }


    @JavascriptInterface
    public void jsStopPlayRecord() {
        if (FloatWindow.isShowing()) {
            FloatWindow.dismiss();
        }
        // isPlay is reset even when no player exists, so playback can be started again.
        isPlay = false;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @JavascriptInterface
    public void jsPlayRecord(final String path) {
        if (FloatWindow.isShowing()) {
            FloatWindow.dismiss();
        }
        // Refused while a playback or a recording is in progress.
        if (isPlay || isRecording) return;
        isPlay = true;
        // Any leftover player from a finished playback is released before a new one is made.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        // On completion isPlay is cleared and jsPlayRecordFinish() is called on the page. The
        // player stays allocated until the next play or stop releases it.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                isPlay = false;
                if (mContext != null && webView != null) {
                    ((BaseActivity) mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            webView.evaluateJavascript("jsPlayRecordFinish()", null);
                        }
                    });
                }
            }
        });
        try {
            // prepare() blocks until the source is ready. Any failure releases the player, clears
            // isPlay and calls jsPlayRecordError() on the page.
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
            isPlay = false;
            mediaPlayer.release();
            mediaPlayer = null;
            if (mContext != null && webView != null) {
                ((BaseActivity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.evaluateJavascript("jsPlayRecordError()", null);
                    }
                });
            }
        }


    }


    private MediaPlayer mediaPlayer;

    /**
     * At 16000 mono 16-bit samples per second, the PCM file grows by 32000 bytes per second of
     * audio.
     */
    public final int SAMPLE_RATE_INHZ = 16000;  // 16Khz 采样频率
    public final int CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO;
    public final int AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;
    /**
     * Shared with the writer thread. Reads happen under the JsObject monitor, and
     * stopRecordAndSave releases and nulls the recorder under that same monitor.
     */
    private AudioRecord audioRecord;
    /**
     * Loop flag for the writer thread; it also blocks playback and a second recording.
     */
    private boolean isRecording = false;        // 是否录制中
    /**
     * Fixed paths in the public Music directory, so each recording replaces the previous one.
     */
    private final String pcmFilePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC) + "/audio_record.pcm";
    private final String wavFilePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC) + "/audio_record.wav";


    /**
     * 开始录音
     */
    private void startRecord() {
        // 计算bufferSize
        final int bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE_INHZ, CHANNEL_CONFIG, AUDIO_FORMAT);
        // 创建
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE_INHZ, CHANNEL_CONFIG, AUDIO_FORMAT, AudioRecord.getMinBufferSize(SAMPLE_RATE_INHZ, CHANNEL_CONFIG, AUDIO_FORMAT));
        // The buffer is the platform's minimum size for this format, and each read fills at most
        // that many bytes.
        final byte[] data = new byte[bufferSize];
        File file = new File(pcmFilePath);
        // The old PCM file is removed so a new take never follows an earlier one in the same file.
        if (file.exists()) {
            file.delete();
        }
        audioRecord.startRecording();
        isRecording = true;
        // Writer thread: keeps copying microphone data into the PCM file while isRecording stays
        // true.
        new Thread(new Runnable() {
            @Override
            public void run() {
                int read;
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(file);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                if (fos != null) {
                    while (isRecording) {
                        // Reading under the lock means stopRecordAndSave cannot release the
                        // recorder in the middle of a read. Once the recorder is null, the loop
                        // gets ERROR_INVALID_OPERATION, which is negative, and writes nothing.
                        synchronized (JsObject.this) {
                            read = audioRecord != null ? audioRecord.read(data, 0, bufferSize) : AudioRecord.ERROR_INVALID_OPERATION;
                        }
                        // Only positive counts are written; read error codes are negative.
                        if (read > 0) {
                            try {
                                fos.write(data, 0, read);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // After the loop the PCM file is closed, pcmToWav runs, and the page receives
                    // wavFilePath through jsSaveLocationRecord. If the file could not be opened,
                    // nothing is recorded to disk and nothing is reported.
                    try {
                        fos.close();
                        pcmToWav();
                        if (mContext != null && webView != null) {
                            ((BaseActivity) mContext).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    webView.evaluateJavascript("jsSaveLocationRecord('" + wavFilePath + "')", null);
                                }
                            });
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    private void pcmToWav() {
    }

    public void h5Exit() {

    }

    public void h5Pause() {
        // Stops any recording in progress and any record playback.
        stopRecordAndSave();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void stopRecordAndSave() {
        // The flag is cleared first, then the recorder is released under the lock shared with the
        // writer thread. A repeated call only clears the flag again.
        isRecording = false;
        synchronized (this) {
            if (audioRecord != null) {
                audioRecord.stop();
                audioRecord.release();
                audioRecord = null;
            }
        }
    }

    /**
     * js 调用修改内容高度
     */
    @JavascriptInterface
    public void nativeWebHeight(int height) {
        // Ignored unless the context is an Activity, because the layout change must run on its UI
        // thread.
        if (mContext != null && mContext instanceof Activity) {
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    doWebHeight(height);
                }
            });
        }
    }

    /**
     * js 调用修改内容高度
     */
    private void doWebHeight(int height) {

        //获取手机的密度
        float density = mContext.getResources().getDisplayMetrics().density;
        //h5获取到的高度是dp为单位的 所以这里要转换为px
        int pxHeight = (int) (height * density);

        ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
        // Width is set to the full display width in pixels.
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        // Uses the larger of the converted and raw heights. For example, 200 dp at density 3 gives
        // 600 px; the raw value wins only at a density below 1.
        layoutParams.height = pxHeight > height ? pxHeight : height;


        webView.setLayoutParams(layoutParams);//让 layoutParams 生效
    }


    /**
     * 播放视频
     */
    @JavascriptInterface
    public void nativePlayVideo(final String jsonString) {
        if (FloatWindow.isShowing()) {
            FloatWindow.dismiss();
        }
        // Unparseable JSON ends the call after the floating window has already been closed.
        final VideoSingleBean videoSingleBean = GsonUtils.fromJson(VideoSingleBean.class, jsonString);
        if (videoSingleBean == null) {
            return;
        }

        // A zero width or height means the page gave no slot for the video, so the full-screen
        // detail route with showSmall opens instead of an inline player.
        boolean hasRect = !(videoSingleBean.getW() == 0 || videoSingleBean.getH() == 0);
        if (!hasRect) {
            ARouter.getInstance().build("/news/videoSingleDetail")
                    .withString("videoUrl", videoSingleBean.getUrl())
                    .withBoolean("showSmall", true)
                    .navigation();
            return;
        }
        // The origin is rounded down and the size rounded up, so the player covers the whole slot.
        // At density 2.75, x=10 gives floor(28.0)=28 and w=100 gives ceil(275.5)=276.
        JsVideoPlay.getInstance().play(webView, videoSingleBean.getUrl(), videoSingleBean.getPoster(),
                (int) Math.floor(dp2px((float) videoSingleBean.getX())),
                (int) Math.floor(dp2px((float) videoSingleBean.getY())),
                (int) Math.ceil(dp2px((float) videoSingleBean.getW())),
                (int) Math.ceil(dp2px((float) videoSingleBean.getH())), videoSingleBean.getContentId());


    }

    /**
     * 用于js 调用native 预览图片
     */
    @JavascriptInterface
    public void nativePreviewImage(String data) {
        NewsPhotoDetailBean newsPhotoDetailBean = GsonUtils.fromJson(NewsPhotoDetailBean.class, data);
        List<NewsPhotoDetailBean.ImgListBean> imgListBeanList = newsPhotoDetailBean.getImgList();
        // Image URLs are joined with a comma after each one. For example, images a and b give
        // "a,b," before the cut below; no images leave an empty string.
        String urls = "";
        if (imgListBeanList != null && newsPhotoDetailBean.getImgList().size() > 0) {
            for (int i = 0; i < newsPhotoDetailBean.getImgList().size(); i++) {
                urls = urls + newsPhotoDetailBean.getImgList().get(i).getUrl() + ",";
            }
        }
        // 去掉末尾的逗号
        ARouter.getInstance().build("/news/photoDetail")
                .withString("picString", urls.isEmpty() ? urls : urls.substring(0, urls.length() - 1))
                .withInt("photo_index", newsPhotoDetailBean.getIndex())
                .navigation();
    }

    /**
     * 调起分享功能
     */
    @JavascriptInterface
    public void nativeSharePoster(final String jsonString) {
        // An empty payload is ignored before any work is posted to the UI thread.
        if (TextUtils.isEmpty(jsonString)) return;
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ShareImgean shareImgean = GsonUtils.fromJson(ShareImgean.class, jsonString);
                // The poster arrives as base64 in pic. way 1 and way 2 share the bitmap to the
                // WEIXIN and WEIXIN_CIRCLE targets, way 3 saves it with the given suffix, and any
                // other value does nothing.
                Bitmap bitmap = BitmapUtils.decodeBase64(shareImgean.getPic());
                if (shareImgean.getWay() == 1) {
                    ShareUtil.getInstance().shareBitmapToPlatform((Activity) mContext,
                            bitmap, SHARE_MEDIA.WEIXIN);
                } else if (shareImgean.getWay() == 2) {
                    ShareUtil.getInstance().shareBitmapToPlatform((Activity) mContext,
                            bitmap, SHARE_MEDIA.WEIXIN_CIRCLE);
                } else if (shareImgean.getWay() == 3) {
                    BitmapUtils.saveImage(mContext, bitmap, shareImgean.getSuffix());
                }
            }
        });
    }

    public float dp2px(float dpValue) {
        // Uses the system display density rather than mContext's, and adds 0.5 so the callers'
        // floor and ceil round sensibly.
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return dpValue * scale + 0.5f;
    }


    /**
     * 开始声音朗读
     */
    @JavascriptInterface
    public void nativeVoiceBroadcast(String newsData) {
        // Same first-launch gate as nativeReadNews; after it, doVoiceBroadcast runs on the UI
        // thread.
        if (ConfigUtils.isFirstLaunchShown(mContext)) {
            ConfigUtils.showTipDialog(mContext, basicContent);
        } else {
            if (FloatWindow.isShowing()) {
                FloatWindow.dismiss();
            }
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    doVoiceBroadcast(newsData);
                }
            });

        }
    }

    /**
     * 弹出积分提示
     */
    @JavascriptInterface
    public void nativeAddScorePrompt(String js) {
        // Shows the page's string as a toast on the UI thread; non-Activity contexts are ignored.
        if (mContext != null && mContext instanceof Activity) {
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showScorePromptToast(js);
                }
            });
        }
    }

    static void showScorePromptToast(String js) {
        HToast.showToast(js);
    }

    /**
     * 清除网页历史记录
     */
    @JavascriptInterface
    public void nativeClearHistory() {
        if (mContext != null) {
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // History must be cleared on the UI thread.
                    if (webView != null) webView.clearHistory();
                }
            });
        }
    }

    /**
     * H5通知客户端注销账号
     */
    @JavascriptInterface
    public void nativeLogOff(String nativeLogOff) {
        // The argument is ignored; subscribers of CancellationEvent carry out the account
        // cancellation.
        EventBus.getDefault().post(new CancellationEvent());
    }

    /**
     * 用于js 调用natve跳转到活动详情
     */
    @JavascriptInterface
    public void nativeOpenActivityPage(String data) {
        if (TextUtils.isEmpty(data)) return;
        JSActivityBean jsActivityBean = GsonUtils.fromJson(JSActivityBean.class, data);
        if (jsActivityBean == null) return;
        // The type is matched case-insensitively: vote maps to 8, signUp to 9 and questionnaire to
        // 10. Any other type is sent as 0 to the same detail route.
        int value = 0;
        if ("vote".equalsIgnoreCase(jsActivityBean.getType())) {
            value = 8;
        } else if ("signUp".equalsIgnoreCase(jsActivityBean.getType())) {
            value = 9;
        } else if ("questionnaire".equalsIgnoreCase(jsActivityBean.getType())) {
            value = 10;
        }
        ARouter.getInstance().build("/news/voteDetail")
                .withString("contentId", jsActivityBean.getId())
                .withInt("contentType", value)
                .navigation();
    }

    /**
     * 用于js 调用native 跳转新闻详情
     */
    @JavascriptInterface
    public void nativeOpenNewsDetail(String data) {
        if (TextUtils.isEmpty(data)) return;
        try {
            JSONObject jsonObject = new JSONObject(data);
            // The article opens with an AudioBean of fromType 2 and the article's channel. Bad
            // JSON or an item that cannot be parsed is silently ignored.
            NewsItemBean newsItemBean = ParseNewsUtils.parseNewsItem(jsonObject);
            if (newsItemBean == null) return;
            AudioBean audio = new AudioBean();
            audio.setFromType(2);
            audio.setChannelId(newsItemBean.getChannelId());
            ARouterUtils.openNewsWithAudio(mContext, newsItemBean, audio);
        } catch (JSONException e) {

        }
    }

    /**
     * 用于js 调用native进入templateService
     */
    @JavascriptInterface
    public void nativeOpenServicePage(String jsonServiceString) {
        if (TextUtils.isEmpty(jsonServiceString)) return;
        try {
            // Missing keys become empty strings or 0 through optString and optInt, so ServiceBean
            // is always fully set. Only invalid JSON stops the call.
            JSONObject jsonObject = new JSONObject(jsonServiceString);
            String servicename = jsonObject.optString("servicename");
            String nativeCode = jsonObject.optString("nativeCode");
            String id = jsonObject.optString("id");
            int loginState = jsonObject.optInt("loginState");
            int type = jsonObject.optInt("type");

            String url = jsonObject.optString("url");
            String builtinCode = jsonObject.optString("builtinCode");
            String miniProgramId = jsonObject.optString("miniProgramId");
            String miniProgramHomePage = jsonObject.optString("miniProgramHomePage");
            ServiceBean serviceBean = new ServiceBean();
            serviceBean.setServicename(servicename);
            serviceBean.setNativeCode(nativeCode);
            serviceBean.setId(id);
            serviceBean.setLoginState(loginState);
            serviceBean.setType(type);
            serviceBean.setUrl(url);
            serviceBean.setBuiltinCode(builtinCode);
            serviceBean.setMiniProgramId(miniProgramId);
            serviceBean.setMiniProgramHomePage(miniProgramHomePage);
            ARouterUtils.openService(mContext, serviceBean);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 开始分享
     */
    @JavascriptInterface
    public void nativeShareElector(final String shareElectorData) {
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An empty payload only adds a toast. Parsing still goes on, and a share sheet
                // opens only for a non-null bean.
                if (TextUtils.isEmpty(shareElectorData)) {
                    HToast.showToast("无候选人信息");

                }
                ShareElectorBean shareElectorBean = GsonUtils.fromJson(ShareElectorBean.class, shareElectorData);
                if (shareElectorBean != null) {
                    ShareInfo shareInfo = new ShareInfo();
                    shareInfo.setShareUrl(shareElectorBean.getShareUrl());
                    shareInfo.setShareTitle(shareElectorBean.getTitle());
                    shareInfo.setShareSummary(shareElectorBean.getContent());
                    shareInfo.setSharePic(shareElectorBean.getShareIconUrl());
                    List<Integer> shareType = shareElectorBean.getShareType();
                    // A non-empty shareType list selects the custom channel sheet; otherwise the
                    // poster sheet is used.
                    if (shareType != null && shareElectorBean.getShareType().size() != 0) {
                        ShareUtil.getInstance().showCustomListShareSheet((Activity) mContext, shareInfo, null, false, false, shareElectorBean.getShareType());
                    } else {
                        ShareUtil.getInstance().showPosterShareSheet((Activity) mContext, shareInfo, false, true);
                    }
                }
            }
        });

    }

    private void onNewspaperStatusChange() {
        // Sends broadcastStatus 1 to the page's onNewspaperStatusChange callback, with
        // JsDefaultCallback building the script. Completion, close and pause all report this same
        // value.
        if (webView != null) {
            try {
                JSONObject callbackObj = new JSONObject();
                callbackObj.put("callbackActionName", "onNewspaperStatusChange");
                JsDefaultCallback defaultCallback = new JsDefaultCallback(callbackObj);
                JSONObject returnObj = new JSONObject();
                returnObj.put("broadcastStatus", 1);
                String action = defaultCallback.getCallbackJsAction(returnObj);
                webView.evaluateJavascript(action, null);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void doVoiceBroadcast(String data) {
        // Paid content set through setVoiceJS cannot be read aloud.
        if (isPaid) {
            HToast.showToast("付费后可使用语音播报");
            return;
        }
        // Blank or unparseable data leaves id, title and txt null, and the null title and text are
        // still written onto the article.
        String txt = null, title = null, id = null;
        if (!TextUtils.isEmpty(data)) {
            NewsContentBean newsContentBean = GsonUtils.fromJson(NewsContentBean.class, data);
            if (newsContentBean != null) {
                id = newsContentBean.getId();
                title = newsContentBean.getTitle();
                txt = newsContentBean.getContent();
            }
        }

        // A new article is created only when none is set. An existing article keeps its own id and
        // receives the new title and text.
        if (newsItemBean == null) {
            newsItemBean = new NewsItemBean(id, 1);
        }

        ArrayList<NewsItemBean> listData = new ArrayList<>();
        newsItemBean.setTitle(title);
        newsItemBean.setTxt(txt);
        listData.add(newsItemBean);

        // Each of completion, close and pause reports to the page; begin and start report nothing.
        ListAudioPlayer.StateChangeListener stateChangeListener = new ListAudioPlayer.StateChangeListener() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {
                onNewspaperStatusChange();
            }

            @Override
            public void onClose() {
                onNewspaperStatusChange();
            }

            @Override
            public void onPause() {
                onNewspaperStatusChange();
            }
        };

        if (XYVideoManager.instance().getAudioPlayer() != null) {
            ListAudioPlayer player = XYVideoManager.instance().getAudioPlayer();
            if (player.getPlayList() != null && player.getPlayList().size() > player.getPlayPosition()) {
                // This local variable shadows the field, hence this.newsItemBean below. When the
                // player already holds the same article, its start button is clicked instead of
                // reloading the list.
                NewsItemBean newsItemBean = player.getPlayList().get(player.getPlayPosition());
                if (newsItemBean != null && TextUtils.equals(newsItemBean.getId(), this.newsItemBean.getId())) {
                    player.getStartButton().performClick();
                    return;
                }
            }
            player.setUpVoicePlayList(listData, 0);
            // After the block, newsItemBean refers to the field again.
            player.setPlayTag(MediaType.voice, newsItemBean.getId());
            player.setListener(stateChangeListener);
        } else {
            ListAudioPlayer player = new ListAudioPlayer(mContext);
            player.setUpVoicePlayList(listData, 0);
            player.setPlayTag(MediaType.voice, newsItemBean.getId());
            player.setListener(stateChangeListener);
            XYVideoManager.instance().setAudioPlayer(player);
            ((BaseActivity) mContext).showFloatWindowDelay();
        }
    }

    /**
     * 打开公众号页面
     */
    @JavascriptInterface
    public void nativeGetMediaId(String json) {
        X5MediaContentBean X5MediaContentBean = GsonUtils.fromJson(X5MediaContentBean.class, json);
        // The parsed id is handed to nativeOpenMediaPage, so the stored siteId applies here too.
        if (X5MediaContentBean != null) {
            nativeOpenMediaPage(X5MediaContentBean.getId());
        }
    }

    /**
     * 用户是否关注公众号
     */
    @JavascriptInterface
    public void nativeIsSubscribe(String json) {
        X5MediaFollowBean X5MediaFollowBean = GsonUtils.fromJson(X5MediaFollowBean.class, json);
        // Ignored when logged out. isSubscribe 1 records a follow in the local database and sends
        // a statistic; any other value deletes the follow. MediaFollowEvent is posted in both
        // cases.
        if (X5MediaFollowBean != null && UserCache.getInstance().isLogin()) {
            if (X5MediaFollowBean.getIsSubscribe() == 1) {
                AppDataBase.getInstance(mContext).mediaFollowDao().follow(new MediaFollowData(X5MediaFollowBean.getMediaId()));
                HashMap<String, String> map = new HashMap<>();
                map.put("id", X5MediaFollowBean.getMediaId());
                AppStatisticUtils.getInstance().mediaFollow(map);
            } else {
                AppDataBase.getInstance(mContext).mediaFollowDao().cancelFollow(X5MediaFollowBean.getMediaId());
            }
            EventBus.getDefault().post(new MediaFollowEvent(X5MediaFollowBean.getMediaId(), X5MediaFollowBean.getIsSubscribe()));
        }
    }

    public void setNewsItemBean(NewsItemBean newsItemBean) {
        this.newsItemBean = newsItemBean;
    }

    public TtsService getTtsService() {
        // Looked up through ARouter on first use and cached in the field. Callers in this class
        // check the result for null before using it.
        if (ttsService == null) {
            ttsService = ARouter.getInstance().navigation(TtsService.class);
        }
        return ttsService;
    }

    private TtsService ttsService;


    @JavascriptInterface
    public void nativeOpenMediaPage(String mediaId) {
        // Opens the media detail page with the siteId stored by setSiteId, which may still be
        // null.
        ARouterUtils.openMediaDetail(mContext, mediaId, null, siteId);
    }

    public String getmContentId() {
        return mContentId;
    }

    public void setmContentId(String mContentId) {
        this.mContentId = mContentId;
    }


    public void setVoiceJS(boolean isPaid) {
        this.isPaid = isPaid;
    }

    // Entry points of the tasks that JsObjectRunnable and JsObjectStringRunnable post
    static void invokePausedReadNews(JsObject jsObject) {
        // Runs on whatever thread the posted task uses. Unlike nativePausedReadNews, it neither
        // closes the floating window nor switches threads.
        jsObject.doPausedReadNews();
    }

    static void invokeResumeReadNews(JsObject jsObject) {
        // Like invokePausedReadNews, this skips the floating-window dismissal that
        // nativeResumeReadNews performs.
        jsObject.doResumeReadNews();
    }

    static void invokeCallBackUserInfo(JsObject jsObject) {
        // Still needs an Activity context and a stored callback name to produce a reply.
        jsObject.callBackUserInfo();
    }

    static void invokeReadNews(JsObject jsObject, String newsString) {
        // Skips nativeReadNews's first-launch tip and floating-window handling and goes straight
        // to startReadNews.
        jsObject.startReadNews(newsString);
    }

    static void invokeVoiceBroadcast(JsObject jsObject, String data) {
        // Skips nativeVoiceBroadcast's tip and floating-window steps; the isPaid check inside
        // doVoiceBroadcast still applies.
        jsObject.doVoiceBroadcast(data);
    }
}
