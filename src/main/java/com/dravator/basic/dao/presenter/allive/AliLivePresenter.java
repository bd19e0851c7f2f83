/*
 * Dispatches responses for the live broadcast screen, matching four request names to view state
 * calls and forwarding errors untouched. Three comparisons use TextUtils.equals, which is
 * case-sensitive and null-safe. The kick-cancel check ignores case, so only that last name
 * tolerates a difference in letter case.
 */
package com.dravator.basic.dao.presenter.allive;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.allive.CancelKickMemberLogic;
import com.dravator.basic.dao.logic.allive.FansJoinAVRoomInfoLogic;
import com.dravator.basic.dao.logic.allive.GetLivePushUrlLogic;
import com.dravator.basic.dao.logic.user.FinishCastLogic;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.allive.AlLiveWrapper;

public class AliLivePresenter extends BasePresenter<AlLiveWrapper.View> implements AlLiveWrapper.Presenter {
    public AliLivePresenter(Context context, AlLiveWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String method, BaseResponse response, Parcelable parcelable) {
        if (TextUtils.equals(method, FinishCastLogic.class.getName())) {
            view.showLiveRefresh();
        } else if (TextUtils.equals(method, GetLivePushUrlLogic.class.getName())) {// 获取推流地址
            view.showLiveListItems();
        } else if (TextUtils.equals(method, FansJoinAVRoomInfoLogic.class.getName())) {// 获取直播信息
            view.showLiveEmpty();
        } else if (CancelKickMemberLogic.class.getName().equalsIgnoreCase(method)) {// 取消踢人
            view.showLiveError();
        }
    }

    @Override
    public final void handleError(boolean retry, String method, int errorLayer, String errorMsg) {
        view.handleError(retry, method, errorLayer, errorMsg);
    }
}
