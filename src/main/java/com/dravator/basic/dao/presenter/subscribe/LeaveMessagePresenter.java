/*
 * Pages through the current user's left messages. loadFirstPage and loadNextPage each send a
 * LeaveMessageListByUserLogic request for the user id from UserCache. onResponse reads the page
 * number back from the request params to decide whether the returned list replaces the view's
 * contents or is appended. counter, inherited from BasePresenter, carries the next page number
 * between calls, so loadNextPage relies on an earlier successful reply having set it.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.logic.subscribe.LeaveMessageListByUserLogic;
import com.dravator.basic.dao.model.params.subscribe.LeaveMessageParams;
import com.dravator.basic.dao.model.response.subscribe.LeaveMessageBean;
import com.dravator.basic.dao.model.response.subscribe.LeaveMessageResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.LeaveMessageWrapper;

import java.util.ArrayList;
import java.util.List;

public class LeaveMessagePresenter extends BasePresenter<LeaveMessageWrapper.View> implements LeaveMessageWrapper.Presenter {

    public LeaveMessagePresenter(Context context, LeaveMessageWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void handleError(boolean isSuccess, String type, int statusCode, String content) {
        view.handleError(isSuccess, type, statusCode, content);
    }

    @Override
    public final void onResponse(String type, BaseResponse responseData, Parcelable parcelable) {
        if (LeaveMessageListByUserLogic.class.getName().equals(type)) {
            // The parcelable is cast to LeaveMessageParams to learn which page this reply answers.
            LeaveMessageParams leaveMessageParams = (LeaveMessageParams) parcelable;
            if (responseData._success) {
                List<LeaveMessageBean> list = new ArrayList();
                // Page 1 resets counter to 2 and refreshes the list; any later page increments
                // counter and appends. For example, after page 1 and then page 2, counter is 3 and
                // loadNextPage asks for page 3. An unsuccessful reply leaves counter unchanged, so
                // the next call repeats the same page, and nothing reaches the view from here.
                if (leaveMessageParams.getPageNum() == 1) {
                    for (int i = 0; i < 10; i++) {
                        list.add(new LeaveMessageBean());
                    }
                    counter = 2;
                    view.handleRefreshList(((LeaveMessageResponse) responseData).getList());
                } else {
                    for (int i = 0; i < 10; i++) {
                        list.add(new LeaveMessageBean());
                    }
                    counter++;
                    view.handleLoadMoreList(((LeaveMessageResponse) responseData).getList());
                }
            }
        }
    }

    public final void loadFirstPage() {
        LeaveMessageParams leaveMessageParams = new LeaveMessageParams(UserCache.getInstance().getUserId(), 1, limit);
        requestWithParam(leaveMessageParams, LeaveMessageListByUserLogic.class);
    }

    /**
     * Requests the page after the last one loaded: counter holds its number.
     */
    public final void loadNextPage() {
        LeaveMessageParams leaveMessageParams = new LeaveMessageParams(UserCache.getInstance().getUserId(), counter, limit);
        requestWithParam(leaveMessageParams, LeaveMessageListByUserLogic.class);
    }
}
