/*
 * Opens a share board for one image through ShareManager, offering the five SHARE_MEDIA targets
 * listed in share.
 */
package com.dravator.xinhuasdk.rqcode;

import android.app.Activity;

import com.umeng.share.ShareManager;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class DefaultWebImageShareEvent implements WebLongPressAction.CustomHandleShareEvent {

    /**
     * Must be set before share is called, because ShareManager.Builder is constructed from it.
     */
    public Activity activity;

    public final void share(String imagePath) {

        ShareManager.Builder builder = new ShareManager.Builder(activity);

        // The image path is the only share data passed; the first three arguments are left null.
        builder.shareData(null, null, null, imagePath)
                .withShareBoard(true)
                .withInstallCheck(true)
                .supportH5Action(true)
                .shareBoardMode(2)
                .shareMedias(new SHARE_MEDIA[]
                        {
                                SHARE_MEDIA.WEIXIN,
                                SHARE_MEDIA.WEIXIN_CIRCLE,
                                SHARE_MEDIA.SINA,
                                SHARE_MEDIA.QQ,
                                SHARE_MEDIA.QZONE,
                        })
                .rowCount(10)
                .maxColumn(1)
                .build()
                .performShare();
    }
}
