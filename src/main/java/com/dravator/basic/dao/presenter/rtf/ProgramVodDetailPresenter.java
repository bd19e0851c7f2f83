/*
 * Drives a programme VOD detail screen. Six load methods each hand their params to
 * requestWithParam with one logic class. onResponse routes each reply by comparing its tag to
 * those classes' full names, and casts the result to the type its view callback takes. Nothing
 * here orders or tracks the requests, so each reply is handled on its own as it arrives. Any
 * failed request goes to the view's single handleError with the logic name, which is how the view
 * tells failures apart.
 */
package com.dravator.basic.dao.presenter.rtf;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.rtf.AddPlayCountLogic;
import com.dravator.basic.dao.logic.rtf.GetRftImUserSignLogic;
import com.dravator.basic.dao.logic.rtf.RequestProgramListLogic;
import com.dravator.basic.dao.logic.rtf.RequestRTFLiveInfoLogic;
import com.dravator.basic.dao.logic.rtf.RequestRTFProgramInfoLogic;
import com.dravator.basic.dao.logic.rtf.RftActivityLogic;
import com.dravator.basic.dao.model.params.news.LiveUserSignParams;
import com.dravator.basic.dao.model.params.rft.ProgramListParams;
import com.dravator.basic.dao.model.params.rft.RTFLiveInfoParams;
import com.dravator.basic.dao.model.params.rft.RTFProgramInfoParams;
import com.dravator.basic.dao.model.params.rft.RftActivityParams;
import com.dravator.basic.dao.model.params.rft.VodIdParams;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.model.response.rtf.ProgramListResult;
import com.dravator.basic.dao.model.response.rtf.RTFLiveInfoResult;
import com.dravator.basic.dao.model.response.rtf.RftBaseActivityResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.rtf.ProgramVodDetailWrapper;

public class ProgramVodDetailPresenter extends BasePresenter<ProgramVodDetailWrapper.View> implements ProgramVodDetailWrapper.Presenter {

    public ProgramVodDetailPresenter(Context context, ProgramVodDetailWrapper.View view) {
        super(context, view);
    }
    /**
     * The play-count request goes through AddPlayCountLogic, and onResponse has no branch for that
     * tag. A reply to it reaches the view only when it fails, through handleError.
     */
    @Override
    public final void loadVodDetail(VodIdParams param) {
        requestWithParam(param, AddPlayCountLogic.class);
    }

    @Override
    public final void loadLiveInfo(RTFLiveInfoParams param) {
        requestWithParam(param, RequestRTFLiveInfoLogic.class);
    }

    @Override
    public final void loadProgramInfo(RTFProgramInfoParams param) {
        requestWithParam(param, RequestRTFProgramInfoLogic.class);
    }

    @Override
    public final void loadProgramList(ProgramListParams param) {
        requestWithParam(param, RequestProgramListLogic.class);
    }

    @Override
    public final void loadActivity(RftActivityParams param) {
        requestWithParam(param, RftActivityLogic.class);
    }

    @Override
    public final void loadUserSig(LiveUserSignParams param) {
        requestWithParam(param, GetRftImUserSignLogic.class);
    }

    @Override
    public final void onResponse(String requestTag, BaseResponse result, Parcelable addition) {
        if (RequestRTFLiveInfoLogic.class.getName().equals(requestTag)) {
            view.handleRTFLiveInfo((RTFLiveInfoResult) result);
        } else if (RequestRTFProgramInfoLogic.class.getName().equals(requestTag)) {
            view.handleRTFLiveInfo((RTFLiveInfoResult) result);
        } else if (RequestProgramListLogic.class.getName().equals(requestTag)) {
            view.handleVodProgramList((ProgramListResult) result);
        } else if (RftActivityLogic.class.getName().equals(requestTag)) {
            view.handleActivityResult((RftBaseActivityResult) result);
        } else if (GetRftImUserSignLogic.class.getName().equalsIgnoreCase(requestTag)) {
            view.handleGetUserSig((NewsLiveUserSigBean) result);
        }
    }

    @Override
    public final void handleError(boolean exception, String logicName, int code, String msg) {
        view.handleError(exception, logicName, code, msg);
    }
}
