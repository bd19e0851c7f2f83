/*
 * Handles a tap on one share-sheet entry, choosing the action by the label of shareUtil.shareBeans
 * at the tapped position. Before dispatch it tags the share URL with a shareAppId parameter set to
 * the current site id, unless the URL already has one. Branches copy the link, open reporting or
 * login, toggle night mode, save or share a poster, download a video, delete, collect, or hand off
 * to shareToPlatform, sometimes behind a leave-app confirmation. Closing the sheet differs per
 * branch: some call dismissDialog, and the collect branch dismisses bottomSheetDialog itself. The
 * delete, platform and not-logged-in report paths leave it open.
 */
package com.dravator.basic.core.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SizeUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.DownloadUtil;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.night.NightModeActivityLifecycleCallbacks;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.BitmapUtils;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.DataConversionUtil;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.xinhuasdk.utils.DataHelper;
import com.dravator.xinhuasdk.utils.EncryptedPreferences;
import com.dravator.xinhuasdk.widget.dialog.CommonDialog;

import java.util.HashMap;
import com.alibaba.android.arouter.launcher.ARouter;

public final class ShareItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    public final ShareInfo shareInfo;
    public final Activity activity;
    public final boolean dialogFlag;
    public final ShareUtil shareUtil;
    public final boolean copyAllowed;
    public final Activity hostActivity;
    public final ShareUtil.OnDeleteClickListener deleteListener;

    public ShareItemClickListener(ShareUtil shareUtil, ShareInfo shareInfo, boolean copyAllowed, Activity activity, Activity hostActivity, ShareUtil.OnDeleteClickListener deleteListener, boolean dialogFlag) {
        this.shareUtil = shareUtil;
        this.shareInfo = shareInfo;
        this.copyAllowed = copyAllowed;
        this.activity = activity;
        this.hostActivity = hostActivity;
        this.deleteListener = deleteListener;
        this.dialogFlag = dialogFlag;
    }

    @Override
    public void itemClick(int position, Object data, View view) {
        // Cleared on every click, before any branch runs.
        shareUtil.shareRecorded = false;
        ShareInfo shareInfo = this.shareInfo;

        // The contains check stops the parameter being appended twice when the same ShareInfo is
        // clicked again, because setShareUrl changes it in place. A URL without '?' gets
        // '?shareAppId=' plus the site id, and one with a query gets '&shareAppId='.
        if (shareInfo != null && !TextUtils.isEmpty(shareInfo.getShareUrl()) && !shareInfo.getShareUrl().contains("shareAppId")) {
            String shareUrl = shareInfo.getShareUrl();
            shareUrl += (shareUrl.contains("?")) ? "&" : "?";
            shareUrl = shareUrl + "shareAppId=" + AppThemeInstance.getInstance().getSiteId();
            // Written back onto the shared ShareInfo, so every later branch, including
            // shareToPlatform, uses the tagged URL.
            shareInfo.setShareUrl(shareUrl);
        }

        // The label decides the action. Some labels are matched against literal text and others
        // against string resources, and position must be a valid index into shareBeans.
        String label = shareUtil.shareBeans.get(position).getLabel();
        if (TextUtils.equals(label, "复制链接")) {
            // Copying is gated by copyAllowed, but the sheet is dismissed in both cases.
            if (copyAllowed) {
                shareUtil.clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("text", shareInfo.getShareUrl());
                shareUtil.clipboardManager.setPrimaryClip(clipData); // 复制链接
                HToast.showToast(activity.getString(R.string.copied));

                // Uses hostActivity here, while the clipboard and toast use activity.
                ShareUtil.copyLink(hostActivity, shareInfo);

                if (shareUtil.shareListener != null) {
                    // Copying is reported to the share listener as SHARE_MEDIA.MORE.
                    shareUtil.shareListener.onResult(SHARE_MEDIA.MORE);
                }
            } else {
                HToast.showToast(activity.getString(R.string.copy_not_allow));
            }
            shareUtil.dismissDialog();
        } else if (TextUtils.equals(label, "举报")) {
            // Reporting requires a logged-in user. Otherwise the login page opens and the sheet
            // stays open.
            if (UserCache.getInstance().isLogin()) {
                ARouter.getInstance().build("/main/LiveReportActivity")
                        .withString("mediaId", shareInfo.getMediaId())
                        .withString("title", shareInfo.getShareTitle())
                        .withString("contentId", shareInfo.getId())
                        .withInt("contentType", shareInfo.getType())
                        .navigation();
                shareUtil.dismissDialog();
            } else {
                ARouterUtils.openLogin(activity, null, null);
            }
        } else if (TextUtils.equals(label, activity.getString(R.string.string_day_mode)) ||
                TextUtils.equals(label, activity.getString(R.string.string_night_mode))) {
            DataHelper.init(activity);
            // Flips the stored flag, which reads false when it is absent. Day mode therefore
            // becomes true, and the new mode is applied before it is saved.
            Boolean mode = !(Boolean) DataHelper.preferences.get("is_night_mode_sp",
                    false,
                    false
            );
            NightModeActivityLifecycleCallbacks.applyNightMode(activity, mode);
            DataHelper.init(activity);
            EncryptedPreferences.EncryptedEditor editor = DataHelper.preferences.editor;
            // Stored as the string "true" or "false" under the same key it was read from.
            editor.putString("is_night_mode_sp", String.valueOf(mode));
            editor.sharedEditor.apply();
            shareUtil.dismissDialog();
        } else if (shareUtil.shareBeans.get(position).getLabel().equalsIgnoreCase("保存图片")) {
            //保存海报
            if (shareInfo.getType() == 1004) { //生活海报
                BitmapUtils.saveImage(activity, shareInfo.getBitmap(), null);
            } else if (shareInfo.getBitmap() != null) { //传递进来bitmap
                BitmapUtils.saveImage(activity, shareInfo.getBitmap(), null);
            } else {
                // 下载分享海报
                if (shareUtil.posterPager != null && shareUtil.posterAdapter != null) {
                    // Without a bitmap, the currently shown poster page is rendered instead.
                    View sharePosterView = shareUtil.getCurrentPosterView();
                    if (sharePosterView != null) {
                        View collageLayout = sharePosterView.findViewById(R.id.cl_poster);
                        if (collageLayout != null) {
                            Context context = sharePosterView.getContext();
                            // Draws cl_poster at its laid-out size. The layout must already be
                            // measured, since createBitmap rejects a width or height of 0.
                            Bitmap bitmap = Bitmap.createBitmap(collageLayout.getWidth(), collageLayout.getHeight(), Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(bitmap);
                            collageLayout.draw(canvas);
                            canvas.save();
                            BitmapUtils.saveImage(context, bitmap, null);

                        } else {
                            Context context = sharePosterView.getContext();
                            // Fallback when the page has no cl_poster: it snapshots the whole page
                            // through the drawing cache and rounds the corners. The cache is
                            // destroyed after saving.
                            sharePosterView.setDrawingCacheEnabled(true);
                            sharePosterView.buildDrawingCache();
                            Bitmap bitmap = sharePosterView.getDrawingCache();
                            // 添加圆角
                            bitmap = BitmapUtils.roundCorners(bitmap);
                            BitmapUtils.saveImage(context, bitmap, null);
                            sharePosterView.destroyDrawingCache();
                        }

                    }

                    // The statistic is sent whenever pager and adapter exist, even if no page view
                    // was found to save.
                    HashMap<String, String> dataMap = DataConversionUtil.shareInfoToMap(shareInfo);
                    dataMap.put("SHARE_PLATFORM_CN", "保存图片");
                    AppStatisticUtils.getInstance().share(dataMap);
                } else {
                    SiteUtil.isSiteLowerO();
                }
            }
            shareUtil.dismissDialog();
        } else if (shareUtil.shareBeans.get(position).getLabel().equalsIgnoreCase("分享海报")) {
            // Dismisses the current sheet first, because each case below opens another sheet or
            // hands off to a callback.
            shareUtil.dismissDialog();
            if (shareInfo.getType() == 1004) { //生活海报

                // For type 1004, making the poster image is left to the callback, if one is set.
                if (shareInfo.getLocalLifePostImageCallback() != null) {
                    shareInfo.getLocalLifePostImageCallback().getPostImage();
                }
            } else {
                // A ready bitmap goes to the WeChat poster sheet; otherwise the pager sheet builds
                // posters.
                if (shareInfo.getBitmap() != null) {
                    shareUtil.showWechatPosterSheet(activity, shareInfo);
                } else {
                    // 分享海报
                    shareUtil.showPosterPagerSheet(activity, shareInfo);
                }
            }
            return;
        } else if (activity.getString(R.string.string_download_video).equalsIgnoreCase(shareUtil.shareBeans.get(position).getLabel())) {
            // Below Android 10, WRITE_EXTERNAL_STORAGE is requested first and the download starts
            // only once it is granted, while a denial does nothing. The activity must be a
            // FragmentActivity for the cast.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // 请求权限
                PermissionsUtils.requestPermissionsWithDialog("申请存储权限", "需要授予存储权限，以正常使用下载视频功能。",
                        (FragmentActivity) activity, "下载视频", new PermissionsUtils.IPermissionListener() {
                            @Override
                            public void permissionDenied(boolean shouldShowRequestPermissionRationale) {
                            }

                            @Override
                            public void permissionGranted() {
                                //下载视频
                                DownloadUtil.getInstance().download(shareInfo.getVideoUrl(), shareUtil.downloadListener);
                            }
                        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            } else {
                //下载视频
                DownloadUtil.getInstance().download(shareInfo.getVideoUrl(), shareUtil.downloadListener);
            }
            // Runs right away, without waiting for the permission result.
            shareUtil.dismissDialog();
        } else if (activity.getString(R.string.share_del).equalsIgnoreCase(shareUtil.shareBeans.get(position).getLabel())) {
            if (deleteListener != null) {
                // The sheet is not dismissed here; that is left to the listener.
                deleteListener.onDelete();
            }
            return;
        } else if (shareUtil.shareBeans.get(position).getLabel().equalsIgnoreCase(activity.getResources().getString(R.string.main_collection))) {
            if (shareUtil.verticalListener != null) {
                // The current isCollect value is forwarded only for a subscribe type with media
                // check state 3, an article type, or type 6 on site B. Other types forward
                // nothing.
                if (NewsItemBean.isSubscribe(shareUtil.shareInfo.getType()) && shareUtil.shareInfo.getMediaCheckState() == 3) {
                    shareUtil.verticalListener.onPositionChanged(shareInfo.getIsCollect());
                } else if (NewsItemBean.isArticle(shareUtil.shareInfo.getType())) {
                    shareUtil.verticalListener.onPositionChanged(shareInfo.getIsCollect());

                } else if (SiteUtil.isSiteB()) {
                    ShareInfo currentShareInfo = shareUtil.shareInfo;
                    if (currentShareInfo != null && currentShareInfo.getType() == 6) {
                        shareUtil.verticalListener.onPositionChanged(shareInfo.getIsCollect());
                    }
                }
            } else {
                // Without a listener, collecting is reported as not supported.
                HToast.showToast(activity.getResources().getString(R.string.not_support_collect));
            }

            // Closed directly, and only while it is showing.
            if (shareUtil.bottomSheetDialog != null && shareUtil.bottomSheetDialog.isShowing()) {
                shareUtil.bottomSheetDialog.dismiss();
            }
        } else {
            // 其他分享到其他平台
            if (ConfigUtils.shouldShowOtherAppSkipAlert()) {
                // 此处需要弹享框
                SHARE_MEDIA platform = shareUtil.shareBeans.get(position).media;
                String platformNickName = "";
                // WeChat variants, Sina, and QQ/Qzone get a display name; any other platform
                // leaves it empty. media must not be null, because a switch on a null enum throws.
                switch (platform) {
                    case WEIXIN_CIRCLE:
                    case WEIXIN_FAVORITE:
                    case WEIXIN:
                        platformNickName = "微信";
                        break;
                    case SINA:
                        platformNickName = "微博";
                        break;
                    case QQ:
                    case QZONE:
                        platformNickName = "QQ";
                        break;
                }

                CommonDialog mCommonDialog = new CommonDialog.Builder(activity)
                        .setCancelText(activity.getString(R.string.cancel)).setCancelSize(16)
                        .setCancelColor(R.color.black_40)
                        .setConfirmText("允许").setConfirmSize(16)
                        .setConfirmColor(R.color.color_theme_blue)
                        .setContent("即将离开" + activity.getString(R.string.app_name) + "，打开\"" + platformNickName + "\"").setContentSize(16)
                        .setContentMargins(SizeUtils.dp2px(10), SizeUtils.dp2px(25), SizeUtils.dp2px(10), SizeUtils.dp2px(25))
                        .setOnDialogClickListener(new CommonDialog.OnDialogClickListener() {
                            @Override
                            public void onCancelClick() {
                            }

                            @Override
                            public void onConfirmClick() {
                                // The share happens only on confirm, and cancel does nothing.
                                shareUtil.shareToPlatform(position, activity, shareInfo, dialogFlag);

                            }

                            @Override
                            public void onContentInput(String content) {
                            }
                        }).build();
                mCommonDialog.showDialog();
            } else {
                shareUtil.shareToPlatform(position, activity, shareInfo, dialogFlag);
            }

        }
    }
}
