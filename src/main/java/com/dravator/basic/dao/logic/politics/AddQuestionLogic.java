/*
 * Submits a question with attachments. When call() runs, the fields from AddQuestionParams and a
 * file map keyed "files" are combined by RequestBodyFactory into a FileProgressRequestBody tied to
 * uploadProcessCallback. That body is passed to addQuestion, executeCall reads the reply as
 * CommonResponse, and fireConcurrenceTask delivers it to defaultCallBack.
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
import com.dravator.basic.dao.model.params.politics.AddQuestionParams;
import com.dravator.basic.dao.services.RetrofitCallManager;

import java.util.HashMap;

public class AddQuestionLogic extends BaseLogic {

	/**
	 * The cast happens during construction, after BaseLogic's constructor, and fails there if the
	 * params object is of another type.
	 */
	public final AddQuestionParams questionParams = (AddQuestionParams) getCommonParams();

	public AddQuestionLogic(Context context, Messenger messenger, Bundle bundle) {
		super(context, messenger, bundle);
	}

	public AddQuestionLogic(Context context, RemoteCallbackList callbacks, Bundle data) {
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
				// A raw HashMap accepts any value from getFiles(), so a type mismatch shows up
				// only when the body factory reads the entry.
				fileMap.put("files", questionParams.getFiles());
				// The field map and the file map are read here, inside call(), so values changed
				// on questionParams before this point are sent.
				FileProgressRequestBody body = RequestBodyFactory.createFileProgressBody(questionParams.getMapNotNull(), fileMap, uploadProcessCallback);
				return RetrofitCallManager.executeCall(CommonResponse.class,
						dataManager.getPoliticDataManager().service.addQuestion(body));
			}
		});
	}

}
