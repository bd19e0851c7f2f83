/*
 * Delivers related-recommendation results to the view as NewsContentResult, matched by the logic's
 * class name. Errors are passed straight through.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.uar.GetRelatedRecomListLogic;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.RelatedRecomListWrapper;

public class RelatedRecomListPresenter extends BasePresenter<RelatedRecomListWrapper.View> implements RelatedRecomListWrapper.Presenter {

    public RelatedRecomListPresenter(Context context, RelatedRecomListWrapper.View view) {
        super(context, view);
        // The presenter registers itself with the view while it is being constructed, so callers
        // need not call setPresenter themselves.
        view.setPresenter(this);
    }


    @Override
    public void onResponse(String tag, BaseResponse response, Parcelable parcelable) {

        // Any other tag is ignored, and the result is cast without checks.
        if (GetRelatedRecomListLogic.class.getName().equals(tag)) {
            view.handleResult((NewsContentResult) response);
        }

    }

    @Override
    public void handleError(boolean b, String tag, int responseCode, String response) {
        view.handleError(b, tag, responseCode, response);
    }


}
