/*
 * Fetches the politics carousel items. Unlike the other logics, it does not use
 * RetrofitCallManager. It executes the raw ResponseBody call itself and hands the Response to
 * ParseNewsUtils, which builds the NewsContentResult. The query map comes from a new CommonParams,
 * so no request data is read from the bundle.
 */
package com.dravator.basic.dao.logic.politics;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.utils.ParseNewsUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class GetPoliticCarousesLogic extends BaseLogic {

	public GetPoliticCarousesLogic(Context context, Messenger messenger, Bundle bundle) {
		super(context, messenger, bundle);
	}

	public GetPoliticCarousesLogic(Context context, RemoteCallbackList callbacks, Bundle data) {
		super(context, callbacks, data);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new RequestAction<NewsContentResult>(defaultCallBack) {
			@Override
			public NewsContentResult call() {
				LogicDataManager dataManager = LogicDataManager.getInstance(context);
				// The service returns Call<ResponseBody>, not a typed result, which is why parsing
				// is left to ParseNewsUtils.
				Call<ResponseBody> call = dataManager.getPoliticDataManager().service.getPoliticCarouses(new CommonParams().getMapNotNull());
				try {
					// Retrofit's execute() blocks until the reply arrives, and it returns a
					// Response for non-2xx statuses as well; the parser gets that Response as is.
					Response<ResponseBody> response = call.execute();
					return ParseNewsUtils.parseNewsContentResponse(response);
				} catch (IOException e) {
					// The value from new NewsContentResult() is returned in place of a parsed result. Other
					// exceptions, including any thrown by the parser, leave call() uncaught.
					e.printStackTrace(); return new NewsContentResult();
				}
			}
		});
	}

}
