/*
 * Routes the results of four live-session requests to the view, and passes errors to the same view
 * unchanged. onResponse compares the incoming logic name with the class names of GetUserSigLogic,
 * GetImAddrLogic, SendCommentLogic and GetLiveInfoLogic. It calls one argument-free view method
 * for the first match and ignores a name that matches none.
 */
package com.dravator.basic.dao.presenter.allive;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.allive.GetImAddrLogic;
import com.dravator.basic.dao.logic.allive.GetLiveInfoLogic;
import com.dravator.basic.dao.logic.allive.GetUserSigLogic;
import com.dravator.basic.dao.logic.allive.SendCommentLogic;
import com.dravator.basic.dao.model.response.allive.ALImAddrResponse;
import com.dravator.basic.dao.model.response.allive.ALLiveFinishResponse;
import com.dravator.basic.dao.model.response.allive.AlLiveUserSigBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.allive.ImWrapper;

public class ImPresenter extends BasePresenter<ImWrapper.View> implements ImWrapper.Presenter {

    public ImPresenter(Context context,ImWrapper.View view) {
        super(context,view);
    }

    /**
     * Each branch returns after its view call, so at most one view method runs per response.
     * Matching ignores case, and a null logicName matches nothing because equalsIgnoreCase returns
     * false for null.
     */
    @Override
    public final void onResponse(String logicName,BaseResponse response,Parcelable parcelable) {
        if (GetUserSigLogic.class.getName().equalsIgnoreCase(logicName)) {
            // The cast runs before the view call, so a response of another type under this name
            // throws ClassCastException and the view is not notified.
            AlLiveUserSigBean userSig = (AlLiveUserSigBean) response;
            view.showImMessage();
            return;
        }
        if (GetImAddrLogic.class.getName().equalsIgnoreCase(logicName)) {
            ALImAddrResponse imAddr = (ALImAddrResponse) response;
            view.showImStatus();
            return;
        }
        if (SendCommentLogic.class.getName().equalsIgnoreCase(logicName)) {

            CommonResponse commentResult = (CommonResponse) response;
            view.showImError();
            return;
        }
        if (GetLiveInfoLogic.class.getName().equalsIgnoreCase(logicName)) {
            ALLiveFinishResponse liveInfo = (ALLiveFinishResponse) response;
            view.showImHistory();
            return;
        }
    }

    /**
     * Errors bypass the routing above, and the logic name goes along so the view can tell which
     * request failed.
     */
    @Override
    public final void handleError(boolean success,String logicName,int code, String msg) {
        view.handleError(success,logicName,code, msg);
    }
}
