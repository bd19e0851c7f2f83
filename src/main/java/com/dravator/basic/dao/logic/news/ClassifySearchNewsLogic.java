/*
 * Runs a classified news search and turns the raw response into a NewsContentResult. Instead of
 * RetrofitCallManager, it executes a Call<ResponseBody> itself and hands the Response to
 * ParseNewsUtils.parseNewsContentResponse, so all parsing stays in that helper. On an IOException
 * the callback receives a newly constructed NewsContentResult instead of an error.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.news.ClassifySearchNewsParam;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.utils.ParseNewsUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 获取分类搜索新闻
 */

public class ClassifySearchNewsLogic extends BaseLogic {

	/**
	 * Cast once from getCommonParams; a mismatched params type fails construction.
	 */
	public final ClassifySearchNewsParam params;

	public ClassifySearchNewsLogic(Context context,
			Messenger callbackMessenger, Bundle params) {
		super(context, callbackMessenger, params);
		this.params = (ClassifySearchNewsParam) getCommonParams();
	}

	public ClassifySearchNewsLogic(Context context,
			RemoteCallbackList callBacks, Bundle params) {
		super(context, callBacks, params);
		this.params = (ClassifySearchNewsParam) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new RequestAction<NewsContentResult>(defaultCallBack) {
			@Override
			public NewsContentResult call() {
				NewsService service = LogicDataManager.getInstance(context).newsDataManager.service;
				// The Call is only built here from the params map; nothing is sent until
				// execute().
				Call<ResponseBody> call = service.requestSearchClassifyNews(params.getMapNotNull());
				try {
					// execute() is synchronous and blocks whichever thread runs call(). Its
					// Response goes to the parser whether or not it was successful, since no
					// status check is made here.
					return ParseNewsUtils.parseNewsContentResponse(call.execute());
				} catch (IOException e) {
					// Network failures end here: the stack trace is printed and a default
					// NewsContentResult is returned, so the callback still receives a result
					// object rather than an exception.
					e.printStackTrace(); return new NewsContentResult();
				}
			}
		});
	}
}
