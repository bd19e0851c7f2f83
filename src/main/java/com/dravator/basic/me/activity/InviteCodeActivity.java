/*
 * Screen on BaseActivity with a SetInviteCodePresenter. initData binds the layout, shows the
 * user's decoded invite code and wires the clicks, and the static on…Click methods carry out each
 * click against the activity passed in. Submitting hands the trimmed code to the presenter with
 * SetInviteCodeLogic, and handleSetInviteCodeResult or handleError shows the outcome.
 */
package com.dravator.basic.me.activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ClipboardUtils;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.Base64Utils;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.logic.user.SetInviteCodeLogic;
import com.dravator.basic.dao.model.params.user.SetInviteCodeParams;
import com.dravator.basic.dao.presenter.user.SetInviteCodePresenter;
import com.dravator.basic.dao.wrapper.user.SetInviteCodeWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.databinding.ActivityInviteCodeBinding;

/**
 * 填写邀请码: shows the user's own invite code (tap to copy) and sends the code of the user who
 * invited them. InviteCodeClickListener forwards the clicks: 0 back, 1 copy, 2 submit.
 */
@Route(path = "/me/activity/InviteCodeActivity")
public class InviteCodeActivity extends BaseActivity<SetInviteCodePresenter> implements SetInviteCodeWrapper.View {

    private ActivityInviteCodeBinding binding;
    /**
     * Decoded code, or an empty string when none is stored; onCopyClick copies and toasts only
     * when it is non-empty.
     */
    private String myInviteCode;

    public static void onBackClick(InviteCodeActivity activity, View view) {
        activity.finish();
    }

    public static void onCopyClick(InviteCodeActivity activity, View view) {
        if (!TextUtils.isEmpty(activity.myInviteCode)) {
            ClipboardUtils.copyText(activity.myInviteCode);
            HToast.showToast("已复制");
        }
    }

    public static void onSubmitClick(InviteCodeActivity activity, View view) {
        // Trimmed, so input of spaces only counts as empty: it gets a prompt toast and no request.
        String code = activity.binding.etInviteCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            HToast.showToast("请输入邀请码");
            return;
        }
        SetInviteCodeParams params = new SetInviteCodeParams();
        params.setInviteCode(code);
        activity.presenter.requestWithParam(params, SetInviteCodeLogic.class);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_invite_code;
    }

    @Override
    public void initData() {
        binding = ActivityInviteCodeBinding.bind(rootView);
        binding.tvTitle.setText("填写邀请码");
        // The stored code is Base64-encoded, as PromotionActivity reads it.
        String stored = UserCache.getInstance().getUserInfo().getMyInviteCode();
        // A null or empty stored value is not decoded and shows as a blank code.
        myInviteCode = TextUtils.isEmpty(stored) ? "" : Base64Utils.decode(stored);
        binding.tvInviteCode.setText(myInviteCode);
        binding.tvTitle.setOnClickListener(new InviteCodeClickListener(this, 0));
        binding.tvInviteCode.setOnClickListener(new InviteCodeClickListener(this, 1));
        binding.btnInviteToRegister.setOnClickListener(new InviteCodeClickListener(this, 1));
        binding.btnCommit.setOnClickListener(new InviteCodeClickListener(this, 2));
        // The completion tip starts hidden and appears only after a successful submit.
        binding.tvCompleteTips.setVisibility(View.GONE);
    }

    @Override
    public void handleSetInviteCodeResult(CommonResponse response) {
        if (response != null && response.isSuccess()) {
            // On success the input is disabled and the submit button removed, so the code cannot
            // be sent a second time from this screen.
            binding.etInviteCode.setEnabled(false);
            binding.btnCommit.setVisibility(View.GONE);
            binding.tvCompleteTips.setVisibility(View.VISIBLE);
        } else if (response != null) {
            HToast.showToast(response.getMsg());
        }
    }

    @Override
    public void setPresenter(SetInviteCodeWrapper.Presenter presenter) {
    }

    @Override
    public void handleError(boolean isServerError, String logic, int code, String msg) {
        // Network and server failures alike just toast the message and leave the form as it was,
        // so the user can send again.
        HToast.showToast(msg);
    }
}
