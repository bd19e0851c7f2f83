/*
 * Collects an organization's media certification form, checks it, and passes the assembled
 * ApplyMediaParams to the permission-list screen without sending it to the network here. initData
 * binds the views, attaches text watchers and reads the fragment arguments. With no existing
 * record the form starts empty, apart from the avatar and phone taken from the cached user. With
 * an existing record, the fields it already has are shown as read-only text. Area data comes from
 * a SharedPreferences cache or from the presenter. Presenter results return through the handle
 * callbacks, and text changes and image picks re-run changeNextBtnState, which gates the submit
 * button.
 */
package com.dravator.certification.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.blankj.utilcode.util.UriUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.CountDownTimerUtils;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.common.utils.ResourceUtil;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.common.utils.StringUtils;
import com.dravator.basic.common.widget.LoadingDialog;
import com.dravator.basic.core.base.BasePresenterFragment;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.logic.subscribe.MediaCheckRegisterLogic;
import com.dravator.basic.dao.logic.subscribe.MediaSendAuthCodeLogic;
import com.dravator.basic.dao.logic.subscribe.UploadMediaIconUrlLogic;
import com.dravator.basic.dao.model.params.subscribe.ApplyMediaParams;
import com.dravator.basic.dao.model.params.subscribe.MediaCheckRegisterParams;
import com.dravator.basic.dao.model.params.subscribe.MediaSendAuthCodeParams;
import com.dravator.basic.dao.model.params.subscribe.UploadMissiveParams;
import com.dravator.basic.dao.model.response.subscribe.AreaBean;
import com.dravator.basic.dao.model.response.subscribe.AreaListBean;
import com.dravator.basic.dao.model.response.subscribe.CheckRegisterResponse;
import com.dravator.basic.dao.model.response.subscribe.MediaDetailBean;
import com.dravator.basic.dao.model.response.subscribe.MediaInfoGroupsBean;
import com.dravator.basic.dao.model.response.user.MediaServiceBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.presenter.subscribe.CollectMediaInfoPresenter;
import com.dravator.basic.dao.utils.DispatchingRxCallback;
import com.dravator.basic.dao.wrapper.subscribe.CollectMediaInfoWrapper;
import com.dravator.certification.widget.MyOptionsPickerBuilder;
import com.dravator.certification.widget.MyOptionsPickerView;
import com.dravator.certification.widget.MyWatcher;
import com.dravator.luck.picture.lib.PictureSelector;
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.luck.picture.lib.entity.LocalMedia;
import com.dravator.modle_media_certification.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * The presenter is assigned in setPresenter. Each request made through it reports back in one of
 * the handle methods, and errors are told apart by the class name of the logic that failed.
 */
@Route(path = "/mc/activity/McCompanyFragment")
public class McCompanyFragment extends BasePresenterFragment<CollectMediaInfoPresenter> implements MyWatcher.MyWatcherInterface, CollectMediaInfoWrapper.View {
    /**
     * Used for both the media name and the company name. Reaching exactly this length only shows a
     * toast; nothing here cuts the text.
     */
    private final int MEDIA_NAME_LIMIT = 50;
    /**
     * Used only to build the "typed/limit" counter beside the summary field; it does not affect
     * the submit button.
     */
    private final int MEDIA_SUMMARY_LIMIT = 500;
    /**
     * The three request codes route results back: the two image codes go to the picture selector,
     * and the group code goes to AuthGroupActivity through onActivityResult.
     */
    private final int MEDIA_HEAD_REQUEST = 10001;
    private final int BUSINESS_LICENSE_REQUEST = 10002;
    private final int MEDIA_GROUP_ID_REQUEST = 10004;
    private EditText et_media_name;     //媒体(自媒体)名称
    private EditText et_company_name;  //单位名称
    private EditText et_landline_num;  //单位办公电话
    private EditText et_office_email;  //办公邮箱
    private EditText et_media_summary; //媒体简介
    private EditText et_credit_code;   //统一社会信用代码
    private EditText et_real_name;     //负责人姓名
    private EditText et_phone_num;     //负责人手机号
    private EditText et_phone_code;    //手机验证码
    private EditText et_id_card; //身份证号码
    private TextView tv_company_name;  //单位名称
    private TextView tv_media_summary; //媒体简介
    private TextView tv_location_choose; //所在地区
    private TextView tv_classify_choose; //媒体分类
    private TextView tv_credit_code;   //统一社会信用代码
    private TextView tv_real_name;     //负责人姓名
    private TextView tv_id_card;     //身份证号码
    private TextView tv_phone_num;     //负责人手机号
    private TextView tv_btn;
    private TextView tvSendAuthCode;

    private LinearLayout ll_company;

    private ImageView iv_company_photo; //单位证件
    private ImageView iv_company_delete;  //删除按钮
    private ImageView iv_media_head;

    /**
     * Created on the first successful code send and reused for later sends; onDestroy cancels it.
     */
    private CountDownTimerUtils countDownTimer;

    /**
     * A non-null value means an existing record is being edited, and a null value means a new
     * application. applyMedia, changeNextBtnState and the send-code click each branch on it.
     */
    private MediaDetailBean applyRecordResponse;

    /**
     * Starts as the user's avatar or the record's logo, then is replaced by the upload result, or
     * set to an empty string when the upload fails. While it is empty the submit button stays
     * disabled.
     */
    private String mediaIconUrl;     // 上传自媒体到外网成功的头像地址

    /**
     * Holds either the picked image's compressed local path or the record's remote file URL, which
     * is later replaced by Glide's downloaded file path. It becomes empty after delete.
     */
    private String businessLicenseUrl;  // 上传个人信息营业执照、企业法人执照地址

    // 地域
    private String province;
    private String city;
    private String country;

    /**
     * Parallel picker lists: options2Items.get(i) holds the cities of province i, and
     * options3Items.get(i).get(j) holds the districts of city j in that province.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Comma-joined ids of checkedList, rebuilt by setGroupData.
     */
    private String groupId;

    /**
     * The current group selection; it is sent to AuthGroupActivity so that screen can show it, and
     * replaced by that screen's result.
     */
    private ArrayList<MediaInfoGroupsBean> checkedList = new ArrayList<>();
    private AreaListBean bean;

    /**
     * Read from the "authenticate_status" argument; the value 1 skips the phone registration check
     * before applyMedia.
     */
    private int auditStatus;

    private UserInfoBean userInfo;

    /**
     * Built only from an existing record's service codes, each followed by a comma, and sent only
     * in edit mode.
     */
    private String serviceAuthority = "";
    /**
     * These refer to the same views as several typed fields above; they are used only to attach
     * the click listeners.
     */
    private View mTvClassifyChoose;
    private View mTvLocationChoose;
    private View mIvMediaHead;
    private View mIvCompanyPhoto;
    private View mTvCompanyPhoto;
    private View mTvBtn;
    private View mIvCompanyDelete;
    private View mTvObtainPhoneCode;

    @Override
    public void handleCheckRegister(CheckRegisterResponse response) {
        //0待审核;1审核通过;2审核未通过;3未注册
        if (TextUtils.equals(response.getPhoneStatus(), "3") || TextUtils.equals(response.getPhoneStatus(), "2")) {
            applyMedia();
        } else if (TextUtils.equals(response.getPhoneStatus(), "0")) {
            HToast.showToast(getString(R.string.mc_phone_applying));
        } else if (TextUtils.equals(response.getPhoneStatus(), "1")) {
            HToast.showToast(getString(R.string.mc_phone_has_registe));
        }
    }

    @Override
    public void handleError(boolean isRefresh, String method, int resultCode, String errorMsg) {
        // A failed avatar upload closes the loading dialog. It then clears the icon, and
        // loadMediaIcon shows the placeholder and disables submit again.
        if (TextUtils.equals(UploadMediaIconUrlLogic.class.getName(), method)) {
            LoadingDialog.dismissLoading();
            HToast.showToast(errorMsg);
            mediaIconUrl = "";
            loadMediaIcon();
        } else if (TextUtils.equals(MediaSendAuthCodeLogic.class.getName(), method) || TextUtils.equals(MediaCheckRegisterLogic.class.getName(), method)) {
            HToast.showToast(errorMsg);
        } else if (TextUtils.equals(MediaSendAuthCodeLogic.class.getName(), method)) {
            HToast.showToast(errorMsg);
            if (countDownTimer != null) {
                countDownTimer.onFinish();
            }
        }
    }

    @Override
    public void handleGetArea(AreaListBean areaListBean) {
        // The fresh data is cached only when nothing is cached yet, so an existing cache is never
        // overwritten here.
        bean = areaListBean;
        if (TextUtils.isEmpty(SPUtils.getString(activity, "sp_area_list"))) {
            SPUtils.putString2(activity, "sp_area_list", new Gson().toJson(bean));
        }
        parseAreaData();
    }

    @Override
    public void handleOpenPictureSelector(Uri uri, int requestCode) {
        // Handles picks that arrive as a Uri. If the Uri cannot be resolved to a file the pick is
        // dropped, and request codes other than the two image codes are ignored.
        if (uri != null) {
            File file = UriUtils.uri2File(uri);
            if (null == file) {
                return;
            }
            String path = file.getPath();
            if (requestCode == BUSINESS_LICENSE_REQUEST) {
                handleBussinessLicenseRequest(path);
            } else if (requestCode == MEDIA_HEAD_REQUEST) {
                handleMediaHeadRequest(path);
            }
        }
    }

    @Override
    public void handleSendAuthCode(CommonResponse response) {
        // The timer is bound to the send-code label and restores the "obtain code" text when it
        // ends. Starting it after each success restarts the countdown.
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimerUtils(activity, tvSendAuthCode, getString(R.string.mc_obtain_phone_code), R.color.color_f54d42);
        }
        countDownTimer.start();
        HToast.showToast(response._response);
    }

    /**
     * All eight clickable views registered in bindView arrive here and are told apart by view id.
     */
    void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_classify_choose) {
            ARouter.getInstance()
                    .build("/mc/activity/AuthGroupActivity")
                    .withParcelableArrayList("auth_group_result", checkedList)
                    .navigation(activity, MEDIA_GROUP_ID_REQUEST);
        } else if (id == R.id.tv_location_choose) {
            // Until area data has been parsed into bean, tapping the location field does nothing.
            if (bean != null) {
                showPickerView();
            }
        } else if (id == R.id.tv_company_photo) {
            presenter.openPictureSelector(activity, BUSINESS_LICENSE_REQUEST);
        } else if (id == R.id.tv_btn) {
            // Unless the status is 1, the phone is first checked with the server, and applyMedia
            // then runs from handleCheckRegister. The number is read from the editable phone
            // field.
            if (auditStatus != 1) {
                MediaCheckRegisterParams registerParams = new MediaCheckRegisterParams();
                registerParams.setPhone(StringUtils.getInputText(et_phone_num));
                presenter.requestWithParam(registerParams, MediaCheckRegisterLogic.class);
            } else {
                applyMedia();
            }
        } else if (id == R.id.iv_company_delete) {
            // Clears the license path and hides both the preview and its delete icon.
            businessLicenseUrl = "";
            iv_company_delete.setVisibility(View.GONE);
            iv_company_photo.setVisibility(View.GONE);

        } else if (R.id.tv_obtain_phone_code == id) {
            // A new application must have a valid typed mobile number. In edit mode the code
            // always goes to the record's phone, because the phone field is hidden.
            if (applyRecordResponse == null) {
                if (StringUtils.isMobile(StringUtils.getInputText(et_phone_num))) {
                    sendAuthCode(StringUtils.getInputText(et_phone_num));
                } else {
                    HToast.showResToast(R.string.string_input_right_phone);
                }
            } else {
                sendAuthCode(applyRecordResponse.getPhone());
            }
        } else if (id == R.id.iv_media_head) {
            presenter.openPictureSelector(activity, MEDIA_HEAD_REQUEST);
        } else if (R.id.iv_company_photo == id) {
            // Opens the full-size viewer on the current license path, which may be local or
            // remote.
            ARouter.getInstance().build("/news/photoDetail")
                    .withString("picString", businessLicenseUrl)
                    .withInt("photo_index", 0).navigation();
        }
    }

    private void showPickerView() {// 弹出选择器
        // The picker returns the three selected indices, and updateLocation turns them back into
        // names.
        MyOptionsPickerBuilder pickerBuilder = new MyOptionsPickerBuilder(activity, (option1, option2, option3, v) -> {
            //返回的分别是三个级别的选中位置
            updateLocation(option1, option2, option3, v);
        });
        PickerOptions pickerOptions = pickerBuilder.pickerOptions;
        pickerOptions.textContentTitle = "";
        pickerOptions.dividerColor = getResources().getColor(R.color.common_line);
        pickerOptions.textColorCenter = activity.getColor(R.color.color_tit_22_dd);
        pickerOptions.textSizeContent = 20;
        pickerOptions.bgColorWheel = activity.getColor(R.color.color_bg_ff_313136);
        pickerOptions.textColorConfirm = getResources().getColor(R.color.color_tit_22_dd);
        pickerOptions.textColorCancel = getResources().getColor(R.color.color_tit_22_dd);
        pickerOptions.layoutRes = R.layout.layout_pickerview_options;
        pickerOptions.customListener = new DispatchingRxCallback(25);
        MyOptionsPickerView pickerOptionsBuilder = new MyOptionsPickerView<>(pickerOptions);
        // The picker reads levels two and three by the selected indices, which is why
        // parseAreaData keeps the three lists aligned.
        pickerOptionsBuilder.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pickerOptionsBuilder.show();
    }

    void updateLocation(int option1, int option2, int option3, View v) {
        // Turns indices into names, using "" when a list is empty. For example, option1=2,
        // option2=0 and option3=1 give options1Items.get(2), options2Items.get(2).get(0) and
        // options3Items.get(2).get(0).get(1). A province without cities resolves to "" through the
        // placeholder entries added in parseAreaData.
        province = options1Items.size() > 0 ? options1Items.get(option1) : "";
        city = options2Items.size() > 0 && options2Items.get(option1).size() > 0 ? options2Items.get(option1).get(option2) : "";
        country = options2Items.size() > 0 && options3Items.get(option1).size() > 0 && options3Items.get(option1).get(option2).size() > 0 ? options3Items.get(option1).get(option2).get(option3) : "";
        setLocationName();
    }

    @Override
    public int layoutRes() {
        return R.layout.fragment_mc_detail;
    }

    @Override
    public void initData() {
        // Views must be bound before initViews and getIntentData use them. userInfo is read first
        // because a new application is prefilled from it.
        bindView(rootView);
        ARouter.getInstance().inject(this);
        userInfo = UserCache.getInstance().getUserInfo();
        //初始化视图
        initViews();
        //加载传递的数据
        getIntentData();

        if (!TextUtils.isEmpty(SPUtils.getString(activity, "sp_area_list"))) {   // 缓存的地区数据为空时清空缓存并重新请求
            // If the cached JSON parses to a non-empty area list, the picker data is built from it
            // with no network request.
            bean = new Gson().fromJson(SPUtils.getString(activity, "sp_area_list"), AreaListBean.class);
            if (null == bean || null == bean.getAreas() || bean.getAreas().isEmpty()) {
                // Writing null clears the bad cache entry, so that handleGetArea will store the
                // fresh response.
                SPUtils.putString2(activity, "sp_area_list", null);
                presenter.loadAreas();
            } else {
                parseAreaData();
            }
        } else {
            presenter.loadAreas();
        }
    }

    private void bindView(View view) {
        et_credit_code = view.findViewById(R.id.et_credit_code);
        et_id_card = view.findViewById(R.id.et_id_card);
        et_real_name = view.findViewById(R.id.et_real_name);
        et_media_name = view.findViewById(R.id.et_media_name);
        et_phone_num = view.findViewById(R.id.et_phone_num);
        et_phone_code = view.findViewById(R.id.et_phone_code);
        et_company_name = view.findViewById(R.id.et_company_name);
        et_landline_num = view.findViewById(R.id.et_landline_num);
        et_office_email = view.findViewById(R.id.et_office_email);
        et_media_summary = view.findViewById(R.id.et_media_summary);

        tv_classify_choose = view.findViewById(R.id.tv_classify_choose);
        tv_location_choose = view.findViewById(R.id.tv_location_choose);
        tv_media_summary = view.findViewById(R.id.tv_media_summary);
        tv_phone_num = view.findViewById(R.id.tv_phone_num);
        tv_btn = view.findViewById(R.id.tv_btn);
        iv_company_photo = view.findViewById(R.id.iv_company_photo);
        iv_company_delete = view.findViewById(R.id.iv_company_delete);
        iv_media_head = view.findViewById(R.id.iv_media_head);
        ll_company = view.findViewById(R.id.ll_company);
        tvSendAuthCode = view.findViewById(R.id.tv_obtain_phone_code);
        tv_real_name = view.findViewById(R.id.tv_real_name);
        tv_id_card = view.findViewById(R.id.tv_id_card);
        tv_company_name = view.findViewById(R.id.tv_company_name);
        tv_credit_code = view.findViewById(R.id.tv_credit_code);
        mTvClassifyChoose = view.findViewById(R.id.tv_classify_choose);
        mTvLocationChoose = view.findViewById(R.id.tv_location_choose);
        mTvCompanyPhoto = view.findViewById(R.id.tv_company_photo);
        mTvBtn = view.findViewById(R.id.tv_btn);
        mIvCompanyDelete = view.findViewById(R.id.iv_company_delete);
        mIvMediaHead = view.findViewById(R.id.iv_media_head);
        mIvCompanyPhoto = view.findViewById(R.id.iv_company_photo);
        mTvObtainPhoneCode = view.findViewById(R.id.tv_obtain_phone_code);

        mTvClassifyChoose.setOnClickListener(v -> onClick(v));
        mTvLocationChoose.setOnClickListener(v -> onClick(v));
        mTvCompanyPhoto.setOnClickListener(v -> onClick(v));
        mTvBtn.setOnClickListener(v -> onClick(v));
        mIvCompanyDelete.setOnClickListener(v -> onClick(v));
        mIvMediaHead.setOnClickListener(v -> onClick(v));
        mIvCompanyPhoto.setOnClickListener(v -> onClick(v));
        mTvObtainPhoneCode.setOnClickListener(v -> onClick(v));
    }

    private void initViews() {
        // Watchers are attached to eight fields. The landline, email and summary fields never
        // re-run changeNextBtnState, so the landline and email are checked only inside applyMedia.
        ll_company.setVisibility(View.VISIBLE);
        et_media_name.addTextChangedListener(new MyWatcher(et_media_name, this));
        et_company_name.addTextChangedListener(new MyWatcher(et_company_name, this));
        et_credit_code.addTextChangedListener(new MyWatcher(et_credit_code, this));
        et_media_summary.addTextChangedListener(new MyWatcher(et_media_summary, this));
        et_real_name.addTextChangedListener(new MyWatcher(et_real_name, this));
        et_phone_code.addTextChangedListener(new MyWatcher(et_phone_code, this));
        et_id_card.addTextChangedListener(new MyWatcher(et_id_card, this));
        et_phone_num.addTextChangedListener(new MyWatcher(et_phone_num, this));
    }

    /**
     * Builds the params and runs the checks, returning with a toast on the first failure. In edit
     * mode, values the record already holds take priority over typed ones; in a new application
     * every value comes from the inputs.
     */
    private void applyMedia() {
        ApplyMediaParams params = new ApplyMediaParams();
        if (applyRecordResponse != null) {  //查看状态下 提交
            params.setMediaId(applyRecordResponse.getId());
            params.setServiceAuthority(serviceAuthority);
            params.setMediaPhone(applyRecordResponse.getPhone());
            if (TextUtils.isEmpty(applyRecordResponse.getIdNumber())) {
                // The ID number must pass the format check only when the record has none. The
                // number 18 is passed as the argument of the message format.
                if (!StringUtils.isIdCard(et_id_card.getText())) {
                    HToast.showToast(getString(R.string.input_right_id_card, 18));
                    return;
                }
                params.setIdcard(StringUtils.getInputText(et_id_card));
            } else {
                params.setIdcard(applyRecordResponse.getIdNumber());
            }

            // The organization name, real name and credit code each use the record's value when it
            // is non-empty, and fall back to the typed text otherwise.
            params.setOrganizationName(TextUtils.isEmpty(applyRecordResponse.getOrgName()) ? StringUtils.getInputText(et_company_name) : applyRecordResponse.getOrgName());
            params.setRealName(TextUtils.isEmpty(applyRecordResponse.getRealName()) ? StringUtils.getInputText(et_real_name) : applyRecordResponse.getRealName());
            params.setMediaCode(TextUtils.isEmpty(applyRecordResponse.getCode()) ? StringUtils.getInputText(et_credit_code) : applyRecordResponse.getCode());
            ArrayList<String> files = new ArrayList<>();
            // The list always holds one entry, the license path, which may be a local file path or
            // a remote URL.
            files.add(businessLicenseUrl);
            params.setFiles(files);
        } else {  //编辑状态下 提交
            if (!StringUtils.isIdCard(et_id_card.getText())) {
                HToast.showToast(getString(R.string.input_right_id_card, 18));
                return;
            }
            ArrayList<String> files = new ArrayList<>();
            files.add(businessLicenseUrl);
            params.setFiles(files);
            params.setOrganizationName(StringUtils.getInputText(et_company_name));
            params.setMediaCode(StringUtils.getInputText(et_credit_code));
            params.setRealName(StringUtils.getInputText(et_real_name));

            params.setIdcard(StringUtils.getInputText(et_id_card));
            params.setMediaPhone(StringUtils.getInputText(et_phone_num));
        }
        // The operator phone and the organization code copy the values set in either branch, so
        // they must be set after it.
        params.setOperatorPhone(params.getMediaPhone());
        params.setOrganizationCode(params.getMediaCode());
        params.setMediaIconUrl(mediaIconUrl);
        params.setMediaName(StringUtils.getInputText(et_media_name));
        params.setInputCode(StringUtils.getInputText(et_phone_code));
        // Proposer fields come from the cached logged-in user, with the real name preferred over
        // the username.
        params.setProposerName(TextUtils.isEmpty(userInfo.getRealname()) ? userInfo.getUsername() : userInfo.getRealname());
        params.setProposerPhone(userInfo.getPhone());
        params.setProposerId(userInfo.getId());
        // The landline is optional, and is validated only when something has been typed.
        if (!TextUtils.isEmpty(StringUtils.getInputText(et_landline_num)) && !StringUtils.isTelephone("1", StringUtils.getInputText(et_landline_num))) {
            HToast.showToast(getString(R.string.mc_input_right_call));
            return;
        }
        if (!TextUtils.isEmpty(StringUtils.getInputText(et_office_email))) {
            String account = StringUtils.getInputText(et_office_email);
            String reg = "^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
            Pattern emailRegex = Pattern.compile(reg);
            if (!emailRegex.matcher(account).find()) {
                HToast.showToast(getString(R.string.check_email_prompt));
                return;
            }
        }
        params.setOrganizationPhone(StringUtils.getInputText(et_landline_num));
        params.setOrganizationEmail(StringUtils.getInputText(et_office_email));
        params.setIntroduction(StringUtils.getInputText(et_media_summary));
        params.setGroupId(groupId);
        params.setProvince(province);
        params.setCity(city);
        params.setCountry(country);
        params.setMediaType(1);
        Bundle bundle = new Bundle();
        bundle.putParcelable("ApplyMediaParams", params);
        // Hands the params to the next screen under the key "ApplyMediaParams"; the request itself
        // is not made here.
        ARouterUtils.navigate(null, bundle, "/mc/activity/AuthPermissionListActivity");
    }

    @Override
    public boolean onBackPressed() {
        // Returns false so the back press is not consumed here.
        return false;
    }

    /**
     * In edit mode every locked field counts as filled if either the input or the record has a
     * value, and the code must be 4 to 6 characters: "12345" passes and "123" fails. A new
     * application needs an icon, media name, company, credit code, a non-empty code, a license, an
     * ID number and a valid mobile number.
     */
    private void changeNextBtnState() {
        if (null != applyRecordResponse) {//修改
            if (TextUtils.isEmpty(mediaIconUrl) ||
                    (TextUtils.isEmpty(et_real_name.getText())) && TextUtils.isEmpty(applyRecordResponse.getRealName()) ||
                    (TextUtils.isEmpty(et_company_name.getText())) && TextUtils.isEmpty(applyRecordResponse.getOrgName()) ||
                    (TextUtils.isEmpty(et_id_card.getText())) && TextUtils.isEmpty(applyRecordResponse.getIdNumber()) ||
                    (TextUtils.isEmpty(et_credit_code.getText()) && TextUtils.isEmpty(applyRecordResponse.getCode())) || StringUtils.getInputText(et_phone_code).length() > 6 || StringUtils.getInputText(et_phone_code).length() < 4 || TextUtils.isEmpty(businessLicenseUrl) || TextUtils.isEmpty(et_media_name.getText())
            ) {
                // The cast requires tv_btn's background to be a GradientDrawable; any other
                // drawable throws ClassCastException.
                tv_btn.setEnabled(false);
                ((GradientDrawable) tv_btn.getBackground()).setColor(getResources().getColor(R.color.login_btn_unselect));
                return;
            }
        } else {  //添加
            if (TextUtils.isEmpty(mediaIconUrl) || TextUtils.isEmpty(et_media_name.getText()) || TextUtils.isEmpty(et_company_name.getText()) || TextUtils.isEmpty(et_credit_code.getText()) ||
                    TextUtils.isEmpty(et_phone_code.getText()) || TextUtils.isEmpty(businessLicenseUrl) || TextUtils.isEmpty(et_id_card.getText()) || !StringUtils.isMobile(et_phone_num.getText())) {
                tv_btn.setEnabled(false);
                ((GradientDrawable) tv_btn.getBackground()).setColor(getResources().getColor(R.color.login_btn_unselect));
                return;
            }
        }
        tv_btn.setEnabled(true);
        ((GradientDrawable) tv_btn.getBackground())
                .setColor(ResourceUtil.parseColorString(AppThemeInstance.getInstance().getAppTheme().getStyle().getPersonal().getLoginBtn()));
    }

    private void loadMediaIcon() {
        // The submit state is recomputed first, because mediaIconUrl may have just changed. The
        // circle placeholder drawable is passed to the loader for both of its drawable slots.
        changeNextBtnState();
        ImageLoaderUtils.loadWithSize(3, activity, iv_media_head, mediaIconUrl, R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
    }

    private void setLocationName() {
        tv_location_choose.setText(province + "\t\t" + city + "\t\t" + country);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A group result is accepted only with RESULT_OK. Any other result that carries data is
        // treated as a picture selection.
        if (data != null) {
            if (requestCode == MEDIA_GROUP_ID_REQUEST && resultCode == Activity.RESULT_OK) {
                checkedList.clear();
                // The selection is replaced rather than merged, and setGroupData then rebuilds
                // groupId and its label.
                checkedList.addAll(data.getParcelableArrayListExtra("auth_group_result"));
                setGroupData();
            } else {
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                // Only the first selected item is used, and only when it is an image; its
                // compressed path is passed on.
                if (result != null && !result.isEmpty() && result.get(0).getMimeType() == PictureMimeType.ofImage()) {
                    LocalMedia localMedia = result.get(0);
                    if (BUSINESS_LICENSE_REQUEST == requestCode) {
                        handleBussinessLicenseRequest(localMedia.getCompressPath());
                    } else if (MEDIA_HEAD_REQUEST == requestCode) {
                        handleMediaHeadRequest(localMedia.getCompressPath());
                    }
                }
            }
        }
    }

    private void handleMediaHeadRequest(String compressPath) {
        // Shows the loading dialog and uploads the file. On success handleUploadMediaIcon runs,
        // and on failure the first branch of handleError runs; both close the dialog.
        LoadingDialog.showLoading(activity, getString(R.string.mc_pic_uploading));
        UploadMissiveParams uploadParams = new UploadMissiveParams();
        uploadParams.setFile(new File(compressPath));
        presenter.requestWithParam(uploadParams, UploadMediaIconUrlLogic.class);
    }

    @Override
    public void handleUploadMediaIcon(String mediaIconUrl) {
        // Stores the returned remote URL, then redraws the avatar and recomputes the button.
        this.mediaIconUrl = mediaIconUrl;
        loadMediaIcon();
        LoadingDialog.dismissLoading();
    }

    private void handleBussinessLicenseRequest(String compressPath) {
        // The license image is not uploaded here. Its local path is stored as it is and later
        // placed in the params' files list.
        businessLicenseUrl = compressPath;
        ImageLoaderUtils.loadWithSize(0, activity, iv_company_photo, compressPath, R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
        iv_company_delete.setVisibility(View.VISIBLE);
        iv_company_photo.setVisibility(View.VISIBLE);
        changeNextBtnState();
    }

    private void getIntentData() {
        // Without arguments the defaults remain: auditStatus 0 and no record, so the form acts as
        // a new application with no avatar or phone prefill.
        if (getArguments() != null) {
            auditStatus = getArguments().getInt("authenticate_status");
            applyRecordResponse = getArguments().getParcelable("authenticate_response");
            if (applyRecordResponse == null) {
                // A new application is prefilled with the cached user's avatar and phone.
                mediaIconUrl = userInfo.getHeadimg();
                loadMediaIcon();
                et_phone_num.setText(userInfo.getPhone());
                return;
            }
            mediaIconUrl = applyRecordResponse.getLogo();
            loadMediaIcon();

            // Appends each service code followed by a comma, so codes A and B give "A,B,". The
            // record's service list must not be null.
            if (!applyRecordResponse.getServiceList().isEmpty()) {
                for (int i = 0; i < applyRecordResponse.getServiceList().size(); i++) {
                    MediaServiceBean serviceBean = applyRecordResponse.getServiceList().get(i);
                    serviceAuthority += serviceBean.getCode() + ",";
                }
            }
            checkedList.addAll(applyRecordResponse.getGroups());
            setGroupData();
            // The location is restored only when a province is present; the city and county are
            // copied as they are.
            if (!TextUtils.isEmpty(applyRecordResponse.getProvince())) {
                province = applyRecordResponse.getProvince();
                city = applyRecordResponse.getCity();
                country = applyRecordResponse.getCounty();
                setLocationName();
            }
            if (!TextUtils.isEmpty(applyRecordResponse.getDescription())) {
                et_media_summary.setText(StringUtils.formatText(applyRecordResponse.getDescription()));
            }
            if (!TextUtils.isEmpty(applyRecordResponse.getTelephone())) {
                et_landline_num.setText(applyRecordResponse.getTelephone());
            }
            if (!TextUtils.isEmpty(applyRecordResponse.getEmail())) {
                et_office_email.setText(applyRecordResponse.getEmail());
            }
            // The assignment inside the condition sets businessLicenseUrl to the remote value.
            // When Glide's download completes, the path is swapped for the local cached file;
            // until then, or if the download fails, it stays remote. Returning false lets Glide
            // finish its normal handling.
            if (!TextUtils.isEmpty(businessLicenseUrl = applyRecordResponse.getIdentityFile1())) {
                ImageLoaderUtils.load(0, activity, iv_company_photo, businessLicenseUrl);
                iv_company_photo.setVisibility(View.VISIBLE);
                iv_company_delete.setVisibility(View.VISIBLE);
                // 下载证件图片，用本地文件路径替换网络地址
                Glide.with(context).downloadOnly().load(businessLicenseUrl).listener(new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        businessLicenseUrl = resource.getPath();
                        return false;
                    }
                }).preload();
            }
            // For each value the record already has, the EditText is replaced by a read-only
            // TextView. changeNextBtnState and applyMedia then read that value from the record.
            if (!TextUtils.isEmpty(applyRecordResponse.getPhone())) {
                tv_phone_num.setText(applyRecordResponse.getPhone());
                tv_phone_num.setVisibility(View.VISIBLE);
                et_phone_num.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(applyRecordResponse.getIdNumber())) {
                tv_id_card.setText(applyRecordResponse.getIdNumber());
                tv_id_card.setVisibility(View.VISIBLE);
                et_id_card.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(applyRecordResponse.getOrgName())) {
                tv_company_name.setText(applyRecordResponse.getOrgName());
                tv_company_name.setVisibility(View.VISIBLE);
                et_company_name.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(applyRecordResponse.getRealName())) {
                tv_real_name.setText(applyRecordResponse.getRealName());
                tv_real_name.setVisibility(View.VISIBLE);
                et_real_name.setVisibility(View.GONE);
            }
            // The media name stays editable. The phone input is hidden for any record, so in edit
            // mode the phone comes only from the record.
            et_media_name.setText(applyRecordResponse.getName());
            et_phone_num.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(applyRecordResponse.getCode())) {
                tv_credit_code.setText(applyRecordResponse.getCode());
                tv_credit_code.setVisibility(View.VISIBLE);
                et_credit_code.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            // Cancels the countdown so it does not keep updating the label after the fragment is
            // destroyed.
            countDownTimer.cancel();
        }
    }

    private void setGroupData() {
        // Joins ids with "," and names with "、", then drops the last separator. For example,
        // groups 3 "A" and 7 "B" give groupId "3,7" and the label "A、B". An empty selection clears
        // both.
        if (!checkedList.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            StringBuilder sbName = new StringBuilder();
            for (int i = 0; i < checkedList.size(); i++) {
                MediaInfoGroupsBean groupsBean = checkedList.get(i);
                sb.append(groupsBean.getId()).append(",");
                sbName.append(groupsBean.getName()).append("、");
            }
            groupId = sb.substring(0, sb.length() - 1);
            tv_classify_choose.setText(sbName.substring(0, sbName.length() - 1));
        } else {
            groupId = "";
            tv_classify_choose.setText("");
        }
    }

    private void parseAreaData() {
        // Builds the three parallel lists from the area tree into temporary lists, then appends
        // them to the fields. A province with no cities gets one "" city holding one "" district,
        // so index 0 still resolves. Each city's child list must be non-null.
        List<AreaBean> areas = bean.getAreas();
        ArrayList<String> options1Items_temp = new ArrayList<>();
        ArrayList<ArrayList<String>> options2Items_temp = new ArrayList<>();
        ArrayList<ArrayList<ArrayList<String>>> options3Items_temp = new ArrayList<>();
        for (int i = 0; i < areas.size(); i++) {// 遍历省份
            options1Items_temp.add(areas.get(i).getName());
            ArrayList<String> options2Items_item = new ArrayList<>();
            ArrayList<ArrayList<String>> options3Items_item = new ArrayList<>();
            if (areas.get(i).getChildAreaList() == null || areas.get(i).getChildAreaList().size() == 0) {
                options2Items_item.add("");
                ArrayList<String> options3Items_sub = new ArrayList<>();
                options3Items_sub.add("");
                options3Items_item.add(options3Items_sub);
            } else {
                for (int j = 0; j < areas.get(i).getChildAreaList().size(); j++) {// 遍历该省份的所有城市
                    ArrayList<String> options3_sub = new ArrayList<>();
                    options2Items_item.add(areas.get(i).getChildAreaList().get(j).getName());
                    for (int k = 0; k < areas.get(i).getChildAreaList().get(j).getChildAreaList().size(); k++) {// 遍历该城市的所有地区
                        options3_sub.add(areas.get(i).getChildAreaList().get(j).getChildAreaList().get(k).getName());
                    }
                    options3Items_item.add(options3_sub);
                }
            }
            options2Items_temp.add(options2Items_item);
            options3Items_temp.add(options3Items_item);
        }
        options1Items.addAll(options1Items_temp);
        options2Items.addAll(options2Items_temp);
        options3Items.addAll(options3Items_temp);
    }

    //发送验证码
    private void sendAuthCode(String phone) {
        // On success the presenter calls handleSendAuthCode, which starts the countdown; a failure
        // goes to handleError.
        MediaSendAuthCodeParams params = new MediaSendAuthCodeParams();
        params.setPhone(phone);
        presenter.requestWithParam(params, MediaSendAuthCodeLogic.class);
    }


    @Override
    public void onTextChanged(CharSequence s, View view) {
        // The name and company fields show their toast only at exactly MEDIA_NAME_LIMIT
        // characters. The summary field only updates its counter, for example "12/500"; the other
        // watched fields just recompute the button.
        if (et_media_name == view) {  //账户名称
            if (s.length() == MEDIA_NAME_LIMIT) {
                HToast.showToast(getString(R.string.mc_media_name_limit_prompt, MEDIA_NAME_LIMIT));
            }
            changeNextBtnState();
        } else if (et_media_summary == view) { //简介
            tv_media_summary.setText(s.length() + "/" + MEDIA_SUMMARY_LIMIT);
        } else if (et_company_name == view) {  //公司名称
            if (s.length() == MEDIA_NAME_LIMIT) {
                HToast.showToast(getString(R.string.mc_company_name_limit_prompt, MEDIA_NAME_LIMIT));
            }
            changeNextBtnState();
        } else if (et_credit_code == view || et_real_name == view || et_phone_num == view || et_id_card == view || et_phone_code == view) {
            changeNextBtnState();
        }
    }

    @Override
    public void setPresenter(CollectMediaInfoWrapper.Presenter presenter) {
        // The presenter is cast to CollectMediaInfoPresenter; a presenter of any other type throws
        // ClassCastException.
        this.presenter = (CollectMediaInfoPresenter) presenter;
    }


}
