/*
 * Shows the detail of one message. The id from the launching bundle is sent to
 * UserService.getMessageInfo, and a successful response fills the content, time and title views.
 * The title comes from the message's sourceType through getMsgTitle, and a themed check link
 * appears only when the message carries a URL. The request runs on the IO scheduler, is delivered
 * on the main thread and is composed with the RxUtils activity-lifecycle binding.
 */
package com.dravator.basic.me.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.utils.TextUtils;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.response.user.TranslatorMsgDetailBean;
import com.dravator.basic.dao.model.response.user.TranslatorMsgDetailResponse;
import com.dravator.basic.dao.services.UserService;
import com.dravator.basic.dao.utils.RxUtils;
import com.dravator.basic.me.R;
import com.dravator.basic.me.databinding.ActivityMyCkxxMsgDetailBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

@Route(path = "/me/MyCKXXMsgDetailActivity")
public class MyCKXXMsgDetailActivity extends BaseTitleActivity<ActivityMyCkxxMsgDetailBinding> {
    /**
     * Read from the bundle's "id" key in initBundle. It stays null when there is no bundle or no
     * such key, and getDetailData sends whatever it holds.
     */
    private String id;
    /**
     * The last detail loaded; stays null until onNext receives a successful response with a body.
     */
    TranslatorMsgDetailBean data;

    /**
     * A null bundle leaves id unset; the base class result is returned unchanged.
     */
    @Override
    public boolean initBundle(Bundle bundle) {
        if (null != bundle) {
            id = bundle.getString("id");
        }
        return super.initBundle(bundle);
    }

    @Override

    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        getDetailData();
    }

    private void getDetailData() {
        // Starts from the shared BaseParam map and adds the message id.
        HashMap<String, String> params = new BaseParam().getMap();
        params.put("id", id);
        RetrofitManager.getInstance().retrofit.create(UserService.class).getMessageInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindActivityLifecycle(this))
                .subscribe(new Observer<TranslatorMsgDetailResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TranslatorMsgDetailResponse treeRefreshResponse) {
                        // A failed response or one without obj is dropped without a toast, and the
                        // views keep their layout defaults. Only onError reports a failure.
                        if (treeRefreshResponse.isSuccess() && null != treeRefreshResponse.getObj()) {
                            TranslatorMsgDetailBean detailBean = treeRefreshResponse.getObj();
                            data = detailBean;
                            viewBinding.tvContent.setText(data.getContent());
                            viewBinding.tvTime.setText(data.getCreateTime());
                            viewBinding.tvTitle.setText(getMsgTitle(data.getSourceType()));
                            // tvCheck is made visible only here, so a null or empty URL leaves it
                            // at its layout visibility.
                            if (!TextUtils.isEmpty(data.getUrl())) {
                                viewBinding.tvCheck.setVisibility(View.VISIBLE);
                                viewBinding.tvCheck.setTextColor(AppThemeInstance.getInstance().getAppThemeColor());
                                viewBinding.tvCheck.setOnClickListener(new ActivityClickListener(0, MyCKXXMsgDetailActivity.this));
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any request or parsing error shows a short load-failure toast; the
                        // screen stays open.
                        Toast.makeText(MyCKXXMsgDetailActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Maps sourceType codes to fixed titles, as the case comments describe. For example, 24 gives
     * the reminder that a task is about to expire. Any code not listed, 0 included, gives an empty
     * title.
     */
    private String getMsgTitle(int sourceType) {
        switch (sourceType) {//消息类型
            case 11://注册译员成功
                return "注册译员成功";

            case 12://注册译员失败
                return "注册译员失败";

            case 21://任务分发
                return "任务分发";

            case 22://任务未通过
                return "任务未通过";

            case 23://任务已通过
                return "任务已通过";

            case 24://任务即将到期提醒
                return "任务即将到期提醒";

            case 25://任务回收
                return "任务回收";
        }
        return "";
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Uses the same title as the message list; the back button closes only this detail screen.
        titleBar.setLeftBtn(R.drawable.ic_back_black, new ActivityClickListener(22, this));
        titleBar.setTitle(R.string.me_my_msg);
        viewDivider.setVisibility(View.GONE);
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Static entry so code outside the class can close the screen through the private
     * onBackClicked.
     */
    public static void forwardBackClick(MyCKXXMsgDetailActivity activity, View view) {
        activity.onBackClicked(view);
    }

}
