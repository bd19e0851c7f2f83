/*
 * Click handler for the suggest dialog's confirm label that checks the typed text and posts it as
 * feedback. Empty text shows a hint toast, and a repeated fast click is ignored. Otherwise the
 * keyboard is hidden, FeedBackParams is filled with type 3 and the text, and
 * UserService.dofeedback is called, with FeedbackSuggestObserver handling the reply.
 */
package com.dravator.basic.main.widget;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.DoubleClickUtils;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.dao.model.params.user.FeedBackParams;
import com.dravator.basic.dao.services.UserService;
import com.dravator.basic.main.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

class FeedbackSuggestSubmitListener implements View.OnClickListener {
    public final FeedbackSuggestDialog suggestDialog;

    public FeedbackSuggestSubmitListener(FeedbackSuggestDialog suggestDialog) {
        this.suggestDialog = suggestDialog;
    }

    @Override
    public void onClick(View view) {
        // Empty input gets a hint toast and sends no request.
        if (TextUtils.isEmpty(suggestDialog.editText.getText().toString())) {
            HToast.showResToast(R.string.feedback);
            return;
        }
        if (DoubleClickUtils.isFastClickById(R.id.tv_confirm)) {
            return;
        }

        KeyboardUtils.hideSoftInput(view);

        FeedBackParams params = new FeedBackParams();
        params.setType(3);
        params.setContent(suggestDialog.editText.getText().toString());

        // The request runs on an io thread through subscribeOn, and the reply is delivered on the
        // main thread. The observer needs the main thread because it shows toasts and dismisses
        // dialogs.
        RetrofitManager.getInstance().retrofit.create(UserService.class)
                .dofeedback(params.getMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new FeedbackSuggestObserver(suggestDialog));

    }
}
