/*
 * Connects a media content detail screen to its backend requests. Each action passes its params
 * and one logic class to requestWithParam. Results come back through onResponse, which picks the
 * view callback by comparing logicName with that class's name. Failures take a separate path
 * through handleError straight to the view. The presenter declares no fields, so it holds no state
 * beyond the context and view given to BasePresenter.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.news.GetArticlesTxtInfoLogic;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddCollectLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelCollectLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.RequestMediaContentDetailLogic;
import com.dravator.basic.dao.model.params.news.GetArticlesTxtInfoParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.response.news.GetArticlesTxtInfoResponse;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.MediaContentDetailWrapper;

public class MediaContentDetailPresenter extends BasePresenter<MediaContentDetailWrapper.View> implements MediaContentDetailWrapper.Presenter {

    public MediaContentDetailPresenter(Context context, MediaContentDetailWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void loadArticlesTxtInfo(GetArticlesTxtInfoParams params) {
        requestWithParam(params, GetArticlesTxtInfoLogic.class);
    }

    @Override
    public final void onResponse(String logicName, BaseResponse response, Parcelable param) {

        // Each branch casts response to the type that logic's reply carries, so each logic class
        // must stay paired with the handler listed here, or the cast throws ClassCastException. A
        // logicName that matches no branch is ignored without any call to the view.
        if (GetArticlesTxtInfoLogic.class.getName().equals(logicName)) {
            view.handleArticlesTxtInfo((GetArticlesTxtInfoResponse) response);
        } else if (RequestMediaContentDetailLogic.class.getName().equals(logicName)) {
            view.handleContentDetail((MediaBean) response);
        } else if (MediaAddPraiseLogic.class.getName().equals(logicName)) {
            NewsPraiseBean bean = (NewsPraiseBean) response;
            view.handleAddPraise(bean);
        } else if (MediaDelPraiseLogic.class.getName().equals(logicName)) {
            view.handleDelPraise((NewsPraiseBean) response);
        } else if (MediaAddCollectLogic.class.getName().equals(logicName)) {
            view.handleAddCollect((NewsCollectBean) response);
        } else if (MediaDelCollectLogic.class.getName().equals(logicName)) {
            view.handleDelCollect((NewsCollectBean) response);
        } else if (FollowMediaLogic.class.getName().equals(logicName)) {
            // Follow and unfollow replies are routed here too, both as a plain CommonResponse.
            view.handleFollowMedia((CommonResponse) response);
        } else if (DelFollowMediaLogic.class.getName().equals(logicName)) {
            view.handleDelMedia((CommonResponse) response);
        }

    }


    @Override
    public final void handleError(boolean isBusinessError, String logicName, int errorCode, String errorMsg) {
        // Every failure is passed on unchanged, so the view must branch on logicName itself to
        // know which request failed.
        view.handleError(isBusinessError, logicName, errorCode, errorMsg);
    }

    @Override
    public final void addPraise(AddPraiseParams params) {
        // Adding and removing a praise share AddPraiseParams; only the logic class chosen decides
        // whether the praise is set or removed, and the same holds for the two collect calls
        // below.
        requestWithParam(params, MediaAddPraiseLogic.class);
    }

    @Override
    public final void delPraise(AddPraiseParams params) {
        requestWithParam(params, MediaDelPraiseLogic.class);
    }
    @Override
    public final void loadContentDetail(MediaContentDetailParams params) {
        requestWithParam(params, RequestMediaContentDetailLogic.class);
    }

    @Override
    public final void addCollect(MediaAddCollectParams params) {
        requestWithParam(params, MediaAddCollectLogic.class);
    }

    @Override
    public final void delCollect(MediaAddCollectParams params) {
        requestWithParam(params, MediaDelCollectLogic.class);
    }
}
