/*
 * Routes events sent by uni mini programs to native features, selected by event name: closing an
 * open mini program, phone binding, sharing, opening other mini programs, location, native page
 * jumps, real-name data, video thumbnails, payment, user info and WeChat applets. Each case reads
 * the payload `data` its own way, either Gson beans built from `toString()`, blankj lookups on a
 * Gson re-serialisation, or a fastjson round trip. A case replies through the DCUniMPJSCallback
 * only if it answers at all. The shared UniManager supplies the context, the map of opened
 * programs and `openMiniProgram`. Helper objects created here receive the manager, and some also
 * receive the callback.
 */
package com.dravator.uni;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.JsonUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.dac.GsonUtils;
import com.dravator.basic.common.service.XcPayService;
import com.dravator.basic.common.service.XuanChengService;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.utils.MetaDataUtils;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.common.utils.Utils;
import com.dravator.basic.core.js.tools.ParseUrl;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.ShareUtil;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.location.GetLocation;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.others.UniNewsDetailBean;
import com.dravator.basic.dao.model.others.UniOpenMPBean;
import com.dravator.basic.dao.model.others.UniOpenOtherBean;
import com.dravator.basic.dao.model.others.UniShareBean;
import com.dravator.basic.dao.model.others.UniVideoCoverBean;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.services.UserService;
import com.dravator.basic.dao.utils.ParseNewsUtils;

import io.dcloud.feature.sdk.Interface.IOnUniMPEventCallBack;
import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.unimp.DCUniMPJSCallback;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;


public final class UniEventHandler implements IOnUniMPEventCallBack {
    public final UniManager uniManager;
    /**
     * Used only by the goRealName and goWechatApplet cases; every other case uses manager.context
     * instead.
     */
    public final Context context;

    public UniEventHandler(UniManager manager, Context context) {
        this.uniManager = manager;
        this.context = context;
    }

    @Override
    public void onUniMPEventReceive(String key, String event, Object data, DCUniMPJSCallback callback) {
        UniManager manager = uniManager;
        // A null or empty key returns before dispatch, so no event gets a reply in that case, not
        // even one that normally answers.
        if (key == null || key.isEmpty()) return;
        // Arrow cases never fall through, and an event name that matches no case is ignored
        // without invoking the callback.
        switch (event) {
            case "close" -> {
                // Only programs tracked in openedMiniPrograms are closed, and the visit statistic
                // for the key is removed first. This event sends no reply.
                if (manager.openedMiniPrograms != null && manager.openedMiniPrograms.containsKey(key)) {
                    AppStatisticUtils.getInstance().removeVisitNewsId(key);
                    IUniMP uniMP = manager.openedMiniPrograms.get(key);
                    if (uniMP != null) uniMP.closeUniMP();
                }
            }
            case "bindPhone" -> {
                boolean isBindPhone = UserCache.getInstance().isBindPhone();
                // Sent as an int, 1 for bound and 0 for unbound.
                int bindPhoneStatus = isBindPhone ? 1 : 0;
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("bindPhoneStatus", bindPhoneStatus);
                    jsonObject.put("phone", UserCache.getInstance().getUserInfo().getPhone());
                    // The reply goes out before any navigation, so an unbound user gets status 0
                    // while the bind page opens.
                    callback.invoke(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                //未绑定手机号时跳转绑定页面
                if (bindPhoneStatus == 0) ARouter.getInstance().build("/me/bindPhone").navigation();
            }
            case "share" -> {
                // data is read through its toString() as JSON. This event never invokes the
                // callback.
                UniShareBean uniShareBean = GsonUtils.fromJson(UniShareBean.class, data.toString());
                // A payload that yields no bean drops the event silently.
                if (uniShareBean != null) {
                    SHARE_MEDIA share_media = null;
                    // Type 6 copies the link instead of sharing and leaves share_media null, so
                    // the share call below is skipped. Unknown types also leave it null and do
                    // nothing.
                    int shareType = uniShareBean.getType();
                    if (shareType == 1) {
                        //微信朋友圈
                        share_media = SHARE_MEDIA.WEIXIN_CIRCLE;
                    }  else if (shareType == 10) {
                        //微信收藏
                        share_media = SHARE_MEDIA.WEIXIN_FAVORITE;
                    } else if (shareType == 2) {
                        //微信好友
                        share_media = SHARE_MEDIA.WEIXIN;
                    } else if (shareType == 3) {
                        //微博
                        share_media = SHARE_MEDIA.SINA;
                    } else if (shareType == 4) {
                        //QQ
                        share_media = SHARE_MEDIA.QQ;
                    } else if (shareType == 5) {
                        //QQ空间
                        share_media = SHARE_MEDIA.QZONE;
                    } else if (shareType == 6) {
                        // 复制链接
                        String link = uniShareBean.getLinkUrl();
                        // The clipboard and its label come from the application object, so copying
                        // does not depend on manager.context being an Activity.
                        ClipboardManager clipboardManager = (ClipboardManager) com.blankj.utilcode.util.Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clipData = ClipData.newPlainText(com.blankj.utilcode.util.Utils.getApp().getPackageName(), link);
                        clipboardManager.setPrimaryClip(clipData);
                        HToast.showToast(manager.context.getString(com.dravator.basic.core.R.string.copied));
                    }
                    // Sharing needs an Activity, so with any other context type the request is
                    // dropped.
                    if (share_media != null && manager.context instanceof Activity) {
                        ShareInfo shareInfo = ShareInfo.getShareInfo(uniShareBean);
                        ShareUtil.getInstance().shareWebOrImage((Activity) manager.context, shareInfo, share_media);
                    }
                }
            }
            case "openUniMP" -> {
                UniOpenMPBean uniOpenMPBean = GsonUtils.fromJson(UniOpenMPBean.class, data.toString());
                // openUniMP passes wgt and wgtPath, and openMiniWgt below passes appId and path,
                // to the same openMiniProgram call, both with null extra data.
                if (uniOpenMPBean != null) manager.openMiniProgram(manager.context, uniOpenMPBean.getWgt(), uniOpenMPBean.getWgtPath(), null);
            }
            case "openMiniWgt" -> {
                UniOpenOtherBean uniOpenOtherBean = GsonUtils.fromJson(UniOpenOtherBean.class, data.toString());
                if (uniOpenOtherBean != null) manager.openMiniProgram(manager.context, uniOpenOtherBean.getAppId(), uniOpenOtherBean.getPath(), null);
            }
            case "getLocation" -> {
                // data is serialised with Gson and openSystemLocation is read back, defaulting to
                // empty. It is later placed in the location page intent by UniLocationStarter.
                String openSystemLocation = JsonUtils.getString(com.blankj.utilcode.util.GsonUtils.toJson(data), "openSystemLocation", "");
                // The callback is stored on the manager instead of being answered here, so a
                // second getLocation event overwrites the one stored by the first.
                manager.jsCallback = callback;
                GetLocation.requestLocation(manager.context,
                        "",
                        new com.altetro.android.ui.account.MultiCaseFunction3(3, manager),
                        new UniLocationStarter(manager, openSystemLocation));
            }
            case "jumpNativePage" -> {
                // The payload is parsed twice: into the bean to pick the jump type, and for type 0
                // again as raw JSON for ParseNewsUtils.parseNewsItem.
                UniNewsDetailBean newsDetailBean = GsonUtils.fromJson(UniNewsDetailBean.class, data.toString());
                if (newsDetailBean != null) {
                    if (newsDetailBean.getJumpType() == 0) {
                        try {
                            JSONObject newsJson = new JSONObject(data.toString());
                            // parseNewsItem runs on an io thread, and its result is delivered on
                            // the main thread to OpenNewsWithAudioObserver, which holds the
                            // manager.
                            Observable.just(newsJson)
                                    .map(ParseNewsUtils::parseNewsItem)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new OpenNewsWithAudioObserver(manager));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (newsDetailBean.getJumpType() == 3) {
                        ARouterUtils.openVirtualChannel(manager.context,
                                newsDetailBean.getChannelId(),
                                null,
                                null);
                    } else if (newsDetailBean.getJumpType() == 1001) {
                        String linkUrl = newsDetailBean.getLinkUrl();
                        // An empty or null link does nothing.
                        if (!TextUtils.isEmpty(linkUrl)) ARouterUtils.openUrl(manager.context, linkUrl);
                    } else if (newsDetailBean.getJumpType() == 1002 && manager.context instanceof FragmentActivity) {
                        // Reached only with a FragmentActivity context. This is the only jump type
                        // that passes the callback on, wrapped in UniMPResultHandler with the
                        // argument 1.
                        ARouterUtils.openRealNameAuth(manager.context, new UniMPResultHandler(manager, callback, 1));
                    }
                }
            }
            case "shareChannels" -> {
                // The codes match the share types read by the share event. With all three keys
                // present the reply is {"channels":[4,5,3,1,2]}, and with none it is an empty
                // list.
                List<Integer> shareTypeList = new ArrayList<>();
                // A channel is offered only when its app key meta-data is non-empty.
                boolean noQQConfig = TextUtils.isEmpty(MetaDataUtils.getMetaData("QQ_APPID"));
                boolean noWeiChatConfig = TextUtils.isEmpty(MetaDataUtils.getMetaData("WECHAT_APPID"));
                boolean noSinaConfig = TextUtils.isEmpty(MetaDataUtils.getMetaData("WEIBO_APPKEY"));
                if (!noQQConfig) {
                    shareTypeList.add(4);
                    shareTypeList.add(5);
                }
                if (!noSinaConfig) shareTypeList.add(3);
                if (!noWeiChatConfig) {
                    shareTypeList.add(1);
                    shareTypeList.add(2);
                }
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("channels", shareTypeList);
                    callback.invoke(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            case "getUserRealInfo" -> {
                boolean needRefresh = JsonUtils.getBoolean(com.blankj.utilcode.util.GsonUtils.toJson(data), "needRefresh");
                // There are three paths. A forced refresh fetches from the server with
                // JsCallbackFunction argument 0. A missing KEY_REAL_INFO cache fetches with
                // argument 1. Otherwise the cached JSON is returned directly.
                if (needRefresh) {
                    RetrofitManager.getInstance().retrofit.create(UserService.class)
                            .getRealInfo(new BaseParam().getMapNotNull())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new UserRealInfoObserver(manager, new JsCallbackFunction(callback, 0)));
                } else {
                    String jsonStr = SPUtils.getStringOrEmpty(manager.context, "KEY_REAL_INFO");
                    if (TextUtils.isEmpty(jsonStr)) {
                        RetrofitManager.getInstance().retrofit.create(UserService.class)
                                .getRealInfo(new BaseParam().getMapNotNull())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new UserRealInfoObserver(manager, new JsCallbackFunction(callback, 1)));
                    } else {
                        try {
                            JSONObject realInfoObj = new JSONObject(jsonStr);
                            callback.invoke(realInfoObj);
                        } catch (Exception e) {
                            // A cached string that is not valid JSON is answered with an empty
                            // object, so the call still gets a reply.
                            callback.invoke(new JSONObject());
                            e.printStackTrace();
                        }
                    }
                }
            }
            case "videoCover" -> {
                UniVideoCoverBean videoCoverBean = GsonUtils.fromJson(UniVideoCoverBean.class, data.toString());
                String path = "";
                // A null bean sends no reply at all, while a failed thumbnail still replies with
                // an empty path.
                if (videoCoverBean != null) {
                    Bitmap media = ThumbnailUtils.createVideoThumbnail(videoCoverBean.getPath().replace("file://", ""), MediaStore.Video.Thumbnails.FULL_SCREEN_KIND);
                    if (media != null) {
                        // The thumbnail is compressed in memory to JPEG at quality 60 and then
                        // read back through a stream for writing.
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        // 压缩为 JPEG 字节
                        media.compress(Bitmap.CompressFormat.JPEG, 60, baos);
                        // 创建ByteArrayInputStream
                        InputStream in = new ByteArrayInputStream(baos.toByteArray());
                        // The file name is fixed, so each videoCover event overwrites the previous
                        // cover image.
                        String filePath = Utils.getContext().getExternalFilesDir("file").getPath() + File.separator + "videoCover_temp.jpg";

                        File file = new File(filePath);
                        try {
                            if (file.exists()) file.delete();
                            FileOutputStream fos = new FileOutputStream(file);
                            int ch;
                            // Copies in 102,400-byte chunks until read returns -1.
                            byte[] read = new byte[1024 * 100];
                            while ((ch = in.read(read)) != -1) fos.write(read, 0, ch);
                            fos.flush();
                            fos.close();
                            // path is set only after the write completes, so a write error leaves
                            // it empty in the reply.
                            path = file.getAbsolutePath();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("path", path);
                        callback.invoke(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            case "goRealName" -> {
                XuanChengService xuanChengService = ARouter.getInstance().navigation(XuanChengService.class);
                // Uses the handler's own context rather than manager.context, and never replies.
                xuanChengService.startRealName(context);
            }
            case "goPay" -> {
                // The payload is round-tripped through fastjson so that any data shape can be read
                // by key.
                com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(data));
                String tradeNo = jsonObject.getString("tradeNo");
                String payType = jsonObject.getString("type");
                // A missing or empty tradeNo is answered with an error string and nothing else
                // happens.
                if (TextUtils.isEmpty(tradeNo)) {
                    callback.invoke("支付单号异常");
                    return;
                }
                // A null type becomes "" and ends in the default error. "2" calls goUPPay, "4"
                // goWeChatPay and "3" goAliPay. A successful launch keeps the callback alive for
                // later messages, while an exception sends a one-time error reply and a toast.
                switch (payType == null ? "" : payType) {
                    case "2" -> {
                        try {
                            XcPayService service = ARouter.getInstance().navigation(XcPayService.class);
                            service.goUPPay(manager.context, tradeNo);
                            //保持 callback 并返回信息
                            callback.invokeAndKeepAlive("发起支付");
                        } catch (Exception e) {
                            e.printStackTrace();
                            HToast.showToast("无法打开云闪付");
                            callback.invoke("无法打开云闪付");
                        }
                    }
                    case "4" -> {
                        try {
                            XcPayService service = ARouter.getInstance().navigation(XcPayService.class);
                            service.goWeChatPay(manager.context, tradeNo);
                            //保持 callback 并返回信息
                            callback.invokeAndKeepAlive("发起支付");
                        } catch (Exception e) {
                            e.printStackTrace();
                            HToast.showToast("无法打开微信");
                            callback.invoke("无法打开微信");
                        }
                    }
                    case "3" -> {
                        try {
                            XcPayService service = ARouter.getInstance().navigation(XcPayService.class);
                            service.goAliPay(manager.context, tradeNo);
                            //保持 callback 并返回信息
                            callback.invokeAndKeepAlive("发起支付");
                        } catch (Exception e) {
                            e.printStackTrace();
                            HToast.showToast("无法打开支付宝");
                            callback.invoke("无法打开支付宝");
                        }
                    }
                    default -> callback.invoke("支付渠道异常");
                }
            }
            case "getUserInfo" -> {
                // The manager's buildUserInfo result is returned unchanged.
                JSONObject userJson = manager.buildUserInfo();
                callback.invoke(userJson);
            }
            case "goWechatApplet" -> {
                // data is serialised once per key, and a missing key becomes an empty string. The
                // constant "2" and 0 go to ParseUrl unchanged, and no reply is sent.
                String appId = JsonUtils.getString(com.blankj.utilcode.util.GsonUtils.toJson(data), "appId", "");
                String path = JsonUtils.getString(com.blankj.utilcode.util.GsonUtils.toJson(data), "path", "");
                ParseUrl.Companion.openMiniProgram(context, "2", appId, path, 0);
            }
        }
    }
}
