/*
 * Shows the title, time and body of one push message passed in the intent extra "PUSH_DETAIL",
 * which PushListActivity sets for type "1" items. When the parceled item carries content,
 * everything is shown from it. When content is null, only its title is shown and getDetail fetches
 * the message by id through UserService, filling the views on the main thread. In both paths the
 * time comes from the timing field when isTiming is 1 and from the creation time otherwise.
 */
package com.dravator.basic.me.activity;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.response.user.PushMessageDetail;
import com.dravator.basic.dao.model.response.user.PushMessageDetailResponse;
import com.dravator.basic.dao.model.response.user.PushMsgChildEntity;
import com.dravator.basic.dao.services.UserService;
import com.dravator.basic.dao.utils.RxUtils;
import com.dravator.basic.me.R;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

@Route(path = "/me/PushDetailActivity")
public class PushDetailActivity extends BaseActivity {

    private View mIbBack;
    private TextView tv_title;
    private TextView tv_time;
    private TextView tv_detail;

    @Override
    public int getContentView() {
        return R.layout.activity_push_detail;
    }

    @Override
    public void initData() {
        bindView(rootView);
        // Without the extra, item is null, the screen stays blank and no request is made.
        PushMsgChildEntity item = getIntent().getParcelableExtra("PUSH_DETAIL");
        if (item != null) {
            if (item.getTitle() != null) {
                tv_title.setText(item.getTitle());
            }
            if (item.getContent() != null) {
                // An isTiming of 1 selects the scheduled time; any other value, including 0,
                // selects the creation time. A null value in the chosen field leaves the time view
                // empty.
                if (item.getIsTiming() == 1) {
                    if (item.getTiming() != null) {
                        tv_time.setText(item.getTiming());
                    }
                } else {
                    if (item.getCreatetime() != null) {
                        tv_time.setText(item.getCreatetime());
                    }
                }
                tv_detail.setText(item.getContent());
            } else {
                // Only the id is sent; the title already shown from the parcel is replaced by the
                // fetched one when that is non-null.
                getDetail(item.getId());
            }
        }
    }

    private void bindView(View view) {
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_time = (TextView) view.findViewById(R.id.tv_time);
        tv_detail = (TextView) view.findViewById(R.id.tv_detail);
        mIbBack = view.findViewById(R.id.ib_back);

        mIbBack.setOnClickListener(v -> onClick(v));
    }

    void onClick(View view) {
        if (view.getId() == R.id.ib_back) {
            finish();
        }
    }

    //获取消息详情
    public void getDetail(String id){
        BaseParam param = new BaseParam();
        HashMap<String, String> map = param.getMap();
        map.put("id", id);
        Observable<PushMessageDetailResponse> pushListModelObservable = RetrofitManager.getInstance().retrofit.create(UserService.class).getPushDetail(map);
        // The request runs on the IO scheduler, is tied to this activity's lifecycle through
        // RxUtils, and delivers on the main thread, where the TextViews may be touched.
        pushListModelObservable.subscribeOn(Schedulers.io())
                .compose(RxUtils.bindActivityLifecycle(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PushMessageDetailResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PushMessageDetailResponse pushListModel) {
                        // A failed response, or one without data, changes nothing and shows no
                        // message.
                        if (pushListModel.isSuccess() && pushListModel.getData() != null) {
                            PushMessageDetail item = pushListModel.getData();
                            // Each field is written only when both its view and its value are
                            // non-null, so missing fields keep what the parcel already showed.
                            if (tv_detail != null && item.getContent() != null) {
                                tv_detail.setText(item.getContent());
                            }
                            if (tv_title != null && item.getTitle() != null) {
                                tv_title.setText(item.getTitle());
                            }
                            if (tv_time != null) {
                                if (item.getIsTiming() == 1) {
                                    if (item.getTiming() != null) {
                                        tv_time.setText(item.getTiming());
                                    }
                                } else {
                                    if (item.getCreatetime() != null) {
                                        tv_time.setText(item.getCreatetime());
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only printed; the user sees no message and the screen keeps
                        // the parcel data.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
