/*
 * Presenter for a party news view that replaces its view with a dynamic proxy in the constructor,
 * so every later view call goes through WeakPartyPresenterInvocationHandler. Recommendation
 * requests use PartyRecommNewsLogic. onResponse turns their reply into a refresh flag and a list
 * for the view.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.news.PartyRecommNewsLogic;
import com.dravator.basic.dao.logic.news.RequestNewsPropertiesLogic;
import com.dravator.basic.dao.model.params.news.NewsRecommParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.PartyWrapper;

import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;

public class PartyPresenter extends BasePresenter<PartyWrapper.View> implements PartyWrapper.Presenter {
    /**
     * Holds the real view weakly, so this presenter alone does not keep it reachable.
     */
    public final WeakReference<PartyWrapper.View> viewRef;

    public PartyPresenter(Context context, PartyWrapper.View view) {
        super(context, view);
        viewRef = new WeakReference<>(view);
        // getInterfaces returns only the interfaces declared directly on the view's class, so that
        // class must itself list PartyWrapper.View, or this cast throws ClassCastException.
        this.view = (PartyWrapper.View) Proxy.newProxyInstance(view.getClass().getClassLoader(), view.getClass().getInterfaces(), new WeakPartyPresenterInvocationHandler(this));
    }

    @Override
    public void handleError(boolean server, String className, int responseCode, String errMsg) {
        view.handleError(server, className, responseCode, errMsg);
    }

    @Override
    public void onResponse(String className, BaseResponse response, Parcelable extraData) {
        if (RequestNewsPropertiesLogic.class.getName().equals(className)) {
            view.handleNewsPropertiesResult((NewsPropertiesResult) response);
        } else if (PartyRecommNewsLogic.class.getName().equals(className)) {
            // extraData must be the request's NewsRecommParams. A max_behot_time of "0" yields
            // true (refresh), while any other value, such as "1700", or null yields false.
            boolean isRefresh = "0".equals(((NewsRecommParams) extraData).getMax_behot_time());
            view.handleNewsRecommResult(isRefresh, ((NewsContentResult) response).getList());
        }
    }

    @Override
    public void loadRecommNews(NewsRecommParams param) {
        requestWithParam(param, PartyRecommNewsLogic.class);
    }
}
