/*
 * A share listener that ignores every share event (start, progress, success, failure and cancel),
 * for callers that need a listener but want no feedback.
 */
package com.dravator.xinhuasdk.base.fragment;

import com.umeng.share.sharePerform.IShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class NoOpShareListener implements IShareListener {public NoOpShareListener(){}public void onShareFailure(SHARE_MEDIA p1, Throwable p2){}public void onShareSuccess(SHARE_MEDIA p1){}public void onShareCancel(SHARE_MEDIA p1){}public void onShareProgress(SHARE_MEDIA p1, int p2, int p3){}public void onShareStart(SHARE_MEDIA p1){}}
