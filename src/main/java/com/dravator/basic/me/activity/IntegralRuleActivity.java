/*
 * Requests the points-rules text once when the screen opens and shows it, or switches the empty
 * layout to an error or empty state. initData puts the layout in state 2, creates an
 * IntegralRulePresenter if none is set, and requests IntegralRuleLogic with a fresh
 * IntegralRuleParams. The presenter answers through handleIntegral or handleError.
 */
package com.dravator.basic.me.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.logic.user.IntegralRuleLogic;
import com.dravator.basic.dao.model.params.user.IntegralRuleParams;
import com.dravator.basic.dao.model.response.integral.IntegralRuleResponse;
import com.dravator.basic.dao.presenter.user.IntegralRulePresenter;
import com.dravator.basic.dao.wrapper.user.IntegralRuleWrapper;
import com.dravator.basic.me.R;

@Route(path = "/me/activity/IntegralRuleActivity")
public class IntegralRuleActivity extends BaseActivity<IntegralRulePresenter> implements IntegralRuleWrapper.View {
    private ImageButton left_btn;
    private TextView title_tv;
    private TextView mTvContent;
    private EmptyLayout emptyLayout;

    @Override
    public int getContentView() {
        return R.layout.activity_integral_rule;
    }

    @Override
    public void initData() {
        bindView(rootView);
        ARouter.getInstance().getClass();
        ARouter.getInstance().inject(IntegralRuleActivity.this);
        left_btn.setVisibility(View.VISIBLE);
        left_btn.setImageResource(R.drawable.ic_left_back_black);
        left_btn.setOnClickListener(this::onBackClick);
        title_tv.setText(getText(R.string.string_integral_rules));
        // State 2 remains until one of the callbacks replaces it.
        emptyLayout.setErrorType(2);
        // A presenter may already have come through setPresenter; one is created here only when
        // absent.
        if (presenter == null) {
            presenter = new IntegralRulePresenter(context, this);
        }
        IntegralRuleParams params = new IntegralRuleParams();
        presenter.requestWithParam(params, IntegralRuleLogic.class);
    }

    private void bindView(View view) {
        left_btn = view.findViewById(R.id.left_btn);
        title_tv = view.findViewById(R.id.title_tv);
        mTvContent = view.findViewById(R.id.tv_content);
        emptyLayout = view.findViewById(R.id.empty_view);
    }

    void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void handleError(boolean loadmore, String action, int errorType, String msg) {
        // Every error, whatever its action, shows the message as a toast and switches to state 1;
        // loadmore and errorType are not consulted.
        HToast.showToast(msg);
        emptyLayout.setErrorType(1);
    }

    @Override
    public void setPresenter(IntegralRuleWrapper.Presenter presenter) {
        this.presenter = (IntegralRulePresenter) presenter;
    }

    @Override
    public void handleIntegral(IntegralRuleResponse data) {
        // TextUtils.isEmpty treats null as empty, so a missing or empty description leads to state
        // 9 with mTvContent left unchanged; otherwise the layout goes to state 4 and the text is
        // shown.
        if (TextUtils.isEmpty(data.getRuleDescribe())) {
            emptyLayout.setErrorType(9);
            return;
        }
        emptyLayout.setErrorType(4);
        mTvContent.setText(data.getRuleDescribe());
    }
}
