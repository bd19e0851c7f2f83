/*
 * Lets the user edit the subscription permission string of a media application and submit it.
 * initData reads an ApplyMediaParams extra and colours the submit button by whether that string is
 * empty. It then adds the permission list fragment with the string as its argument and this
 * activity as its DataObserver. The fragment reports load state and each new selection back
 * through loadSuccess, loadDataError and serviceItemSelect. Submit sends the params as a new
 * application or as a modification, and a success reply shows a confirmation dialog that leads to
 * RegisterCertificationActivity.
 */
package com.dravator.certification.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.DisplayUtil;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.utils.ResourceUtil;
import com.dravator.basic.common.utils.Utils;
import com.dravator.basic.common.widget.LoadingDialog;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.logic.subscribe.ApplyMediaLogic;
import com.dravator.basic.dao.logic.subscribe.ModifyApplyMediaLogic;
import com.dravator.basic.dao.model.params.subscribe.ApplyMediaParams;
import com.dravator.basic.dao.presenter.subscribe.RegisterMediaPresenter;
import com.dravator.basic.dao.wrapper.subscribe.RegisterMediaWrapper;
import com.dravator.certification.fragment.AuthPermissionListFragment;
import com.dravator.certification.widget.SubmitSuccessDialog;
import com.dravator.modle_media_certification.R;

/**
 * 申请时设置的订阅权限修改
 */
@Route(path = "/mc/activity/AuthPermissionListActivity")
public class AuthPermissionListActivity extends BaseActivity<RegisterMediaPresenter> implements AuthPermissionListFragment.DataObserver,
        RegisterMediaWrapper.View {

    private static final String PARAM = "ApplyMediaParams";
    private TextView title_tv;
    private ImageButton left_btn;
    private TextView tv_top,tv_submit;
    private View mLeftBtn;
    private View mTvSubmit;
    /**
     * Working copy of the permission string; it starts from the params, is replaced on each
     * fragment selection, and is written back into params only on submit.
     */
    private String serviceAuthority;
    private SubmitSuccessDialog dialog;
    /**
     * Read from the launching intent under PARAM; submit sends this same object after updating its
     * permission string.
     */
    private ApplyMediaParams params;

    @Override
    public int getContentView() {
        return R.layout.activity_auth_permission_list;
    }

    @Override
    public String getStatusBarColor() {
        return null;
    }

    @Override
    public void initData() {
        bindView(rootView);
        ARouter.getInstance().inject(this);
        left_btn.setVisibility(View.VISIBLE);
        title_tv.setText(getString(R.string.mc_permission_list_power));

        // The dialog is built once here and reused for both the apply result and the change
        // result.
        dialog = new SubmitSuccessDialog(activity);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.layout_dialog_submit_success, null, false);
        dialog.setContentView(dialogView);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setGravity(Gravity.CENTER);
        // Width is the screen width less DisplayUtil.dp2px(100.0F) and height wraps content, with
        // the dialog centred.
        dialog.getWindow().setLayout(Utils.getApp().getResources().getDisplayMetrics().widthPixels - DisplayUtil.dp2px(100.0F),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogView.findViewById(R.id.tv_positive).setOnClickListener(this::onDialogConfirm);

        if(getIntent()!= null){
            params = getIntent().getParcelableExtra(PARAM);
            serviceAuthority = params.getServiceAuthority();

        }
        // The button's initial state follows the permission string in the extra, before the
        // fragment reports any selection.
        if (TextUtils.isEmpty(params.getServiceAuthority())) {
            tv_submit.setEnabled(false);
            tv_submit.setSelected(false);
            ((GradientDrawable) tv_submit.getBackground()).setColor(getResources().getColor(R.color.login_btn_unselect));
        } else {
            tv_submit.setEnabled(true);
            tv_submit.setSelected(true);
            ((GradientDrawable) tv_submit.getBackground()).setColor(AppThemeInstance.getInstance().getAppThemeColor());
        }
        Bundle bundle = new Bundle();
        bundle.putString("serviceAuthority", serviceAuthority);
        // The current permission string goes to the fragment as its "serviceAuthority" argument;
        // the fragment is created through ARouter and must be an AuthPermissionListFragment for
        // the cast to hold.
        AuthPermissionListFragment authPermissionListFragment = (AuthPermissionListFragment) ARouter.getInstance().build("/mc/activity/AuthPermissionListFragment")
                .with(bundle)
                .navigation();
        authPermissionListFragment.setDataObserver(this);
        addFragment(R.id.fl_container, authPermissionListFragment);

    }

    @Override
    public void setPresenter(RegisterMediaWrapper.Presenter presenter) {
        this.presenter = (RegisterMediaPresenter) presenter;
    }

    private void bindView(View view) {
        left_btn = view.findViewById(R.id.left_btn);
        title_tv = view.findViewById(R.id.title_tv);
        tv_top = view.findViewById(R.id.tv_top);
        tv_submit = view.findViewById(R.id.tv_submit);
        mLeftBtn = view.findViewById(R.id.left_btn);
        mTvSubmit = view.findViewById(R.id.tv_submit);

        mLeftBtn.setOnClickListener(this::onBackClick);
        mTvSubmit.setOnClickListener(this::onSubmitClick);
    }

    void onBackClick(View view) {
        onClick(view);
    }

    void onSubmitClick(View view) {
        onClick(view);
    }

    private void onClick(View v) {
        int id = v.getId();
        if (R.id.left_btn == id) {
            finish();
        }else if(R.id.tv_submit == id){
            if (params != null) {
                LoadingDialog.showLoading(activity,"");
                // A string that is empty or only one character long leaves submit without sending
                // a request.
                if (TextUtils.isEmpty(serviceAuthority) ||
                    serviceAuthority.length() == 1) {
                    return;
                }
                // The first character is always set to "1" and the rest is kept, e.g. "0101"
                // becomes "1101" and "1010" stays "1010".
                serviceAuthority = "1" + serviceAuthority.substring(1);
                params.setServiceAuthority(serviceAuthority);
                // An empty media id means a new application, sent through ApplyMediaLogic;
                // otherwise the existing one is changed through ModifyApplyMediaLogic.
                if(TextUtils.isEmpty(params.getMediaId())){
                    presenter.requestWithParam(params, ApplyMediaLogic.class);

                }else{
                    presenter.requestWithParam(params, ModifyApplyMediaLogic.class);
                }
            }
        }
    }

    @Override
    public void handleApplyMedia(CommonResponse response) {
        LoadingDialog.dismissLoading();
        // The confirmation dialog opens 500 ms after the loading dialog is dismissed, posted on a
        // Handler for the current thread.
        new Handler().postDelayed(this::showApplyDialog, 500);
    }

    @Override
    public void handleChangeMedia(CommonResponse response) {
        LoadingDialog.dismissLoading();
        new Handler().postDelayed(this::showChangeDialog, 500);
    }

    void showApplyDialog(){
        dialog.show();
    }

    void showChangeDialog(){
        dialog.show();
    }

    /**
     * Opens RegisterCertificationActivity with finishTag 1000, then closes this screen and its
     * dialog.
     */
    void onDialogConfirm(View view) {
        startActivity(new Intent(this, RegisterCertificationActivity.class)
                .putExtra("finishTag", 1000));
        finish();
        dialog.dismiss();
    }

    /**
     * Called by the fragment: the top text and submit button are shown only after its list has
     * loaded, and hidden again on loadDataError.
     */
    @Override
    public void loadSuccess() {
        tv_top.setVisibility(View.VISIBLE);
        tv_submit.setVisibility(View.VISIBLE);

    }

    @Override
    public void loadDataError() {
        tv_top.setVisibility(View.GONE);
        tv_submit.setVisibility(View.GONE);
    }

    /**
     * An empty selection disables the button and greys it with login_btn_unselect; any other
     * selection enables it in the theme's personal login button colour, parsed from its colour
     * string.
     */
    @Override
    public void serviceItemSelect(String selects) {
        serviceAuthority = selects;
        if (!TextUtils.isEmpty(selects)) {
            tv_submit.setEnabled(true);
            tv_submit.setSelected(true);
            ((GradientDrawable) tv_submit.getBackground()).setColor(ResourceUtil.parseColorString(AppThemeInstance.getInstance().getAppTheme().getStyle().getPersonal().getLoginBtn()));
        } else {
            tv_submit.setEnabled(false);
            tv_submit.setSelected(false);
            ((GradientDrawable) tv_submit.getBackground()).setColor(getResources().getColor(R.color.login_btn_unselect));
        }
    }

    @Override
    public void handleError(boolean retry, String action, int code, String error) {
        // Only the apply and modify requests dismiss the loading dialog and toast the error; other
        // actions are ignored.
        if (TextUtils.equals(ApplyMediaLogic.class.getName(), action)
                || TextUtils.equals(ModifyApplyMediaLogic.class.getName(), action)) {
            LoadingDialog.dismissLoading();
            HToast.showToast(error);

        }
    }


}
