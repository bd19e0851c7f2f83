/*
 * Shows the personal, company and government certification entries plus a message button, and
 * restyles each entry from the user's audit records. On start it finds the user's first owned
 * media in the cached user info, requests the audit status and shows the compliance dialog. The
 * status response fills the person, company and government records; with no records but an owned
 * media it builds a passed record locally. Tapping a passed or refused entry requests its details,
 * through one of two requests chosen by isShowLocal, and both reach handleMediaDetail, which
 * navigates only when the media type matches clickType, the entry last tapped.
 */
package com.dravator.certification.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.logic.subscribe.AuditStatusLogic;
import com.dravator.basic.dao.logic.subscribe.GetApplyRecordLogic;
import com.dravator.basic.dao.logic.subscribe.RegisterMediaDetailLogic;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.params.subscribe.GetApplyRecordParams;
import com.dravator.basic.dao.model.params.subscribe.RegisterMediaDetailParams;
import com.dravator.basic.dao.model.response.subscribe.ApplyRecordBean;
import com.dravator.basic.dao.model.response.subscribe.ApplyRecordListBean;
import com.dravator.basic.dao.model.response.subscribe.AuditRecordBean;
import com.dravator.basic.dao.model.response.subscribe.AuditStatusBean;
import com.dravator.basic.dao.model.response.subscribe.MediaDetailBean;
import com.dravator.basic.dao.model.response.subscribe.MediaFileBean;
import com.dravator.basic.dao.model.response.subscribe.MediaInfoGroupsBean;
import com.dravator.basic.dao.model.response.user.MediaIdListBean;
import com.dravator.basic.dao.model.response.user.MediaServiceBean;
import com.dravator.basic.dao.presenter.subscribe.RCGetAuditStatusPresenter;
import com.dravator.basic.dao.wrapper.subscribe.RCGetAuditStatusWrapper;
import com.dravator.certification.widget.MediaAuthComplianceDialog;
import com.dravator.modle_media_certification.R;
import com.dravator.sdk.statistics.StatisticsSdk;

import java.util.LinkedList;
import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.DisplayUtil;
import q.rorbin.badgeview.QBadgeView;

/**
 * ARouter opens this screen by this path, and the screen opens its sibling screens by path the
 * same way.
 */
@Route(path = "/mc/activity/RegisterCertificationActivity")
public class RegisterCertificationActivity extends BaseActivity<RCGetAuditStatusPresenter> implements RCGetAuditStatusWrapper.View {

    /**
     * These hold the same views as the typed fields below, looked up by the same ids; they are
     * only used to attach click listeners.
     */
    private View mLeftBtn, mRightBtn, mTvPersonalAuth, mTvCompanyAuth, mTvGovernmentAuth;
    private ImageButton left_btn, right_btn;
    private TextView title_tv, tv_company_auth, tv_personal_auth, tv_government_auth;
    /**
     * The latest audit record for each media type (1 company, 2 personal, 3 government), null
     * until a status response brings one or a local record is built.
     */
    private AuditRecordBean person, company, government;
    private Badge badge;
    /**
     * The values match the media type codes used in the records (1 company, 2 personal, 3
     * government), so detail responses can be compared with it; it is 0 until an entry is tapped.
     */
    private int clickType;//表示用户想申请的认证类型。个人/企业/政府

    private int passMediaType = -1;//用来标识用户已经认证的媒体具体类型

    /**
     * Set to true only when handleGetAuditStatus builds a local record, and it decides which
     * detail request obtainMediaDetail sends.
     */
    private boolean isShowLocal;//认证记录由用户已有的主管理员媒体在本地构造时需要单独处理

    @Override
    public int getContentView() {
        return R.layout.activity_register_certification;
    }

    /**
     * Listener indexes 0 to 4 are handed out in the order left, right, personal, company,
     * government, and every one ends in onClick, which decides by view id.
     */
    private void bindView(View contentView) {
        left_btn = (ImageButton) contentView.findViewById(R.id.left_btn);
        title_tv = (TextView) contentView.findViewById(R.id.title_tv);
        right_btn = (ImageButton) contentView.findViewById(R.id.right_btn);
        tv_personal_auth = (TextView) contentView.findViewById(R.id.tv_personal_auth);
        tv_company_auth = (TextView) contentView.findViewById(R.id.tv_company_auth);
        tv_government_auth = (TextView) contentView.findViewById(R.id.tv_government_auth);
        mLeftBtn = contentView.findViewById(R.id.left_btn);
        mRightBtn = contentView.findViewById(R.id.right_btn);
        mTvPersonalAuth = contentView.findViewById(R.id.tv_personal_auth);
        mTvCompanyAuth = contentView.findViewById(R.id.tv_company_auth);
        mTvGovernmentAuth = contentView.findViewById(R.id.tv_government_auth);

        mLeftBtn.setOnClickListener(new RegisterCertificationClickListener(this, 0));
        mRightBtn.setOnClickListener(new RegisterCertificationClickListener(this, 1));
        mTvPersonalAuth.setOnClickListener(new RegisterCertificationClickListener(this, 2));
        mTvCompanyAuth.setOnClickListener(new RegisterCertificationClickListener(this, 3));
        mTvGovernmentAuth.setOnClickListener(new RegisterCertificationClickListener(this, 4));

    }

    @Override
    public void initData() {
        // Views must be bound before any field below is touched, and judgeHasMediaPermission runs
        // before the request because handleGetAuditStatus reads passMediaType.
        bindView(rootView);
        ARouter.getInstance().inject(this);
        left_btn.setVisibility(View.VISIBLE);
        title_tv.setText(getString(R.string.mc_register_auth));
        right_btn.setVisibility(View.VISIBLE);
        right_btn.setImageResource(R.drawable.icon_mc_message);
        judgeHasMediaPermission();
        presenter.requestWithParam(new CommonParams(), AuditStatusLogic.class);
        // The compliance dialog is shown each time initData runs, independent of the audit status
        // result.
        new MediaAuthComplianceDialog().showDialog(getSupportFragmentManager());
    }

    /**
     * 判断用户有没有已经有主管理员身份的媒体，如果有，记录该媒体的类型
     */
    private void judgeHasMediaPermission() {
        // Only the first entry with isOwner 1 counts; a null list makes the loop throw, and a
        // media type that is not a whole number makes parseInt throw NumberFormatException.
        List<MediaIdListBean> showBeanList = UserCache.getInstance().getUserInfo().getMediaList();
        for (MediaIdListBean mediaBean : showBeanList) {
            if (mediaBean.getIsOwner() == 1) {
                passMediaType = Integer.parseInt(mediaBean.getMediaType());
                break;
            }
        }
    }

    /**
     * These static entry points let the listener class reach the private handlers below; the
     * handler chosen does not change the outcome, since every one calls onClick.
     */
    public static void forwardLeftClick(RegisterCertificationActivity activity, View view) {
        activity.handleLeftClick(view);
    }

    public static void forwardRightClick(RegisterCertificationActivity activity, View view) {
        activity.handleRightClick(view);
    }

    public static void forwardPersonalClick(RegisterCertificationActivity activity, View view) {
        activity.handlePersonalClick(view);
    }

    public static void forwardCompanyClick(RegisterCertificationActivity activity, View view) {
        activity.handleCompanyClick(view);
    }

    public static void forwardGovernmentClick(RegisterCertificationActivity activity, View view) {
        activity.handleGovernmentClick(view);
    }

    private void handleLeftClick(View view) {
        onClick(view);
    }

    private void handleRightClick(View view) {
        onClick(view);
    }

    /**
     * 个人认证按钮操作
     *
     * @param view
     */
    private void handlePersonalClick(View view) {
        onClick(view);
    }

    /**
     * 企业认证按钮操作
     *
     * @param view
     */
    private void handleCompanyClick(View view) {
        onClick(view);
    }


    /**
     * 政府与其他机构点击操作
     *
     * @param view
     */
    private void handleGovernmentClick(View view) {
        onClick(view);
    }

    /**
     * For an entry with a record in status 1 (passed) or 2 (refused) the details are fetched
     * first; with no record, or any other status, the form opens directly, carrying -1 as the
     * status when there is no record.
     */
    private void onClick(View v) {
        int id = v.getId();
        if (R.id.left_btn == id) {
            finish();
        } else if (R.id.right_btn == id) {
            ARouter.getInstance().build("/mc/activity/AuthInfoActivity").navigation();
        } else if (tv_personal_auth.getId() == id) {//个人认证
            // clickType is set before the detail request so the later response can be matched
            // against the tapped entry.
            clickType = 2;
            if (person != null && (person.getAuditStatus() == 1 || person.getAuditStatus() == 2)) {
                obtainMediaDetail(person.getId());
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("authenticate_type", 2);
                bundle.putString("title", getString(R.string.mc_personal_auth));
                bundle.putInt("authenticate_status", person != null ? person.getAuditStatus() : -1);
                ARouterUtils.navigate(null, bundle, "/mc/activity/MCertificationActivity");
            }
        } else if (tv_company_auth.getId() == id) {//企业认证
            clickType = 1;
            if (company != null && (company.getAuditStatus() == 1 || company.getAuditStatus() == 2)) {
                obtainMediaDetail(company.getId());
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("authenticate_type", 1);
                bundle.putString("title", getString(R.string.mc_company_auth));
                bundle.putInt("authenticate_status", company != null ? company.getAuditStatus() : -1);
                ARouterUtils.navigate(null, bundle, "/mc/activity/MCertificationActivity");
            }
        } else if (tv_government_auth.getId() == id) {//政府其他机构  认证
            clickType = 3;
            if (government != null && (government.getAuditStatus() == 1 || government.getAuditStatus() == 2)) {
                obtainMediaDetail(government.getId());
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("authenticate_type", 3);
                bundle.putString("title", getString(R.string.mc_government_auth));
                bundle.putInt("authenticate_status", government != null ? government.getAuditStatus() : -1);
                // Government applications open a different screen from the other two types, both
                // here and in handleMediaDetail.
                ARouterUtils.navigate(null, bundle, "/mc/activity/LetterOfResidenceActivity");
            }
        }
    }

    @Override
    public void setPresenter(RCGetAuditStatusWrapper.Presenter presenter) {
        this.presenter = (RCGetAuditStatusPresenter) presenter;
    }

    /**
     * The parameter is a media type, not an audit status. All three entries are disabled first and
     * only the one under review gets the red outline and in-review text, so while any application
     * is under review no entry can be tapped; a value other than 1 to 3 leaves all three disabled
     * and grey.
     */
    private void dealInAuth(int status) {
        disableClick(tv_personal_auth);
        disableClick(tv_company_auth);
        disableClick(tv_government_auth);
        switch (status) {
            case 1:
                tv_company_auth.setBackground(getDrawable(R.drawable.shape_stoke_red_rect));
                tv_company_auth.setTextColor(getResources().getColor(R.color.color_F54D42));
                tv_company_auth.setText(getResources().getString(R.string.mc_in_auth));
                break;
            case 2:
                tv_personal_auth.setBackground(getDrawable(R.drawable.shape_stoke_red_rect));
                tv_personal_auth.setTextColor(getResources().getColor(R.color.color_F54D42));
                tv_personal_auth.setText(getResources().getString(R.string.mc_in_auth));
                break;
            case 3:
                tv_government_auth.setBackground(getDrawable(R.drawable.shape_stoke_red_rect));
                tv_government_auth.setTextColor(getResources().getColor(R.color.color_F54D42));
                tv_government_auth.setText(getResources().getString(R.string.mc_in_auth));
                break;
        }
    }

    /**
     * The parameter is a media type. A passed company or government record whose operator phone
     * equals the cached user's phone disables the personal entry; a passed personal entry shows
     * one of two texts depending on whether the user's createWay is 0.
     */
    private void dealPassAuth(int status) {
        switch (status) {
            case 1:
                tv_company_auth.setText(getResources().getString(R.string.mc_auth_pass));
                if (company != null && !TextUtils.isEmpty(company.getOperatorPhone())) {
                    if (UserCache.getInstance().getUserInfo().getPhone().equals(company.getOperatorPhone())) {
                        disableClick(tv_personal_auth);
                    }
                }
                break;
            case 2:
                if (UserCache.getInstance().getUserInfo().getCreateWay() == 0) {
                    tv_personal_auth.setText(getResources().getString(R.string.mc_auth_pass));
                } else {
                    tv_personal_auth.setText(getResources().getString(R.string.mc_auth_pass_by_paipai));
                }
                break;
            case 3:
                tv_government_auth.setText(getResources().getString(R.string.mc_auth_pass));
                if (government != null && !TextUtils.isEmpty(government.getOperatorPhone())) {
                    if (UserCache.getInstance().getUserInfo().getPhone().equals(government.getOperatorPhone())) {
                        disableClick(tv_personal_auth);
                    }
                }
                break;
        }
    }

    /**
     * The parameter is a media type; only the text changes, so a refused entry stays tappable and
     * leads to its details.
     */
    private void dealRefuseAuth(int status) {
        switch (status) {
            case 1:
                tv_company_auth.setText(getResources().getString(R.string.mc_auth_refuse));
                break;
            case 2:
                tv_personal_auth.setText(getResources().getString(R.string.mc_auth_refuse));

                break;
            case 3:
                tv_government_auth.setText(getResources().getString(R.string.mc_auth_refuse));
                break;
        }
    }

    /**
     * Compared both with the errCode of a failed request and with the status field of a successful
     * audit status response.
     */
    private final int DISABLE_CODE = 10404;//认证入口被禁用时返回的状态码

    @Override
    public void handleError(boolean isGlobalFault, String method, int errCode, String msg) {

        // On this code all three entries show the disabled text and cannot be tapped; any other
        // error leaves their look unchanged.
        if (errCode == DISABLE_CODE) {
            tv_personal_auth.setText(getString(R.string.mc_in_disable));
            tv_company_auth.setText(getString(R.string.mc_in_disable));
            tv_government_auth.setText(getString(R.string.mc_in_disable));
            disableClick(tv_personal_auth);
            disableClick(tv_company_auth);
            disableClick(tv_government_auth);
        } else if (GetApplyRecordLogic.class.getName().equals(method)) {

        }

        // The entries are made visible on every error as well, just as at the end of
        // handleGetAuditStatus.
        tv_company_auth.setVisibility(View.VISIBLE);
        tv_personal_auth.setVisibility(View.VISIBLE);
        tv_government_auth.setVisibility(View.VISIBLE);

    }

    @Override
    public void handleGetAuditStatus(AuditStatusBean result) {
        // The badge is created once and bound to the message button; later responses only update
        // its number. The count is negated, so a hasNewAudit of 1 is passed as -1, which
        // QBadgeView draws as a plain dot, while 0 hides the badge.
        if (badge == null) {
            QBadgeView badgeView = new QBadgeView(this);
            badgeView.bindTarget(right_btn);
            badgeView.setGravityOffset(4f, 10f, true);
            badgeView.setBadgePadding(2.5f, true);
            badgeView.setBadgeGravity(Gravity.TOP | Gravity.END);
            badgeView.setBadgeNumber(-result.getHasNewAudit());
            badge = badgeView;
        } else {
            badge.setBadgeNumber(-result.getHasNewAudit());
        }

        if (result.status == DISABLE_CODE) {
            tv_personal_auth.setText(getString(R.string.mc_in_disable));
            tv_company_auth.setText(getString(R.string.mc_in_disable));
            tv_government_auth.setText(getString(R.string.mc_in_disable));
            disableClick(tv_personal_auth);
            disableClick(tv_company_auth);
            disableClick(tv_government_auth);
        } else {
            List<AuditRecordBean> resultList = result.getRecordList();
            // With no records and no owned media, the record fields keep their values and the
            // entries keep their current look.
            if (resultList == null || resultList.isEmpty()) {
                //后台没有返回认证记录时，用用户已有主管理员媒体的类型在本地构造一条已通过的记录
                if (passMediaType != -1) {
                    // Example: an owned media of type "1" gives a company record with status 1 and
                    // the user's own phone, so dealPassAuth(1) marks company as passed and, if
                    // that phone is not empty, disables the personal entry.
                    AuditRecordBean recordBean = new AuditRecordBean();
                    recordBean.setMediaType(passMediaType);
                    recordBean.setOperatorPhone(UserCache.getInstance().getUserInfo().getPhone());
                    recordBean.setAuditStatus(1);
                    // The id comes from the same first owned media that judgeHasMediaPermission
                    // took the type from, so type and id agree.
                    recordBean.setId(obtainMediaID());
                    switch (passMediaType) {
                        case 1:
                            company = recordBean;
                            break;
                        case 2:
                            person = recordBean;
                            break;
                        case 3:
                            government = recordBean;
                            break;
                    }
                    dealPassAuth(passMediaType);
                    isShowLocal = true;
                }

            } else {
                // Records are applied in list order: a later record of the same media type
                // replaces the field, and its status restyles the entry again. dealInAuth disables
                // every entry and no branch here turns them back on, so one record under review
                // locks all three. Status values other than 0, 1 and 2 store the record but leave
                // the entry as it was.
                for (AuditRecordBean endBean : resultList) {
                    int whichMedia = endBean.getMediaType();
                    switch (whichMedia) {
                        case 1:
                            company = endBean;
                            break;
                        case 2:
                            person = endBean;
                            break;
                        case 3:
                            government = endBean;
                            break;
                    }
                    int resultStatus = endBean.getAuditStatus();

                    switch (resultStatus) {
                        case 0://认证申请正在审核中
                            dealInAuth(endBean.getMediaType());
                            break;
                        case 1://认证申请通过
                            dealPassAuth(endBean.getMediaType());
                            break;
                        case 2://认证申请被拒绝
                            dealRefuseAuth(endBean.getMediaType());
                            break;
                    }
                }
            }
        }


        // The entries are made visible only once a response has been applied.
        tv_company_auth.setVisibility(View.VISIBLE);
        tv_personal_auth.setVisibility(View.VISIBLE);
        tv_government_auth.setVisibility(View.VISIBLE);
    }

    /**
     * 有认证记录时，请求认证申请的详细数据，之后根据结果跳转到响应界面
     *
     * @param mediaId
     */
    private void obtainMediaDetail(String mediaId) {
        // An empty id does nothing, for example a local record built when obtainMediaID found no
        // owned media.
        if (!TextUtils.isEmpty(mediaId)) {
            // A local record's id is a media id, so it goes to the media detail request; a server
            // record's id is sent as an apply record id, and that response arrives in
            // handleApplyRecord.
            if (isShowLocal) {//如果当前的认证记录是用户直接有的主管理员权限，那么跳转到认证详情界面时，需要用另一个接口。
                RegisterMediaDetailParams params = new RegisterMediaDetailParams();
                params.setMediaId(mediaId);
                presenter.requestWithParam(params, RegisterMediaDetailLogic.class);
            } else {
                getApplyRecord(mediaId);
            }
        }

    }

    /**
     * Returns the id of the first media with isOwner 1, or an empty string when there is none; a
     * null list makes isEmpty throw.
     */
    private String obtainMediaID() {
        List<MediaIdListBean> showBeanList = UserCache.getInstance().getUserInfo().getMediaList();
        if (!showBeanList.isEmpty()) {
            for (int i = 0; i < showBeanList.size(); i++) {
                MediaIdListBean mediaBean = showBeanList.get(i);
                if (mediaBean.getIsOwner() == 1) {
                    return mediaBean.getMediaId();
                }
            }
        }
        return "";
    }

    /**
     * 根据媒体类型组装参数，媒体类型与本次点击的类型一致时跳转到对应界面
     */
    @Override
    public void handleMediaDetail(MediaDetailBean mediaDetailBean) {
        // Also called from handleApplyRecord with a bean built there. Navigation happens only when
        // the bean's media type equals clickType, so a response for another type is dropped, and a
        // type other than 1 to 3 builds the bundle without using it.
        Bundle bundle = new Bundle();
        bundle.putInt("authenticate_type", mediaDetailBean.getMediaType());
        bundle.putParcelable("authenticate_response", mediaDetailBean);
        switch (mediaDetailBean.getMediaType()) {
            case 1:
                bundle.putString("title", getString(R.string.mc_company_auth));
                // The status is -1 when no record of this type is stored.
                bundle.putInt("authenticate_status", company != null ? company.getAuditStatus() : -1);
                if (clickType == mediaDetailBean.getMediaType()) {
                    ARouterUtils.navigate(null, bundle, "/mc/activity/MCertificationActivity");
                }
                break;
            case 2:
                bundle.putString("title", getString(R.string.mc_personal_auth));
                bundle.putInt("authenticate_status", person != null ? person.getAuditStatus() : -1);
                if (clickType == mediaDetailBean.getMediaType()) {
                    ARouterUtils.navigate(null, bundle, "/mc/activity/MCertificationActivity");
                }
                break;
            case 3:
                bundle.putString("title", getString(R.string.mc_government_auth));
                bundle.putInt("authenticate_status", government != null ? government.getAuditStatus() : -1);
                if (clickType == mediaDetailBean.getMediaType()) {
                    ARouterUtils.navigate(null, bundle, "/mc/activity/LetterOfResidenceActivity");
                }
                break;
        }
    }

    @Override
    public String getStatusBarColor() {
        return null;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed so that getIntent returns the new intent rather than the one the
        // screen was started with; a missing finishTag reads as 0 and keeps the screen open.
        setIntent(intent);
        if (getIntent() != null) {
            //收到 finishTag 为 1000 时关闭当前界面
            int flag = getIntent().getIntExtra("finishTag", 0);
            if (flag == 1000) {
                finish();
            }
        }
    }

    /**
     * Makes the entry tappable again with a solid red background and white text, undoing the look
     * disableClick applies.
     */
    private void disableCanClick(TextView tv) {
        tv.setClickable(true);
        tv.setBackground(getResources().getDrawable(R.drawable.shape_solid_red_rect));
        tv.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Only the clickable flag and colours change; callers set the text themselves.
     */
    private void disableClick(TextView tv) {
        tv.setClickable(false);
        tv.setBackground(getDrawable(R.drawable.shape_solid_grey_rect));
        tv.setTextColor(getResources().getColor(R.color.color_center_bg_c0_99));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The same page name is logged with true on resume and false on pause, so each visible
        // span is opened and closed.
        StatisticsSdk.getInstance().enterPageOrAppEvent("认证申请",true);
    }

    @Override
    public void onPause() {
        super.onPause();
        StatisticsSdk.getInstance().enterPageOrAppEvent("认证申请",false);
    }

    /**
     * The media id is sent as the apply record id; the result is handled in handleApplyRecord.
     */
    private void getApplyRecord(String mediaId) {
        GetApplyRecordParams params = new GetApplyRecordParams();
        params.setApplyRecordId(mediaId);
        presenter.requestWithParam(params, GetApplyRecordLogic.class);
    }

    @Override
    public void handleApplyRecord(ApplyRecordListBean bean) {
        if (bean != null) {
            List<ApplyRecordBean> list = bean.getList();
            if (list != null && !list.isEmpty()) {
                for (ApplyRecordBean recordBean : list) {
                    /**
                     * 可能返回所有认证申请信息，需要找到本次点击的那个类型的媒体
                     */
                    if (recordBean.getMediaType() == clickType) {
                        //这里的字段大部分都是一样的
                        MediaDetailBean detailBean = new MediaDetailBean();
                        detailBean.setMediaType(recordBean.getMediaType());
                        detailBean.setCity(recordBean.getCity());
                        detailBean.setCityCode(recordBean.getCityCode());
                        detailBean.setProvince(recordBean.getProvince());
                        detailBean.setCounty(recordBean.getCountry());
                        detailBean.setCountyCode(recordBean.getCountryCode());
                        detailBean.setSourceType(recordBean.getSourceType());
                        detailBean.setLogo(recordBean.getMediaIconUrl());
                        detailBean.setId(recordBean.getMediaId());//媒体ID
                        detailBean.setIdNumber(recordBean.getIdcard());
                        detailBean.setOrgName(recordBean.getRealName());
                        detailBean.setName(recordBean.getMediaName());
                        detailBean.setRealName(recordBean.getRealName());
                        detailBean.setPhone(recordBean.getMediaPhone());
                        detailBean.setDescription(recordBean.getIntroduction());
                        detailBean.setEmail(recordBean.getOrganizationEmail());
                        detailBean.setTelephone(recordBean.getOrganizationPhone());
                        detailBean.setCode(recordBean.getMediaCode());
                        List<MediaFileBean> fileBeans = recordBean.getFiles();
                        if (fileBeans != null && !fileBeans.isEmpty()) {
                            // The first file gives identity file 1 with its id, the second only
                            // identity file 2's path, and any further files are ignored; for
                            // example three files fill file 1, its id and file 2.
                            for (int i = 0; i < fileBeans.size(); i++) {
                                if (i == 0) {
                                    detailBean.setIdentityFile1(fileBeans.get(i).getFilePath());
                                    detailBean.setIdentityFileId1(fileBeans.get(i).getId());
                                } else if (i == 1) {
                                    detailBean.setIdentityFile2(fileBeans.get(i).getFilePath());
                                }
                            }
                        }
                        /**
                         * 构建MediaInfoGroupsBean
                         */
                        String groupId = recordBean.getGroupId();
                        String groupName = recordBean.getGroupNames();
                        // Empty arrays are the default, so an empty or null string yields no
                        // groups.
                        String[] groupIDList = new String[0];
                        if (!TextUtils.isEmpty(groupId)) {
                            groupIDList = groupId.split(",");
                        }

                        String[] groupNameList = new String[0];
                        if (!TextUtils.isEmpty(groupName)) {
                            groupNameList = groupName.split(",");
                        }

                        LinkedList<MediaInfoGroupsBean> groupsBeans = new LinkedList<>();
                        if (groupIDList != null && groupIDList.length > 0) {
                            // Ids and names are paired by position; an id without a matching
                            // name gets an empty name. For example, "7,9" with
                            // "News,Sports" gives groups (7, News) and (9, Sports); an empty or
                            // null groupId gives an empty list.
                            for (int i = 0; i < groupIDList.length; i++) {
                                MediaInfoGroupsBean groupsBean = new MediaInfoGroupsBean();
                                groupsBean.setId(groupIDList[i]);
                                groupsBean.setName(i < groupNameList.length ? groupNameList[i] : "");
                                groupsBeans.add(groupsBean);
                            }
                        }
                        detailBean.setGroups(groupsBeans);

                        /**
                         * 构建MediaServiceBean
                         */
                        String serviceAuthority = recordBean.getServiceAuthority();
                        // Each comma-separated code becomes a service with only its code set; for
                        // example "a,b," splits into two codes, because split drops trailing empty
                        // strings, and an empty or null string gives an empty list.
                        String[] serviceList = new String[0];
                        if (!TextUtils.isEmpty(serviceAuthority)) {
                            serviceList = serviceAuthority.split(",");
                        }

                        LinkedList<MediaServiceBean> serviceBeans = new LinkedList<>();
                        if (serviceList != null && serviceList.length > 0) {
                            for (int i = 0; i < serviceList.length; i++) {
                                MediaServiceBean serviceBean = new MediaServiceBean();
                                serviceBean.setCode(serviceList[i]);
                                serviceBeans.add(serviceBean);
                            }
                        }
                        detailBean.setServiceList(serviceBeans);

                        // The break stops at the first matching record, so later records of the
                        // same type are never shown.
                        handleMediaDetail(detailBean);
                        break;
                    }
                }
            }
        }
    }
}
