/*
 * Turns asynchronous results for a media page into calls on its view. Channel lists arrive through
 * a ChannelUtil listener. Media-info, follow and unfollow replies come back through
 * handleResponse, keyed by the name of the logic class that produced them. handleResponse picks
 * the branch by that name, casts the reply to the bean the view expects, and sends any
 * unsuccessful reply to view.handleError with isSuccess forced to false. The view kept by
 * BasePresenter is the only state the methods share.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.BaseResponse2;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.base.MResponse;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.GetMediaInfoByCodeLogic;
import com.dravator.basic.dao.logic.subscribe.GetMediaInfoLogic;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.dao.wrapper.subscribe.GetMediaInfoWarpper;

public class GetMediaInfoPresenter extends BasePresenter<GetMediaInfoWarpper.View> implements GetMediaInfoWarpper.Presenter {


    public GetMediaInfoPresenter(Context context, GetMediaInfoWarpper.View view) {
        super(context, view);
    }

    /**
     * Requests the channel list for the given params and hands the result to the view from the
     * listener. Delivery is skipped when the view field is null at the moment the listener fires.
     */
    final public void loadChannelListByCode(final ChannelListParams params){
        ChannelUtil.requestChannelList(context, params, new ChannelUtil.OnChannelLoadedListener() {
            @Override
            public void onChannelLoaded(ChannelListResult channel) {
                    if (view != null) {
                        view.handleChannelListByCode(channel);
                }
            }
        });
    }

    @Override
    public final void handleError(boolean isSuccess, String type, int statusCode, String content) {
        view.handleError(isSuccess, type, statusCode, content);
    }

    @Override
    public final void handleResponse(String type, MResponse responseData, Parcelable parcelable) {
        // The four type checks are separate ifs, not else-ifs, but each compares against a
        // distinct class name, so at most one branch runs per reply.
        if (TextUtils.equals(type, GetMediaInfoLogic.class.getName())) {
            // A GetMediaInfoLogic reply that is not a BaseResponse is dropped with no view call.
            // For one that is, the server status picks the handler: success with status 200 goes
            // to handleMediaInfo, while success with status 500 still ends in handleError.
            if (responseData instanceof BaseResponse) {
                if (responseData._success) {
                    int status = ((BaseResponse) responseData).status;
                    //601为其他媒体网站接口
                    if (status == 601) {
                        view.handleOtherSiteMedia((MediaBean) responseData);
                    } else if (status == 200) {
                        view.handleMediaInfo((MediaBean) responseData);
                    } else {
                        view.handleError(false, type, responseData._responseCode, responseData._response);
                    }
                } else {
                    view.handleError(false, type, responseData._responseCode, responseData._response);
                }
            }
        }
        if (TextUtils.equals(type, GetMediaInfoByCodeLogic.class.getName())) {
            // This branch reads no status field: any successful reply is cast to MediaBean and
            // shown.
            if (responseData._success) {

                view.handleMediaInfo((MediaBean) responseData);
            } else {
                view.handleError(false, type, responseData._responseCode, responseData._response);
            }
        }
        if (TextUtils.equals(type, FollowMediaLogic.class.getName())) {
            if (responseData._success) {
                view.handleAddSubscribe((CommonResponse) responseData);
            } else {
                view.handleError(false, type, responseData._responseCode, responseData._response);
            }
        }
        if (TextUtils.equals(type, DelFollowMediaLogic.class.getName())) {
            if (responseData._success) {
                view.handleDelSubscribe((CommonResponse) responseData);
            } else {
                view.handleError(false, type, responseData._responseCode, responseData._response);
            }
        }
    }

    @Override
    public final void onBaseResponse2(String type, BaseResponse2 data) {
        //暂无
    }


}
