/*
 * Submits the feedback item picked from a FeedbackDialog list. It builds FeedBackParams of type 3
 * whose content is the dialog's key followed by the item text. It posts them through the Retrofit
 * UserService and hands the result to FeedbackSubmitObserver.
 */
package com.dravator.basic.main.widget;

import android.view.View;
import android.widget.AdapterView;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.params.user.FeedBackParams;
import com.dravator.basic.dao.services.UserService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class FeedbackItemClickListener implements AdapterView.OnItemClickListener {
    public final FeedbackDialog dialog;

    public FeedbackItemClickListener(FeedbackDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        FeedbackDialog dialog = this.dialog;
        // position indexes the adapter's own data list, so that list must match the rows the
        // AdapterView shows.
        FeedbackDialog.FeedbackData data = dialog.adapter.data.get(position);
        FeedBackParams params = new FeedBackParams();
        params.setType(3);
        params.setContent(dialog.key + data.text);
        // subscribeOn runs the request on an IO thread, and observeOn delivers the result on the
        // Android main thread.
        RetrofitManager.getInstance().retrofit.create(UserService.class).dofeedback(params.getMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new FeedbackSubmitObserver(dialog));
    }
}
