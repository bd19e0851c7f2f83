/*
 * Connects collection list requests to the view. A RequestCollectListLogic result calls
 * showCollectionList, a CancelCollectLogic result calls hideCollectionList, and errors from either
 * go to view.handleError. As in the other presenters, each response arrives tagged with the class
 * name of the logic that produced it, and that name alone selects the branch.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.news.CancelCollectLogic;
import com.dravator.basic.dao.logic.news.RequestCollectListLogic;
import com.dravator.basic.dao.model.response.news.CollectListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.CollectionListWrapper;

public class CollectionListPresenter extends BasePresenter<CollectionListWrapper.View> implements CollectionListWrapper.Presenter {

    public CollectionListPresenter(Context context, CollectionListWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String tag, BaseResponse response, Parcelable parcelable) {
        if (RequestCollectListLogic.class.getName().equals(tag)) {
            // A response that is not a CollectListResult throws ClassCastException here and
            // showCollectionList is skipped.
            CollectListResult collectListResult = (CollectListResult) response;
            view.showCollectionList();
        } else if (CancelCollectLogic.class.getName().equals(tag)) {
            // A cancel result must be a CommonResponse, or the cast throws before
            // hideCollectionList is called.
            CommonResponse cancelResponse = (CommonResponse) response;
            view.hideCollectionList();
        }
    }

    @Override
    public final void handleError(boolean isResponseError, String tag, int errorCode, String errorMsg) {
        view.handleError(isResponseError, tag, errorCode, errorMsg);
    }
}
