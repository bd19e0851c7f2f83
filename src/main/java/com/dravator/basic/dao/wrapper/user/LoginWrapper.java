/*
 * Declares the contract between a login screen and its presenter: Presenter lists requests for
 * captcha, password, code and third-party login, plus account, integral, o2o, permission and
 * channel data, and View lists callbacks that receive results. Every Presenter method is abstract,
 * so an implementation must provide all of them, while every View method is a default with an
 * empty body, so a view overrides only the callbacks it needs. Nothing here fixes which request
 * leads to which callback or the order they run in; that belongs to the implementations.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.common.base.BaseResponse3;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.user.MyAccountParams;
import com.dravator.basic.dao.model.params.user.O2OBaseParams;
import com.dravator.basic.dao.model.params.user.PersonalIntegralParams;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.news.AddIntegralHZResponse;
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
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

import java.util.List;
import java.util.Map;

/**
 * The outer interface only groups the nested Presenter and View and declares no members of its
 * own.
 */
public interface LoginWrapper {

    /**
     * Every request method here lacks a default, so adding one breaks each existing implementation
     * until it is written.
     */
    interface Presenter extends IBasePresenter {

        //获取验证码
        void loadCaptcha();

        //登录
        void loginWithPassword(String name, String password, boolean openService, boolean needCaptcha);

        //获取所有部门信息
        void requestDraftLib();

        // 登录成功后加载头条数据
        void requestHeaderData();

        // 登录成功后加载服务数据
        void requestServiceData();

        // 登录成功后加载常用数据
        void requestCommonData();

        // 加载幻灯片数据
        void requestAqSlideData();

        // 登录成功后加载专栏数据
        void loadCloudEdit();

        /**
         * The View's only callback typed for MyAccountResponse is handleQueryMyAccount, which
         * shares this method's name stem.
         */
        void queryMyAccount(MyAccountParams params) ;

        /**
         * The View has a callback of matching name, handleUnAuditNum, which takes a NumResponse.
         */
        void requestUnAuditNum();

        void loadCoinRecords();

        void loadAccountSetting();

        /**
         * Two View callbacks carry integral results, handlePersonalIntegral and
         * handlePersonalIntegralHZ; this signature does not say which one answers.
         */
        void requestPersonalIntegral(PersonalIntegralParams params);

        /**
         * The token is a plain String; handleSignInActivity on the View receives both a
         * SignInActivityResponse and an ActivitySignInRuleBean.
         */
        void requestSignInActivity(String cloudToken);

        /**
         * Phone, code and channel site are all Strings, so the compiler cannot catch arguments
         * passed in the wrong order.
         */
        void loginWithCode(String phone, String verificationCode, String channelSite);

        /**
         * Takes an already fetched O2oTokenResponse, the same type handleO2oToken delivers to the
         * View.
         */
        void handleO2oLogin(O2oTokenResponse response);

        /**
         * caChe is a ChannelListResult, the same type handleUserPermission receives along with a
         * Map; the two booleans are flags named for live and assistant entries.
         */
        void requestUserPermission(ChannelListResult caChe, boolean hasLiveEntry, boolean hasAssistantEntry);

        /**
         * Takes the whole O2oTokenResponse as input; the View's handleO2oUserInfo is typed for
         * O2OObjResponse.
         */
        void requestO2oUserInfo(O2oTokenResponse o2oTokenResponse);

        void loadPunchStatus();

        /**
         * Takes O2OBaseParams; handleO2oToken on the View accepts O2oTokenResponse, the type
         * handleO2oLogin and requestO2oUserInfo take as input.
         */
        void requestO2oToken(O2OBaseParams params);

        void loadUserPermission();

        void loadMobileMediaPoint();

        /**
         * The parameter is a raw List with no element type, so any list compiles here and callers
         * must agree on its contents by convention.
         */
        void loadEedsEnterList(List openPV);

        void loadTranslatorStatus();

        void requestDailyTask();

        /**
         * codeStr is a free-form String; nothing in the signature limits its format.
         */
        void requestLeader(String codeStr);

        /**
         * updateUserInfo and requestUserInfo share UserInfoParams; handleUserInfo on the View
         * takes a UserInfoBean.
         */
        void updateUserInfo(UserInfoParams params);

        void requestUserInfo(UserInfoParams params);

        void requestSiteUserData();

        void requestFindByVerifyPhone();

        /**
         * Coordinates arrive as Strings, not numbers, so any parsing or validation belongs to the
         * implementation.
         */
        void uploadLocation(String latitude, String longitude, String address);

        /**
         * type is a String, so the set of accepted login kinds is not enforced by the compiler;
         * handleThirdLoginResult takes a ThirdLoginResult.
         */
        void loadThirdLogin(String type);
    }


    /**
     * Each callback has an empty default body, so a result delivered to a callback the view did
     * not override is dropped without error.
     */
    interface View extends IBaseView<Presenter> {

        /**
         * Raw Map parameter: key and value types are undeclared, so presenter and view must agree
         * on them outside the type system.
         */
        default void handleCloudEdit(Map map){}

        default void handleDraftLib(UserDeptResult userDeptResult) {}

        /**
         * ChannelListResult is shared with the header, common, service, daily-task and permission
         * callbacks, so the type alone does not tell these results apart.
         */
        default void handleAqSlideData(ChannelListResult result) {}
        /**
         * 处理登录结果
         *
         * @param loginResult 登录结果
         */
        default void handleLoginResult(LoginResult loginResult) {
        }

        /**
         * 展示头条数据
         *
         * @param channelBean 实体
         */
        default void handleHeaderData(ChannelListResult channelBean) {
        }

        /**
         * 访问成功 无栏目权限 显示弹框
         */
        default void handleUserPermission(ChannelListResult caChe, Map caCheTop3) {
        }

        /**
         * 展示常用数据
         *
         * @param channelBean 实体
         */
        default void handleCommonData(ChannelListResult channelBean) {
        }

        /**
         * 展示服务数据
         *
         * @param channelBean 实体
         */
        default void handleServiceData(ChannelListResult channelBean) {
        }

        /**
         * 展示每日任务数据
         *
         * @param channelBean 实体
         */
        default void handleDailyTask(ChannelListResult channelBean) {
        }

        /**
         * 验证码获取结果
         *
         * @param captchResult 验证码获取结果
         */
        default void handleSendCodeResult(CommonResponse captchResult) {
        }

        /**
         * 第三方用户登录
         *
         * @param thirdLoginResult 第三方用户登录
         */
        default void handleThirdLoginResult(ThirdLoginResult thirdLoginResult) {
        }

        /***
         * 查询我的账户金额信息
         * @param response
         */
        default void handleQueryMyAccount(MyAccountResponse response) {
        }

        /***
         * 查询登录者账号信息
         * @param response
         */
        default void handleUserInfo(UserInfoBean response) {
        }


        /***
         * 政务端开关
         * @param response
         */
        default void handlePoliticalAffairsOfficeSwitch(GovSwitchResponse response) {
        }

        /**
         * 微课
         */
        default void handleUnAuditNum(NumResponse numResponse) {
        }

        /**
         * 微课 个人积分
         */
        default void handlePersonalIntegral(PersonalIntegralResponse response) {
        }

        /**
         * 筹款 个人积分
         */
        default void handlePersonalIntegralHZ(BaseResponse3<AddIntegralHZResponse> response) {
        }

        /**
         * 微课 签到活动
         */
        default void handleSignInActivity(SignInActivityResponse response, ActivitySignInRuleBean bean) {
        }

        /**
         * Takes a boxed Boolean, so an override that unboxes it throws NullPointerException if
         * null is passed.
         */
        default void handleFindByVerifyPhone(Boolean isPhone) {
        }

        /**
         * 服务大厅切换o2o
         */
        default void handleO2oToken(O2oTokenResponse response) {
        }

        /**
         * o2o查询用户信息
         */
        default void handleO2oUserInfo(O2OObjResponse response) {
        }

        /**
         * 上下班打卡
         */
        default void handlePunchTheClock(CanPunchTheClockResponse response) {
        }

        /**
         * 判断是否是o2o管理人员
         */
        default void handleIsO2OAdmin(O2OIsAdminResponse response) {
        }

        /**
         * 行业版
         */
        default void handleMobileMediaPoint(boolean is_add_point) {
        }

        /**
         * 登记类型
         */
        default void handleEedsEnterList(List list) {
        }

        /**
         * 条形码点击
         */
        default void handleGongDanBanLi(Map url) {
        }

        /**
         * Like the other callbacks here, does nothing unless a view overrides it.
         */
        default void handleShowMsb(boolean isShowMsb) {
        }

        /**
         * Unlike the other callbacks it takes no argument; uploadLocation on the Presenter is the
         * request that carries coordinates.
         */
        default void uploadReporterLocation() {
        }

        /**
         * 判断是否显示未读消息点
         */
        default void handleUnReadMessage(boolean isShow) {
        }

        /**
         * 判断是否是译员角色
         */
        default void handleTranslatorStatus(TranslatorStatusBean tempStatusBean, boolean isShowTranslatorStatus, boolean isTranslatorOpen, String translatorByUserName, String translatorByUserId) {
        }

        /**
         * 判断是否是译员和选择语种列表
         */
        default void handleShowTranslator(TranslatorStatusBean tempStatusBean, List list) {
        }

    }
}
