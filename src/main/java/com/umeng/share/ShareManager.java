package com.umeng.share;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;

import com.umeng.share.sharePerform.IShareListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * The app's share front over the Umeng share SDK: a page (title, text, link, picture) or a
 * picture alone is shared to one platform, picked on a share board when withShareBoard is set
 * (else the first of shareMedias). The listener hears start, success, failure and cancel.
 */
public class ShareManager {
    public static final SHARE_MEDIA[] DEFAULT_MEDIAS = {
            SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE};

    public final Builder builder;

    public ShareManager(Builder builder) {
        this.builder = builder;
    }

    public void performShare() {
        Activity activity = builder.activity;
        if (activity == null || activity.isFinishing()) {
            return;
        }
        SHARE_MEDIA[] medias = builder.shareMedias == null || builder.shareMedias.length == 0
                ? DEFAULT_MEDIAS : builder.shareMedias;
        if (!builder.withShareBoard) {
            shareTo(medias[0]);
            return;
        }
        String[] names = new String[medias.length];
        for (int i = 0; i < medias.length; i++) {
            names[i] = platformName(medias[i]);
        }
        new AlertDialog.Builder(activity)
                .setItems(names, (dialog, which) -> shareTo(medias[which]))
                .setNegativeButton("取消", (dialog, which) -> {
                    if (builder.listener != null) {
                        builder.listener.shareCancel();
                    }
                })
                .show();
    }

    public void shareTo(SHARE_MEDIA platform) {
        ShareAction action = new ShareAction(builder.activity).setPlatform(platform);
        BaseMediaObject media = media();
        if (media != null) {
            action.withMedia(media);
        } else if (!TextUtils.isEmpty(builder.text)) {
            action.withText(builder.text);
        }
        IShareListener listener = builder.listener;
        action.setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA p) {
                if (listener != null) {
                    listener.shareStart();
                }
            }

            @Override
            public void onResult(SHARE_MEDIA p) {
                if (listener != null) {
                    listener.shareSuccess();
                }
            }

            @Override
            public void onError(SHARE_MEDIA p, Throwable t) {
                if (listener != null) {
                    listener.shareFailure(t == null ? null : t.getMessage());
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA p) {
                if (listener != null) {
                    listener.shareCancel();
                }
            }
        });
        action.share();
    }

    /**
     * A link becomes a web card (with the picture as its thumb); a picture alone is shared as an
     * image; text alone has no media.
     */
    public BaseMediaObject media() {
        UMImage image = TextUtils.isEmpty(builder.imageUrl) ? null : new UMImage(builder.activity, builder.imageUrl);
        if (!TextUtils.isEmpty(builder.url)) {
            UMWeb web = new UMWeb(builder.url);
            web.setTitle(builder.title);
            web.setDescription(builder.text);
            if (image != null) {
                web.setThumb(image);
            }
            return web;
        }
        return image;
    }

    public static String platformName(SHARE_MEDIA media) {
        switch (media) {
            case WEIXIN:
                return "微信";
            case WEIXIN_CIRCLE:
                return "朋友圈";
            case WEIXIN_FAVORITE:
                return "微信收藏";
            case SINA:
                return "微博";
            case QQ:
                return "QQ";
            case QZONE:
                return "QQ空间";
            case DINGTALK:
                return "钉钉";
            default:
                return "更多";
        }
    }

    public static class Builder {
        public final Activity activity;
        public String title;
        public String text;
        public String url;
        public String imageUrl;
        public boolean withShareBoard;
        public boolean withInstallCheck;
        public boolean supportH5Action;
        public int shareBoardMode;
        public int rowCount;
        public int maxColumn;
        public SHARE_MEDIA[] shareMedias;
        public IShareListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder shareData(String title, String text, String url, String imageUrl) {
            this.title = title;
            this.text = text;
            this.url = url;
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder withShareBoard(boolean withShareBoard) {
            this.withShareBoard = withShareBoard;
            return this;
        }

        /** Whether to check that the platform app is installed first. */
        public Builder withInstallCheck(boolean withInstallCheck) {
            this.withInstallCheck = withInstallCheck;
            return this;
        }

        /** Whether H5 platforms report back too. */
        public Builder supportH5Action(boolean supportH5Action) {
            this.supportH5Action = supportH5Action;
            return this;
        }

        /** 1: the board opens sideways; 0: in rows of maxColumn. */
        public Builder shareBoardMode(int shareBoardMode) {
            this.shareBoardMode = shareBoardMode;
            return this;
        }

        public Builder rowCount(int rowCount) {
            this.rowCount = rowCount;
            return this;
        }

        public Builder maxColumn(int maxColumn) {
            this.maxColumn = maxColumn;
            return this;
        }

        public Builder shareMedias(SHARE_MEDIA[] shareMedias) {
            this.shareMedias = shareMedias;
            return this;
        }

        public Builder shareListener(IShareListener listener) {
            this.listener = listener;
            return this;
        }

        public ShareManager build() {
            return new ShareManager(this);
        }
    }
}
