package com.dravator.basic.core.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.dravator.basic.common.ghost.Ghost;
import com.dravator.basic.common.service.OneLoginAliService;
import com.dravator.basic.common.service.XuanChengService;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.common.utils.WxMiniProgram;
import com.dravator.basic.core.R;
import com.dravator.basic.core.platform.AutoLoginUtils;
import com.dravator.basic.core.js.tools.GoLoginKt;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.constants.Constants;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.city.CityPlateBean;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.FootListBean;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.dao.model.response.live.LiveReportBean;
import com.dravator.basic.dao.model.response.news.CommentActionBean;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.basic.dao.model.response.news.PopDataBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.model.response.subscribe.AudioBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.dao.model.response.user.LoginResult;
import com.dravator.basic.dao.model.response.user.MiniProgramBean;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.utils.AdvertManager;
import com.dravator.basic.dao.utils.HistoryCache;
import com.dravator.basic.dao.utils.ReadUtils;
import com.dravator.basic.news.live.LiveRoomFragment;
import com.dravator.module_uar.bean.param.PageInfoBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The app's navigation facade. Every screen is reached through an ARouter path; the extras put
 * here are the keys the target screens' injectors and intent readers take.
 */
public class ARouterUtils {
    public static final Gson gson = new Gson();

    public static final String PATH_LOGIN = "/me/loginByPhone";
    public static final String PATH_BIND_PHONE = "/me/bindPhone";
    public static final String PATH_WEB = "/main/url";
    public static final String PATH_MAIN = "/main/main";
    public static final String PATH_CHANNEL = "/main/NewsActivity";
    public static final String PATH_MEDIA_DETAIL = "/subscribe/MediaDetailActivity";
    /** Request code of the comment screens; they answer with result code 10002. */
    public static final int REQUEST_COMMENT = 10001;
    public static final int REQUEST_FRAGMENT_FOR_RESULT = 10003;

    // ---------------------------------------------------------------- routes and postcards

    /** Page statistics for a page known only by its title. */
    private static PageInfoBean pageInfo(String title) {
        PageInfoBean info = new PageInfoBean();
        info.title = title;
        return info;
    }

    /** A postcard for path carrying bundle; the destination is filled in when the path is known. */
    public static Postcard buildPostcard(Bundle bundle, String path) {
        Postcard postcard = ARouter.getInstance().build(path);
        if (bundle != null) {
            postcard.with(bundle);
        }
        try {
            LogisticsCenter.completion(postcard);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return postcard;
    }

    public static Postcard getPostcard(Bundle bundle, String path) {
        return buildPostcard(bundle, path);
    }

    /** Like buildPostcard, but interceptors are skipped when it is navigated. */
    public static Postcard buildGreenPostcard(Bundle bundle, String path) {
        return buildPostcard(bundle, path).greenChannel();
    }

    /** Opens path with bundle, from context when given (otherwise from the application). */
    public static Object navigate(Context context, Bundle bundle, String path) {
        return navigate(context, bundle, path, null);
    }

    public static Object navigate(Context context, Bundle bundle, String path, NavigationCallback callback) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        Postcard postcard = ARouter.getInstance().build(path);
        if (bundle != null) {
            postcard.with(bundle);
        }
        return postcard.navigation(context, callback);
    }

    public static Object navigateWithBundle(Context context, Bundle bundle, String path) {
        return navigate(context, bundle, path);
    }

    public static Object openPathWithBundle(Context context, Bundle bundle, String path) {
        return navigate(context, bundle, path);
    }

    public static Object startActivityWithBundle(Context context, Bundle bundle, String path) {
        return navigate(context, bundle, path);
    }

    public static Object startPage(Context context, Bundle bundle, String path) {
        return navigate(context, bundle, path);
    }

    public static Object navigatePath(String path) {
        return navigate(null, null, path);
    }

    /** The fragment registered at path, with bundle as its arguments; null for an unknown path. */
    public static Fragment navigateForFragment(String path, Bundle bundle) {
        Postcard postcard = ARouter.getInstance().build(path);
        if (bundle != null) {
            postcard.with(bundle);
        }
        Object target = postcard.navigation();
        return target instanceof Fragment ? (Fragment) target : null;
    }

    public static Fragment createFragment(String path) {
        return navigateForFragment(path, null);
    }

    public static Fragment getFragment(String path) {
        return navigateForFragment(path, null);
    }

    public static void startActivityForResultWithPath(Activity activity, String path, Bundle bundle, int requestCode) {
        Postcard postcard = ARouter.getInstance().build(path);
        if (bundle != null) {
            postcard.with(bundle);
        }
        postcard.navigation(activity, requestCode);
    }

    public static void navigationForResult(Activity activity, String path, Bundle bundle, int requestCode) {
        startActivityForResultWithPath(activity, path, bundle, requestCode);
    }

    /** Starts path for a result delivered to the fragment's own onActivityResult. */
    public static void startFragmentActivityForResult(Fragment fragment, String path, Bundle bundle) {
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        Postcard postcard = buildPostcard(bundle, path);
        if (postcard.getDestination() == null) {
            return;
        }
        Intent intent = new Intent(context, postcard.getDestination());
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        fragment.startActivityForResult(intent, REQUEST_FRAGMENT_FOR_RESULT);
    }

    public static String getLeaderDetailPath() {
        return "/main/LeaderDetailActivity";
    }

    // ---------------------------------------------------------------- login and account

    private static boolean isLogin() {
        return UserCache.getInstance().isLogin();
    }

    /** Opens the login page; bundle reaches the page as its extras. */
    public static void openLogin(Context context, Bundle bundle, NavigationCallback callback) {
        navigate(context, bundle, PATH_LOGIN, callback);
    }

    public static void openLoginPage(Context context, Bundle bundle, NavigationCallback callback) {
        openLogin(context, bundle, callback);
    }

    public static void toLogin(Context context, Bundle bundle, NavigationCallback callback) {
        openLogin(context, bundle, callback);
    }

    public static void goLogin(Context context, Bundle bundle, NavigationCallback callback) {
        openLogin(context, bundle, callback);
    }

    public static void gotoLogin(Context context, Bundle bundle, NavigationCallback callback) {
        openLogin(context, bundle, callback);
    }

    public static void goToLogin(Context context, Bundle bundle, NavigationCallback callback) {
        openLogin(context, bundle, callback);
    }

    public static void goLoginPage(Context context, Bundle bundle, NavigationCallback callback) {
        openLogin(context, bundle, callback);
    }

    public static void login(Context context, Bundle bundle, NavigationCallback callback) {
        openLogin(context, bundle, callback);
    }

    public static void startLogin(Context context, Bundle bundle, NavigationCallback callback) {
        openLogin(context, bundle, callback);
    }

    public static void startLoginActivity(Context context, Bundle bundle, NavigationCallback callback) {
        openLogin(context, bundle, callback);
    }

    public static void navigateToLogin(Context context, Bundle bundle, NavigationCallback callback) {
        openLogin(context, bundle, callback);
    }

    /** True when nobody is logged in; the login page is opened then. */
    public static boolean needLogin() {
        if (isLogin()) {
            return false;
        }
        openLogin(null, null, null);
        return true;
    }

    /** True when somebody is logged in; otherwise the login page is opened. */
    public static boolean checkLogin() {
        return !needLogin();
    }

    /** True when logged in with a bound phone; otherwise login or phone binding is opened. */
    public static boolean checkLoginAndBind() {
        if (needLogin()) {
            return false;
        }
        return checkBindPhone();
    }

    /** True when the phone is bound; otherwise the binding page is opened. */
    public static boolean checkBindPhone() {
        if (UserCache.getInstance().isBindPhone()) {
            return true;
        }
        openBindPhone();
        return false;
    }

    public static void openBindPhone() {
        navigate(null, null, PATH_BIND_PHONE);
    }

    public static void toBindPhone() {
        openBindPhone();
    }

    public static void goBindPhone() {
        openBindPhone();
    }

    /** Runs action now when logged in, or after a successful login. */
    public static void loginThen(Context context, Function0<Unit> action) {
        if (isLogin()) {
            action.invoke();
            return;
        }
        if (context == null) {
            openLogin(null, null, null);
            return;
        }
        GoLoginKt.goLogin(context, action, ARouterUtils::nothing, ARouterUtils::nothing, null);
    }

    public static void goLoginThen(Context context, Function0<Unit> action) {
        loginThen(context, action);
    }

    /**
     * Like loginThen, with one callback per outcome: success, cancel and failure each get whether
     * the user is logged in afterwards.
     */
    public static void loginThenWithCallbacks(Context context, Function1<Boolean, Unit> success,
                                              Function1<Boolean, Unit> cancel, Function1<Boolean, Unit> failure) {
        if (isLogin()) {
            success.invoke(true);
            return;
        }
        GoLoginKt.goLogin(context, () -> success.invoke(true), () -> failure.invoke(false),
                () -> cancel.invoke(false), null);
    }

    public static void goLoginWithResult(Context context, Function0<Unit> success, Function0<Unit> failure, Function0<Unit> cancel) {
        GoLoginKt.goLogin(context, success, failure, cancel, null);
    }

    private static Unit nothing() {
        return Unit.INSTANCE;
    }

    /** Opens path for a logged-in user, or the login page. */
    public static void openPathIfLoggedIn(String path) {
        if (needLogin()) {
            return;
        }
        navigate(null, null, path);
    }

    /** Opens url for a logged-in user; otherwise login first and then the url. */
    public static void openUrlOrLogin(Context context, String url) {
        loginThen(context, () -> {
            openUrl(context, url);
            return Unit.INSTANCE;
        });
    }

    /** One-click login through the carrier; current (the phone login page) closes on success. */
    public static void openOneLogin(Context context, Bundle bundle, Activity current) {
        OneLoginAliService service = ARouter.getInstance().navigation(OneLoginAliService.class);
        if (service == null) {
            openLogin(context, bundle, null);
            return;
        }
        service.skipLogin(context, () -> {
            if (current != null && !current.isFinishing()) {
                current.setResult(Activity.RESULT_OK);
                current.finish();
            }
            return Unit.INSTANCE;
        }, ARouterUtils::nothing, ARouterUtils::nothing);
    }

    /** Login through Alipay authorisation; activity (the login page) closes on success. */
    public static void loginByAli2(Activity activity) {
        OneLoginAliService service = ARouter.getInstance().navigation(OneLoginAliService.class);
        if (service == null) {
            return;
        }
        service.loginByAli(activity, () -> {
            if (!activity.isFinishing()) {
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
            return Unit.INSTANCE;
        }, ARouterUtils::nothing, ARouterUtils::nothing);
    }

    /** A login that asks for the last four id digits first opens that check. */
    public static void openIdCardVerify(Context context, LoginResult loginResult) {
        Bundle bundle = new Bundle();
        bundle.putString("user_id", loginResult.getId());
        bundle.putString("us", loginResult.getUs());
        navigate(context, bundle, "/me/activity/IdCardLastFourVerifyActivity");
    }

    /**
     * Opens real-name authentication. From a FragmentActivity onReturn gets the page's result
     * intent when it closes.
     */
    public static void openRealNameAuth(Context context, Function1<? super Intent, ?> onReturn) {
        String path = "/me/RealNameAuthenticationActivity";
        if (onReturn != null && context instanceof FragmentActivity) {
            Postcard postcard = buildPostcard(null, path);
            if (postcard.getDestination() != null) {
                Ghost.launchFromFragmentActivity((FragmentActivity) context,
                        new Intent(context, postcard.getDestination()), (code, data) -> {
                            onReturn.invoke(data);
                            return Unit.INSTANCE;
                        });
                return;
            }
        }
        navigate(context, null, path);
    }

    public static void startVerifyPage(Context context, Function1<? super Intent, ?> onReturn) {
        openRealNameAuth(context, onReturn);
    }

    /** Opens url once the user's real-name verification has passed, otherwise the verification. */
    public static void openUrlAfterVerify(Context context, String url) {
        UserCache.getInstance().checkVerify(new LoginCallback(context, url, 0));
    }

    public static void openUserCenter(Context context) {
        if (needLogin()) {
            return;
        }
        navigate(context, null, "/me/meActivity");
    }

    public static void goUserCenter(Context context) {
        openUserCenter(context);
    }

    /**
     * The integral page needs a login and a bound phone; each missing step is done first and the
     * page opens after it.
     */
    public static void openIntegral(Context context) {
        if (!isLogin()) {
            loginThen(context, new IntegralOpenCallback(context));
            return;
        }
        if (!UserCache.getInstance().isBindPhone()) {
            Postcard postcard = buildPostcard(null, PATH_BIND_PHONE);
            if (context instanceof FragmentActivity && postcard.getDestination() != null) {
                Ghost.launchFromFragmentActivity((FragmentActivity) context,
                        new Intent(context, postcard.getDestination()), new IntentCallbackForBindPhone(context));
            } else {
                openBindPhone();
            }
            return;
        }
        navigate(context, null, "/me/activity/IntegralDetailActivity");
    }

    public static void startIntegralPage(Context context) {
        openIntegral(context);
    }

    public static void startIntegralTask(Context context) {
        if (needLogin()) {
            return;
        }
        navigate(context, null, "/me/activity/IntegralDetailActivity");
    }

    // ---------------------------------------------------------------- web pages

    /** Opens url in the app's web page (type 4), after the client/auto-login check. */
    public static void openUrl(Context context, String url) {
        openWebPage(context, 4, url, null, true, true, null, null, null);
    }

    public static void openWebPage(Context context, String url) {
        openUrl(context, url);
    }

    public static void openWebUrl(Context context, String url) {
        openUrl(context, url);
    }

    public static void openLink(Context context, String url) {
        openUrl(context, url);
    }

    public static void openLinkUrl(Context context, String url) {
        openUrl(context, url);
    }

    public static void openUrlWithInfo(Context context, String url, PageInfoBean pageInfoBean) {
        openWebPage(context, 4, url, pageInfoBean, true, true, null, null, null);
    }

    public static void openUrlWithAutoLogin(Context context, String url, NavCallback navCallback) {
        openWebPage(context, 4, url, null, true, true, null, navCallback, null);
    }

    public static void openWebPageSimple(Context context, int type, String url, PageInfoBean pageInfoBean,
                                         boolean getHtmlTitle, boolean checkClient) {
        openWebPage(context, type, url, pageInfoBean, getHtmlTitle, checkClient, null, null, null);
    }

    /**
     * Opens url in the web page. With checkClient a client (O2O) url goes through the auto-login
     * handling instead. onOpened runs once the page has been started; title is shown until the
     * page has its own.
     */
    public static void openWebPage(Context context, int type, String url, PageInfoBean pageInfoBean,
                                   boolean getHtmlTitle, boolean checkClient, Function0<Unit> onOpened,
                                   NavCallback navCallback, String title) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (checkClient && AutoLoginUtils.openUrlIfClient(context, url, navCallback, pageInfoBean)) {
            if (onOpened != null) {
                onOpened.invoke();
            }
            return;
        }
        WebBean webBean = new WebBean(type, title == null ? "" : title, url);
        Postcard postcard = ARouter.getInstance().build(PATH_WEB)
                .withParcelable("web_bean", webBean)
                .withString("web_url", url)
                .withBoolean("getHtmlTitle", getHtmlTitle);
        if (pageInfoBean != null) {
            postcard.withParcelable("page_info", pageInfoBean);
        }
        if (!TextUtils.isEmpty(title)) {
            postcard.withString("title", title);
        }
        postcard.navigation(context, navCallback);
        if (onOpened != null) {
            onOpened.invoke();
        }
    }

    // ---------------------------------------------------------------- main screen, search, channels

    /** Brings the main screen to the front on bottom tab tabIndex and its channel channelIndex. */
    public static void openMainWithNavigation(Context context, int tabIndex, int channelIndex) {
        Bundle bundle = new Bundle();
        bundle.putInt("first_navigation_position", tabIndex);
        bundle.putInt("second_navigation_position", channelIndex);
        ARouter.getInstance().build(PATH_MAIN).with(bundle)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation(context);
    }

    public static void openChannelTab(Context context, int tabIndex, int channelIndex) {
        openMainWithNavigation(context, tabIndex, channelIndex);
    }

    public static void openMainHome(Context context) {
        openMainWithNavigation(context, 0, 0);
    }

    public static void openMainPage(Context context, Bundle bundle, NavigationCallback callback) {
        Postcard postcard = ARouter.getInstance().build(PATH_MAIN)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (bundle != null) {
            postcard.with(bundle);
        }
        postcard.navigation(context, callback);
    }

    /** Opens the bottom tab whose tool type is toolType; the first tab when none has it. */
    public static void openMainByToolType(Context context, AppTheme.ToolType toolType) {
        int index = 0;
        AppTheme appTheme = AppThemeInstance.getInstance().getAppTheme();
        if (appTheme != null && appTheme.getFootList() != null) {
            List<FootListBean> footList = appTheme.getFootList();
            for (int i = 0; i < footList.size(); i++) {
                if (footList.get(i) != null && TextUtils.equals(toolType.name(), footList.get(i).getToolType())) {
                    index = i;
                    break;
                }
            }
        }
        openMainWithNavigation(context, index, 0);
    }

    /** Leaves the elder edition: the normal font scale applies from the next screen on. */
    public static void disableElderEdition(Context context) {
        SPUtils.putBoolean2(context, "KEY_AGING_VERSION", false);
    }

    /**
     * The left button of the home title bar opens the out link of the first top-nav entry, or the
     * user centre when it has none.
     */
    public static void openTitleLeftPage(Context context) {
        AppTheme appTheme = AppThemeInstance.getInstance().getAppTheme();
        if (appTheme != null && appTheme.getFootList() != null && !appTheme.getFootList().isEmpty()) {
            FootListBean foot = appTheme.getFootList().get(0);
            if (foot != null && foot.getTopNav() != null && foot.getTopNav().getNavList() != null
                    && !foot.getTopNav().getNavList().isEmpty()) {
                NavListBean nav = foot.getTopNav().getNavList().get(0);
                if (nav != null && !TextUtils.isEmpty(nav.getOutLinkCode())) {
                    openUrl(context, nav.getOutLinkCode());
                    return;
                }
            }
        }
        openUserCenter(context);
    }

    /** Opens search for the tab footListBean (news when null) at page type pageType. */
    public static void openSearch(FootListBean footListBean, int pageType, boolean isHomeNews, String searchKey) {
        Bundle bundle = new Bundle();
        bundle.putString("search_key", searchKey);
        bundle.putInt("type", pageType);
        bundle.putInt("pageType", pageType);
        bundle.putBoolean("is_home_news", isHomeNews);
        bundle.putString("toolType", footListBean != null ? footListBean.getToolType() : AppTheme.ToolType.news.name());
        if (footListBean != null) {
            bundle.putString("channelId", footListBean.getChannelId());
        }
        navigate(null, bundle, "/main/searchActivity");
    }

    /** The e-paper: the selected-papers page, or the newest issue. */
    public static void openNewspaper(boolean selected) {
        navigate(null, null, selected ? "/main/SelectedNewsPaperActivity" : "/main/epaperActivity");
    }

    /**
     * Opens a channel: a link channel at its route (a link naming one of the app's screens, as the
     * mine tab's and the plus menu's do) or as a web page, any other in the channel screen.
     */
    public static void openChannel(Context context, ChannelBean channelBean) {
        if (channelBean == null) {
            return;
        }
        if (TextUtils.equals("link", channelBean.getSourceType()) && !TextUtils.isEmpty(channelBean.getLinkUrl())) {
            if (channelBean.getLinkUrl().startsWith("/")) {
                navigate(context, null, channelBean.getLinkUrl());
                return;
            }
            openUrlWithInfo(context, channelBean.getLinkUrl(), pageInfo(channelBean.getName()));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("channel", channelBean);
        bundle.putString("channelId", channelBean.getId());
        bundle.putString("channelName", channelBean.getName());
        navigate(context, bundle, PATH_CHANNEL);
    }

    /** Opens the channel with this code; the channel screen loads it. */
    public static void openChannel(Context context, String channelCode) {
        openChannelByCode(context, channelCode);
    }

    public static void openChannelByCode(Context context, String channelCode) {
        if (TextUtils.isEmpty(channelCode)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("channelCode", channelCode);
        navigate(context, bundle, PATH_CHANNEL);
    }

    public static void navigateByCode(Context context, String channelCode) {
        openChannelByCode(context, channelCode);
    }

    /** Opens a channel by id, else by code (alias), else the channel named name. */
    public static void navigateByParams(Context context, String channelId, String name, String channelCode) {
        if (!TextUtils.isEmpty(channelId)) {
            openVirtualChannel(context, channelId, name, null);
        } else {
            openChannelByCode(context, channelCode);
        }
    }

    public static void navigateChannel(Context context, ChannelBean channelBean) {
        openChannel(context, channelBean);
    }

    public static void navigation(Context context, ChannelBean channelBean) {
        openChannel(context, channelBean);
    }

    /**
     * A channel known only by id (and name) or by a link: the channel screen fetches the rest. With
     * a url the channel shows that page.
     */
    public static void openVirtualChannel(Context context, String channelId, String channelName, String url) {
        if (TextUtils.isEmpty(channelId) && TextUtils.isEmpty(url)) {
            return;
        }
        ChannelBean channelBean = new ChannelBean();
        channelBean.setVirtual(TextUtils.isEmpty(url));
        channelBean.setId(channelId);
        channelBean.setName(channelName);
        if (!TextUtils.isEmpty(url)) {
            channelBean.setSourceType("link");
            channelBean.setLinkUrl(url);
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("channel", channelBean);
        bundle.putString("channelId", channelId);
        bundle.putString("channelName", channelName);
        navigate(context, bundle, PATH_CHANNEL);
    }

    public static void openFlyCard(Context context, ChannelBean channelBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("channel", channelBean);
        navigate(context, bundle, "/main/FlyCardActivity");
    }

    public static void openCityPlate(Context context, CityPlateBean cityPlateBean) {
        if (cityPlateBean == null) {
            return;
        }
        openUrl(context, String.format(Constants.circleHomeUrl, cityPlateBean.getId()));
    }

    /** A photo carousel card's "more": its channel page, link or channel. */
    public static void openPhotoCarousel(Context context, PhotoCarouselCardBean card) {
        if (card == null) {
            return;
        }
        if (!TextUtils.isEmpty(card.getChannelUrl())) {
            openUrl(context, card.getChannelUrl());
        } else if (!TextUtils.isEmpty(card.getChannelCode())) {
            openChannelByCode(context, card.getChannelCode());
        } else {
            openVirtualChannel(context, card.getChannelId(), card.getChannelName(), null);
        }
    }

    /** One photo carousel entry: its news item, else its link, else the card's channel. */
    public static void openPhotoCarouselItem(Context context, PhotoCarouselCardBean card) {
        if (card == null) {
            return;
        }
        if (card.getNewsItemBean() != null) {
            openNewsWithAudio(context, card.getNewsItemBean(), null);
        } else if (!TextUtils.isEmpty(card.getUrl())) {
            openUrl(context, card.getUrl());
        } else {
            openPhotoCarousel(context, card);
        }
    }

    /** A pop-up or floating advert: its advert link, else its own link. */
    public static void openPopData(Context context, PopDataBean popData) {
        if (popData == null) {
            return;
        }
        if (popData.getAdvertBean() != null && !TextUtils.isEmpty(popData.getAdvertBean().getAdvertUrl())) {
            openUrl(context, popData.getAdvertBean().getAdvertUrl());
            return;
        }
        openUrl(context, popData.getSourceType() == 1 ? popData.getOtherUrl() : popData.getOutUrl());
    }

    public static void openPopNews(Context context, PopDataBean popData) {
        openPopData(context, popData);
    }

    // ---------------------------------------------------------------- services and mini programs

    /**
     * A service: a login-only service waits for the login; then a uni mini program, a native route
     * or the service's web page opens.
     */
    public static void openService(Context context, ServiceBean serviceBean) {
        if (serviceBean == null) {
            return;
        }
        if (serviceBean.getLoginState() == 1 && !isLogin()) {
            loginThen(context, () -> {
                openService(context, serviceBean);
                return Unit.INSTANCE;
            });
            return;
        }
        if (!TextUtils.isEmpty(serviceBean.getBuiltinCode())) {
            // a service built into the app: the city-services module opens it as a native entry (goType 2) by its code
            XuanChengService xuanChengService = ARouter.getInstance().navigation(XuanChengService.class);
            if (xuanChengService != null) {
                HashMap<String, String> entry = new HashMap<>();
                entry.put("goType", "2");
                entry.put("goTo", serviceBean.getBuiltinCode());
                entry.put("name", serviceBean.getServicename());
                xuanChengService.startDetail(context, entry);
            }
        } else if (!TextUtils.isEmpty(serviceBean.getMiniProgramId())) {
            UniUtils.openUniMP(context, serviceBean.getMiniProgramId(), serviceBean.getMiniProgramHomePage());
        } else if (!TextUtils.isEmpty(serviceBean.getNativeCode()) && serviceBean.getNativeCode().startsWith("/")) {
            navigate(context, null, serviceBean.getNativeCode());
        } else {
            openUrlWithInfo(context, serviceBean.getUrl(), pageInfo(serviceBean.getServicename()));
        }
    }

    /**
     * A WeChat mini program is for logged-in users whose real name is verified; the others are
     * sent to login, then to verification.
     */
    public static void openMiniProgram(Context context, MiniProgramBean miniProgramBean) {
        if (miniProgramBean == null) {
            return;
        }
        loginThen(context, () -> {
            UserCache.getInstance().checkVerify(new MiniProgramPermissionCallback(context, miniProgramBean));
            return Unit.INSTANCE;
        });
    }

    public static void openMiniProgram2(Context context, MiniProgramBean miniProgramBean) {
        openMiniProgram(context, miniProgramBean);
    }

    /** Opens the mini program in WeChat at its page. */
    public static void openMiniProgramByAccess(Context context, MiniProgramBean miniProgramBean) {
        WxMiniProgram.launchMiniProgram(context, 0, miniProgramBean.getOriginalId(), miniProgramBean.getOriginalUrl());
    }

    // ---------------------------------------------------------------- media accounts

    /** A media account's home; sourceType is the account's source, "1" when unknown. */
    public static void openMediaDetail(Context context, String mediaId, String sourceType, String siteId) {
        if (TextUtils.isEmpty(mediaId)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("mediaId", mediaId);
        int source = 1;
        if (!TextUtils.isEmpty(sourceType)) {
            try {
                source = Integer.parseInt(sourceType);
            } catch (NumberFormatException ignore) {
            }
        }
        bundle.putInt("sourceType", source);
        if (!TextUtils.isEmpty(siteId)) {
            bundle.putString("siteId", siteId);
        }
        navigate(context, bundle, PATH_MEDIA_DETAIL);
    }

    public static void openMediaPage(Context context, String mediaId, String sourceType, String siteId) {
        openMediaDetail(context, mediaId, sourceType, siteId);
    }

    public static void startMediaHome(Context context, String mediaId, String sourceType, String siteId) {
        openMediaDetail(context, mediaId, sourceType, siteId);
    }

    public static void startMediaHomePage(Context context, String mediaId, String sourceType, String siteId) {
        openMediaDetail(context, mediaId, sourceType, siteId);
    }

    public static void openMedia(Context context, MediaBean mediaBean) {
        if (mediaBean == null) {
            return;
        }
        openMediaDetail(context, mediaBean.getMediaId(), mediaBean.getSourceType(), null);
    }

    public static void openSubscribe(Context context, SubscribeBean subscribeBean) {
        if (subscribeBean == null) {
            return;
        }
        openMediaDetail(context, subscribeBean.getId(), subscribeBean.getSourceType(), subscribeBean.getSiteId());
    }

    public static void openMediaPage(Context context, SubscribeBean subscribeBean) {
        openSubscribe(context, subscribeBean);
    }

    public static void startMediaDetail(Context context, SubscribeBean subscribeBean) {
        openSubscribe(context, subscribeBean);
    }

    // ---------------------------------------------------------------- live

    /** A new-style live broadcast is an H5 page at its share url. */
    public static void openLiveNews(Context context, LiveNewBean liveNewBean) {
        if (liveNewBean == null) {
            return;
        }
        openUrl(context, liveNewBean.getShareUrl());
    }

    public static void navigateToLiveNew(Context context, LiveNewBean liveNewBean) {
        openLiveNews(context, liveNewBean);
    }

    /** A video report (row types 4-6) plays its video; any other opens its pictures. */
    public static void navigateToLiveReport(LiveReportBean reportBean) {
        if (reportBean == null) {
            return;
        }
        Bundle bundle = new Bundle();
        if (reportBean.getItemType() >= 4 && reportBean.getItemType() <= 6) {
            bundle.putString("videoUrl", reportBean.getVideoUrl());
            bundle.putString("videoImg", reportBean.getVideoCover_s());
            navigate(null, bundle, "/news/videoSingleDetail");
            return;
        }
        bundle.putParcelableArrayList("KEY_DATA", LiveRoomFragment.toPictureList(Collections.singletonList(reportBean)));
        bundle.putInt("photo_index", 0);
        navigate(null, bundle, "/news/LiveReportPictureActivity");
    }

    // ---------------------------------------------------------------- comments

    private static void openCommentPage(String path, CommentActionBean bean, Activity activity, PageInfoBean pageInfoBean) {
        Postcard postcard = ARouter.getInstance().build(path)
                .withParcelable("comment_article", bean)
                .withParcelable("comment_pageinfo", pageInfoBean);
        if (activity != null) {
            postcard.navigation(activity, REQUEST_COMMENT);
        } else {
            postcard.navigation();
        }
    }

    /** The comments of a media account's content. */
    public static void openComments(CommentActionBean bean, Activity activity, PageInfoBean pageInfoBean) {
        openCommentPage("/subscribe/MCommentsActivity", bean, activity, pageInfoBean);
    }

    public static void startCommentDetail(CommentActionBean bean, Activity activity, PageInfoBean pageInfoBean) {
        openComments(bean, activity, pageInfoBean);
    }

    /** The replies to one comment on a media account's content. */
    public static void openCommentsDetail(CommentActionBean bean, Activity activity, PageInfoBean pageInfoBean) {
        openCommentPage("/subscribe/MCommentsDetailActivity", bean, activity, pageInfoBean);
    }

    public static void startChildCommentDetail(CommentActionBean bean, Activity activity, PageInfoBean pageInfoBean) {
        openCommentsDetail(bean, activity, pageInfoBean);
    }

    /** The comments of a news item. */
    public static void openNewsComments(CommentActionBean bean, Activity activity, PageInfoBean pageInfoBean) {
        openCommentPage("/news/NewsCommentsActivity", bean, activity, pageInfoBean);
    }

    /** The replies to one comment on a news item. */
    public static void openCommentDetail(CommentActionBean bean, Activity activity, PageInfoBean pageInfoBean) {
        openCommentPage("/news/NewsCommentDetailActivity", bean, activity, pageInfoBean);
    }

    /** The comment page of a news item, keyed by its content id. */
    public static void openComment(Context context, NewsItemBean item, PageInfoBean pageInfoBean) {
        if (item == null) {
            return;
        }
        CommentActionBean bean = new CommentActionBean();
        bean.setId(TextUtils.isEmpty(item.getContentId()) ? item.getId() : item.getContentId());
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (item.isSubscribe()) {
            openComments(bean, activity, pageInfoBean);
        } else {
            openNewsComments(bean, activity, pageInfoBean);
        }
    }

    // ---------------------------------------------------------------- lists of items

    /** The photo viewer's "picString": the urls joined by commas. */
    public static String buildPicString(List<String> urls) {
        if (urls == null) {
            return "";
        }
        return TextUtils.join(",", urls);
    }

    /**
     * Plays list from position in the short-video screen, which keeps paging the same channel
     * (pageSize per page, from pageNo).
     */
    public static void openShortVideo(ArrayList<NewsItemBean> list, int position, String channelId, String channelName,
                                      boolean showChannelHomeBtn, int pageSize, int pageNo, int shortVideoType,
                                      String styleCardId, ChannelBean channel, String styleCardTrackName) {
        NewsListParcel.items = list;
        Bundle bundle = new Bundle();
        bundle.putInt("mPosition", position);
        bundle.putInt("page_num", pageNo);
        bundle.putString("channelId", channelId);
        bundle.putParcelable("channel", channel);
        bundle.putString("channelName", channelName);
        bundle.putString("STYLE_CARD_TRACK_NAME", styleCardTrackName);
        bundle.putBoolean("showChannelHomeBtn", showChannelHomeBtn);
        bundle.putInt("pageSize", pageSize);
        bundle.putInt("shortVideoType", shortVideoType);
        bundle.putString("styleCardId", styleCardId);
        navigate(null, bundle, "/main/ShortVideoDetailActivity");
    }

    public static void startNewsListDetail(ArrayList<NewsItemBean> list, int position, String channelId, String channelName,
                                           boolean showChannelHomeBtn, int pageSize, int pageNo, int shortVideoType,
                                           String styleCardId, ChannelBean channel, String styleCardTrackName) {
        openShortVideo(list, position, channelId, channelName, showChannelHomeBtn, pageSize, pageNo,
                shortVideoType, styleCardId, channel, styleCardTrackName);
    }

    /**
     * The audio player page for playList from position. With reuse an audio page already open is
     * brought back and given the new list.
     */
    public static void openAudioDetail(List<NewsItemBean> playList, int position, boolean reuse, String channelId) {
        NewsListParcel.items = playList;
        Postcard postcard = ARouter.getInstance().build("/news/AudioDetail")
                .withInt("position", position)
                .withString("channelId", channelId);
        if (reuse) {
            postcard.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        postcard.navigation();
    }

    public static void startAudioDetail(List<NewsItemBean> playList, int position, boolean reuse, String channelId) {
        openAudioDetail(playList, position, reuse, channelId);
    }

    // ---------------------------------------------------------------- news items

    public static void openNewsWithAudio(Context context, NewsItemBean item, AudioBean audioBean) {
        openNewsDetail(null, context, null, item, audioBean, null, null, true, null);
    }

    public static void openNewsDetail(Context context, NewsItemBean item, AudioBean audioBean) {
        openNewsWithAudio(context, item, audioBean);
    }

    public static void openNewsDetail(Context context, NewsItemBean item) {
        openNewsWithAudio(context, item, null);
    }

    public static void startNewsDetail(Context context, NewsItemBean item, AudioBean audioBean) {
        openNewsWithAudio(context, item, audioBean);
    }

    public static void openNewsItem(Context context, NewsItemBean item, AudioBean audioBean) {
        openNewsWithAudio(context, item, audioBean);
    }

    /** An item of the channel channelId/channelName; view is the list row, whose title turns read. */
    public static void openNewsItem(View view, Context context, NewsItemBean item, AudioBean audioBean,
                                    String channelId, String channelName) {
        openNewsDetail(view, context, null, item, audioBean, channelId, channelName, true, null);
    }

    public static void openNewsInChannel(Context context, NewsItemBean item, ChannelBean channel) {
        openNewsItemInChannel(null, context, null, item, null, channel, true);
    }

    public static void openNewsItemInChannel(View view, Context context, String styleCardTrackName, NewsItemBean item,
                                             AudioBean audioBean, ChannelBean channel, boolean addToHistory) {
        openNewsDetail(view, context, null, item, audioBean, channel != null ? channel.getId() : null,
                channel != null ? channel.getName() : null, addToHistory, styleCardTrackName);
    }

    public static void toNewsDetail(NewsItemBean item, String channelCode) {
        openNewsDetail(null, null, null, item, null, null, null, true, null);
    }

    /** An item known only by id, type, list pattern and title (collections, received comments). */
    public static void openNewsItemWithPattern(Context context, String id, int contentType, int listPattern, String title) {
        NewsItemBean item = new NewsItemBean(id, contentType);
        item.setListpattern(listPattern);
        item.setTitle(title);
        openNewsWithAudio(context, item, null);
    }

    /**
     * A flash-news card opens its flash list and a hot-rank card (show types 1, 3, 6, 7) its rank,
     * as the cards' own links do; other cards open through their own views.
     */
    private static void openFlashCard(Context context, StyleCardBean card) {
        if (card == null || card.getCardType() != 1 || card.isSubstation()) {
            return;
        }
        int show = card.getShowType();
        Bundle bundle = new Bundle();
        bundle.putParcelable("styleCardBean", card);
        if (show == 1 || show == 3 || show == 6 || show == 7) {
            navigate(context, bundle, "/news/FlashHotRankActivity");
        } else if (show == 0 || show == 2 || show == 5) {
            navigate(context, bundle, "/news/NewsFlashActivity");
        }
    }

    /**
     * Opens item in the screen for its content type. channel, or channelId and channelName, name
     * the channel it was opened from; with addToHistory the item joins the reading history and
     * view's title (when given) is shown as read.
     */
    public static void openNewsDetail(View view, Context context, ChannelBean channel, NewsItemBean item,
                                      AudioBean audioBean, String channelId, String channelName,
                                      boolean addToHistory, String styleCardTrackName) {
        if (item == null) {
            return;
        }
        if (channel != null) {
            channelId = channel.getId();
            channelName = channel.getName();
        }
        if (TextUtils.isEmpty(channelId)) {
            channelId = item.getChannelId();
        }
        if (TextUtils.isEmpty(channelName)) {
            channelName = item.getChannelName();
        }
        if (addToHistory && !item.isAdvert()) {
            HistoryCache.getInstance().addToHistory(item);
            if (view != null) {
                View title = view.findViewById(R.id.tv_news_title);
                if (title instanceof TextView) {
                    ReadUtils.setReadTextColor((TextView) title, item.getId());
                }
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString("contentId", item.getId());
        bundle.putInt("contentType", item.getContentType());
        bundle.putString("channelId", channelId);
        bundle.putString("channelName", channelName);
        bundle.putString("STYLE_CARD_TRACK_NAME", styleCardTrackName);

        NewsArticleBean article = item.getArticleBean();
        if (item.isAdvert() || item.isPushLink()) {
            if (item.isAdvert()) {
                AdvertManager.reportAdvertClick(item.getAdvertBean());
            }
            openUrl(context, item.getUrl());
        } else if (item.isMiniProgram()) {
            openMiniProgram(context, item.getMiniProgramBean());
        } else if (item.isService()) {
            openService(context, item.getServiceBean());
        } else if (item.isNewLive()) {
            openLiveNews(context, item.getNewLiveBean());
        } else if (item.isPost()) {
            Bundle post = new Bundle();
            post.putString("KEY_POST_ID", item.getId());
            navigate(context, post, "/topics/PostDetailActivity");
        } else if (item.isLiveRadioAndTelevision()) {
            Bundle rtf = new Bundle();
            rtf.putInt("RTFType", item.getContentType() % 21);
            rtf.putString("channelId", item.getId());
            navigate(context, rtf, "/rft/RftLiveDetailActivity");
        } else if (item.getContentType() == 46) {
            openMediaDetail(context, item.getMediaId(), null, item.getSiteId());
        } else if (item.isSubscribe()) {
            if (item.isVideo()) {
                bundle.putString("cId", item.getId());
                bundle.putParcelable("live_media_bean", item.getMediaBean());
                navigate(context, bundle, "/subscribe/videoDetailActivity");
            } else {
                bundle.putParcelable("newsItemBean", item);
                navigate(context, bundle, "/subscribe/contentDetailActivity");
            }
        } else if (item.isTopic()) {
            bundle.putString("topicContentId", item.getTopicChildID());
            bundle.putString("detailJsonPath", item.getDetailJsonPath());
            bundle.putString("title", item.getTitle());
            bundle.putString("longTitle", item.getLongTitle());
            bundle.putString("url", item.getUrl());
            bundle.putInt("eedsBox", item.getEedsBox());
            navigate(context, bundle, "/news/TopicDetailActivity");
        } else if (item.isLive()) {
            bundle.putString("detailJsonPath", item.getDetailJsonPath());
            navigate(context, bundle, "/news/liveDetail");
        } else if (item.isActivity()) {
            navigate(context, bundle, "/news/voteDetail");
        } else if (item.getContentType() == 20) {
            openFlashCard(context, item.getStyleCardBean());
        } else if (article != null && article.getLinkType() == 1 && !TextUtils.isEmpty(article.getOtherUrl())) {
            openUrl(context, article.getOtherUrl());
        } else if (item.getContentType() == 2) {
            bundle.putString("mArticleId", item.getId());
            navigate(context, bundle, "/news/photoDetail");
        } else if (item.isVideo()) {
            navigate(context, bundle, "/news/videoDetail");
        } else if (item.isAudio()) {
            bundle.putParcelable("newsItemBean", item);
            bundle.putParcelable("audio_connect_type", audioBean != null ? audioBean : new AudioBean());
            navigate(context, bundle, "/news/AudioDetail");
        } else {
            navigate(context, bundle, "/news/webDetail");
        }
    }
}
