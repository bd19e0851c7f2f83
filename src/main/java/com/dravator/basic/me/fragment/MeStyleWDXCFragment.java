/*
 * Shows the signed-in user's profile header and three server-configured channel sections on a
 * personal-center screen, and routes taps to other screens through path strings. initWidget binds
 * the views and starts the three channel requests, while initData creates the LoginPresenter that
 * reports back through the LoginWrapper.View callbacks. onResume and several bus events all lead
 * into loadUserInfo, which paints the header from UserCache and, when online, asks the presenter
 * for fresh details. handleUserInfo stores a returned user in the cache and calls the throttled
 * loadUserInfo, so a reply within 10 seconds of the request does not start another request.
 */
package com.dravator.basic.me.fragment;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.base.BaseResponse3;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter;
import com.dravator.basic.core.adapter.ChildChannelCenterCardAdapter;
import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.NTHUtil;
import com.dravator.basic.core.utils.SystemBarUtils;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.logic.user.UserInfoLogic;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.events.MediaCheckEvent;
import com.dravator.basic.dao.model.events.ModifyUserInfoEvent;
import com.dravator.basic.dao.model.events.RefreshUserInfoEvent;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.hz.ECardData;
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;
import com.dravator.basic.dao.model.response.news.AddIntegralHZResponse;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean;
import com.dravator.basic.dao.model.response.user.CanPunchTheClockResponse;
import com.dravator.basic.dao.model.response.user.GovSwitchResponse;
import com.dravator.basic.dao.model.response.user.LoginResult;
import com.dravator.basic.dao.model.response.user.MyAccountResponse;
import com.dravator.basic.dao.model.response.user.NumResponse;
import com.dravator.basic.dao.model.response.user.O2OIsAdminResponse;
import com.dravator.basic.dao.model.response.user.O2OObjResponse;
import com.dravator.basic.dao.model.response.user.O2oTokenResponse;
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse;
import com.dravator.basic.dao.model.response.user.SignInActivityResponse;
import com.dravator.basic.dao.model.response.user.ThirdLoginResult;
import com.dravator.basic.dao.model.response.user.TranslatorStatusBean;
import com.dravator.basic.dao.model.response.user.UserDeptResult;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.presenter.user.LoginPresenter;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.dao.utils.DynamicUtil;
import com.dravator.basic.dao.wrapper.user.LoginWrapper;
import com.dravator.basic.me.R;
import com.dravator.module_uar.util.NetworkUtil;
import com.dravator.xinhuasdk.widget.dialog.CommonDialog;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/me/meStyleWDXCFragment")
public class MeStyleWDXCFragment extends BaseFragment implements LoginWrapper.View {

    /**
     * Created in initData only when setPresenter has not already supplied one, and released and
     * nulled in onDestroy; requestUserDetail calls it directly, so any user-detail request must
     * fall between those two points.
     */
    private LoginWrapper.Presenter presenter;
    /**
     * Wall-clock milliseconds of the last loadUserInfo pass that got past the login check; it
     * starts at 0, so the first throttled call always proceeds.
     */
    private long repeatRefreshLimitTime;

    /**
     * Filled by bindView from the inflated root view; every later use assumes bindView ran first
     * in initWidget.
     */
    private ImageView vHeadBg;
    private ImageView ivUserLogo;
    private TextView tvUsername;
    private TextView tvMyVerifyState;
    private TextView tvMyVerifyGo;
    private RecyclerView rvCommon;
    private RecyclerView rvCard;
    private LinearLayout llCard;
    private LinearLayout llMore;
    private RecyclerView rvMore;




    /**
     * Looks up views by id; several ids are fetched twice, once into the typed fields used for
     * drawing and once into the View-typed m-fields that only receive the click listener.
     */
    private void bindView(View rootView) {
        vHeadBg = rootView.findViewById(R.id.v_head_bg);
        ivUserLogo = rootView.findViewById(R.id.iv_user_logo);
        tvUsername = rootView.findViewById(R.id.tv_username);
        tvMyVerifyState = rootView.findViewById(R.id.tvMyVerifyState);
        tvMyVerifyGo = rootView.findViewById(R.id.tvMyVerifyGo);
        rvCommon = rootView.findViewById(R.id.rv_common);
        rvCard = rootView.findViewById(R.id.rv_card);
        llCard = rootView.findViewById(R.id.ll_layout_card);
        llMore = rootView.findViewById(R.id.ll_layout_more);
        rvMore = rootView.findViewById(R.id.rv_more);
        mIvUserLogo = rootView.findViewById(R.id.iv_user_logo);
        mTvMyVerifyGo = rootView.findViewById(R.id.tvMyVerifyGo);
        mTvSetting = rootView.findViewById(R.id.tv_setting);
        mTvHotCall = rootView.findViewById(R.id.tv_hot_call);
        mTvApply = rootView.findViewById(R.id.tv_apply);
        mTvModify = rootView.findViewById(R.id.tv_modify);
        mTvUsername = rootView.findViewById(R.id.tv_username);
        // All seven clickable views share onViewClicked, which branches on the clicked view's id.
        mIvUserLogo.setOnClickListener(this::onViewClicked);
        mTvMyVerifyGo.setOnClickListener(this::onViewClicked);
        mTvSetting.setOnClickListener(this::onViewClicked);
        mTvHotCall.setOnClickListener(this::onViewClicked);
        mTvApply.setOnClickListener(this::onViewClicked);
        mTvModify.setOnClickListener(this::onViewClicked);
        mTvUsername.setOnClickListener(this::onViewClicked);
    }

    /**
     * Click-wiring handles only; mIvUserLogo, mTvMyVerifyGo and mTvUsername refer to the same
     * views as ivUserLogo, tvMyVerifyGo and tvUsername.
     */
    private View mIvUserLogo;
    private View mTvMyVerifyGo;
    private View mTvSetting;
    private View mTvHotCall;
    private View mTvApply;
    private View mTvModify;
    private View mTvUsername;


    @Override
    public void uploadReporterLocation() {

    }

    /**
     * Throttled entry point, used by onResume, handleUserInfo and handleError.
     */
    private void loadUserInfo() {
        loadUserInfo(true);
    }

    /**
     * Draws the header from UserCache and may ask the server for newer data. With limit true the
     * 10-second window applies; event handlers pass false so a reported change is drawn and
     * requested at once.
     */
    private void loadUserInfo(boolean limit) {
        UserInfoBean userInfo = UserCache.getInstance().getUserInfo();
        // A missing user or an empty id counts as logged out: show the login prompt and default
        // avatar, hide both verification views, and skip both the throttle stamp and the network
        // request.
        if (userInfo == null || TextUtils.isEmpty(userInfo.getId())) {
            tvUsername.setText(getResources().getString(R.string.me_login_register));
            ivUserLogo.setImageDrawable(activity.getDrawable(R.drawable.ic_user_default_hz));
            tvMyVerifyState.setVisibility(View.GONE);
            tvMyVerifyGo.setVisibility(View.GONE);
            return;
        }
        // Skip repeated refreshes within 10 seconds unless forced
        if (limit && (System.currentTimeMillis() - repeatRefreshLimitTime < 10000L)) {
            return;
        }
        // Stamped before any drawing or request, so the window is measured from the start of this
        // pass, not from when a reply arrives.
        repeatRefreshLimitTime = System.currentTimeMillis();
        tvUsername.setText(userInfo.getUsername());
        if (TextUtils.isEmpty(userInfo.getHeadimg())) {
            ImageLoaderUtils.clear(activity, ivUserLogo);
            ivUserLogo.setImageDrawable(activity.getDrawable(R.drawable.ic_user_default_hz));
        } else {
            ImageLoaderUtils.loadWithSize(3, getContext(), ivUserLogo, userInfo.getHeadimg(), R.drawable.ic_user_default_hz, R.drawable.ic_user_default_hz);
        }
        tvMyVerifyState.setVisibility(View.VISIBLE);
        tvMyVerifyGo.setVisibility(View.VISIBLE);
        // Only a verify state of exactly 0 gets the unverified texts and no icon; every other
        // value, including unexpected ones, is drawn as verified.
        if (userInfo.getVerifyState() == 0) {
            tvMyVerifyState.setText("未实名");
            tvMyVerifyGo.setText("去实名");
            tvMyVerifyState.setCompoundDrawables(null, null, null, null);
        } else {
            tvMyVerifyState.setText("已实名");
            tvMyVerifyGo.setText("实名信息");
            Drawable drawable = context.getDrawable(R.drawable.ic_me_center_verified);
            if (drawable != null) {
                // setCompoundDrawables only draws a drawable whose bounds are already set, so the
                // icon is sized to its intrinsic width and height first.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                tvMyVerifyState.setCompoundDrawables(drawable, null, null, null);
            }
        }
        // Offline, the cached data stays on screen and no request goes out; the stamp above is
        // still updated, so a throttled retry within 10 seconds is skipped too.
        if (!NetworkUtil.isNetworkConnected(context)) {
            return;
        }
        requestUserDetail(userInfo.getId());
    }

    /**
     * Result handling happens in the View callbacks below: handleUserInfo caches a returned user
     * and handleError reacts to failures tagged with UserInfoLogic.
     */
    private void requestUserDetail(String id) {
        UserInfoParams params = new UserInfoParams();
        params.userId = id;
        presenter.updateUserInfo(params);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        // Binding must come before initView, which reads the bound fields and starts the channel
        // requests.
        bindView(rootView);
        initView();
    }

    public static MeStyleWDXCFragment newInstance() {
        return new MeStyleWDXCFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me_wdxc;
    }

    /**
     * Starts three independent channel requests whose callbacks can finish in any order, each
     * filling only its own section, then offsets the avatar for the status bar.
     */
    private void initView() {
        DynamicUtil.setImageFromName(vHeadBg, "icon_me_center_bg_hz.png");
        initCommon();
        initMore();
        initCard1();
        // The cast requires the avatar's parent to be a ConstraintLayout; under any other parent
        // type it throws ClassCastException.
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivUserLogo.getLayoutParams();
        int statusBarHeight = SystemBarUtils.getStatusBarHeight(context);
        // Pushes the logo below the status bar. For example, if SizeUtils.dp2px(10.0F) returns 30 and
        // the status bar is 72 px, the margin is 102 px.
        layoutParams.topMargin = SizeUtils.dp2px(10.0F) + statusBarHeight;
        ivUserLogo.setLayoutParams(layoutParams);

    }

    /**
     * Fetches the channel list for the card section; a null or empty list, or a null context when
     * the reply arrives, hides the whole section rather than showing an empty one.
     */
    private void initCard1() {
        ChannelListParams params = new ChannelListParams();
        params.setCode("xinhua_center_son3_temp");
        ChannelUtil.requestChannelList(context, params, new ChannelUtil.OnChannelLoadedListener() {
            @Override
            public void onChannelLoaded(ChannelListResult result) {
                List<ChannelBean> list = result.getList();
                if (list == null || list.isEmpty() || context == null) {
                    llCard.setVisibility(View.GONE);
                    return;
                }
                llCard.setVisibility(View.VISIBLE);
                ChildChannelCenterCardAdapter adapter = new ChildChannelCenterCardAdapter(context, list);
                // A tap on the card body opens that channel's own link path, while a tap on the
                // card's set button opens the fixed card-adding route whatever card it sits on.
                adapter.itemClickListener = ((position, data, v) -> {
                    if (data instanceof ChannelBean) {
                        ChannelBean bean = data;
                        int viewId = v.getId();
                        if (viewId == R.id.v_card) {
                            ARouterUtils.navigate(activity, null, bean.getLinkUrl());
                        } else if (viewId == R.id.tv_card_set) {
                            ARouterUtils.navigate(activity, null, "/newsmodule/activity/AddCardActivity");
                        }
                    }
                });
                rvCard.setAdapter(adapter);

            }
        });
    }

    /**
     * Same flow as initCard1 for the more section, except that only taps on the card body
     * navigate; taps on other views inside an item do nothing.
     */
    private void initMore() {
        ChannelListParams params = new ChannelListParams();
        params.setCode("xinhua_center_son2_temp");
        ChannelUtil.requestChannelList(context, params, new ChannelUtil.OnChannelLoadedListener() {
            @Override
            public void onChannelLoaded(ChannelListResult result) {
                List<ChannelBean> list = result.getList();
                if (list == null || list.isEmpty() || context == null) {
                    llMore.setVisibility(View.GONE);
                    return;
                }
                llMore.setVisibility(View.VISIBLE);
                ChildChannelCenterCardAdapter adapter = new ChildChannelCenterCardAdapter(context, list);
                adapter.itemClickListener = ((position, data, v) -> {
                    if (data instanceof ChannelBean) {
                        ChannelBean bean = data;
                        int viewId = v.getId();
                        if (viewId == R.id.v_card) {
                            ARouterUtils.navigate(activity, null, bean.getLinkUrl());
                        }
                    }
                });
                rvMore.setAdapter(adapter);
            }
        });
    }

    /**
     * Unlike the other two sections this one is never hidden: a null context aborts, but a null or
     * empty list is still handed to the header adapter. The layout manager is set before the
     * request so it is in place when the adapter arrives.
     */
    private void initCommon() {
        rvCommon.setLayoutManager(new LinearLayoutManager(context));
        ChannelListParams params = new ChannelListParams();
        params.setCode("xinhua_center_son1_temp");
        ChannelUtil.requestChannelList(context, params, new ChannelUtil.OnChannelLoadedListener() {
            @Override
            public void onChannelLoaded(ChannelListResult result) {
                if (context == null) {
                    return;
                }
                List<ChannelBean> list = result.getList();
                ChannelHeaderListAdapter headerAdapter = new ChannelHeaderListAdapter(context);
                rvCommon.setAdapter(headerAdapter);
                // The whole list goes in as one ChannelHeaderData entry built with the fixed value
                // 20011, rather than one entry per channel.
                headerAdapter.addOrReplace(false, new ChannelHeaderData(20011, list));
            }
        });
    }

    /**
     * Dispatches by view id; the modify button, the certification button, the avatar and the name
     * check login and send logged-out users to the login route, while settings, verification and
     * the hotline open without a check.
     */
    @SuppressLint("InvalidRUsage")
    void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.tv_modify) {
            if (UserCache.getInstance().isLogin()) {
                ARouterUtils.navigate(null, null, "/me/ModifyInfoActivity");
            } else {
                ARouterUtils.gotoLogin(activity, null, null);
            }

        } else if (id == R.id.tv_apply) {
            if (UserCache.getInstance().isLogin()) {
                // Reached only after the login check above, so the login-gated open call is given
                // a logged-in user.
                ARouterUtils.openPathIfLoggedIn("/mc/activity/RegisterCertificationActivity");
            } else {
                ARouterUtils.gotoLogin(activity, null, null);
            }
        } else if (id == R.id.tv_setting) {

            ARouterUtils.navigate(null, null, "/me/activity/SettingActivity");

        } else if (id == R.id.iv_user_logo || id == R.id.tv_username) {


            // Avatar and name behave exactly like the modify button.
            if (UserCache.getInstance().isLogin()) {
                ARouterUtils.navigate(null, null, "/me/ModifyInfoActivity");
            } else {
                ARouterUtils.gotoLogin(activity, null, null);
            }


        } else if (id == R.id.tvMyVerifyGo) {
            // No login check here; tvMyVerifyGo is only visible for a logged-in user, because
            // loadUserInfo hides it otherwise.
            ARouterUtils.navigate(null, null, "/xuancheng/VerifyActivity");

        } else if (id == R.id.tv_hot_call) {
            String title = "客服热线：000-0000-0000";
            String cancelButtonMessage = "取消";
            String acceptButtonMessage = "拨打";
            boolean isTouchOutside = false;
            // The dialog is built with cancel and outside-touch dismissal both switched off before
            // it is shown, leaving the two buttons as the way to close it.
            final CommonDialog.Builder builder = new CommonDialog.Builder(this.activity);
            builder.setTitle(title)
                    .setTitleMargins(40, 40, 40, 40)
                    .setCancelText(cancelButtonMessage)
                    .setConfirmText(acceptButtonMessage);
            builder.dialog.cancelable = false;
            builder.dialog.cancelOnTouchOutside = isTouchOutside;
            builder.setOnDialogClickListener(new CommonDialog.OnDialogClickListener() {

                        @Override
                        public void onContentInput(String inputResult) {
                        }

                        @Override
                        public void onConfirmClick() {
                            // Only the confirm button acts: it opens the phone dialer with the
                            // same number shown in the dialog title; the input and cancel
                            // callbacks do nothing.
                            PhoneUtils.dial("000-0000-0000");
                        }

                        @Override
                        public void onCancelClick() {
                        }
                    }).showDialog();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Runs after the base class setup so the private initData below can rely on it.
        initData();
    }

    private void initData() {
        // ARouter injection runs before the presenter check; a presenter handed in through
        // setPresenter is kept, since one is only created when the field is still null.
        ARouter.getInstance().inject(this);
        if (presenter == null) {
            presenter = new LoginPresenter(getContext(), this);
        }
        NTHUtil.INSTANCE.requestECardData();
    }

    @Override
    public void onDestroy() {
        // After this the presenter field is null, so no user-detail request may be sent from a
        // later callback.
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void setPresenter(LoginWrapper.Presenter presenter) {
        // A presenter set here before initData is kept, because initData only creates its own when
        // this field is null.
        this.presenter = presenter;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUserInfo(RefreshUserInfoEvent refreshUserInfoEvent) {
        // Requests details for the event's user id and skips empty ids; this path bypasses
        // loadUserInfo, so neither the 10-second window nor the network check applies.
        if (!TextUtils.isEmpty(refreshUserInfoEvent.getUserId())) {
            requestUserDetail(refreshUserInfoEvent.getUserId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginChangedEvent(LoginSuccessEvent loginSuccessEvent) {
        // Every login success starts a fresh e-card data request.
        NTHUtil.INSTANCE.requestECardData();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshECardData(ECardData eCardData) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onModifyUserInf(ModifyUserInfoEvent event) {
        // Passes false so the change is drawn and requested even within 10 seconds of the last
        // refresh.
        loadUserInfo(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUserInfo(MediaCheckEvent mediaCheckEvent) {
        // Only the RELOAD_USER_UI type forces a reload; every other media-check type is ignored.
        if (mediaCheckEvent.getType() == MediaCheckEvent.RELOAD_USER_UI) {
            loadUserInfo(false);
        }
    }

    @Override
    public void onResumeLoaded() {
        super.onResumeLoaded();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen goes through the throttled path, so resuming repeatedly sends
        // at most one detail request per 10 seconds from here, and a logged-out user is redrawn
        // every time.
        loadUserInfo();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void handleDraftLib(UserDeptResult result) {
    }

    @Override
    public void handleSignInActivity(SignInActivityResponse response, ActivitySignInRuleBean activitySignInRuleBean) {

    }

    public void handleSiteInfoResult(RequestSiteInfoResult result) {

    }

    @Override
    public void handlePersonalIntegral(PersonalIntegralResponse response) {

    }

    @Override
    public void handlePersonalIntegralHZ(BaseResponse3<AddIntegralHZResponse> response) {

    }

    @Override
    public void handleMobileMediaPoint(boolean elig) {

    }

    @Override
    public void handleServiceData(ChannelListResult channelListResult) {

    }

    @Override
    public void handleAqSlideData(ChannelListResult channelListResult) {

    }

    @Override
    public void handleDailyTask(ChannelListResult channelListResult) {

    }

    @Override
    public void handleCommonData(ChannelListResult channelListResult) {

    }

    @Override
    public void handleFindByVerifyPhone(Boolean exits) {

    }

    @Override
    public void handleQueryMyAccount(MyAccountResponse response) {

    }

    @Override
    public void handleLoginResult(LoginResult loginResult) {

    }

    @Override
    public void handleHeaderData(ChannelListResult channelListResult) {

    }

    @Override
    public void handleThirdLoginResult(ThirdLoginResult thirdLoginResult) {
        // On a successful third-party login, fetches details for the user in the result; an
        // unsuccessful result changes nothing on screen.
        if (thirdLoginResult._success) {
            requestUserDetail(thirdLoginResult.getUser().getId());
        }
    }

    @Override
    public void handleSendCodeResult(CommonResponse response) {

    }

    @Override
    public void handleUserInfo(UserInfoBean userInfoBean) {
        // The user is cached first because loadUserInfo reads only from UserCache; the throttled
        // call then returns early when the last pass began under 10 seconds ago, which keeps this
        // reply from triggering yet another request.
        UserCache.getInstance().setUserInfo(userInfoBean);
        loadUserInfo();
    }

    @Override
    public void handleUnAuditNum(NumResponse response) {

    }

    @Override
    public void handleError(boolean b, String klass, int code, String reason) {
        // Only errors from the user-info request cause a throttled redraw from the cached data;
        // errors from other requests are ignored.
        if (klass.equals(UserInfoLogic.class.getName())) {
            loadUserInfo();
        }
    }

    @Override
    public void handleCloudEdit(Map listMap) {

    }

    @Override
    public void handleGongDanBanLi(Map listMap) {

    }

    @Override
    public void handleO2oUserInfo(O2OObjResponse response) {

    }

    @Override
    public void handleO2oToken(O2oTokenResponse response) {

    }

    @Override
    public void handleUserPermission(ChannelListResult channelListResult, Map listMap) {

    }

    @Override
    public void handlePunchTheClock(CanPunchTheClockResponse canPunchTheClockResponse) {

    }

    @Override
    public void handleIsO2OAdmin(O2OIsAdminResponse response) {

    }

    @Override
    public void handleEedsEnterList(List list) {
    }

    @Override
    public void handleUnReadMessage(boolean b) {
    }

    @Override
    public void handleShowTranslator(TranslatorStatusBean channels, List baseNodes) {

    }

    @Override
    public void handleShowMsb(boolean b) {
    }

    @Override
    public void handleTranslatorStatus(TranslatorStatusBean data, boolean isUserLegal, boolean isUserProtract, String outServerTime, String showServerTime) {
    }

    @Override
    public void handlePoliticalAffairsOfficeSwitch(GovSwitchResponse o) {
    }
}
