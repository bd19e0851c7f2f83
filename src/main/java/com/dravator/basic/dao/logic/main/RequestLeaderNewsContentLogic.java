/*
 * Fetches one page of leader news items for a label and parses the raw HTTP body into a
 * NewsContentResult. Both constructors read the request parameters once from the superclass's
 * common params. invokeLogic only wraps the request in a RequestAction bound to defaultCallBack
 * and passes it to fireConcurrenceTask, so the network work happens in the action's call(). Which
 * of two service endpoints is used depends on the host app's package name.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;
import android.text.TextUtils;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.manager.MainDataManager;
import com.dravator.basic.dao.model.params.main.LeaderNewsContentListParams;
import com.dravator.basic.dao.model.params.main.LeaderNewsContentParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.utils.ParseNewsUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @desc: 获取领导信息列表
 */
public class RequestLeaderNewsContentLogic extends BaseLogic {

    /**
     * Read once in each constructor via getCommonParams and cast; if the stored params are of
     * another type, the cast throws ClassCastException and construction fails.
     */
    public final LeaderNewsContentParams newsContentParams;

    public RequestLeaderNewsContentLogic(Context context,
                                         Messenger messenger,
                                         Bundle bundle) {
        super(context, messenger, bundle);
        this.newsContentParams = (LeaderNewsContentParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        RequestAction<NewsContentResult> action = new RequestAction<NewsContentResult>(defaultCallBack) {
            @Override
            public NewsContentResult call() {
                MainDataManager mainDataManager = LogicDataManager.getInstance(context).getMainDataManager();
                LeaderNewsContentParams leaderNewsContentParams = newsContentParams;
                Call<ResponseBody> call;
                // 指定包名的应用使用单独的接口
                if (TextUtils.equals(mainDataManager.appContext.getPackageName(), "net.dravator.qdnz")) {
                    // This branch sends the original params map unchanged.
                    call = mainDataManager.service.requestLeaderNewsContentForQDN(leaderNewsContentParams.getMapNotNull());
                } else {
                    // Other apps use the list endpoint, so the leader params are re-mapped. For
                    // example, label code "x", page 2 and size 20 become labelCodes "leader",
                    // labelVals "x", pageNum 2 and pageSize 20.
                    LeaderNewsContentListParams contentListParams = new LeaderNewsContentListParams();
                    contentListParams.setLabelCodes("leader");
                    contentListParams.setLabelVals(leaderNewsContentParams.getLabelCode());
                    contentListParams.setPageNum(leaderNewsContentParams.getPageNum());
                    contentListParams.setPageSize(leaderNewsContentParams.getPageSize());
                    call = mainDataManager.service.requestLeaderNewsContent(contentListParams.getMapNotNull());
                }
                try {
                    // execute() blocks until the response arrives, and ParseNewsUtils parses the
                    // raw body instead of a Retrofit converter.
                    return ParseNewsUtils.parseNewsContentResponse(call.execute());
                } catch (IOException e) {
                    // An IOException is not rethrown; whatever new NewsContentResult() returns becomes the result
                    // handed on through defaultCallBack.
                    e.printStackTrace(); return new NewsContentResult();
                }
            }
        };
        fireConcurrenceTask(action);
    }

    /**
     * Sets the field the same way as the Messenger constructor; only the object handed to the
     * superclass differs.
     */
    public RequestLeaderNewsContentLogic(Context context,
                                         RemoteCallbackList list,
                                         Bundle bundle) {
        super(context, list, bundle);
        this.newsContentParams = (LeaderNewsContentParams) getCommonParams();
    }
}
