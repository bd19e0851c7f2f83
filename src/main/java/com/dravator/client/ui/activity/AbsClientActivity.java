/*
 * Hosts a web-content fragment in a page with an optional title bar, and styles the status bar,
 * title bar and navigation bar from query parameters of the URL that a subclass supplies through
 * getUrl. Each start re-reads those parameters into parameterMap, then runs setTitleBar,
 * setStatusBar and setNavigationBar, which all read that shared map. add installs the fragment,
 * registers the activity for page titles, and applies the status bar on the main thread. Back
 * presses and the title bar's back button both ask the fragment first. The share button asks the
 * page script for share parameters and hands the result to ShareParamsRunnable on the UI thread.
 */
package com.dravator.client.ui.activity;

import android.graphics.Color;
import android.net.UrlQuerySanitizer;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tencent.smtt.sdk.ValueCallback;
import com.dravator.client.ClientUtils;
import com.dravator.client.R;
import com.dravator.client.SoftInputUtils;
import com.dravator.client.StatusBarUtil2;
import com.dravator.client.ui.fragment.AbsBaseFragment;
import com.dravator.client.ui.fragment.AbsClientFragment;
import com.dravator.client.ui.listener.OnReceiveWebTitleListener;

import java.util.HashMap;
import java.util.Set;
import java.util.TreeSet;

@Keep
public abstract class AbsClientActivity extends AbsBaseActivityKt implements OnReceiveWebTitleListener {
    /**
     * Only add sets this, so it stays null until then; while null, back presses go straight to the
     * default handling and sharing does nothing.
     */
    protected AbsBaseFragment fragment;

    /**
     * The title bar views are looked up in setTitleBar and stay null until then, or when the
     * layout lacks their ids, so every use checks for null.
     */
    @Nullable
    protected FrameLayout flTitleBar;
    @Nullable
    protected ImageView ivBack;
    @Nullable
    protected TextView tvTitle;
    @Nullable
    protected ImageView ivShare;
    /**
     * Query parameters of getUrl, or of its redirectUrl value when present; setParameterMap
     * rebuilds it, and setTitleBar and setStatusBar read it.
     */
    private HashMap<String, String> parameterMap;

    @Keep
    public abstract String getUrl();

    /**
     * An override must supply a layout that contains R.id.frame_layout, the container add places
     * the fragment into; the title bar ids are optional.
     */
    @Keep
    public int getContentLayout() {
        return R.layout.client_activity_abs_client;
    }

    /**
     * Refreshes parameterMap first so setStatusBar below sees the current URL's parameters. A null
     * fragment or a finishing activity is ignored. commitAllowingStateLoss keeps the add from
     * throwing after state is saved, at the cost that the addition may be lost on restore.
     * setStatusBar touches the window, so it runs directly only on the main looper and is
     * otherwise posted with runOnUiThread.
     */
    @Keep
    public void add(AbsBaseFragment fragment) {
        setParameterMap();
        if (fragment != null && !isFinishing()) {
            this.fragment = fragment;
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(R.id.frame_layout, fragment, AbsBaseFragment.class.getName());
            ft.commitAllowingStateLoss();
            fragment.setOnReceiveWebTitleListener(this);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                setStatusBar();
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setStatusBar();
                    }
                });
            }
        }
    }

    @Keep
    public abstract void addClientFragment();

    public HashMap<String, String> getUrlParameters(String url) {
        HashMap<String, String> params = new HashMap<String, String>();
        UrlQuerySanitizer sanitizer = new UrlQuerySanitizer();
        sanitizer.setAllowUnregisteredParamaters(true);
        sanitizer.setUnregisteredParameterValueSanitizer(UrlQuerySanitizer.getAllButNulLegal());
        if (url == null) {
            url = "";
        }
        sanitizer.parseUrl(url);
        Set<String> parameterNames = sanitizer.getParameterSet();
        if (!parameterNames.isEmpty()) {
            // tree set works as a sorter
            Set<String> set = new TreeSet<>(parameterNames);
            for (String name : set) {
                String value = sanitizer.getValue(name);
                params.put(name, value);
            }
        }
        return params;
    }

    /**
     * A true result from the fragment means it consumed the press, and the activity stays open.
     */
    @Override
    public void onBackPressed() {
        if (fragment != null) {
            if (fragment.onBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }

    /**
     * The content view is set before addClientFragment so that a fragment added to
     * R.id.frame_layout finds its container.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentLayout());
        addClientFragment();
        SoftInputUtils.setupSoftInputPadding(this);
    }

    /**
     * Called by the fragment registered in add; a title that arrives before setTitleBar has found
     * tv_title is dropped.
     */
    @Override
    public void onReceiveTitle(String title) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs first because setTitleBar and setStatusBar both read parameterMap.
        setParameterMap();
        setTitleBar();
        setStatusBar();
        setNavigationBar();
    }


    public void setNavigationBar() {
        // On API 26+ switch the navigation bar to light mode (dark icons)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Window window = getWindow();
            int systemUiVisibility = window.getDecorView().getSystemUiVisibility();
            // The OR keeps every other flag already set on the decor view.
            systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            window.getDecorView().setSystemUiVisibility(systemUiVisibility);
        }
    }

    /**
     * When the URL carries redirectUrl, the map is rebuilt from that value alone, so the outer
     * URL's other parameters are dropped and only one level is followed. Example: for
     * ?showStatusBar=0&redirectUrl=<inner>, showStatusBar is read from the inner URL only.
     */
    public void setParameterMap() {
        parameterMap = getUrlParameters(getUrl());
        if (parameterMap.containsKey("redirectUrl")) {
            parameterMap = getUrlParameters(parameterMap.get("redirectUrl"));
        }

    }

    /**
     * Picks a style in priority order: an explicit showStatusBar parameter, then a client O2O URL
     * hosted by an AbsClientFragment, then recruitment or estate URLs, then URLs containing
     * xhmm-live-h5, and otherwise a white bar with dark icons.
     */
    public void setStatusBar() {
        if (parameterMap != null && parameterMap.containsKey("showStatusBar")) {
            // Only the exact string "1" selects the white bar; any other value, including empty,
            // hides the title bar and makes the status bar translucent over the content.
            if (TextUtils.equals(parameterMap.get("showStatusBar"), "1")) {
                StatusBarUtil2.setStatusBarLightMode(this, true);
                StatusBarUtil2.setStatusBarDarkIcons(this, true);
                StatusBarUtil2.setStatusBarDarkFont(this, true);
                setStatusBarColor(Color.WHITE);
            } else {
                if (flTitleBar != null) {
                    flTitleBar.setVisibility(View.GONE);
                }
                StatusBarUtil2.setTranslucent(getWindow());
                // URLs containing xhmm-live-h5 get the non-light mode, while other translucent
                // pages get dark icons.
                if (getUrl().contains("xhmm-live-h5")) {
                    StatusBarUtil2.setStatusBarLightMode(this, false);
                    StatusBarUtil2.setStatusBarDarkIcons(this, false);
                    StatusBarUtil2.setStatusBarDarkFont(this, false);
                } else {
                    StatusBarUtil2.setStatusBarLightMode(this, true);
                    StatusBarUtil2.setStatusBarDarkIcons(this, true);
                    StatusBarUtil2.setStatusBarDarkFont(this, true);
                }
            }
        } else {
            if (fragment instanceof AbsClientFragment && ClientUtils.isClientO2OUrl(getUrl())) {
                StatusBarUtil2.setStatusBarLightMode(this, false);
                StatusBarUtil2.setStatusBarDarkIcons(this, false);
                StatusBarUtil2.setStatusBarDarkFont(this, false);
                // getThemeColor must return a string Color.parseColor accepts, such as "#RRGGBB";
                // otherwise parseColor throws IllegalArgumentException.
                setStatusBarColor(Color.parseColor(((AbsClientFragment) fragment).getThemeColor()));
            } else {
                if (ClientUtils.isClientRecruitmentUrl(getUrl()) || ClientUtils.isClientEstateUrl(getUrl())) {
                    StatusBarUtil2.setTranslucent(getWindow());
                    StatusBarUtil2.setStatusBarLightMode(this, true);
                    StatusBarUtil2.setStatusBarDarkIcons(this, true);
                    StatusBarUtil2.setStatusBarDarkFont(this, true);
                } else {
                    if (getUrl().contains("xhmm-live-h5")) {
                        StatusBarUtil2.setStatusBarLightMode(this, false);
                        StatusBarUtil2.setStatusBarDarkIcons(this, false);
                        StatusBarUtil2.setStatusBarDarkFont(this, false);
                        StatusBarUtil2.setTranslucent(getWindow());
                    } else {
                        StatusBarUtil2.setStatusBarLightMode(this, true);
                        StatusBarUtil2.setStatusBarDarkIcons(this, true);
                        StatusBarUtil2.setStatusBarDarkFont(this, true);
                        setStatusBarColor(Color.WHITE);
                    }
                }
            }
        }
    }

    /**
     * On API 35 and up with targetSdkVersion 35 and up, the platform lays the window out edge to
     * edge. The color is therefore shown by padding the content root down by the status bar height
     * and filling its background. That padding replaces any left, right and bottom padding with 0.
     * Older setups pass the color to StatusBarUtil2.setColor.
     */
    private void setStatusBarColor(@ColorInt int color) {
        if (Build.VERSION.SDK_INT >= 35 && getApplicationInfo().targetSdkVersion >= 35) {
            View root = findViewById(android.R.id.content);
            if (root != null) {
                int statusBarDefault = StatusBarUtil2.STATUS_BAR_DEFAULT;
                int statusBarHeightResourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                int statusBarHeight = getResources().getDimensionPixelSize(statusBarHeightResourceId);
                root.setPadding(0, statusBarHeight, 0, 0);
                root.setBackgroundColor(color);
            }
        } else {
            StatusBarUtil2.setColor(this, color);
        }
    }

    /**
     * Only ever makes the title bar visible; hiding it is left to setStatusBar.
     */
    public void setTitleBar() {
        flTitleBar = findViewById(R.id.fl_title_bar);

        if (flTitleBar != null) {
            // hideTopView=1 returns at once, before the back, title and share views are looked up,
            // so those fields keep their earlier values and get no click handlers in this call.
            if (parameterMap != null && parameterMap.containsKey("hideTopView")) {
                if (TextUtils.equals(parameterMap.get("hideTopView"), "1")) {
                    return;
                }
                flTitleBar.setVisibility(View.VISIBLE);
            } else {
                // Without hideTopView, the bar is left unchanged for an empty URL, for the listed
                // client URL kinds and for URLs containing xhmm-live-h5, and the method returns
                // before the button lookups.
                String url = getUrl();
                if (TextUtils.isEmpty(url) || ClientUtils.isClientO2OUrl(url) || ClientUtils.isClientCommunityUrl(url)
                        || ClientUtils.isClientVenuesUrl(url) || ClientUtils.isClientRecruitmentUrl(url) || ClientUtils.isClientEstateUrl(url)
                        || url.contains("xhmm-live-h5")) {
                    return;
                }
                flTitleBar.setVisibility(View.VISIBLE);
            }
        }
        ivBack = findViewById(R.id.left_btn);
        tvTitle = findViewById(R.id.tv_title);
        ivShare = findViewById(R.id.right_btn);
        if (ivBack != null) {
            // Mirrors onBackPressed: the fragment handles the press first, and the activity closes
            // only when it declines or no fragment is set.
            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (fragment != null) {
                        if (!fragment.onBackPressed()) {
                            finish();
                        }
                    } else {
                        finish();
                    }
                }
            });
        }
        if (ivShare != null) {
            ivShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareByJS();
                }
            });
            // Visibility changes only when showOutlinkMenu is present: "1" shows the button, any
            // other value hides it, and absence leaves it as it was.
            if (parameterMap != null && parameterMap.containsKey("showOutlinkMenu")) {
                if (TextUtils.equals(parameterMap.get("showOutlinkMenu"), "1")) {
                    ivShare.setVisibility(View.VISIBLE);
                } else {
                    ivShare.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Runs the page's getShareParams() in the fragment's web view and forwards the returned string
     * to ShareParamsRunnable on the UI thread; a fragment that is not an AbsClientFragment is
     * ignored.
     */
    private void shareByJS() {
        if (fragment instanceof AbsClientFragment) {
            fragment.getWebView().evaluateJavascript("javascript:getShareParams()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    runOnUiThread(new ShareParamsRunnable(AbsClientActivity.this, value));
                }
            } );
        }
    }
}
