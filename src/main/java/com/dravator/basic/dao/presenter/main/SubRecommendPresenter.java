/*
 * Turns follow and unfollow responses into MediaFollowEvent posts on the default EventBus, with 1
 * for a follow and 0 for a removal, and shows request errors as a toast.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.model.events.MediaFollowEvent;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;
import com.dravator.basic.dao.wrapper.main.SubRecommendWrapper;

import org.greenrobot.eventbus.EventBus;

public class SubRecommendPresenter extends BasePresenter<IBaseView> implements SubRecommendWrapper.Presenter {

    public SubRecommendPresenter(Context context) {
        // No view is passed, so results leave only through EventBus and toasts.
        super(context, null);
    }

    @Override
    public final void onResponse(String requestName, BaseResponse response, Parcelable request) {
        // The cast runs before the name check, so every request reaching here must be a
        // FollowMediaParams. A response with any other request name posts nothing.
        FollowMediaParams followMediaParams = (FollowMediaParams) request;
        if (FollowMediaLogic.class.getName().equals(requestName)) {
            EventBus.getDefault().post(new MediaFollowEvent(followMediaParams.getMediaId(), 1));
        } else if (DelFollowMediaLogic.class.getName().equals(requestName)) {
            EventBus.getDefault().post(new MediaFollowEvent(followMediaParams.getMediaId(), 0));
        }
    }

    @Override
    public final void handleError(boolean isUseCache, String requestName, int errorCode, String errorMsg) {
        // Only the message is shown; the cache flag and error code are ignored.
        HToast.showToast(errorMsg);
    }
}
