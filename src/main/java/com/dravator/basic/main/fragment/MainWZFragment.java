/*
 * Builds this route's title bar on top of the themed one. It inserts a 32 dp logo as the first
 * child of the left slot and anchors the nav icon to its right. It then re-lays the right icon,
 * appends a scan button to the middle search container and tints the search and channel-edit icons
 * white. It picks the header background from two festive flags. Tapping the scan button asks
 * ScanUtils to request camera permission with this fragment as host.
 */
package com.dravator.basic.main.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.core.utils.ScanUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.main.SGYHomeMergeData;
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult;
import com.dravator.basic.dao.model.response.news.ServiceBeanResult;
import com.dravator.basic.dao.presenter.main.MainNewsFragmentPresenter;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.DynamicUtil;
import com.dravator.basic.main.R;

import io.reactivex.Observable;

@Route(path = "/main/MainWZFragment")
public class MainWZFragment extends MainFragment {
    private LinearLayout searchContainer;
    private ImageView ivScan;
    /**
     * Read once when the fragment instance is constructed, so a later change of theme colour is
     * not picked up by this field.
     */
    private final int appColor = AppThemeInstance.getInstance().getAppThemeColor();
    private ImageView searchIcon;
    private TextView searchKeyword;
    private ImageView channelEdit;

    @Override
    public void handleSGYHomeResult(SGYHomeMergeData sgyHomeMergeData, Observable shareAttachment) {

    }

    @Override
    public void handleSGYServiceResult(SGYHomeMergeData sgyHomeMergeData) {

    }

    @Override
    public void handleSGYUserFrequentServiceResult(MiniProgramBeanResult result) {

    }

    @Override
    public void handleHomeResult(MainNewsFragmentPresenter.HomeMergeData homeMergeData) {

    }

    public void handleUserFrequentServiceResult(ServiceBeanResult result) {

    }
    @Override
    public void initCustomTitleBar() {
        customTitleBar.bindThemeLite(mAppTheme, mIdx, new TitleBarCallbackDispatcher(5, this));
        ImageView ivLogo = new ImageView(context);
        // The id lets the RIGHT_OF rule on the nav icon below point at the logo, so it must be set
        // before that rule is applied. addView at index 0 places the logo before the slot's
        // existing children.
        ivLogo.setId(R.id.iv_logo);
        DynamicUtil.setImageFromName(ivLogo,"icon_wz_logo.png");
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) DeviceUtils.dpToPxSystem(32), (int) DeviceUtils.dpToPxSystem(32));
        params.addRule(RelativeLayout.CENTER_VERTICAL,RelativeLayout.TRUE);
        customTitleBar.navLayout1.setVisibility(View.VISIBLE);
        customTitleBar.navLayout1.addView(ivLogo,0, params);

        // A fresh params object replaces rightIcon1's existing one entirely. Only vertical
        // centring and a 14 dp right margin remain; any earlier rules or margins are dropped.
        RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        iconParams.addRule(RelativeLayout.CENTER_VERTICAL,RelativeLayout.TRUE);
        iconParams.rightMargin = (int) DeviceUtils.dpToPxSystem(14);
        customTitleBar.rightIcon1.setLayoutParams(iconParams);

        // The cast requires navIcon1's parent to be a RelativeLayout. The params are changed in
        // place and set back so the view lays out again with the new rule and 6 dp start margin.
        RelativeLayout.LayoutParams navIconParams = (RelativeLayout.LayoutParams) customTitleBar.navIcon1.getLayoutParams();
        navIconParams.addRule(RelativeLayout.RIGHT_OF,R.id.iv_logo);
        navIconParams.setMarginStart((int)DeviceUtils.dpToPxSystem(6));
        customTitleBar.navIcon1.setLayoutParams(navIconParams);
        // Sets the left padding to 11 dp and the right padding to 0, while keeping the current top
        // and bottom padding.
        customTitleBar.constraintLayout.setPadding((int) DeviceUtils.dpToPx(context, 11),customTitleBar.constraintLayout.getPaddingTop(),0,customTitleBar.constraintLayout.getPaddingBottom());


        searchContainer = customTitleBar.middleLayout;
        ivScan = new ImageView(context);
        ivScan.setOnClickListener(this::handleScanIconClick);
        DynamicUtil.setImageFromName(ivScan, "icon_home_scan.png");
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Padding of 12/9/12/8 dp widens the scan button's touch area beyond the image. The button
        // is appended after the container's existing children.
        ivScan.setPadding(SizeUtils.dp2px(12), SizeUtils.dp2px(9), SizeUtils.dp2px(12), SizeUtils.dp2px(8));
        searchContainer.addView(ivScan, lp);

        searchContainer = customTitleBar.middleLayout;
        searchIcon = customTitleBar.searchBoxIcon;
        searchIcon.setColorFilter(Color.WHITE);
        searchKeyword = customTitleBar.searchTextView;
        channelEdit = customTitleBar.addChannelIcon;
        channelEdit.setColorFilter(Color.WHITE);

        // The themed header image and the app colour on the tab area apply only when both festive
        // flags are false. If either is set, only the header background changes, to status_bar_bg,
        // and the tab area is left as it was.
        if (!AppThemeInstance.getInstance().isFestive() && !ConfigUtils.isNewFestive()){
            customTitleBar.customContainer.setBackgroundResource(R.drawable.ic_head_bg_wuzhong);
            customTitleBar.tabContentLayout.setBackgroundColor(appColor);
        }else{
            customTitleBar.customContainer.setBackgroundResource(R.drawable.status_bar_bg);
        }
    }

    void handleScanIconClick(View view) {
        ScanUtils.Companion.requestCameraPermissionFragment(this);
    }
}
