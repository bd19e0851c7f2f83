/*
 * Presenter for an article detail screen. Each load or action method forwards its params and a
 * logic class to the base requestWithParam. Results come back through onResponse, which picks the
 * view callback by comparing the reported class name against each logic class name. Failures pass
 * unchanged to the view's handleError. The class declares no fields and uses the view and helpers
 * it inherits.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.news.AddCollectLogic;
import com.dravator.basic.dao.logic.news.CancelCollectLogic;
import com.dravator.basic.dao.logic.news.GetArticlesTxtInfoLogic;
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic;
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic;
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.GetArticlesTxtInfoParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.response.news.GetArticlesTxtInfoResponse;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.NewsDetailActivityWrapper;

public class NewsDetailActivityPresenter extends BasePresenter<NewsDetailActivityWrapper.View> implements NewsDetailActivityWrapper.Presenter {
    public NewsDetailActivityPresenter(Context context, NewsDetailActivityWrapper.View view) {
        super(context, view);
    }

    @Override
    public void loadDetail(NewsDetailParams param) {
        requestWithParam(param, RequestNewsDetailLogic.class);
    }


    @Override
    public void addCollect(AddCollectParams param) {
        requestWithParam(param, AddCollectLogic.class);
    }

    @Override
    public void cancelCollect(CancelCollectParams param) {
        requestWithParam(param, CancelCollectLogic.class);
    }

    @Override
    public void addPraise(NewsAddPraiseParams param) {
        requestWithParam(param, NewsAddPraiseLogic.class);
    }

    /**
     * Takes the same NewsAddPraiseParams type as addPraise; only the logic class differs, and that
     * class is what sends the reply to handleCancelPraise.
     */
    @Override
    public void cancelPraise(NewsAddPraiseParams param) {
        requestWithParam(param, NewsCancelPraiseLogic.class);
    }

    @Override
    public void handleError(boolean server, String className, int responseCode, String errMsg) {
        // All four values pass through unchanged, so the server flag, code and message reach the
        // view exactly as reported.
        view.handleError(server, className, responseCode, errMsg);
    }

    /**
     * Each branch casts response to the type its view method expects, and a reply whose class name
     * matches no branch is dropped. extraData is not read here. A matched name carrying a response
     * of the wrong type throws ClassCastException.
     */
    @Override
    public void onResponse(String className, BaseResponse response, Parcelable extraData) {
        if (RequestNewsDetailLogic.class.getName().equals(className)) {
            view.handleNewsDetailResult((NewsDetailResult) response);
        } else if (AddCollectLogic.class.getName().equals(className)) {
            view.handleAddCollect((NewsCollectBean) response);
        } else if (CancelCollectLogic.class.getName().equals(className)) {
            view.handleCancelCollect((NewsCollectBean) response);
        } else if (NewsAddPraiseLogic.class.getName().equals(className)) {
            NewsPraiseBean bean = (NewsPraiseBean) response;
            view.handleAddPraise(bean);
        } else if (NewsCancelPraiseLogic.class.getName().equals(className)) {
            view.handleCancelPraise((NewsPraiseBean) response);
        } else if (GetArticlesTxtInfoLogic.class.getName().equals(className)) {
            view.handleArticlesTxtInfo((GetArticlesTxtInfoResponse) response);
        }
    }

    /**
     * 获取文章文字信息
     */
    @Override
    public final void loadArticlesTxtInfo(GetArticlesTxtInfoParams params) {
        // Its reply takes the GetArticlesTxtInfoLogic branch of onResponse; because the method is
        // final, subclasses cannot reroute this request.
        requestWithParam(params, GetArticlesTxtInfoLogic.class);
    }


}
