/*
 * Takes the app from cold start to the tabbed main page inside one activity. initData chooses one
 * of three paths from stored flags: launch at once, reopen basic-function mode, or post action 1
 * to the root view. The launch chain is asynchronous. startLaunch subscribes to the site-info
 * request. onSiteInfoReady runs the theme checks and then showSplashAdvert, and the advert
 * fragment calls back onAdvertDismissed. The advert and no-advert paths both end in toMainPage,
 * where the mainPageShown flag keeps the main-page work from running twice. Deep links and pushes
 * in onNewIntent are routed only after the tabs exist. The static helpers take the activity as
 * their first argument, so callbacks outside it can reach its state.
 */
package com.dravator.basic.main.launch;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.AppStatusManager;
import com.dravator.basic.common.utils.Logger;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.PrivacyUtil;
import com.dravator.basic.core.utils.SplashCallback;
import com.dravator.basic.core.utils.SplashConfigObserver;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.launch.SplashManager;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.events.SchemeJumpEvent;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.FootListBean;
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;
import com.dravator.basic.dao.model.response.main.SplashADBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.utils.AdvertManager;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.HandlePresenterUtils;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.main.R;
import com.dravator.basic.main.adapter.FootNavAdapter;
import com.dravator.basic.main.adapter.MainPagerAdapter;
import com.dravator.basic.main.databinding.ActivitySplashMainBinding;
import com.dravator.basic.main.databinding.LayoutBasicFunctionBinding;
import com.dravator.basic.main.databinding.LayoutPrivacyViewBinding;
import com.dravator.basic.main.launch.task.LaunchFlowExecutor;
import com.dravator.basic.main.launch.task.LoginExpiredReceiverManager;
import com.dravator.basic.main.launch.task.flows.AdvertTimingFlow;
import com.dravator.basic.main.launch.task.flows.ClipboardFlow;
import com.dravator.basic.main.launch.task.flows.DelaySdkInitFlow;
import com.dravator.basic.main.launch.task.flows.DownloadFlow;
import com.dravator.basic.main.launch.task.flows.NotificationFlow;
import com.dravator.basic.main.launch.task.flows.ObneTecFlow;
import com.dravator.basic.main.launch.task.flows.OldFriendlyFlow;
import com.dravator.basic.main.launch.task.flows.PopAdvertFlow;
import com.dravator.basic.main.launch.task.flows.PreloadShortVideoFirstDataFlow;
import com.dravator.basic.main.launch.task.flows.SecurityCheckFlow;
import com.dravator.basic.main.launch.task.flows.ShowQinLaiNavPageFlow;
import com.dravator.basic.main.launch.task.flows.ShowSelectFistPageFlow;
import com.dravator.basic.main.launch.task.flows.ShowUserTagPageFlow;
import com.dravator.basic.main.launch.task.flows.StatisticFlow;
import com.dravator.basic.main.launch.task.flows.StorageCheckFlow;
import com.dravator.basic.main.launch.task.flows.StreetBindFlow;
import com.dravator.basic.main.launch.task.flows.VersionUpdateFlow;
import com.dravator.basic.main.utils.StackCardsMainUtil;
import com.dravator.basic.main.widget.BasicFunctionClickListener;
import com.dravator.basic.main.widget.BasicFunctionDialog;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.anko.support.v4.__DrawerLayout_DrawerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The launcher and main screen. On a first start of this version it shows the privacy pop; agree
 * goes on with the launch, reject offers basic-function mode. The launch requests the site info,
 * checks the app theme, shows the splash advert, then the bottom tabs from AppTheme.footList, and
 * runs the launch prompts. A deep link or a tapped push opens its target over the main page.
 */
@Route(path = "/main/main")
public class SplashMainActivity extends BaseLaunchActivity implements SplashAdvertFragment.OnAdvertListener, MainNavigationHandler {

    /**
     * Set in initData before any other view access; the methods that touch views assume it is
     * non-null.
     */
    public ActivitySplashMainBinding binding;
    /**
     * Theme read once in initData; initBottomTabs takes its footList from this reference.
     */
    public AppTheme mAppTheme;
    /**
     * The privacy pop laid over the launch content while it is shown, else null.
     */
    public View privacyPop;
    /**
     * Keeps the dialog reachable after showBasicFunctionDialog returns; each call replaces it with
     * a new dialog.
     */
    public BasicFunctionDialog basicFunctionDialog;
    /**
     * The splash advert fragment while it is attached; onAdvertDismissed removes it and sets this
     * to null, so a second dismissal does not remove it again.
     */
    public SplashAdvertFragment advertFragment;
    /**
     * Null until initBottomTabs; onFootChanged and preloadBottomTabs check it, so calls made
     * before the main page do nothing.
     */
    public MainPagerAdapter pagerAdapter;
    /**
     * The navigation drawer of the drawer layout variant; null with the plain tab layout.
     */
    public DrawerLayout navDrawer;
    /**
     * Set only by markSplashConfigReady.
     */
    public boolean splashConfigReady;
    /**
     * Guards toMainPage against a second run and holds back onNewIntent's routing until the tabs
     * exist.
     */
    public boolean mainPageShown;

    /**
     * The key is a fixed prefix followed by the current version name, so each app version gets its
     * own stored consent flag.
     */
    public static String privacyKey() {
        return "FIRST_INSTALL_PRIVACY" + AppUtils.getAppVersionName();
    }

    /**
     * Same per-version scheme as privacyKey; goBasic sets it true, onPrivacyAgreed sets it false,
     * and initData reads it to reopen basic mode.
     */
    public static String basicFunctionKey() {
        return "FIRST_BASIC_FUNCTION" + AppUtils.getAppVersionName();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_splash_main;
    }

    @Override
    public boolean isUseViewBinding() {
        return true;
    }

    @Override
    public boolean isEventBus() {
        return true;
    }

    @Override
    public boolean fullScreen() {
        return true;
    }

    @Override
    public void initData() {
        binding = ActivitySplashMainBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        mAppTheme = AppThemeInstance.getInstance().getAppTheme();
        // A true result leads straight into the launch without the privacy pop; otherwise a stored
        // basic-mode choice comes before asking again.
        if (SplashManager.INSTANCE.isFirstInstallPrivacy(this)) {
            startLaunch();
        } else if (SPUtils.getBoolean(this, basicFunctionKey())) {
            // Basic-function mode was chosen before and not left since.
            goBasic();
        } else {
            // Posting defers action 1 until after initData has returned and the root view is
            // attached.
            binding.getRoot().post(new SplashActivityAction(this, 1));
        }
    }

    /**
     * Site info, theme check and splash advert; each leads to the next.
     */
    public void startLaunch() {
        // Registered here rather than in initData, so the receiver exists only on paths that
        // launch, not in basic mode or while the privacy pop waits.
        LoginExpiredReceiverManager.getInstance().register(this);
        // A static slot holding a callback bound to this activity; onDestroy clears it.
        StackCardsMainUtil.recommendListener = new SplashCallback(this, SplashCallback.ACTION_SHOW_STACK_CARDS);
        Observable<RequestSiteInfoResult> observable =
                SiteUtil.requestSiteInfo(this, RetrofitManager.getInstance().retrofit);
        // The request runs on the IO scheduler and the observer on the main thread, because the
        // chain that follows touches views.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SplashConfigObserver(this, new SplashCallback(this, SplashCallback.ACTION_ON_SITE_INFO_READY)));
    }

    public static void showPrivacyPop(SplashMainActivity activity) {
        // Repeat calls while the pop is on screen return here without adding a second overlay.
        if (activity.privacyPop != null) {
            return;
        }
        // Inflated against the root layout but not attached; addView below attaches it at full
        // size.
        LayoutPrivacyViewBinding pop = LayoutPrivacyViewBinding.inflate(LayoutInflater.from(activity),
                activity.binding.rootLayout, false);
        pop.privacyStub.setLayoutResource(R.layout.pop_privacy);
        View content = pop.privacyStub.inflate();
        ((TextView) content.findViewById(R.id.tv_privacy_title)).setText(R.string.privacy_pop_title);
        // 《用户协议》 and 《隐私政策》 open the site's pages, as the login page's links do; before the
        // first site info the app's own addresses stand for them
        SpannableString text = new SpannableString(activity.getString(R.string.privacy_pop_content));
        // The site's agreement and privacy addresses come first; an empty one falls back to the
        // built-in address at the same index.
        String[] urls = {AppThemeInstance.getInstance().getAgreementUrl(), AppThemeInstance.getInstance().getPrivacyStatementUrl()};
        String[] fixed = {"https://media.portal.example/html/agreement.html", "https://media.portal.example/html/privacyStatement.html"};
        // i = 0 marks the agreement link and i = 1 the privacy link. The spans cover offsets
        // [7,13) and [14,20) of the content string, so the resource text must keep both titles at
        // those positions. A text shorter than 20 characters makes setSpan throw.
        for (int i = 0; i < 2; i++) {
            // url is a new local on each pass, so each span's click keeps its own address.
            String url = TextUtils.isEmpty(urls[i]) ? fixed[i] : urls[i];
            text.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // The link takes the title color and loses its underline, replacing the
                    // default link look.
                    ds.setColor(activity.getColor(R.color.common_title));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {
                    // Navigation waits for checkPrivacyProtocol's callback; the web page is told
                    // to read its title from the loaded HTML.
                    PrivacyUtil.checkPrivacyProtocol(url, need -> ARouter.getInstance().build("/main/url")
                            .withParcelable("web_bean", new WebBean(13, null, url)).withBoolean("getHtmlTitle", true)
                            .withTransition(R.anim.activity_open, R.anim.activity_un_anim).navigation(activity));
                }
            }, 7 + 7 * i, 13 + 7 * i, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        TextView privacyContent = content.findViewById(R.id.tv_privacy_content);
        // Without LinkMovementMethod the ClickableSpans are drawn, but taps on them are ignored.
        privacyContent.setMovementMethod(LinkMovementMethod.getInstance());
        privacyContent.setText(text);
        TextView agree = content.findViewById(R.id.tv_privacy_agree);
        TextView disagree = content.findViewById(R.id.tv_privacy_disagree);
        agree.setText(R.string.privacy_pop_agree);
        disagree.setText(R.string.privacy_pop_disagree);
        // The agree and disagree actions, codes 4 and 5, run at once on the click rather than
        // being posted like action 1 in initData.
        agree.setOnClickListener(v -> new SplashActivityAction(activity, 4).run());
        disagree.setOnClickListener(v -> new SplashActivityAction(activity, 5).run());
        activity.binding.rootLayout.addView(pop.getRoot(), new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Stored only after the view is added, which is what makes the early return at the top
        // work.
        activity.privacyPop = pop.getRoot();
    }

    /**
     * Detaches a view from its current parent; a view with no parent is left alone, so a second
     * call is harmless.
     */
    public void removeLaunchContent(View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
    }

    /**
     * Stores the consent of this version, runs the start-up that waited for it and goes on with the
     * launch.
     */
    public void onPrivacyAgreed() {
        SPUtils.putBoolean2(this, privacyKey(), true);
        // Clearing the basic-mode flag keeps initData from reopening basic mode on the next start.
        SPUtils.putBoolean2(this, basicFunctionKey(), false);
        SplashManager.INSTANCE.initMainProcessAfterAgree(getApplication());
        startLaunch();
    }

    public void onPrivacyReject() {
        // Rejecting stores no flag here.
        showBasicFunctionDialog();
    }

    /**
     * Asks once more: agree and use every function, or enter basic-function mode.
     */
    public void showBasicFunctionDialog() {
        LayoutBasicFunctionBinding layout = LayoutBasicFunctionBinding.inflate(LayoutInflater.from(this));
        BasicFunctionDialog dialog = new BasicFunctionDialog(this, R.style.AlertDialogStyle);
        dialog.setContentView(layout.getRoot());
        // Not cancelable, so the back key or an outside tap cannot close it without a choice.
        dialog.setCancelable(false);
        // The dialog gets its title, content and confirm views handed in here rather than finding
        // them itself.
        dialog.titleView = layout.tvTitle;
        dialog.contentView = layout.tvContent;
        dialog.confirmButton = layout.btnOk;
        layout.tvTitle.setText(R.string.basic_function_title);
        layout.tvContent.setText(R.string.basic_function_content);
        layout.btnOk.setText(R.string.basic_function_agree);
        layout.tvCancel.setText(R.string.basic_function_enter);
        dialog.clickListener = new BasicFunctionDialogListener(this);
        // Codes 0 and 1 tell the shared click class which control fired: 0 for the agree button, 1
        // for the enter-basic text.
        layout.btnOk.setOnClickListener(new BasicFunctionClickListener(dialog, 0));
        layout.tvCancel.setOnClickListener(new BasicFunctionClickListener(dialog, 1));
        basicFunctionDialog = dialog;
        dialog.show();
    }

    /**
     * Basic-function mode: one news channel, no request that needs consent.
     */
    public void goBasic() {
        // The flag is written before leaving, so the next start's initData goes straight back to
        // basic mode; finish keeps this activity off the back stack.
        SPUtils.putBoolean2(this, basicFunctionKey(), true);
        ARouter.getInstance().build("/main/BasicFunctionsActivity").navigation(this);
        finish();
    }

    public static void onSiteInfoReady(SplashMainActivity activity, RequestSiteInfoResult result) {
        // The site's paths and settings go to the theme instance; a newer site version marks the
        // theme on the device out of date, and the theme check then asks for the new one.
        HandlePresenterUtils.applySiteInfo(activity, result);
        // Theme checks with codes 3 and then 1 run before the advert; code 1 is the same check
        // that DownloadFlow receives later in runLaunchFlows.
        new SplashThemeCheck(activity, 3).invoke();
        new SplashThemeCheck(activity, 1).invoke();
        activity.showSplashAdvert();
    }

    public static void markSplashConfigReady(SplashMainActivity activity) {
        activity.splashConfigReady = true;
    }

    /**
     * Shows the in-time splash adverts, videos first, or goes straight to the main page.
     */
    public void showSplashAdvert() {
        // first holds the advert list and second the skip flag, both read through casts; a null or
        // empty list skips the advert.
        Pair result = AdvertManager.getSplashResult(this);
        List ads = (List) result.first;
        if (ads == null || ads.isEmpty()) {
            // With no advert, the main page follows within this same call.
            toMainPage();
            return;
        }
        Bundle args = new Bundle();
        // Copied into an ArrayList because putParcelableArrayList accepts only that type.
        args.putParcelableArrayList("adList", new ArrayList<SplashADBean>((List<SplashADBean>) ads));
        args.putBoolean("isSupportSkip", (Boolean) result.second);
        advertFragment = new SplashAdvertFragment();
        advertFragment.setArguments(args);
        advertFragment.setAdvertListener(this);
        // Added over android.R.id.content so it covers the whole window. commitAllowingStateLoss
        // lets the add go through even after the state is saved, since the site request can return
        // while the activity is stopped.
        getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, advertFragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void onAdvertDismissed() {
        // The null check makes a repeated dismissal harmless; toMainPage is still called and
        // returns early on its flag.
        if (advertFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(advertFragment).commitAllowingStateLoss();
            advertFragment = null;
        }
        toMainPage();
    }

    /**
     * The first start of a version with guide images opens the guide, which comes back here.
     */
    @Override
    protected void toMainPage() {
        if (mainPageShown) {
            return;
        }
        // The guide opens only when the theme enables it and this version's FIRST_INSTALL key is
        // unset; finishGuide sets that key, so its call gets past this branch.
        if (AppThemeInstance.getInstance().isOpenGuide()
                && !SPUtils.getBoolean(this, "FIRST_INSTALL" + AppUtils.getAppVersionName())) {
            ARouter.getInstance().build("/main/GuideActivity").navigation(this);
            // mainPageShown stays false here, because this activity finishes without showing tabs.
            finish();
            return;
        }
        // Set before the work below, so a call made during that work returns early.
        mainPageShown = true;
        AppStatusManager.getInstance().setStatus(AppStatusManager.STATUS_NORMAL);
        initBottomTabs();
        // With the elder edition on, it opens over the main page, which its enter button returns to.
        if (ConfigUtils.shouldUseElderMode() && SPUtils.getBooleanWithDefault(this, "KEY_AGING_VERSION", false)) {
            ARouter.getInstance().build("/main/ElderEditionMainActivity").navigation(this);
        }
        // the signed-in user's follows, praise and collections, which the lists read locally
        presenter.requestUserSocialData(false);
        // The launch intent's deep link and push are read only after the tabs exist, so their
        // targets open over the main page; onNewIntent handles intents that arrive later.
        Uri data = getIntent().getData();
        if (data != null) {
            SchemaRouter.INSTANCE.handleSchema(this, data.toString());
        }
        // The push payload arrives as raw text in the "data" extra.
        String push = getIntent().getStringExtra("data");
        if (push != null) {
            SchemaRouter.INSTANCE.handlePush(this, push);
        }
        // Runs last, so the prompts start after any deep-link or push target has been opened.
        runLaunchFlows();
    }

    /**
     * The launch prompts and start-up tasks, run one after another by priority once the main page
     * shows; they stop with the activity.
     */
    public void runLaunchFlows() {
        // A new executor each time, holding this activity, with its task list filled in below.
        LaunchFlowExecutor executor = new LaunchFlowExecutor(this);
        executor.tasks.addAll(Arrays.asList(new VersionUpdateFlow(), new NotificationFlow(), new StorageCheckFlow(),
                new SecurityCheckFlow(), new OldFriendlyFlow(), new ShowSelectFistPageFlow(), new ShowUserTagPageFlow(),
                new ShowQinLaiNavPageFlow(), new DelaySdkInitFlow(), new StatisticFlow(),
                new DownloadFlow(new SplashThemeCheck(this, 1)), new ClipboardFlow(), new StreetBindFlow(),
                new PopAdvertFlow(), new ObneTecFlow(), new AdvertTimingFlow(), new PreloadShortVideoFirstDataFlow()));
        // The lambda is the Java form of a suspend block: it passes the coroutine's continuation
        // straight to executor.start, inside the activity's lifecycle scope.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> executor.start(continuation));
    }

    public static void finishGuide(SplashMainActivity activity) {
        // The key is written before toMainPage checks it again; in the other order the guide would
        // open again.
        SPUtils.putBoolean2(activity, "FIRST_INSTALL" + AppUtils.getAppVersionName(), true);
        activity.toMainPage();
    }

    /**
     * One page and one bottom tab per footList entry.
     */
    public void initBottomTabs() {
        List<FootListBean> footList = mAppTheme.getFootList();
        // A missing footList becomes an empty list, so the pager and navigator get zero pages
        // instead of null.
        if (footList == null) {
            footList = new ArrayList<>();
        }
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), footList);
        binding.viewPagerMain.setAdapter(pagerAdapter);
        CommonNavigator navigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs over the full width instead of letting them scroll.
        navigator.setAdjustMode(true);
        // The same list backs the pager and the navigator, so tab i maps to page i.
        navigator.setAdapter(new FootNavAdapter(footList, binding.viewPagerMain));
        binding.magicIndicatorMain.setNavigator(navigator);
        // Keeps the indicator's selection in step with pager swipes.
        ViewPagerHelper.bind(binding.magicIndicatorMain, binding.viewPagerMain);
    }

    @Override
    public void onFootChanged(int index) {
        // Calls before initBottomTabs and out-of-range indices are ignored; with 4 pages, index 4
        // or -1 does nothing. The switch is made without a scroll animation.
        if (pagerAdapter != null && index >= 0 && index < pagerAdapter.getCount()) {
            binding.viewPagerMain.setCurrentItem(index, false);
        }
    }

    public static void preloadBottomTabs(SplashMainActivity activity) {
        if (activity.pagerAdapter != null) {
            // Keeps every tab's page alive: with 5 pages the limit becomes 5, and with 0 pages
            // Math.max still gives 1, the lowest a ViewPager accepts.
            activity.binding.viewPagerMain.setOffscreenPageLimit(Math.max(1, activity.pagerAdapter.getCount()));
        }
    }

    public static void refreshMagicIndicatorAfterBlackMode(SplashMainActivity activity) {
        // Asks the navigator to rebuild its tabs, so colors picked when they were created follow
        // the current mode; with no navigator yet there is nothing to refresh.
        if (activity.binding.magicIndicatorMain.getNavigator() != null) {
            activity.binding.magicIndicatorMain.getNavigator().notifyDataSetChanged();
        }
    }

    public void setMagicIndicatorMainVisibility(int visibility) {
        binding.magicIndicatorMain.setVisibility(visibility);
        // The gradient divider follows the tab strip, so no stray line stays behind when the tabs
        // hide.
        binding.tabGradientDivider.setVisibility(visibility);
    }

    /**
     * The bottom tabs give way to the soft keyboard.
     */
    public static void onKeyboardVisibilityChanged(SplashMainActivity activity, Integer keyboardHeight) {
        // A null height counts as a hidden keyboard; only a positive height hides the tabs.
        boolean shown = keyboardHeight != null && keyboardHeight > 0;
        activity.setMagicIndicatorMainVisibility(shown ? View.GONE : View.VISIBLE);
    }

    public static void exitAppOnLaunchFailure(SplashMainActivity activity) {
        Logger.logDefault("", "launch failed, leaving the app");
        // Finishing this activity is the whole exit step.
        activity.finish();
    }

    /**
     * The special-recommend entry was opened: the first recommended news opens.
     */
    public static void showStackCards(SplashMainActivity activity, List<?> list) {
        // Null or empty lists are ignored; only element 0 is used, and it must be a NewsItemBean
        // for the cast to hold.
        if (list == null || list.isEmpty()) {
            return;
        }
        ARouterUtils.openNewsDetail(activity, (NewsItemBean) list.get(0));
    }

    public static void restoreMainAfterQinLaiNav(SplashMainActivity activity, View navView) {
        // The nav view is detached and the tab strip is made visible again.
        activity.removeLaunchContent(navView);
        activity.setMagicIndicatorMainVisibility(View.VISIBLE);
    }

    /**
     * A channel chosen from a home-screen shortcut opens as the channel page.
     */
    public static void selectShortcutChannel(SplashMainActivity activity, ChannelBean channel) {
        ARouterUtils.openChannel(activity, channel);
    }

    public static void closeNavDrawer(SplashMainActivity activity) {
        if (activity.navDrawer != null) {
            activity.navDrawer.closeDrawers();
        }
    }

    /**
     * One-shot: the listener is taken off the drawer, then the action runs with the closed view.
     */
    public static Unit onDrawerClosedCallback(SplashMainActivity activity, __DrawerLayout_DrawerListener listener,
                                              Function1<View, Unit> action, View view) {
        if (activity.navDrawer != null) {
            activity.navDrawer.removeDrawerListener(listener);
        }
        // The listener is removed before the action runs; Unit.INSTANCE is returned because Kotlin
        // callers expect a Unit-returning function.
        action.invoke(view);
        return Unit.INSTANCE;
    }

    /**
     * Signed in or out: the lists' follows, praise and collections are fetched anew or cleared.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginChanged(LoginSuccessEvent event) {
        // Passes true where toMainPage passes false; runs on the main thread for each
        // LoginSuccessEvent.
        presenter.requestUserSocialData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSchemeJump(SchemeJumpEvent event) {
        SchemaRouter.INSTANCE.handleSchema(this, event.getSchemaUrl());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this intent, so later reads see it rather than the
        // launch intent.
        setIntent(intent);
        // Before the main page exists nothing is routed here; toMainPage reads the stored intent
        // when it runs.
        if (mainPageShown && intent.getData() != null) {
            SchemaRouter.INSTANCE.handleSchema(this, intent.getData().toString());
        }
        if (mainPageShown && intent.getStringExtra("data") != null) {
            SchemaRouter.INSTANCE.handlePush(this, intent.getStringExtra("data"));
        }
    }

    @Override
    public void handleUserInfo(UserInfoBean user) {
    }

    @Override
    public void handleUserFollowList() {
    }

    @Override
    public void handleError(boolean isServerError, String logic, int code, String msg) {
        // Errors are only logged; the launch goes on regardless.
        Logger.logDefault("", "SplashMainActivity " + logic + " failed: " + code + " " + msg);
    }

    @Override
    public void onDestroy() {
        // Cleared so the static slot no longer holds a callback bound to this destroyed activity.
        if (StackCardsMainUtil.recommendListener != null) {
            StackCardsMainUtil.recommendListener = null;
        }
        super.onDestroy();
    }
}
