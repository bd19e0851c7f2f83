/*
 * Customises the inherited white-title-bar home page. The top nav list gets a weather entry when
 * it lacks one, and search entries lose their icon. A right-hand pair of buttons is then inflated
 * into the title bar, their visibility set by two config keys with opposite defaults, and they are
 * attached only outside market review. The parent's state callbacks (normal, white, scroll blend)
 * recolour the logo, channel edit icon, right buttons, search box and divider. initCustomTitleBar
 * assigns every view those callbacks use, so it must run before any of them.
 */
package com.dravator.basic.main.fragment;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.service.MkService;
import com.dravator.basic.common.utils.NightMode;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.AppConfigStrings;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.dao.model.response.main.SGYHomeMergeData;
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult;
import com.dravator.basic.dao.model.response.news.ServiceBeanResult;
import com.dravator.basic.dao.presenter.main.MainNewsFragmentPresenter;
import com.dravator.basic.dao.utils.DynamicUtil;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.main.R;
import com.dravator.basic.main.utils.ColorUtil;

import io.reactivex.Observable;

import java.util.List;
import java.util.Objects;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 定制主题首页
 */
@Route(path = "/main/MainEerDuoSiFragment")
public class MainEerDuoSiFragment extends MainWhiteFragment {

    /**
     * rightContainer is inflated in initCustomTitleBar; searchContainer and the other image and
     * text fields point to views owned by customTitleBar.
     */
    private LinearLayout rightContainer, searchContainer;

    private View rightDivider;

    private TextView searchKeyword;

    private ImageView logo, channelEdit, rightRobot, rightPaper, searchIcon;

    /**
     * Uses config key robotUrl when present; otherwise a fixed URL on the isSiteLowerO site and an
     * empty string on other sites.
     */
    void onRobotClick(View view) {
        ARouterUtils.openUrl(context, AppConfigChecks.has("robotUrl") ? AppConfigStrings.getString("robotUrl") : SiteUtil.isSiteLowerO() ? "https://robot.example/?hideTopView=1&login=1" : "");
    }

    void onMkClick(View view) {
        skipToMK();
    }

    /**
     * Acts only when SiteUtil.isSiteLowerO is true, resolving MkService through ARouter and
     * calling its onLogout; on other sites the tap does nothing.
     */
    private void skipToMK() {
        if (SiteUtil.isSiteLowerO()) {
            MkService mkService = ARouter.getInstance().navigation(MkService.class);
            mkService.onLogout();
        }
    }

    @Override
    public void initCustomTitleBar() {
        // Reads the nav list directly from the theme's footer entry at mIdx and edits it in place,
        // so the changes are seen by the bind call below.
        List<NavListBean> navListBeans = mAppTheme.getFootList().get(mIdx).getTopNav().getNavList();
        boolean hasLogo = false, hasWeather = false;
        if (navListBeans != null) {
            for (NavListBean item : navListBeans) {
                if(item != null && Objects.equals(item.getToolType(), AppTheme.ToolType.logo.name())){
                    hasLogo = true;
                } else if(item != null && Objects.equals(item.getToolType(), AppTheme.ToolType.search.name())) {
                    item.setIcon("");
                } else if(item != null && Objects.equals(item.getToolType(), AppTheme.ToolType.weather.name())) {
                    hasWeather = true;
                }
            }
            // 没有天气时补一个天气入口，放在logo之后
            if (!hasWeather) {
                NavListBean weatherNav = new NavListBean(AppTheme.ToolType.weather.name());
                weatherNav.setIcon("ignore");
                // Example: a list containing a logo gets weather at index 1, one without a logo at
                // index 0; the insert needs a list that allows add.
                navListBeans.add(hasLogo ? 1 : 0, weatherNav);
            }
        }

        customTitleBar.bindThemeLite(mAppTheme, mIdx, (v, nav) -> {

        });

        // The stock right slot is hidden; the custom pair goes into rightLayout2 instead.
        customTitleBar.rightLayout1.setVisibility(View.GONE);
        // Inflated with no parent, so its layout params are supplied when it is added below.
        rightContainer = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_home_titlebar_custom_eerduosi, null);

        rightRobot = rightContainer.findViewById(R.id.iv_eerduosi_right_1);
        rightPaper = rightContainer.findViewById(R.id.iv_eerduosi_right_2);
        rightDivider = rightContainer.findViewById(R.id.v_eerduosi_right_divider);

        rightRobot.setOnClickListener(this::onRobotClick);
        rightPaper.setOnClickListener(this::onMkClick);

        // The robot button shows only when its key exists and is true; the paper button shows
        // unless its key exists and is false; the divider needs both.
        boolean showRobot = AppConfigChecks.has("showEerDuoSiRightRobot") && AppConfigBooleans.getBoolean("showEerDuoSiRightRobot");
        boolean showPaper = !AppConfigChecks.has("showEerDuoSiRightPaper") || AppConfigBooleans.getBoolean("showEerDuoSiRightPaper");
        rightRobot.setVisibility(showRobot ? View.VISIBLE : View.GONE);
        rightPaper.setVisibility(showPaper ? View.VISIBLE : View.GONE);
        rightDivider.setVisibility(showRobot && showPaper ? View.VISIBLE : View.GONE);
        // During market review the container is not attached, but its views are still styled by
        // the state methods.
        if (!AppThemeInstance.getInstance().isAndroidMarketChecking(context)) {
            if (showRobot || showPaper) {
                // A 36dp-high container, centered vertically, with 6dp side margins; rightLayout2
                // padding is cleared so the margins alone set the spacing.
                RelativeLayout.LayoutParams rightLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(36));
                rightLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                rightLayoutParams.setMargins(SizeUtils.dp2px(6), 0, SizeUtils.dp2px(6), 0);
                customTitleBar.rightLayout2.addView(rightContainer, rightLayoutParams);
                customTitleBar.rightLayout2.setPadding(0, 0, 0, 0);
                customTitleBar.rightLayout2.setVisibility(View.VISIBLE);
            }

        }
        customTitleBar.rightIcon2.setVisibility(View.GONE);

        // These are existing title bar views, borrowed here so the state methods can recolour
        // them.
        logo = customTitleBar.navIcon1;
        searchContainer = customTitleBar.middleLayout;
        searchIcon = customTitleBar.searchBoxIcon;
        searchKeyword = customTitleBar.searchTextView;
        channelEdit = customTitleBar.addChannelIcon;

        // Festive mode uses white icon variants and the festive page background; otherwise the
        // normal icons are loaded and the normal state is applied.
        if (AppThemeInstance.getInstance().isFestive()) {
            switchWhiteState();
            DynamicUtil.setImageFromName(rightRobot, "icon_eerduosi_home_robot_white.png");
            DynamicUtil.setImageFromName(rightPaper, "icon_eerduosi_home_mengyu_white.png");
            DynamicUtil.setImageFromName(ivHomeBg, "icon_home_festive_bg.png");
        } else {
            DynamicUtil.setImageFromName(rightRobot, "icon_eerduosi_home_robot.png");
            DynamicUtil.setImageFromName(rightPaper, "icon_eerduosi_home_mengyu.png");
            switchNormalState();
        }
    }

    @Override
    public void switchTwoStateWidget(boolean isWhite) {
        super.switchTwoStateWidget(isWhite);
        if (isWhite) {
            rightContainer.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white);
            searchContainer.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white);
            searchIcon.setImageResource(R.mipmap.main_icon_search_white);
            rightDivider.setBackgroundResource(R.color.white_p20);
        } else {
            rightContainer.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white_stroke);
            searchContainer.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white_stroke);
            searchIcon.setImageResource(R.mipmap.main_icon_search);
            rightDivider.setBackgroundResource(R.color.black_p20);
        }
    }

    @Override
    public void scrollWhiteState(float percent) {
        super.scrollWhiteState(percent);

        int endColor = NightMode.SingleHolder.INSTANCE.nightMode ? getResources().getColor(R.color.color_99) : getResources().getColor(R.color.black_p20);
        int searchColor = ColorUtil.blendColor(percent, context.getColor(R.color.white_p60), endColor);
        searchKeyword.setTextColor(searchColor);

        int endColor1 = Color.WHITE;
        int endColor2 = 0x00000000;
        int logoColor = ColorUtil.blendColor(percent, endColor1, endColor2);
        logo.setColorFilter(logoColor);
        channelEdit.setColorFilter(logoColor);
        rightRobot.setColorFilter(logoColor);
        rightPaper.setColorFilter(logoColor);
    }

    @Override
    public void switchNormalState() {
        super.switchNormalState();
        // A fully transparent filter colour leaves the icons in their own colours, because
        // ImageView.setColorFilter(int) draws the colour over the image with SRC_ATOP.
        int endColor2 = 0x00000000;
        logo.setColorFilter(endColor2);
        channelEdit.setColorFilter(endColor2);
        rightRobot.setColorFilter(endColor2);
        rightPaper.setColorFilter(endColor2);

        rightDivider.setBackgroundResource(R.color.black_p20);

        rightContainer.setBackgroundResource(R.drawable.shape_corner_6_f6);
        searchContainer.setBackgroundResource(R.drawable.shape_corner_6_f6);
        int endColor = NightMode.SingleHolder.INSTANCE.nightMode ? getResources().getColor(R.color.color_99) : getResources().getColor(R.color.black_p20);
        searchKeyword.setTextColor(endColor);
        searchIcon.setImageResource(R.mipmap.main_icon_search);
    }

    @Override
    public void switchWhiteState() {
        // Tints the logo, edit and paper icons white and switches the search box to its
        // dark-backed white style.
        super.switchWhiteState();
        int endColor1 = Color.WHITE;
        logo.setColorFilter(endColor1);
        channelEdit.setColorFilter(endColor1);
        rightPaper.setColorFilter(endColor1);

        rightDivider.setBackgroundResource(R.color.white_p20);

        rightContainer.setBackgroundResource(R.drawable.shape_corner_6_29);
        searchContainer.setBackgroundResource(R.drawable.shape_corner_6_29);
        searchKeyword.setTextColor(context.getColor(R.color.white_p60));
        searchIcon.setImageResource(R.drawable.main_icon_search_white_eerds);
    }

    /**
     * Replaces the parent's setTitleBarFestive with an empty body; festive styling happens in
     * initCustomTitleBar instead.
     */
    @Override
    public void setTitleBarFestive() {
    }

    /**
     * Empty result handlers: this page does not react to these home or service results.
     */
    @Override
    public void handleHomeResult(MainNewsFragmentPresenter.HomeMergeData homeMergeData) {
    }

    @Override
    public void handleUserFrequentServiceResult(ServiceBeanResult model) {
    }

    @Override
    public void handleSGYServiceResult(SGYHomeMergeData homeMergeData) {
    }

    @Override
    public void handleSGYUserFrequentServiceResult(MiniProgramBeanResult minimProgramBeanResult) {
    }

    @Override
    public void handleSGYHomeResult(SGYHomeMergeData homeMergeData, Observable observable2) {
    }
}
