/*
 * Runs the hot-search article list request on the concurrent task queue and turns the raw JSON
 * reply into a NewsContentResult. Before the request, it makes sure the shared LogicDataManager
 * holds a BigDataManager, and the first time it also sets the static Utils.context and StatConfig
 * fields. The reply is read in two stages. Gson first turns it into a UarBaseResponse, and when
 * that object's _success flag is set, its data string is parsed again with org.json for the paging
 * fields and with ParseNewsUtils for the article list.
 */
package com.dravator.basic.dao.logic.uar;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;
import android.text.TextUtils;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.dac.GsonUtils;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.BigDataManager;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.utils.ParseNewsUtils;
import com.dravator.module_uar.bean.param.GetArticleListByHotSearchParams;
import com.dravator.module_uar.bean.response.UarBaseResponse;
import com.dravator.module_uar.http.HttpRequest;
import com.dravator.module_uar.statistic.StatConfig;
import com.dravator.module_uar.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class GetArticleListByHotSearchLogic extends BaseLogic {

    /**
     * Field initializers run after the super constructor returns, so getCommonParams sees what
     * BaseLogic built from the Bundle. The cast throws ClassCastException if those params are of
     * another type.
     */
    public final GetArticleListByHotSearchParams params = (GetArticleListByHotSearchParams) getCommonParams();

    public GetArticleListByHotSearchLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);
    }

    public GetArticleListByHotSearchLogic(Context context, RemoteCallbackList listenAllCallback, Bundle params) {
        super(context, listenAllCallback, params);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<NewsContentResult>(defaultCallBack) {
            @Override
            public Object call() {
                // LogicDataManager.getInstance hands back a shared manager, so the BigDataManager
                // and static fields set below persist for later requests. The block runs only
                // while bigDataManager is still null.
                LogicDataManager manager = LogicDataManager.getInstance(context);
                // Lazily create the big data manager and reset the statistics config
                if (manager.bigDataManager == null) {
                    Context managerContext = manager.appContext;
                    BigDataManager bigDataManager = new BigDataManager(managerContext);
                    Utils.context = managerContext.getApplicationContext().getApplicationContext();
                    StatConfig.userId = "";
                    StatConfig.token = "";
                    manager.bigDataManager = bigDataManager;
                }
                // A null or empty reply skips all parsing, and the bare NewsContentResult is
                // returned with none of its fields set here.
                String json = HttpRequest.getArticleListByHotSearch(params);
                NewsContentResult result = new NewsContentResult();
                if (!TextUtils.isEmpty(json)) {
                    // If Gson yields null, the same bare result is returned at the end.
                    UarBaseResponse response = GsonUtils.fromJson(UarBaseResponse.class, json);
                    if (response != null) {
                        try {
                            if (response._success) {
                                // response.data carries the payload as a JSON string. Each field
                                // is copied only when its key is present, so absent keys keep the
                                // result's defaults. For example, {"pages":3,"total":25} sets
                                // pages to 3 and total to 25 and leaves the rest untouched.
                                JSONObject object = new JSONObject(response.data);
                                if (object.has("status")) {
                                    result.status = object.getInt("status");
                                }
                                if (object.has("msg")) {
                                    result.msg = object.getString("msg");
                                }
                                if (object.has("pages")) {
                                    result.setPages(object.getInt("pages"));
                                }
                                if (object.has("pageNum")) {
                                    result.setPageNum(object.getInt("pageNum"));
                                }
                                if (object.has("pageSize")) {
                                    result.setPageSize(object.getInt("pageSize"));
                                }
                                if (object.has("version")) {
                                    result.setVersion(object.getLong("version"));
                                }
                                if (object.has("total")) {
                                    result.setTotal(object.getInt("total"));
                                }
                                result._success = true;
                                // ParseNewsUtils parses the same data string a second time and
                                // reads the array under the "list" key.
                                result.setList(ParseNewsUtils.parseNamedList(response.data, "list"));
                                return result;
                            }
                            // When _success is false, the raw _response and _responseCode are
                            // copied so the receiver can see the server's failure details.
                            result._response = response._response;
                            result._responseCode = response._responseCode;
                            result._success = false;
                            return result;
                        } catch (JSONException e) {
                            e.printStackTrace();
                            result._response = response._response;
                            result._responseCode = response._responseCode;
                            result._success = false;
                            return result;
                        }
                    }
                }
                return result;
            }
        });
    }
}
