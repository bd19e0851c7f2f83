/*
 * Presenter for the RTF list page, which maps each view request to a logic class and also has a
 * channel-news path that skips requestWithParam. Plain loads call requestWithParam from
 * BasePresenter and come back through onResponse. onResponse picks the view handler by comparing
 * the action name with each logic class name, then casts the response to that handler's type.
 * loadChannelList instead asks ChannelUtil for the channel list and hands over a ChannelNewsLoader
 * bound to this presenter, which fetches each channel's news and calls the view itself. Errors
 * reach the view unless they are tagged with this presenter's own class name.
 */
package com.dravator.basic.dao.presenter.rtf;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.news.NewsLiveProgramLogic;
import com.dravator.basic.dao.logic.rtf.RequestAllVodProgramListLogic;
import com.dravator.basic.dao.logic.rtf.RequestChoiceListLogic;
import com.dravator.basic.dao.logic.rtf.RequestEPGLogic;
import com.dravator.basic.dao.logic.rtf.RequestRTFLiveListLogic;
import com.dravator.basic.dao.logic.rtf.RequestVodCategoryListLogic;
import com.dravator.basic.dao.logic.rtf.RequestVodIsCategoryLogic;
import com.dravator.basic.dao.logic.rtf.RequestVodNoCategoryListLogic;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.news.NewsLiveProgramParams;
import com.dravator.basic.dao.model.params.rft.ChoiceListParams;
import com.dravator.basic.dao.model.params.rft.EPGParams;
import com.dravator.basic.dao.model.params.rft.LiveListParams;
import com.dravator.basic.dao.model.params.rft.VodProgramListParams;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.model.response.rtf.EPGResult;
import com.dravator.basic.dao.model.response.rtf.LiveListResult;
import com.dravator.basic.dao.model.response.rtf.VodIsClassificationResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramBaseResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.dao.wrapper.rtf.RtfListWrapper;

public class RtfListPresenter extends BasePresenter<RtfListWrapper.View> implements RtfListWrapper.Presenter {

    public RtfListPresenter(Context context, RtfListWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void loadLiveList(LiveListParams params) {
        requestWithParam(params, RequestRTFLiveListLogic.class);
    }

    /**
     * This asks whether the VOD content is categorized, and the answer goes to
     * handleVodIsClassification rather than to the live list handler.
     */
    @Override
    public final void refreshLiveList(LiveListParams params) {
        requestWithParam(params, RequestVodIsCategoryLogic.class);
    }

    /**
     * Uses the uncategorized VOD list logic, and its response lands in handleChoiceListResult.
     */
    @Override
    public final void loadChoiceList(ChoiceListParams params) {
        requestWithParam(params, RequestVodNoCategoryListLogic.class);
    }

    /**
     * Fetches the categorized VOD list, which is answered through handleVodClassificationResult.
     */
    @Override
    public final void refreshChoiceList(ChoiceListParams params) {
        requestWithParam(params, RequestVodCategoryListLogic.class);
    }

    @Override
    public final void loadChannelList(ChannelListParams params) {
        // The answer goes to the new loader's onChannelLoaded, not to onResponse, so no branch
        // below handles channel data.
        ChannelUtil.requestChannelList(context, params, new ChannelNewsLoader(this));
    }

    @Override
    public final void onResponse(final String actionName, BaseResponse baseResponse, Parcelable extraInfo) {
        // RequestChoiceListLogic and RequestVodNoCategoryListLogic both end in
        // handleChoiceListResult, so the callback alone does not show which request answered; an
        // unmatched name is dropped.
        if (RequestChoiceListLogic.class.getName().equals(actionName)) {
            view.handleChoiceListResult((ChoiceListResult) baseResponse);
        } else if (RequestRTFLiveListLogic.class.getName().equals(actionName)) {
            view.handleLiveListResult((LiveListResult) baseResponse);
        } else if (RequestVodIsCategoryLogic.class.getName().equals(actionName)) {
            view.handleVodIsClassification((VodIsClassificationResult) baseResponse);
        } else if (RequestVodCategoryListLogic.class.getName().equals(actionName)) {
            view.handleVodClassificationResult((VodProgramBaseResult) baseResponse);
        } else if (RequestVodNoCategoryListLogic.class.getName().equals(actionName)) {
            view.handleChoiceListResult((ChoiceListResult) baseResponse);
        } else if (NewsLiveProgramLogic.class.getName().equals(actionName)) {
            view.handleNewsLiveProgramList((NewsLiveProgramResponse) baseResponse);
        } else if (RequestAllVodProgramListLogic.class.getName().equals(actionName)) {
            view.handleVodProgramList((VodProgramListResult) baseResponse);
        } else if (RequestEPGLogic.class.getName().equals(actionName)) {
            view.handleEPGResult((EPGResult) baseResponse);
        }

    }

    @Override
    public final void handleError(boolean isNetworkError, final String actionName, int code, String msg) {
        // An error tagged with this class's own name is swallowed and never reaches the view;
        // every other tag is forwarded with its code and message.
        if (!RtfListPresenter.class.getName().equals(actionName)) {
            view.handleError(isNetworkError, actionName, code, msg);
        }
    }

    @Override
    public final void loadNewsLiveProgramList(NewsLiveProgramParams params) {
        requestWithParam(params, NewsLiveProgramLogic.class);
    }

    @Override
    public final void loadVodProgramList(VodProgramListParams params) {
        requestWithParam(params, RequestAllVodProgramListLogic.class);
    }

    @Override
    public final void loadEPG(EPGParams params) {
        requestWithParam(params, RequestEPGLogic.class);
    }
}
