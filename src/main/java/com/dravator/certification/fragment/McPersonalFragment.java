/*
 * Collects a personal applicant's media-account details (name, logo, summary, groups, region, real
 * name, ID number, both ID card photos and an SMS code) and hands them on as ApplyMediaParams to a
 * permission-list screen. initData binds the views, pre-fills them from a MediaDetailBean passed
 * in the arguments when one is present, and loads the region tree either from the
 * SharedPreferences cache or through the presenter. Presenter callbacks and picture-picker results
 * write shared fields such as mediaIconUrl, positiveUrl, reverseUrl, groupId and the location
 * strings. Logo, ID photo and text changes re-run changeNextBtnState, which enables the submit
 * button only when the required inputs are present. applyMedia then reads those same fields to
 * build the request.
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
import com.dravator.basic.dao.logic.subscribe.GetAreaLogic;
import com.dravator.basic.dao.logic.subscribe.MediaSendAuthCodeLogic;
import com.dravator.basic.dao.logic.subscribe.UploadMediaIconUrlLogic;
import com.dravator.basic.dao.model.params.subscribe.ApplyMediaParams;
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
import com.dravator.luck.picture.lib.tools.PictureFileUtils;
import com.dravator.modle_media_certification.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under this path; as CollectMediaInfoWrapper.View it receives network
 * results from the presenter, and as MyWatcherInterface it receives text edits through
 * onTextChanged.
 */
@Route(path = "/mc/activity/McPersonalFragment")
public class McPersonalFragment extends BasePresenterFragment<CollectMediaInfoPresenter> implements CollectMediaInfoWrapper.View, MyWatcher.MyWatcherInterface {
    /**
     * Character counts. Reaching exactly MEDIA_NAME_LIMIT in the name field shows a toast.
     * MEDIA_SUMMARY_LIMIT is the denominator of the summary counter, so 12 typed characters show
     * "12/500".
     */
    private final int MEDIA_NAME_LIMIT = 50;
    private final int MEDIA_SUMMARY_LIMIT = 500;
    /**
     * Request codes passed to the picture selector and the group screen; onActivityResult and
     * handleOpenPictureSelector use them to tell which image slot or list a result belongs to.
     */
    private final int MEDIA_HEAD_REQUEST = 10001;
    private final int MEDIA_POSITIVE_REQUEST = 10002;
    private final int MEDIA_REVERSE_REQUEST = 10003;
    private final int MEDIA_GROUP_ID_REQUEST = 10004;
    private CountDownTimerUtils countDownTimer;
    private EditText et_media_name, et_phone_num, et_media_summary, et_phone_code, et_real_name_p, et_id_card_p;
    private TextView tv_classify_choose, tv_location_choose, tv_media_summary, tv_phone_num_p, tv_btn;
    private ImageView iv_reverse_delete, iv_positive_delete, iv_reverse, iv_positive, iv_media_head;
    private LinearLayout ll_personal;
    private TextView tv_real_name_p, tv_id_card_content_p, tv_obtain_phone_code, tv_id_positive, tv_id_reverse;
    /**
     * Service codes from the loaded record, each followed by a comma, so codes A and B give
     * "A,B,". It stays empty without a record and is sent only in the second branch of applyMedia.
     */
    private String serviceAuthority = "";
    /**
     * Built by setGroupData from checkedList as comma-joined ids, or "" when nothing is selected.
     */
    private String groupId;//当前主体所属分组id
    /**
     * Empty unless a record was passed in; applyMedia sets the media id only when this is
     * non-empty, so a fresh application carries no id.
     */
    private String mediaId = "";
    private String mediaIconUrl;//媒体号logo
    /**
     * Stays null until handleGetArea stores a response; taps on the location field are ignored
     * while it is null.
     */
    private AreaListBean bean;//地域信息bean
    /**
     * Picker data built by parseAreaData as three parallel levels: province names, city names per
     * province, and county names per city per province. Indices at each level line up with the
     * level above.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Set from the record or by onPickerSelected; read by setLocationName and applyMedia.
     */
    private String province;//省
    private String city;//市
    private String country;//区
    private ArrayList<MediaInfoGroupsBean> checkedList = new ArrayList<>();//当前已选中分组集合
    /**
     * Non-null only when the arguments carried "authenticate_response". Its presence and its
     * createWay value choose between the two rule sets in changeNextBtnState and the two branches
     * in applyMedia.
     */
    private MediaDetailBean applyRecordResponse;
    private UserInfoBean userInfo;
    /**
     * Holds a remote URL from the record, a local cache path once Glide's download finishes, or a
     * file path from the picker. It is set to "" when the delete icon is tapped; an empty value
     * means that side is missing.
     */
    private String positiveUrl;
    private String reverseUrl;
    /**
     * Second references to clickable views, used only to attach click listeners in bindView.
     */
    private View mTvClassifyChoose;
    private View mTvLocationChoose;
    private View mTvIdPositive;
    private View mTvIdReverse;
    private View mIvReverseDelete;
    private View mIvPositiveDelete;
    private View mIvMediaHead;
    private View mIvPositive;
    private View mIvReverse;
    private View mTvObtainPhoneCode;
    private View mTvBtn;

    @Override
    public int layoutRes() {
        return R.layout.fragment_mc_detail;
    }

    @Override
    public void initData() {

        // Views must be bound before anything below touches the EditText and TextView fields, or
        // those calls would hit null references.
        bindView(rootView);
        ARouter.getInstance().inject(this);

        // User info is read once here; both branches below, the code request and applyMedia rely
        // on it.
        userInfo = UserCache.getInstance().getUserInfo();
        // Each watcher reports back with its own EditText, so onTextChanged can tell the fields
        // apart by reference.
        et_media_name.addTextChangedListener(new MyWatcher(et_media_name, this));
        et_phone_code.addTextChangedListener(new MyWatcher(et_phone_code, this));
        et_media_summary.addTextChangedListener(new MyWatcher(et_media_summary, this));
        et_real_name_p.addTextChangedListener(new MyWatcher(et_real_name_p, this));
        et_id_card_p.addTextChangedListener(new MyWatcher(et_id_card_p, this));

        // The personal section is shown, and the phone is displayed as read-only text in place of
        // the editable field.
        ll_personal.setVisibility(View.VISIBLE);

        et_phone_num.setVisibility(View.GONE);
        tv_phone_num_p.setVisibility(View.VISIBLE);

        // A record passed under "authenticate_response" pre-fills the form; without one, the
        // user's own head image and phone are used.
        if (getArguments() != null && getArguments().getParcelable("authenticate_response") != null) {
            applyRecordResponse = getArguments()
                  .getParcelable("authenticate_response");
            if (applyRecordResponse == null) {
                return;
            }

            handleAuditStatus();


        } else {
            mediaIconUrl = userInfo.getHeadimg();
            tv_phone_num_p.setText(userInfo.getPhone());
        }

        // Draws the logo from mediaIconUrl, whichever branch set it, and evaluates the submit
        // button once with the pre-filled values.
        loadMediaIcon();

        //如果缓存中有个区域列表，就进行解析，否则请求
        if (!TextUtils.isEmpty(SPUtils.getString(activity, "sp_area_list"))) {
            // When cached area JSON exists but bean holds no areas, the cache entry is cleared and
            // the list is fetched again. handleGetArea then re-caches it, because the key is empty
            // by that point.
            if (bean == null || bean.getAreas() == null || bean.getAreas().isEmpty()) {
                SPUtils.putString2(activity, "sp_area_list", null);
                presenter.loadAreas();
            } else {
                parseAreaData();
            }
        } else {
            presenter.loadAreas();
        }

    }

    /**
     * Copies the record into the form. Name, id, logo, phone (falling back to the user's) and real
     * name are applied first. Groups, region, service codes, ID photos, and the switch to
     * read-only real name and ID number apply only when createWay is not 1.
     */
    private void handleAuditStatus() {

        if (!TextUtils.isEmpty(applyRecordResponse.getName())) {
            et_media_name.setText(applyRecordResponse.getName());
        }

        mediaId = applyRecordResponse.getId();
        mediaIconUrl = applyRecordResponse.getLogo();
        if (TextUtils.isEmpty(applyRecordResponse.getPhone())) {
            tv_phone_num_p.setText(userInfo.getPhone());
        } else {
            tv_phone_num_p.setText(applyRecordResponse.getPhone());
        }

        if (!TextUtils.isEmpty(applyRecordResponse.getRealName())) {
            et_real_name_p.setText(applyRecordResponse.getRealName());
        }

        if (applyRecordResponse.getCreateWay() != 1) {

            if (!TextUtils.isEmpty(applyRecordResponse.getDescription())) {
                et_media_summary.setText(StringUtils.formatText(applyRecordResponse.getDescription()));
            }
            // Groups are appended to checkedList and rendered, so the group screen later opens
            // with them already selected.
            checkedList.addAll(applyRecordResponse.getGroups());
            setGroupData();

            // The region is taken only when a province is present; city and county are copied as
            // they are, even if empty.
            if (!TextUtils.isEmpty(applyRecordResponse.getProvince())) {
                province = applyRecordResponse.getProvince();
                city = applyRecordResponse.getCity();
                country = applyRecordResponse.getCounty();
                setLocationName();
            }

            if (!applyRecordResponse.getServiceList().isEmpty()) {
                for (int i = 0; i < applyRecordResponse.getServiceList().size(); i++) {
                    MediaServiceBean serviceBean = applyRecordResponse.getServiceList().get(i);
                    serviceAuthority = serviceAuthority + serviceBean.getCode() + ",";
                }

            }

            // The assignment inside the condition stores the record's first ID image URL into
            // positiveUrl before testing it.
            if (!TextUtils.isEmpty(positiveUrl = applyRecordResponse.getIdentityFile1())) {
                loadImage(0, iv_positive, positiveUrl, R.drawable.vc_default_image_16_9
                      , R.drawable.vc_default_image_16_9);
                iv_positive.setVisibility(View.VISIBLE);
                iv_positive_delete.setVisibility(View.VISIBLE);
                tv_id_positive.setVisibility(View.GONE);

                // Downloads the image to Glide's disk cache. On success positiveUrl is replaced by
                // the local file path, so applyMedia submits that path; on failure it keeps the
                // remote URL. Returning false leaves Glide's normal handling in place.
                Glide.with(context).downloadOnly().load(positiveUrl).listener(new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {

                        return false;
                    }

                    @Override
                    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        File file = resource;
                        positiveUrl = file.getPath();
                        return false;
                    }
                }).preload();
            } else {
                // With no stored image, only the delete icon is hidden here.
                iv_positive_delete.setVisibility(View.GONE);
            }

            // Same handling as the front side, applied to the second ID image and reverseUrl.
            if (!TextUtils.isEmpty(reverseUrl = applyRecordResponse.getIdentityFile2())) {
                loadImage(0, iv_reverse, reverseUrl, R.drawable.vc_default_image_16_9
                      , R.drawable.vc_default_image_16_9);
                iv_reverse.setVisibility(View.VISIBLE);
                iv_reverse_delete.setVisibility(View.VISIBLE);
                tv_id_reverse.setVisibility(View.GONE);

                Glide.with(context).downloadOnly().load(reverseUrl).listener(new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {

                        return false;
                    }

                    @Override
                    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        File file = resource;
                        reverseUrl = file.getPath();
                        return false;
                    }
                }).preload();
            } else {
                iv_reverse_delete.setVisibility(View.GONE);

            }

            // A real name or ID number already on file is shown read-only and its EditText is
            // hidden. changeNextBtnState and applyMedia then accept the record value in place of
            // typed input.
            if (!TextUtils.isEmpty(applyRecordResponse.getRealName())) {
                tv_real_name_p.setText(applyRecordResponse.getRealName());
                tv_real_name_p.setVisibility(View.VISIBLE);
                et_real_name_p.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(applyRecordResponse.getIdNumber())) {
                tv_id_card_content_p.setText(applyRecordResponse.getIdNumber());
                tv_id_card_content_p.setVisibility(View.VISIBLE);
                et_id_card_p.setVisibility(View.GONE);
            }

        }

    }

    /**
     * Shows a loading dialog and uploads the chosen logo. The dialog is closed by
     * handleUploadMediaIcon on success, or by handleError for UploadMediaIconUrlLogic on failure.
     */
    private void handleMediaHeaderImage(File file) {
        LoadingDialog.showLoading(activity, getString(R.string.mc_pic_uploading));
        UploadMissiveParams uploadMissiveParams = new UploadMissiveParams();
        uploadMissiveParams.setFile(file);
        presenter.requestWithParam(uploadMissiveParams, UploadMediaIconUrlLogic.class);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void setPresenter(CollectMediaInfoWrapper.Presenter presenter) {
        this.presenter = (CollectMediaInfoPresenter) presenter;
    }


    @Override
    public void handleUploadMediaIcon(String url) {
        // The server URL replaces the previous logo value, and it is what applyMedia later sends
        // as the media icon.
        mediaIconUrl = url;
        changeNextBtnState();
        loadMediaIcon();
        LoadingDialog.dismissLoading();
    }

    /**
     * A content-scheme URI is resolved to a file path before display, so the viewer and applyMedia
     * receive that path rather than the URI.
     */
    private void handleIDCardImagePositive(String positiveUrl) {
        this.positiveUrl = positiveUrl;

        if (PictureMimeType.isContent(this.positiveUrl)) {
            this.positiveUrl = PictureFileUtils.getPath(activity, Uri.parse(this.positiveUrl));
        }
        iv_positive_delete.setVisibility(View.VISIBLE);
        iv_positive.setVisibility(View.VISIBLE);
        tv_id_positive.setVisibility(View.GONE);
        ImageLoaderUtils.load(0, activity, iv_positive, this.positiveUrl);
        changeNextBtnState();
    }

    /**
     * Mirror of handleIDCardImagePositive for the back side, writing reverseUrl.
     */
    private void handleIDCardImageReverse(String reverseUrl) {
        this.reverseUrl = reverseUrl;

        if (PictureMimeType.isContent(this.reverseUrl)) {
            this.reverseUrl = PictureFileUtils.getPath(activity, Uri.parse(this.reverseUrl));
        }
        iv_reverse_delete.setVisibility(View.VISIBLE);
        iv_reverse.setVisibility(View.VISIBLE);

        ImageLoaderUtils.load(0, activity, iv_reverse, this.reverseUrl);
        tv_id_reverse.setVisibility(View.GONE);
        changeNextBtnState();
    }

    @Override
    public void handleSendAuthCode(CommonResponse authCodeMsgResponse) {

        // The countdown is created once, bound to the code button, and started again on each
        // successful send.
        HToast.showToast(authCodeMsgResponse._response);
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimerUtils(activity, tv_obtain_phone_code, getString(R.string.mc_obtain_phone_code), R.color.color_f54d42);
        }
        countDownTimer.start();

    }

    @Override
    public void handleCheckRegister(CheckRegisterResponse checkRegisterResponse) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any existing countdown so it does not keep ticking after the fragment is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * 获取区域列表回调
     */
    @Override
    public void handleGetArea(AreaListBean areaListBean) {
        // The response is cached as JSON only when no cache entry exists yet, then turned into
        // picker lists.
        bean = areaListBean;
        if (TextUtils.isEmpty(SPUtils.getString(activity, "sp_area_list"))) {
            SPUtils.putString2(activity, "sp_area_list", new Gson().toJson(areaListBean));
        }
        parseAreaData();
    }

    /**
     * Flattens the area tree into the three picker lists. A province A with one city B holding
     * counties C and D gives options1Items [A], options2Items [[B]] and options3Items [[[C, D]]].
     */
    private void parseAreaData() {

        List<AreaBean> areas = bean.getAreas();
        ArrayList<String> willAddOptions1Items = new ArrayList<>();
        ArrayList<ArrayList<String>> willAddOptions2Items = new ArrayList<>();
        ArrayList<ArrayList<ArrayList<String>>> willAddOptions3Items = new ArrayList<>();

        for (int j = 0; j < areas.size(); j++) {

            //取省级信息
            willAddOptions1Items.add(areas.get(j).getName());

            //取城市信息
            ArrayList<String> willAddOptions2Item = new ArrayList<>();

            //取区级信息
            ArrayList<ArrayList<String>> willAddOptions3Item = new ArrayList<>();

            // A province with no cities gets one empty city name and one list holding an empty
            // county. This keeps options2Items and options3Items the same length as options1Items,
            // so picker indices stay valid.
            if (areas.get(j).getChildAreaList() == null || areas.get(j).getChildAreaList().size() == 0) {
                willAddOptions2Item.add("");
                //添加某市下的区
                ArrayList<String> counties = new ArrayList<>();
                counties.add("");
                willAddOptions3Item.add(counties);
            }

            // The null check sits in the loop condition, so provinces without a child list skip
            // the loop. Each city's county list is added in the same order as the city name.
            for (int i = 0; areas.get(j).getChildAreaList() != null && i < areas.get(j).getChildAreaList().size(); i++) {//遍历该省份的所有城市

                ArrayList<String> counties = new ArrayList<>();
                willAddOptions2Item.add(areas.get(j).getChildAreaList().get(i).getName());//添加城市

                //遍历某城市下的所有区
                for (int k = 0; k < areas.get(j).getChildAreaList().get(i).getChildAreaList().size(); k++) {
                    counties.add(areas.get(j).getChildAreaList().get(i).getChildAreaList().get(k).getName());

                }
                //添加某市下的区
                willAddOptions3Item.add(counties);
            }
            willAddOptions2Items.add(willAddOptions2Item);
            willAddOptions3Items.add(willAddOptions3Item);
        }
        //将转换后的地域信息添加到数据中去
        options1Items.addAll(willAddOptions1Items);
        options2Items.addAll(willAddOptions2Items);
        options3Items.addAll(willAddOptions3Items);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null) {
            //传分组对象集合的回调
            if (requestCode == MEDIA_GROUP_ID_REQUEST && resultCode == Activity.RESULT_OK) {
                checkedList.clear();
                checkedList.addAll(data.getParcelableArrayListExtra("auth_group_result"));
                setGroupData();
                return;
            }

            // Only the first selected item is used, and only when it is an image and the result is
            // OK.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

            if (resultCode == Activity.RESULT_OK && selectList != null && !selectList.isEmpty() && selectList.get(0).getMimeType() == PictureMimeType.ofImage()) {
                LocalMedia localMedia = selectList.get(0);

                // The logo uses the compressed file and is uploaded at once. The ID sides keep the
                // original path and are only stored locally until applyMedia.
                if (MEDIA_HEAD_REQUEST == requestCode) {
                    //媒体头像
                    handleMediaHeaderImage(new File(localMedia.getCompressPath()));
                } else if (MEDIA_POSITIVE_REQUEST == requestCode) {
                    //正面
                    handleIDCardImagePositive(localMedia.getPath());
                } else if (MEDIA_REVERSE_REQUEST == requestCode) {
                    //反面
                    handleIDCardImageReverse(localMedia.getPath());
                }
            }
        }
    }

    @Override
    public void handleOpenPictureSelector(Uri uri, int requestCode) {
        // Second route for picker results, delivered as a Uri. A null Uri, or one that cannot be
        // turned into a File, is ignored, and request codes other than the three below have no
        // effect.
        if (uri == null) {
            return;
        }
        File file = UriUtils.uri2File(uri);
        if (file == null) {
            return;
        }
        switch (requestCode) {
            case MEDIA_HEAD_REQUEST:
                handleMediaHeaderImage(file);
                break;
            case MEDIA_POSITIVE_REQUEST:
                handleIDCardImagePositive(file.getPath());
                break;
            case MEDIA_REVERSE_REQUEST:
                handleIDCardImageReverse(file.getPath());
                break;
        }
    }

    @Override
    public void handleError(boolean type, String logic, int code, String msg) {
        // Errors are matched by the logic class name passed in. Area-loading errors take no
        // action, and the auth-code error also calls onFinish on an existing countdown.
        if (TextUtils.equals(UploadMediaIconUrlLogic.class.getName(), logic)) {
            //上传头像失败
            LoadingDialog.dismissLoading();
            HToast.showToast(msg);
        } else if (TextUtils.equals(GetAreaLogic.class.getName(), logic)) {

        } else if (TextUtils.equals(MediaSendAuthCodeLogic.class.getName(), logic)) {
            //发送验证码失败
            HToast.showToast(msg);
            if (countDownTimer != null) {
                countDownTimer.onFinish();
            }
        }
    }

    /**
     * 设置分组数据
     */
    private void setGroupData() {
        // Groups with ids 3 and 7 named A and B give groupId "3,7" and the text "A、B". Dropping
        // the last character of each builder removes the trailing separator, and an empty list
        // clears both values.
        if (!checkedList.isEmpty()) {
            StringBuilder groupIds = new StringBuilder();
            StringBuilder groupNames = new StringBuilder();
            for (int i = 0; i < checkedList.size(); i++) {
                MediaInfoGroupsBean bean = checkedList.get(i);
                groupIds.append(bean.getId()).append(",");
                groupNames.append(bean.getName()).append("、");
            }

            groupId = groupIds.substring(0,groupIds.length() - 1);
            tv_classify_choose.setText(groupNames.substring(0,groupNames.length() - 1));

        } else {
            groupId = "";
            tv_classify_choose.setText("");
        }
    }

    /**
     * 设置地域选择中内容
     */
    private void setLocationName() {
        // Joins province, city and county with two tab characters between each part.
        tv_location_choose.setText(province + "\t\t" + city + "\t\t" + country);
    }

    /**
     * 展示地域选择器
     */
    private void showPickerView() {

        // The picker reports three selected indices to onPickerSelected; the options object is
        // styled here before the view is built from it.
        PickerOptions pickerOptions = new MyOptionsPickerBuilder(activity, (options1, option2, options3, v) -> {
            onPickerSelected(options1, option2, options3, v);
        }).pickerOptions;
        pickerOptions.textContentTitle = "";
        pickerOptions.dividerColor = getResources().getColor(R.color.common_line);
        pickerOptions.textColorCenter = activity.getColor(R.color.color_tit_22_dd);
        pickerOptions.textSizeContent = 20;
        pickerOptions.bgColorWheel = activity.getColor(R.color.color_bg_ff_313136);
        pickerOptions.textColorConfirm = getResources().getColor(R.color.color_tit_22_dd);
        pickerOptions.textColorCancel = getResources().getColor(R.color.color_tit_22_dd);
        pickerOptions.layoutRes = R.layout.layout_pickerview_options;
        pickerOptions.customListener = v -> {
        };
        MyOptionsPickerView pvOptions = new MyOptionsPickerView<>(pickerOptions);
        // The three parallel lists built by parseAreaData feed the cascading wheels, so a bean
        // must have been parsed first.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();

    }

    /**
     * Indices (0, 1, 2) give province options1Items[0], city options2Items[0][1] and county
     * options3Items[0][1][2]. An empty level yields "" rather than being indexed.
     */
    void onPickerSelected(int options1, int option2, int options3, View v) {
        //返回的分别是三个级别的选中位置
        province = options1Items.size() > 0 ? options1Items.get(options1) : "";
        city = options2Items.size() > 0 ?
              options2Items.get(options1).size() > 0 ? options2Items.get(options1).get(option2) : "" : "";
        country = options2Items.size() > 0 && options3Items.get(options1).size() > 0 ?
              options3Items.get(options1).get(option2).size() > 0 ? options3Items.get(options1).get(option2).get(options3) : "" : "";
        setLocationName();
    }


    /**
     * Enables or disables the submit button and recolours its background. Which rule set applies
     * depends on whether an editable record (createWay not 1) was passed in.
     */
    private void changeNextBtnState() {
        if (applyRecordResponse != null && applyRecordResponse.getCreateWay() != 1) {
            // Because && binds tighter than ||, a missing real name or ID number blocks submission
            // only when both the typed field and the record value are empty. The code must be 4 to
            // 6 characters: 5 passes, while 3 or 7 disables the button.
            if (TextUtils.isEmpty(mediaIconUrl) || TextUtils.isEmpty(et_real_name_p.getText()) && TextUtils.isEmpty(applyRecordResponse.getRealName())
                  || TextUtils.isEmpty(et_id_card_p.getText()) && TextUtils.isEmpty(applyRecordResponse.getIdNumber())
                  || StringUtils.getText(et_phone_code).length() > 6 || StringUtils.getText(et_phone_code).length() < 4
                  || TextUtils.isEmpty(positiveUrl) || TextUtils.isEmpty(reverseUrl) || TextUtils.isEmpty(StringUtils.getText(et_media_name))) {
                tv_btn.setEnabled(false);
                ((GradientDrawable) tv_btn.getBackground()).setColor(getResources().getColor(R.color.login_btn_unselect));
                return;
            }

        } else {
            // New applications, or records with createWay 1, need a typed real name and ID number,
            // plus the same logo, 4 to 6 character code, both photos and media name.
            if (TextUtils.isEmpty(mediaIconUrl) || StringUtils.getText(et_real_name_p).length() == 0 || TextUtils.isEmpty(et_id_card_p.getText())
                  || StringUtils.getText(et_phone_code).length() > 6 || StringUtils.getText(et_phone_code).length() < 4
                  || TextUtils.isEmpty(positiveUrl) || TextUtils.isEmpty(reverseUrl) || TextUtils.isEmpty(StringUtils.getText(et_media_name))) {
                tv_btn.setEnabled(false);
                ((GradientDrawable) tv_btn.getBackground()).setColor(getResources().getColor(R.color.login_btn_unselect));
                return;
            }

        }
        // The enabled colour comes from the app theme's login button colour string; both casts
        // require the button background to be a GradientDrawable.
        tv_btn.setEnabled(true);
        ((GradientDrawable) tv_btn.getBackground()).setColor(ResourceUtil.parseColorString(AppThemeInstance.getInstance().getAppTheme().getStyle().getPersonal().getLoginBtn()));
    }

    /**
     * Re-checks the button before drawing the icon, so the logo paths that call this also refresh
     * the button state.
     */
    private void loadMediaIcon() {
        changeNextBtnState();
        loadImage(3, iv_media_head, mediaIconUrl, R.drawable.ic_circle_replace
              , R.drawable.ic_circle_replace);
    }

    /**
     * Callers pass type 0 for ID images and 3 for the logo, each with the same drawable for
     * placeholder and error.
     */
    private void loadImage(int type, ImageView imageView, String url, int placeHolderRes, int errorRes) {
        ImageLoaderUtils.loadWithSize(type, activity, imageView, url, placeHolderRes, errorRes);
    }

    @Override
    public void onTextChanged(CharSequence s, View view) {
        // The toast fires only when the length equals the limit exactly, on reaching the 50th
        // character. The summary only updates its counter and does not affect the button.
        if (et_media_name == view) {
            if (s.length() == MEDIA_NAME_LIMIT) {
                HToast.showToast(getString(R.string.mc_media_name_limit_prompt, MEDIA_NAME_LIMIT));
            }
            changeNextBtnState();
            return;
        }
        if (et_media_summary == view) {
            tv_media_summary.setText(s.length() + "/" + MEDIA_SUMMARY_LIMIT);
            return;
        }
        if (et_real_name_p == view) {
            changeNextBtnState();
            return;
        }
        if (et_id_card_p == view) {
            changeNextBtnState();
            return;
        }
        if (et_phone_code == view) {
            changeNextBtnState();
            return;
        }
    }

    /**
     * Single dispatcher, chosen by view id, for the clickable views wired in bindView.
     */
    void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_classify_choose) {
            // The current selection is passed along, and the group screen returns an updated list
            // to onActivityResult under MEDIA_GROUP_ID_REQUEST.
            ARouter.getInstance().build("/mc/activity/AuthGroupActivity")
                  .withParcelableArrayList("auth_group_result", checkedList)
                  .navigation(activity, MEDIA_GROUP_ID_REQUEST);
        } else if (id == R.id.tv_location_choose) {
            // The picker needs area data; taps before handleGetArea stores a bean do nothing.
            if (bean == null) {
                return;
            }
            showPickerView();
        } else if (id == R.id.tv_id_positive) {
            presenter.openPictureSelector(activity, MEDIA_POSITIVE_REQUEST);

        } else if (id == R.id.tv_id_reverse) {
            presenter.openPictureSelector(activity, MEDIA_REVERSE_REQUEST);

        } else if (id == R.id.iv_reverse_delete) {
            // Deleting clears the stored image, shows the add prompt again and disables submission
            // through changeNextBtnState.
            reverseUrl = "";
            iv_reverse_delete.setVisibility(View.GONE);
            iv_reverse.setVisibility(View.GONE);
            tv_id_reverse.setVisibility(View.VISIBLE);
            changeNextBtnState();

        } else if (id == R.id.iv_positive_delete) {
            positiveUrl = "";
            iv_positive_delete.setVisibility(View.GONE);
            iv_positive.setVisibility(View.GONE);
            tv_id_positive.setVisibility(View.VISIBLE);
            changeNextBtnState();
        } else if (id == R.id.tv_btn) {
            applyMedia();

        } else if (id == R.id.iv_media_head) {
            presenter.openPictureSelector(activity, MEDIA_HEAD_REQUEST);

        } else if (id == R.id.iv_positive) {
            // Tapping an ID image opens it in a photo viewer using the stored URL or path.
            ARouter.getInstance().build("/news/photoDetail").withString("picString", positiveUrl)
                  .withInt("photo_index", 0)
                  .navigation();

        } else if (id == R.id.iv_reverse) {
            ARouter.getInstance().build("/news/photoDetail").withString("picString", reverseUrl)
                  .withInt("photo_index", 0)
                  .navigation();

        } else if (id == R.id.tv_obtain_phone_code) {
            MediaSendAuthCodeParams mediaSendAuthCodeParam = new MediaSendAuthCodeParams();
            // The phone comes from the record, falling back to the logged-in user when the record
            // is absent or has no phone; this matches what tv_phone_num_p shows.
            String phone = applyRecordResponse != null ? applyRecordResponse.getPhone() : "";
            if (TextUtils.isEmpty(phone)) {
                phone = userInfo != null ? userInfo.getPhone() : phone;
            }
            mediaSendAuthCodeParam.setPhone(phone);
            presenter.requestWithParam(mediaSendAuthCodeParam, MediaSendAuthCodeLogic.class);
        }
    }

    /**
     * 应用创建微媒体
     */
    private void applyMedia() {
        //创建微媒体参数设置
        ApplyMediaParams applyMediaParams = new ApplyMediaParams();
        // Fields shared by both branches are filled first; mediaType is fixed to 2.
        if (!TextUtils.isEmpty(mediaId)) {
            applyMediaParams.setMediaId(mediaId);
        }
        applyMediaParams.setMediaIconUrl(mediaIconUrl);
        applyMediaParams.setMediaName(StringUtils.getText(et_media_name));
        applyMediaParams.setIntroduction(StringUtils.getText(et_media_summary));
        applyMediaParams.setGroupId(groupId);
        applyMediaParams.setProvince(province);
        applyMediaParams.setCity(city);
        applyMediaParams.setCountry(country);
        applyMediaParams.setInputCode(StringUtils.getText(et_phone_code));
        applyMediaParams.setMediaType(2);


        // New applications and records with createWay 1 must pass the ID-card format check before
        // anything is sent; the toast gets 18 as its format argument.
        if (applyRecordResponse == null || applyRecordResponse.getCreateWay() == 1) {

            if (!StringUtils.isIdCard(et_id_card_p.getText())) {
                HToast.showToast(getString(R.string.input_right_id_card, 18));
                return;
            }

            applyMediaParams.setRealName(StringUtils.getText(et_real_name_p));
            applyMediaParams.setIdcard(StringUtils.getText(et_id_card_p));
            // Up to two image values are appended to the list taken from the params object, front
            // before back.
            List<String> pictureList = applyMediaParams.getFiles();

            if (!TextUtils.isEmpty(positiveUrl)) {
                pictureList.add(positiveUrl);
            }
            if (!TextUtils.isEmpty(reverseUrl)) {
                pictureList.add(reverseUrl);
            }
            if (pictureList.size() > 0) {
                applyMediaParams.setFiles(pictureList);
            }
            // Media and operator phone come from the user for a new application, and from the
            // record otherwise.
            if (applyRecordResponse == null) {
                applyMediaParams.setMediaPhone(userInfo.getPhone());
                applyMediaParams.setOperatorPhone(userInfo.getPhone());
            } else {
                applyMediaParams.setMediaPhone(applyRecordResponse.getPhone());
                applyMediaParams.setOperatorPhone(applyRecordResponse.getPhone());
            }

        } else if (applyRecordResponse.getCreateWay() != 1) {
            // For other records the stored real name and ID number take precedence over typed
            // values, the service codes are attached, and the phones come from the user.
            applyMediaParams.setInputCode(StringUtils.getText(et_phone_code));
            applyMediaParams.setServiceAuthority(serviceAuthority);
            applyMediaParams.setRealName(TextUtils.isEmpty(applyRecordResponse.getRealName()) ? StringUtils.getText(et_real_name_p) : applyRecordResponse.getRealName());
            applyMediaParams.setIdcard(TextUtils.isEmpty(applyRecordResponse.getIdNumber()) ? StringUtils.getText(et_id_card_p) : applyRecordResponse.getIdNumber());
            List<String> pictureList = applyMediaParams.getFiles();

            if (!TextUtils.isEmpty(positiveUrl)) {
                pictureList.add(positiveUrl);
            }
            if (!TextUtils.isEmpty(reverseUrl)) {
                pictureList.add(reverseUrl);
            }
            if (pictureList.size() > 0) {
                applyMediaParams.setFiles(pictureList);
            }
            applyMediaParams.setMediaPhone(userInfo.getPhone());
            applyMediaParams.setOperatorPhone(userInfo.getPhone());
        }

        // The proposer name prefers the user's real name and falls back to the user name.
        applyMediaParams.setProposerName(TextUtils.isEmpty(userInfo.getRealname()) ? userInfo.getUsername() : userInfo.getRealname());
        applyMediaParams.setProposerPhone(userInfo.getPhone());
        applyMediaParams.setProposerId(userInfo.getId());

        // Nothing is submitted here; the params are handed to the permission list screen through a
        // Bundle.
        Bundle args = new Bundle();
        args.putParcelable("ApplyMediaParams", applyMediaParams);
        ARouterUtils.navigate(null, args, "/mc/activity/AuthPermissionListActivity");

    }

    /**
     * Looks up each view from the root. Several views get a second reference below only to
     * register a click listener that forwards to onClick.
     */
    private void bindView(View view) {
        et_id_card_p = view.findViewById(R.id.et_id_card);
        et_real_name_p = view.findViewById(R.id.et_real_name);
        et_media_name = view.findViewById(R.id.et_media_name);
        et_phone_num = view.findViewById(R.id.et_phone_num);
        et_media_summary = view.findViewById(R.id.et_media_summary);
        et_phone_code = view.findViewById(R.id.et_phone_code);
        tv_classify_choose = view.findViewById(R.id.tv_classify_choose);
        tv_location_choose = view.findViewById(R.id.tv_location_choose);
        tv_media_summary = view.findViewById(R.id.tv_media_summary);
        tv_phone_num_p = view.findViewById(R.id.tv_phone_num);

        tv_btn = view.findViewById(R.id.tv_btn);
        iv_reverse_delete = view.findViewById(R.id.iv_reverse_delete);
        iv_positive_delete = view.findViewById(R.id.iv_positive_delete);
        iv_reverse = view.findViewById(R.id.iv_reverse);
        iv_positive = view.findViewById(R.id.iv_positive);
        iv_media_head = view.findViewById(R.id.iv_media_head);

        ll_personal = view.findViewById(R.id.ll_personal);

        tv_real_name_p = view.findViewById(R.id.tv_real_name);
        tv_id_card_content_p = view.findViewById(R.id.tv_id_card);
        tv_obtain_phone_code = view.findViewById(R.id.tv_obtain_phone_code);


        tv_id_positive = view.findViewById(R.id.tv_id_positive);
        tv_id_reverse = view.findViewById(R.id.tv_id_reverse);

        mTvClassifyChoose = view.findViewById(R.id.tv_classify_choose);
        mTvClassifyChoose.setOnClickListener(v -> onClick(v));
        mTvLocationChoose = view.findViewById(R.id.tv_location_choose);
        mTvLocationChoose.setOnClickListener(v -> onClick(v));
        mTvIdPositive = view.findViewById(R.id.tv_id_positive);
        mTvIdPositive.setOnClickListener(v -> onClick(v));
        mTvIdReverse = view.findViewById(R.id.tv_id_reverse);
        mTvIdReverse.setOnClickListener(v -> onClick(v));
        mIvReverseDelete = view.findViewById(R.id.iv_reverse_delete);
        mIvReverseDelete.setOnClickListener(v -> onClick(v));
        mIvPositiveDelete = view.findViewById(R.id.iv_positive_delete);
        mIvPositiveDelete.setOnClickListener(v -> onClick(v));
        mIvMediaHead = view.findViewById(R.id.iv_media_head);
        mIvMediaHead.setOnClickListener(v -> onClick(v));
        mIvPositive = view.findViewById(R.id.iv_positive);
        mIvPositive.setOnClickListener(v -> onClick(v));
        mIvReverse = view.findViewById(R.id.iv_reverse);
        mIvReverse.setOnClickListener(v -> onClick(v));
        mTvObtainPhoneCode = view.findViewById(R.id.tv_obtain_phone_code);
        mTvObtainPhoneCode.setOnClickListener(v -> onClick(v));
        mTvBtn = view.findViewById(R.id.tv_btn);
        mTvBtn.setOnClickListener(v -> onClick(v));
    }


}
