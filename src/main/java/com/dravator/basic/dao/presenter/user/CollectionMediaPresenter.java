/*
 * Pages through the user's collected media and handles removals. loadFirstPage resets counter to 1
 * and requests page 1 for the cached user id with limit, both counter and limit being inherited.
 * When the reply arrives, the parcelable that comes with it is cast back to the request params,
 * and their page number decides between replacing the list and appending to it. A cancel result
 * gives the view the removed content id, read from that call's params.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.logic.subscribe.CancelMediaCollectionLogic;
import com.dravator.basic.dao.logic.user.CollectionMediaListByUserLogic;
import com.dravator.basic.dao.model.params.subscribe.MineCollectionParams;
import com.dravator.basic.dao.model.params.user.CancelMediaCollectionParams;
import com.dravator.basic.dao.model.response.user.CollectionMediaResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.CollectionMediaWrapper;

public class CollectionMediaPresenter extends BasePresenter<CollectionMediaWrapper.View> implements CollectionMediaWrapper.Presenter {

    public CollectionMediaPresenter(Context context, CollectionMediaWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String tag, BaseResponse response, Parcelable parcelable) {
        if (TextUtils.equals(CollectionMediaListByUserLogic.class.getName(), tag)) {
            // Page 1 means a fresh load, so counter jumps to 2, one past the page just shown, and
            // the view replaces its list. For example, loadFirstPage sets counter to 1, the reply
            // for page 1 sets it to 2, and a reply for page 2 raises it to 3.
            if (((MineCollectionParams) parcelable).getPageNum() == 1) {
                counter = 2;
                view.handleRefreshList(((CollectionMediaResponse) response).getList());
            } else {
                // Any other page number appends, and counter advances by one per reply, so two
                // replies for the same page advance it twice.
                counter++;
                view.handleLoadMoreList(((CollectionMediaResponse) response).getList());
            }

        } else if (TextUtils.equals(tag, CancelMediaCollectionLogic.class.getName())) {
            // The content id comes from the request params rather than from the CommonResponse,
            // which is how the view learns which item was removed.
            CancelMediaCollectionParams params = (CancelMediaCollectionParams) parcelable;
            view.handleDeleteSuccess((CommonResponse) response, params.getContentId());
        }
    }

    @Override
    public final void handleError(boolean isResponseError, String tag, int errorCode, String errorMsg) {
        view.handleError(isResponseError, tag, errorCode, errorMsg);
    }

    public final void loadFirstPage() {
        // counter is reset before the params are built, so page 1 is requested even after earlier
        // loads have advanced it.
        counter = 1;
        requestWithParam(new MineCollectionParams(UserCache.getInstance().getUserId(), counter, limit), CollectionMediaListByUserLogic.class);
    }
}
