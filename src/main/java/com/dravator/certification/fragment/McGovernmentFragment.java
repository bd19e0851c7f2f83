/*
 * Runs a media-certification form for media type 3 and hands the gathered values to the permission
 * list screen as an ApplyMediaParams bundle. It works in one of two modes: a new application when
 * no "authenticate_response" argument is given, or an existing record whose filled values are
 * shown read-only and reused. Text watchers call onTextChanged, which re-runs changeNextBtnState,
 * and clicks go through onClick, which either opens other screens or starts presenter requests.
 * Presenter callbacks write their results into shared fields (mediaIconUrl, bean, the three picker
 * lists, countDownTimer), and later steps read them. Area data is loaded through the presenter and
 * flattened into index-aligned lists for a three-level picker.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.blankj.utilcode.util.UriUtils;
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
import com.dravator.basic.dao.wrapper.subscribe.CollectMediaInfoWrapper;
import com.dravator.certification.widget.MyOptionsPickerBuilder;
import com.dravator.certification.widget.MyOptionsPickerView;
import com.dravator.certification.widget.MyWatcher;
import com.dravator.luck.picture.lib.PictureSelector;
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.luck.picture.lib.entity.LocalMedia;
import com.dravator.modle_media_certification.R;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Registered under this ARouter path; initData also calls ARouter inject on this instance.
 */
@Route(path = "/mc/activity/McGovernmentFragment")

public class McGovernmentFragment extends BasePresenterFragment<CollectMediaInfoPresenter> implements MyWatcher.MyWatcherInterface, CollectMediaInfoWrapper.View {
    /**
     * Shared by the media name and the company name: each shows a toast once its length reaches
     * exactly this value.
     */
    private final int MEDIA_NAME_LIMIT = 50;
    /**
     * Only used as the denominator of the summary counter, for example "12/500".
     */
    private final int MEDIA_SUMMARY_LIMIT = 500;
    /**
     * Passed to the picture selector for the head image and matched in both
     * handleOpenPictureSelector and onActivityResult.
     */
    private final int MEDIA_HEAD_REQUEST = 10001;
    /**
     * Passed to the picture selector when the company photo button is tapped.
     */
    private final int BUSINESS_LICENSE_REQUEST = 10002;
    /**
     * Request code for the group screen; onActivityResult only reads the group list when the
     * result code is RESULT_OK.
     */
    private final int MEDIA_GROUP_ID_REQUEST = 10004;

    private RelativeLayout rl_company_card;
    private EditText et_media_summary;
    private EditText et_media_name;
    private EditText et_real_name;
    private EditText et_id_card;
    private EditText et_company_name;
    private EditText et_landline_num;
    private EditText et_office_email;
    private EditText et_phone_code;
    private TextView tv_classify_choose;
    private TextView tv_location_choose;
    private TextView tv_btn;
    private TextView tv_media_summary;
    private TextView tv_real_name;
    private TextView tv_phone_num;
    private TextView tv_id_card;
    private TextView tv_company_name;
    /**
     * Plain View handles that repeat some of the typed lookups; bindView uses them only to attach
     * click listeners.
     */
    private View mIvCompanyDelete;
    private View mTvClassifyChoose;
    private View mTvLocationChoose;
    private View mTvCompanyPhoto;
    private View mTvBtn;
    private View mIvMediaHead;
    private View mTvObtainPhoneCode;
    private ImageView iv_company_delete;
    private ImageView iv_company_photo;
    private ImageView iv_media_head;
    private TextView tvSendAuthCode;

    private EditText et_phone_num;
    private LinearLayout ll_company, ll_missive;

    private TextView tv_prompt;
    private LinearLayout ll_1;
    private UserInfoBean userInfo;
    /**
     * Index-aligned picker data: entry i of the first list is a top-level name,
     * options2Items.get(i) holds its children, and options3Items.get(i).get(j) holds the children
     * of child j.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Created on the first successful code send, then reused on later sends and cancelled in
     * onDestroy.
     */
    private CountDownTimerUtils countDownTimer;

    /**
     * Null until handleGetArea runs; while it is null, onClick ignores taps on the location
     * chooser.
     */
    private AreaListBean bean;
    private String province, city, country;
    /**
     * Required for the button to be enabled. It is set from the user head image, the record logo
     * or an upload result, and cleared after an upload error.
     */
    private String mediaIconUrl;
    /**
     * Comma-joined group ids built by setGroupData.
     */
    private String groupId;
    /**
     * Read from the "missive_id" argument; a new application cannot enable the button while it is
     * empty.
     */
    private String missiveId;
    /**
     * Read from "authenticate_status"; a value of 1 lets the button skip the registration check.
     */
    private int auditStatus;
    /**
     * Null means a new application. Non-null switches both validation and parameter building to
     * the record-first rules.
     */
    private MediaDetailBean applyRecordResponse;
    /**
     * Groups currently chosen; sent to the group screen and replaced wholesale by its result.
     */
    private ArrayList<MediaInfoGroupsBean> checkedList = new ArrayList<>();
    /**
     * Built only for an existing record, each code followed by a comma, so codes "a" and "b" give
     * "a,b,".
     */
    private String serviceAuthority = "";

    /**
     * Stores the bundle as the fragment arguments, which initData and initIntentData read later.
     */
    public static McGovernmentFragment getInstance(Bundle bundle) {
        McGovernmentFragment fragment = new McGovernmentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int layoutRes() {
        return R.layout.fragment_mc_detail;
    }


    /**
     * Order matters here: views must be bound before initViews attaches watchers, and userInfo
     * must be loaded before initIntentData reads it.
     */
    @Override
    public void initData() {
        bindView(rootView);
        ARouter.getInstance().inject(this);
        userInfo = UserCache.getInstance().getUserInfo();
        initViews();
        if (getArguments() != null) {
            missiveId = getArguments().getString("missive_id");
            initIntentData();
        }
        // A cached area string alone is not enough; the parsed bean has to hold areas too. bean is
        // assigned only in handleGetArea.
        if (!TextUtils.isEmpty(SPUtils.getString(activity, "sp_area_list"))) {
            if (bean != null && bean.getAreas() != null && !bean.getAreas().isEmpty()) {
                parseAreaData();
            } else {
                // Clears the stale cache so that handleGetArea, which writes only when the cache
                // is empty, stores the fresh list.
                SPUtils.putString2(activity, "sp_area_list", null);
                presenter.loadAreas();
            }
        } else {
            presenter.loadAreas();
        }
    }

    /**
     * Validates the optional landline and email, then chooses identity values from the inputs or
     * from the record. Each failed check shows a toast and returns before navigating.
     */
    private void applyMedia() {
        ApplyMediaParams mediaParams = new ApplyMediaParams();
        mediaParams.setMediaIconUrl(mediaIconUrl);
        mediaParams.setMediaName(StringUtils.getText(et_media_name));
        mediaParams.setProposerName(TextUtils.isEmpty(userInfo.getRealname()) ? userInfo.getUsername() : userInfo.getRealname());
        mediaParams.setProposerPhone(userInfo.getPhone());
        mediaParams.setProposerId(userInfo.getId());
        // The landline is checked only when it is non-empty, so leaving it blank is allowed.
        if (!TextUtils.isEmpty(StringUtils.getText(et_landline_num))
                &&
                !StringUtils.checkNumber("1", StringUtils.getText(et_landline_num))) {
            HToast.showToast(getString(R.string.mc_input_right_call));
            return;
        }


        if (!TextUtils.isEmpty(StringUtils.getText(et_office_email))) {
            String email = StringUtils.getText(et_office_email);
            String
                    check = "^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
            Pattern
                    regex = Pattern.compile(check);
            Matcher matcher = regex.matcher(email);
            // find behaves like a whole-string match here because the pattern is anchored with ^
            // and $.
            boolean isMatched = matcher.find();
            if (!isMatched) {
                HToast.showToast(getString(R.string.check_email_prompt));
                return;
            }

        }
        mediaParams.setOrganizationPhone(StringUtils.getText(et_landline_num));
        mediaParams.setOrganizationEmail(StringUtils.getText(et_office_email));
        mediaParams.setInputCode(StringUtils.getText(et_phone_code));
        mediaParams.setGroupId(groupId);
        mediaParams.setProvince(province);
        mediaParams.setCity(city);
        mediaParams.setCountry(country);
        mediaParams.setIntroduction(StringUtils.getText(et_media_summary));


        // New application: every identity value comes from the inputs, and the ID must pass
        // isIdCard; otherwise the prompt is formatted with 18.
        if (applyRecordResponse == null) {
            if ( !StringUtils.isIdCard(et_id_card.getText())) {
                HToast.showToast(getString(R.string.input_right_id_card, 18));
                return;}
            mediaParams.setOrganizationName(StringUtils.getText(et_company_name));
            mediaParams.setRealName(StringUtils.getText(et_real_name));
            mediaParams.setIdcard(StringUtils.getText(et_id_card));
            mediaParams.setMediaPhone(StringUtils.getText(et_phone_num));
            mediaParams.setMissiveId(missiveId);
        } else {
            // Existing record: each value falls back to its input only when the record's value is
            // empty, which matches the inputs that initIntentData leaves visible.
            mediaParams.setOrganizationName(TextUtils.isEmpty(applyRecordResponse.getOrgName()) ? StringUtils.getText(et_company_name) : applyRecordResponse.getOrgName());
            mediaParams.setRealName(TextUtils.isEmpty(applyRecordResponse.getRealName()) ? StringUtils.getText(et_real_name) : applyRecordResponse.getRealName());
            if (TextUtils.isEmpty(applyRecordResponse.getIdNumber())) {
                if (!StringUtils.isIdCard(et_id_card.getText())) {
                    HToast.showToast(getString(R.string.input_right_id_card, 18));
                    return;
                }
                mediaParams.setIdcard(StringUtils.getText(et_id_card));
            } else {
                mediaParams.setIdcard(applyRecordResponse.getIdNumber());
            }
            // The phone always comes from the record in this mode, because et_phone_num is hidden.
            mediaParams.setMediaPhone(applyRecordResponse.getPhone());
            mediaParams.setMediaId(applyRecordResponse.getId());
            mediaParams.setServiceAuthority(serviceAuthority);
            mediaParams.setMissiveId(missiveId);
        }

        // Must follow both branches, since it copies whichever media phone was chosen above.
        mediaParams.setOperatorPhone(mediaParams.getMediaPhone());
        mediaParams.setMediaType(3);
        Bundle bundle = new Bundle();
        bundle.putParcelable("ApplyMediaParams", mediaParams);
        // The fragment does not submit anything itself; the params travel under the key
        // "ApplyMediaParams".
        ARouterUtils.navigate(null, bundle, "/mc/activity/AuthPermissionListActivity");
    }

    /**
     * Casts each view to its expected widget type. Every click target is sent to the same onClick,
     * which dispatches on the view id.
     */
    private void bindView(View view) {

        et_id_card = (EditText) view.findViewById(R.id.et_id_card);
        et_real_name = (EditText) view.findViewById(R.id.et_real_name);
        et_media_name = (EditText) view.findViewById(R.id.et_media_name);
        et_phone_num = (EditText) view.findViewById(R.id.et_phone_num);
        et_phone_code = (EditText) view.findViewById(R.id.et_phone_code);
        et_company_name = (EditText) view.findViewById(R.id.et_company_name);
        et_landline_num = (EditText) view.findViewById(R.id.et_landline_num);
        et_office_email = (EditText) view.findViewById(R.id.et_office_email);
        et_media_summary = (EditText) view.findViewById(R.id.et_media_summary);
        tv_classify_choose = (TextView) view.findViewById(R.id.tv_classify_choose);
        tv_location_choose = (TextView) view.findViewById(R.id.tv_location_choose);
        tv_media_summary = (TextView) view.findViewById(R.id.tv_media_summary);
        tv_btn = (TextView) view.findViewById(R.id.tv_btn);
        iv_company_photo = (ImageView) view.findViewById(R.id.iv_company_photo);
        iv_company_delete = (ImageView) view.findViewById(R.id.iv_company_delete);
        iv_media_head = (ImageView) view.findViewById(R.id.iv_media_head);
        ll_company = (LinearLayout) view.findViewById(R.id.ll_company);
        ll_1 = (LinearLayout) view.findViewById(R.id.ll_1);
        ll_missive = (LinearLayout) view.findViewById(R.id.ll_missive);
        tv_prompt = (TextView) view.findViewById(R.id.tv_prompt);
        tvSendAuthCode = (TextView) view.findViewById(R.id.tv_obtain_phone_code);
        rl_company_card = (RelativeLayout) view.findViewById(R.id.rl_company_card);
        tv_real_name = (TextView) view.findViewById(R.id.tv_real_name);
        tv_phone_num = (TextView) view.findViewById(R.id.tv_phone_num);
        tv_id_card = (TextView) view.findViewById(R.id.tv_id_card);
        tv_company_name = (TextView) view.findViewById(R.id.tv_company_name);

        // The company photo button is looked up only here, for its click listener.
        mTvClassifyChoose = view.findViewById(R.id.tv_classify_choose);
        mTvLocationChoose = view.findViewById(R.id.tv_location_choose);
        mTvCompanyPhoto = view.findViewById(R.id.tv_company_photo);
        mTvBtn = view.findViewById(R.id.tv_btn);
        mIvCompanyDelete = view.findViewById(R.id.iv_company_delete);
        mTvObtainPhoneCode = view.findViewById(R.id.tv_obtain_phone_code);
        mIvMediaHead = view.findViewById(R.id.iv_media_head);

        mTvClassifyChoose.setOnClickListener(v -> onClick(v));
        mTvLocationChoose.setOnClickListener(v -> onClick(v));
        mTvCompanyPhoto.setOnClickListener(v -> onClick(v));
        mTvBtn.setOnClickListener(v -> onClick(v));
        mIvCompanyDelete.setOnClickListener(v -> onClick(v));
        mTvObtainPhoneCode.setOnClickListener(v -> onClick(v));
        mIvMediaHead.setOnClickListener(v -> onClick(v));

    }

    /**
     * Applies one of two rule sets, depending on whether a record exists, and colours the
     * background to match. The background must be a GradientDrawable or the cast fails.
     */
    private void changeNextBtnState() {
        GradientDrawable bgShape = (GradientDrawable) tv_btn.getBackground();
        // Record mode needs an icon, a media name and a code of 4 to 6 characters, and the real
        // name, company and ID must each be typed or present in the record. A code "12345" passes,
        // "123" does not.
        if (applyRecordResponse != null &&
                (TextUtils.isEmpty(mediaIconUrl) || (TextUtils.isEmpty(et_real_name.getText()) && TextUtils.isEmpty(applyRecordResponse.getRealName())) || (TextUtils.isEmpty(et_company_name.getText()) && TextUtils.isEmpty(applyRecordResponse.getOrgName())) || (TextUtils.isEmpty(et_id_card.getText()) && TextUtils.isEmpty(applyRecordResponse.getIdNumber())) ||
                        StringUtils.getText(et_phone_code).length() > 6 || StringUtils.getText(et_phone_code).length() < 4 || TextUtils.isEmpty(et_media_name.getText()))) {
            tv_btn.setEnabled(false);
            bgShape.setColor(getResources().getColor(R.color.login_btn_unselect));
            return;
        } else if (applyRecordResponse == null && (TextUtils.isEmpty(mediaIconUrl) || TextUtils.isEmpty(StringUtils.getText(et_media_name)) ||
                TextUtils.isEmpty(StringUtils.getText(et_company_name)) || TextUtils.isEmpty(StringUtils.getText(et_phone_code))
                || StringUtils.getText(et_phone_code).length() > 6 || StringUtils.getText(et_phone_code).length() < 4 || TextUtils.isEmpty(missiveId) || TextUtils.isEmpty(StringUtils.getText(et_id_card))
                || !StringUtils.isPhoneNumber(StringUtils.getText(et_phone_num)))) {
            tv_btn.setEnabled(false);
            bgShape.setColor(getResources().getColor(R.color.login_btn_unselect));
            return;
        }

        tv_btn.setEnabled(true);
        // The enabled colour comes from the app theme's login button style, not from a resource.
        bgShape.setColor(ResourceUtil.parseColorString(AppThemeInstance.getInstance().getAppTheme().getStyle().getPersonal().getLoginBtn()));
    }

    /**
     * Dispatches on which EditText changed. Every watched field except the summary re-evaluates
     * the button; the summary only updates its counter.
     */
    @Override
    public void onTextChanged(CharSequence s, View v) {
        if (et_media_name == v) {
            if (s.length() == MEDIA_NAME_LIMIT)
                HToast.showToast(getString(R.string.mc_media_name_limit_prompt, MEDIA_NAME_LIMIT));
            changeNextBtnState();
        } else if (et_media_summary == v)

            tv_media_summary.setText(s.length() + "/" + MEDIA_SUMMARY_LIMIT);
        else if (et_company_name == v) {
            if (s.length() == MEDIA_NAME_LIMIT)
                HToast.showToast(getString(R.string.mc_company_name_limit_prompt, MEDIA_NAME_LIMIT));

            changeNextBtnState();
        } else if (et_id_card == v) {
            changeNextBtnState();
        } else if (et_real_name == v || et_phone_num == v || et_phone_code == v) {
            changeNextBtnState();
        }
    }

    /**
     * Only these seven fields get watchers, so the landline and email never affect the button
     * state.
     */
    private void initViews() {

        ll_1.setVisibility(View.GONE);
        ll_missive.setVisibility(View.GONE);
        rl_company_card.setVisibility(View.GONE);
        tv_prompt.setVisibility(View.GONE);
        ll_company.setVisibility(View.VISIBLE);
        et_media_name.addTextChangedListener(new MyWatcher(et_media_name, this));
        et_company_name.addTextChangedListener(new MyWatcher(et_company_name, this));
        et_media_summary.addTextChangedListener(new MyWatcher(et_media_summary, this));
        et_real_name.addTextChangedListener(new MyWatcher(et_real_name, this));
        et_phone_code.addTextChangedListener(new MyWatcher(et_phone_code, this));
        et_id_card.addTextChangedListener(new MyWatcher(et_id_card, this));
        et_phone_num.addTextChangedListener(new MyWatcher(et_phone_num, this));
    }

    /**
     * Turns picker indices into names. A top level with no children holds "" placeholders, so its
     * second and third values become "", and a child with no third level leaves country as "".
     */
    void pickerSelected(int options1, int options2, int options3, View v) {
        //返回的分别是三个级别的选中位置
        province = options1Items.size() > 0
                ? options1Items.get(options1) : "";
        city = options2Items.size() > 0 && options2Items.get(options1).size() > 0
                ? options2Items.get(options1).get(options2) : "";
        country = options2Items.size() > 0 && options3Items.get(options1).size() > 0
                && options3Items.get(options1).get(options2).size() > 0
                ? options3Items.get(options1).get(options2).get(options3) : "";
        setLocationName();
    }

    /**
     * Re-checks the button before loading, because the icon URL is one of its requirements.
     */
    private void loadMediaIcon() {
        changeNextBtnState();
        ImageLoaderUtils.loadWithSize(3, activity, iv_media_head,
                mediaIconUrl,
                R.drawable.ic_circle_replace,
                R.drawable.ic_circle_replace);
    }

    /**
     * Compares the view id against each clickable widget; ids that match none are ignored.
     */
    void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_classify_choose) {
            // Sends the current selection so the group screen can show it; the result comes back
            // in onActivityResult.
            ARouter.getInstance().build("/mc/activity/AuthGroupActivity")
                            .withParcelableArrayList("auth_group_result", checkedList)
                    .navigation(activity, MEDIA_GROUP_ID_REQUEST);

        }
        else if (i == R.id.tv_location_choose) {

            if (bean != null) {
                showPickerView();
            }

        }
        else if (i == R.id.tv_company_photo) {
            presenter.openPictureSelector(activity, BUSINESS_LICENSE_REQUEST);
        }
        else if (i == R.id.tv_btn) {
            // Unless auditStatus is 1, the typed phone is checked first and handleCheckRegister
            // decides whether applyMedia runs.
            if (auditStatus != 1) {
                //查询注册
                MediaCheckRegisterParams params = new MediaCheckRegisterParams();
                params.setPhone(StringUtils.getText(et_phone_num));
                presenter.requestWithParam(params, MediaCheckRegisterLogic.class);

            } else {
                applyMedia();
            }
        } else if (R.id.tv_obtain_phone_code == i) {
            // New applications send to the typed phone only after isPhoneNumber accepts it;
            // records send to the stored phone without that check.
            if (applyRecordResponse == null) {
                if (StringUtils.isPhoneNumber(StringUtils.getText(et_phone_num)))
                    sendAuthCode(StringUtils.getText(et_phone_num));
                else
                    HToast.showResToast(R.string.string_input_right_phone);
            } else {
                sendAuthCode(applyRecordResponse.getPhone());
            }
        } else if (i == R.id.iv_media_head) {
            presenter.openPictureSelector(activity, MEDIA_HEAD_REQUEST);

        }
    }

    /**
     * Runs only when arguments exist. getInt yields 0 when "authenticate_status" is absent, so the
     * registration check is not skipped.
     */
    private void initIntentData() {
        auditStatus = getArguments().getInt("authenticate_status");
        applyRecordResponse = getArguments().getParcelable("authenticate_response");

        if (applyRecordResponse == null) {
            // New mode starts with the user's head image as the icon and prefills the phone.
            mediaIconUrl = userInfo.getHeadimg();
            loadMediaIcon();
            et_phone_num.setText(userInfo.getPhone());
        } else {
            mediaIconUrl = applyRecordResponse.getLogo();
            loadMediaIcon();
            if (!applyRecordResponse.getServiceList().isEmpty()) {
                // Concatenates each service code followed by a comma into serviceAuthority, which
                // applyMedia sends only in record mode.
                for (int i = 0; i < applyRecordResponse.getServiceList().size(); i++) {
                    MediaServiceBean serviceResponse = applyRecordResponse.getServiceList().get(i);
                    serviceAuthority = serviceAuthority + serviceResponse.getCode() + ",";
                }
            }
            // Record groups seed checkedList before setGroupData builds groupId and the chooser
            // text.
            checkedList.addAll(applyRecordResponse.getGroups());
            setGroupData();
            // Location is restored only when the record holds a province; city and county are
            // copied as they are.
            if (!TextUtils.isEmpty(applyRecordResponse.getProvince())) {
                province = applyRecordResponse.getProvince();
                city = applyRecordResponse.getCity();
                country = applyRecordResponse.getCounty();
                setLocationName();
            }
            if (!TextUtils.isEmpty(applyRecordResponse.getDescription()))
                et_media_summary.setText(StringUtils.formatText(applyRecordResponse.getDescription()));
            if (!TextUtils.isEmpty(applyRecordResponse.getTelephone())) {
                et_landline_num.setText(applyRecordResponse.getTelephone());
            }
            if (!TextUtils.isEmpty(applyRecordResponse.getEmail())) {
                et_office_email.setText(applyRecordResponse.getEmail());
            }
            // Same pattern for the real name, ID and company below: a filled record value is shown
            // in a TextView and its input is hidden, so the rules that prefer the record apply.
            if (!TextUtils.isEmpty(applyRecordResponse.getRealName())) {
                tv_real_name.setText(applyRecordResponse.getRealName());
                tv_real_name.setVisibility(View.VISIBLE);
                et_real_name.setVisibility(View.GONE);
            }
            tv_phone_num.setText(applyRecordResponse.getPhone());
            tv_phone_num.setVisibility(View.VISIBLE);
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
            // The media name stays editable and is prefilled here, after initViews has attached
            // the watchers.
            et_media_name.setText(applyRecordResponse.getName());
            et_phone_num.setVisibility(View.GONE);


        }


    }

    //region handleUploadMediaIcon 上传媒体头像回调

    @Override
    public void handleUploadMediaIcon(String mediaIconUrl) {
        // Completes the upload begun in handleMediaHeadRequest: it stores the URL, refreshes the
        // image and button, then closes the loading dialog.
        this.mediaIconUrl = mediaIconUrl;
        loadMediaIcon();
        LoadingDialog.dismissLoading();

    }
    //endregion

    //region showPickerView 展示地区选择

    private void showPickerView() {// 弹出选择器

        // Builds the picker with pickerSelected as its callback and styles it with app resources.
        PickerOptions pickerOptions = new MyOptionsPickerBuilder(activity, this::pickerSelected).pickerOptions;
        pickerOptions.textContentTitle = "";
        pickerOptions.dividerColor = getResources().getColor(R.color.common_line);
        pickerOptions.textColorCenter = activity.getColor(R.color.color_tit_22_dd);
        pickerOptions.textSizeContent = 20;
        pickerOptions.bgColorWheel = activity.getColor(R.color.color_bg_ff_313136);
        pickerOptions.textColorConfirm = getResources().getColor(R.color.color_tit_22_dd);
        pickerOptions.textColorCancel = getResources().getColor(R.color.color_tit_22_dd);
        pickerOptions.layoutRes = R.layout.layout_pickerview_options;
        // Given an empty body, so the custom layout's listener hook does nothing.
        pickerOptions.customListener = v -> {
        };
        MyOptionsPickerView pvOptions = new MyOptionsPickerView<>(pickerOptions);
        // The three lists must stay index-aligned, as parseAreaData builds them.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }
    //endregion

    //region parseAreaData 解析地区

    private void parseAreaData() {
        List<AreaBean> areaBeanArrayList = bean.getAreas();
        ArrayList<String> ar = new ArrayList<>();
        ArrayList<ArrayList<String>> ch_c = new ArrayList<>();
        ArrayList<ArrayList<ArrayList<String>>> ch_4 = new ArrayList<>();
        for (int j = 0; j < areaBeanArrayList.size(); j++) {
            ar.add(areaBeanArrayList.get(j).getName());
            ArrayList<String> temp_right = new ArrayList<>();
            ArrayList<ArrayList<String>> temp_right_right = new ArrayList<>();
            // A top level with no children gets a single "" child holding [""], so the picker
            // still has a row and pickerSelected resolves it to "".
            if (areaBeanArrayList.get(j).getChildAreaList() == null || areaBeanArrayList.get(j).getChildAreaList().size() == 0) {
                temp_right.add("");
                ArrayList<String> temp = new ArrayList<>();
                temp.add("");
                temp_right_right.add(temp);
            }
            // For example, A with children B (holding C and D) and E (holding none) gives ["A"],
            // [["B","E"]] and [[["C","D"],[]]].
            for (int x = 0; areaBeanArrayList.get(j).getChildAreaList() != null && x < areaBeanArrayList.get(j).getChildAreaList().size(); x++) {
                ArrayList<String> temp = new ArrayList<>();
                temp_right.add(areaBeanArrayList.get(j).getChildAreaList().get(x).getName());
                for (int i = 0; i < areaBeanArrayList.get(j).getChildAreaList().get(x).getChildAreaList().size(); i++) {
                    temp.add(areaBeanArrayList.get(j).getChildAreaList().get(x).getChildAreaList().get(i).getName());
                }
                temp_right_right.add(temp);
            }
            ch_c.add(temp_right);
            ch_4.add(temp_right_right);
        }
        options1Items.addAll(ar);
        options2Items.addAll(ch_c);
        options3Items.addAll(ch_4);
    }
    //endregion

    //region sendAuthCode 发送验证码

    private void sendAuthCode(String msg) {
        //发送验证码
        MediaSendAuthCodeParams sendCodeParams = new MediaSendAuthCodeParams();
        // The response arrives in handleSendAuthCode, or in handleError on failure.
        sendCodeParams.setPhone(msg);
        presenter.requestWithParam(sendCodeParams, MediaSendAuthCodeLogic.class);
    }
    //endregion

    //region handleError

    @Override
    public void handleError(boolean isLoading, String logicName, int loadType, String msg) {
        // Tells failures apart by the name of the logic class. A failed upload clears the icon, so
        // the button turns disabled again.
        if (TextUtils.equals(UploadMediaIconUrlLogic.class.getName(), logicName)) {
            LoadingDialog.dismissLoading();
            HToast.showToast(msg);
            mediaIconUrl = "";
            loadMediaIcon();
        } else if (TextUtils.equals(MediaCheckRegisterLogic.class.getName(), logicName)) {
            HToast.showToast(msg);
        } else if (TextUtils.equals(MediaSendAuthCodeLogic.class.getName(), logicName)) {
            HToast.showToast(msg);
            // Calls onFinish on the timer, if one exists, after a failed code send.
            if (countDownTimer != null) countDownTimer.onFinish();
        }
    }
    //endregion


    @Override
    public void handleOpenPictureSelector(Uri result, int requestCode){

        // Converts the Uri to a File; only the head-image request code leads to an upload.
        if (result != null) {
            File file = UriUtils.uri2File(result);
            if (file != null) {
                if (requestCode == MEDIA_HEAD_REQUEST) {
                    handleMediaHeadRequest(file.getAbsolutePath());
                }

            }
        }
    }

    /**
     * Shows a loading dialog that handleUploadMediaIcon or handleError later dismisses.
     */
    private void handleMediaHeadRequest(String path) {
        LoadingDialog.showLoading(activity, getString(R.string.mc_pic_uploading));
        UploadMissiveParams params = new UploadMissiveParams();
        params.setFile(new File(path));
        presenter.requestWithParam(params, UploadMediaIconUrlLogic.class);

    }

    @Override
    public void handleGetArea(AreaListBean areaListBean) {
        // Caches the JSON only when no cache exists, which is why initData clears a stale entry
        // before reloading.
        this.bean = areaListBean;
        //获取列表之后再存入缓存
        if (TextUtils.isEmpty(SPUtils.getString(activity, "sp_area_list")))
            SPUtils.putString2(activity, "sp_area_list", new Gson().toJson(bean));
        parseAreaData();
    }

    @Override
    public void handleCheckRegister(CheckRegisterResponse response) {
        // Status "2" or "3" continues to applyMedia, "0" and "1" show their prompts, and any other
        // value does nothing.
        if (TextUtils.equals(response.getPhoneStatus(), "3") || TextUtils.equals(response.getPhoneStatus(), "2")
                ) {
            applyMedia();
        } else if (TextUtils.equals(response.getPhoneStatus(), "0")) {
            HToast.showToast(getString(R.string.mc_phone_applying));
        } else if (TextUtils.equals(response.getPhoneStatus(), "1")) {
            HToast.showToast(getString(R.string.mc_phone_has_registe));
        }
    }

    @Override
    public void handleSendAuthCode(CommonResponse response){
        // The timer is bound to the send-code TextView once and restarted on every success; the
        // toast shows the response text.
        if (countDownTimer == null)
            countDownTimer = new CountDownTimerUtils(activity, tvSendAuthCode, getString(R.string.mc_obtain_phone_code), R.color.color_f54d42);
        countDownTimer.start();
        HToast.showToast(response._response);
    }

    @Override
    public void setPresenter(CollectMediaInfoWrapper.Presenter presenter){
        // Casts to the concrete presenter type the fields expect.
        this.presenter = (CollectMediaInfoPresenter) presenter;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * For ids 1 and 2 named A and B, the loop builds "1," and "A、", and trimming the last
     * character gives groupId "1,2" and the text "A、B". An empty list gives "" for both.
     */
    private void setGroupData() {
        if (!checkedList.isEmpty()) {
            StringBuilder stringIds = new StringBuilder();
            StringBuilder stringNames = new StringBuilder();
            for (int i = 0; i < checkedList.size(); i++) {
                MediaInfoGroupsBean infoGroupsBean = checkedList.get(i);
                stringIds.append(infoGroupsBean.getId());
                stringIds.append(",");
                stringNames.append(infoGroupsBean.getName());
                stringNames.append("、");
            }
            groupId = stringIds.substring(0, stringIds.length() - 1);
            tv_classify_choose.setText(stringNames.substring(0, stringNames.length() - 1));
        } else {
            groupId = "";
            tv_classify_choose.setText("");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == MEDIA_GROUP_ID_REQUEST && resultCode == Activity.RESULT_OK) {
                // Replaces rather than merges, so the group screen's list becomes the whole
                // selection.
                checkedList.clear();
                checkedList.addAll(data.getParcelableArrayListExtra("auth_group_result"));
                //更改设置显示
                setGroupData();
                return;
            }

            // Any other result is read as picker output; only the first item is used, and only for
            // the head-image request.
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            if (result != null && !result.isEmpty()) {
                if (result.get(0).getMimeType() == PictureMimeType.ofImage())
                    {
                        LocalMedia localMedia = result.get(0);
                        if(MEDIA_HEAD_REQUEST == requestCode){
                            // Uploads the compressed path, not the original file.
                            handleMediaHeadRequest(localMedia.getCompressPath());
                        }
                    }
                }
            }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so it does not outlive the fragment.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

    }

    private void setLocationName() {
        // Joins the three levels with two tab characters between each.
        tv_location_choose.setText(MessageFormat.format("{0}\t\t{1}\t\t{2}", province, city, country));
    }
}
