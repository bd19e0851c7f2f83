/*
 * Submits a Q&A entry with attachments. Inside call(), the form fields from AddQaParams and a
 * one-entry file map go to RequestBodyFactory, which builds a FileProgressRequestBody wired to the
 * inherited uploadProcessCallback. That body is the whole argument to addQa, and executeCall turns
 * the reply into a CommonResponse for defaultCallBack.
 */
package com.dravator.basic.dao.logic.politics;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RequestBodyFactory;
import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.common.http.okhttp.FileProgressRequestBody;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.politics.AddQaParams;
import com.dravator.basic.dao.services.RetrofitCallManager;

import java.util.HashMap;

public class AddQaLogic extends BaseLogic {

	/**
	 * Built after super(...) returns, so the cast sees the params BaseLogic set up; the same
	 * object supplies both the field map and the files.
	 */
	public final AddQaParams qaParams = (AddQaParams) getCommonParams();

	public AddQaLogic(Context context, Messenger messenger, Bundle bundle) {
		super(context, messenger, bundle);
	}

	public AddQaLogic(Context context, RemoteCallbackList callbacks, Bundle data) {
		super(context, callbacks, data);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new RequestAction<CommonResponse>(defaultCallBack) {
			@Override
			public CommonResponse call() {
				LogicDataManager dataManager = LogicDataManager.getInstance(context);
				// Attached files are uploaded with progress reporting
				HashMap fileMap = new HashMap<>();
				// The map is raw-typed, so whatever getFiles() returns is stored under "files"
				// without a compile-time type check, null included.
				fileMap.put("files", qaParams.getFiles());
				// Both maps are read when call() runs, so the files and fields sent are those
				// present at that moment.
				FileProgressRequestBody body = RequestBodyFactory.createFileProgressBody(qaParams.getMapNotNull(), fileMap, uploadProcessCallback);
				return RetrofitCallManager.executeCall(CommonResponse.class,
						dataManager.getPoliticDataManager().service.addQa(body));
			}
		});
	}

}
