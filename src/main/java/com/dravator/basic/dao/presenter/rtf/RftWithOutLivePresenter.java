/*
 * Presenter for the program screen without live playback, which turns view actions into background
 * requests and routes their answers back. Each load method passes its params together with a logic
 * class to requestWithParam from BasePresenter. onResponse then matches the action name against
 * those class names and casts the response to the type the matching view handler expects. Errors
 * go to the view unchanged.
 */
package com.dravator.basic.dao.presenter.rtf;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.rtf.AddPlayCountLogic;
import com.dravator.basic.dao.logic.rtf.GetRftImUserSignLogic;
import com.dravator.basic.dao.logic.rtf.RequestAllProgramListLogic;
import com.dravator.basic.dao.logic.rtf.RequestRTFProgramInfoLogic;
import com.dravator.basic.dao.logic.rtf.RftActivityLogic;
import com.dravator.basic.dao.model.params.rft.ProgramListParams;
import com.dravator.basic.dao.model.params.rft.RTFProgramInfoParams;
import com.dravator.basic.dao.model.params.rft.RftActivityParams;
import com.dravator.basic.dao.model.params.rft.VodIdParams;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.model.response.rtf.RTFLiveInfoResult;
import com.dravator.basic.dao.model.response.rtf.RftBaseActivityResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.rtf.RftWithOutLiveWrapper;

public class RftWithOutLivePresenter extends BasePresenter<RftWithOutLiveWrapper.View> implements RftWithOutLiveWrapper.Presenter {

    public RftWithOutLivePresenter(Context context, RftWithOutLiveWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void loadProgramList(ProgramListParams params) {
        requestWithParam(params, RequestAllProgramListLogic.class);
    }

    @Override
    public final void onResponse(final String actionName, BaseResponse baseResponse, Parcelable extraInfo) {
        // actionName is the full class name of the logic that served the request; a name that
        // matches no branch is ignored.
        if (RequestAllProgramListLogic.class.getName().equals(actionName)) {
            view.handleChoiceListResult((ChoiceListResult) baseResponse);
        } else if (RftActivityLogic.class.getName().equals(actionName)) {
            view.handleActivityResult((RftBaseActivityResult) baseResponse);
        } else if (GetRftImUserSignLogic.class.getName().equalsIgnoreCase(actionName)) {
            view.handleGetUserSig((NewsLiveUserSigBean) baseResponse);
        } else if (RequestRTFProgramInfoLogic.class.getName().equals(actionName)) {
            view.handleRTFLiveInfo((RTFLiveInfoResult) baseResponse);
        }

    }

    @Override
    public final void loadActivity(RftActivityParams params) {
        requestWithParam(params, RftActivityLogic.class);
    }

    @Override
    public final void loadVodDetail(VodIdParams params) {
        requestWithParam(params, AddPlayCountLogic.class);
    }

    /**
     * The argument is used as the program id of an RTF program info request, whose answer reaches
     * handleRTFLiveInfo.
     */
    @Override
    public final void searchByKeyword(String id) {
        RTFProgramInfoParams params = new RTFProgramInfoParams();
        params.setProgramId(id);
        requestWithParam(params, RequestRTFProgramInfoLogic.class);
    }

    /**
     * Unlike RtfListPresenter, this passes every error through with no filter on the action name.
     */
    @Override
    public final void handleError(boolean isNetworkError, String tag, int code, String msg) {
        view.handleError(isNetworkError, tag, code, msg);
    }


}
