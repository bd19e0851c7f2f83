/*
 * Shows the detail of one media certification application, passed in as an AuthInfoResponse extra,
 * and marks it as read. initData fills the icon, name, time, certification type and audit reason
 * from that extra, then sends a ReadAudit request with its id. handleReadAudit stores the reply
 * and, for an approved application, replaces the reason with a success text built from the
 * returned domain. The copy button puts that domain on the clipboard, and finish returns the
 * application's id to the caller.
 */
package com.dravator.certification.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.logic.subscribe.ReadAuditLogic;
import com.dravator.basic.dao.model.params.subscribe.ReadAuditParams;
import com.dravator.basic.dao.model.response.subscribe.AuthInfoResponse;
import com.dravator.basic.dao.model.response.subscribe.ReadAuditResponse;
import com.dravator.basic.dao.presenter.subscribe.ReadAuditPresenter;
import com.dravator.basic.dao.wrapper.subscribe.ReadAuditWrapper;
import com.dravator.modle_media_certification.R;

@Route(path = "/mc/activity/AuthInfoDetailActivity")
public class AuthInfoDetailActivity extends BaseActivity<ReadAuditPresenter> implements ReadAuditWrapper.View {

    private TextView title_tv;
    private ImageButton left_btn;
    private ImageView iv_media_head;
    private TextView tv_media_name,tv_media_time,tv_auth_result,tv_copy,classifyName;
    /**
     * Stays null until handleReadAudit runs, which keeps the copy action a no-op before the
     * request returns.
     */
    private ReadAuditResponse readAuditResponse;
    /**
     * The extra read in initData; when it is set, finish reports its id back, and handleReadAudit
     * reads its audit status.
     */
    private AuthInfoResponse response;
    private View mLeftBtn;
    private View mTvCopy;

    @Override
    public int getContentView() {
        return R.layout.activity_auth_info_detail;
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
        title_tv.setText(getString(R.string.mc_info));
        if(getIntent() != null) {
            // The extra key is the class's simple name, so the sender must use
            // AuthInfoResponse.class.getSimpleName() as well.
            AuthInfoResponse authInfo = getIntent().getParcelableExtra(AuthInfoResponse.class.getSimpleName());
            response = authInfo;
            if (authInfo != null) {
                ImageLoaderUtils.loadWithSize(3, activity, iv_media_head, authInfo.getMediaIconUrl(),
                        R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
                tv_media_name.setText(authInfo.getMediaName());
                tv_media_time.setText(authInfo.getModifyTime());
                // Only status "1" shows the copy button; "0" and "2" hide it, and any other value
                // leaves the visibility set by the layout.
                switch (authInfo.getAuditStatus()) {
                    case "1"://审核通过
                        tv_copy.setVisibility(View.VISIBLE);
                        break;
                    case "0":
                    case "2":
                        tv_copy.setVisibility(View.GONE);
                        break;
                    default:
                        break;

                }
                String classifyNameString;
                // Types 1 and 3 get their own labels; 2 and any unlisted type fall back to the
                // personal label, so for example type 5 shows the personal text.
                switch (authInfo.getMediaType()) {
                    case 1://企业媒体
                        classifyNameString = getString(R.string.mc_company_auth);
                        break;
                    case 3://政务媒体
                        classifyNameString = getString(R.string.mc_government_auth);
                        break;
                    case 2:
                    default:
                        classifyNameString = getString(R.string.mc_personal_auth);
                        break;
                }

                classifyName.setText(classifyNameString);
                tv_auth_result.setText(authInfo.getAuditReason());

                ReadAuditParams params = new ReadAuditParams();
                params.setId(authInfo.getId());
                // Sent only when the extra is present, so handleReadAudit can rely on response
                // being non-null.
                presenter.requestWithParam(params, ReadAuditLogic.class);
            }
        }

    }

    private void bindView(View view) {
        left_btn = view.findViewById(R.id.left_btn);
        title_tv = view.findViewById(R.id.title_tv);
        tv_media_name = view.findViewById(R.id.tv_media_name);
        tv_media_time = view.findViewById(R.id.tv_media_time);
        tv_auth_result = view.findViewById(R.id.tv_auth_result);
        tv_copy = view.findViewById(R.id.tv_copy);
        iv_media_head = view.findViewById(R.id.iv_media_head);
        classifyName = view.findViewById(R.id.tv_certification_classify);
        mLeftBtn = view.findViewById(R.id.left_btn);
        mTvCopy = view.findViewById(R.id.tv_copy);
        mLeftBtn.setOnClickListener(this::onLeftClick);
        mTvCopy.setOnClickListener(this::onCopyClick);
    }

    @Override
    public void setPresenter(ReadAuditWrapper.Presenter presenter) {
        this.presenter = (ReadAuditPresenter) presenter;
    }

    /**
     * Every exit through finish, including the back button here, sets result code 1000 with the
     * application id under "read_TAG" as long as an extra was read; without one the result is left
     * unset.
     */
    @Override
    public void finish() {
        if(response != null) {
            Intent intent = new Intent();
            intent.putExtra("read_TAG", response.getId());
            setResult(1000, intent);
        }
        super.finish();
    }

    @Override
    public void handleError(boolean retry, String action, int code, String error) {
        // Errors from other actions are ignored, so only a failed read request shows a toast.
        if (TextUtils.equals(ReadAuditLogic.class.getName(), action)) {
            HToast.showToast(error);
        }

    }

    @Override
    public void handleReadAudit(ReadAuditResponse response) {
        readAuditResponse = response;
        String domain = response.getDomain();

        // For an approved application the reason text set in initData is replaced by the
        // check_success string filled with the domain; other statuses keep the reason.
        if(TextUtils.equals(this.response.getAuditStatus(),"1")){
            tv_auth_result.setText(getString(R.string.check_success,domain));

        }
    }

    private void onClick(View v) {
        int id = v.getId();
        if (R.id.left_btn == id) {
            finish();
        }else if(R.id.tv_copy == id){
            // Nothing is copied until the read reply has arrived, since the domain comes only from
            // it.
            if(readAuditResponse != null) {
                ClipboardManager cm = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("text", readAuditResponse.getDomain());
                cm.setPrimaryClip(mClipData);
                HToast.showResToast(R.string.mc_copy_success);
            }

        }
    }

    void onLeftClick(View view) {
        onClick(view);
    }

    void onCopyClick(View view) {
        onClick(view);
    }
}
