/*
 * Hosts a substation detail screen registered as an ARouter route. It reads a channel from the
 * launch bundle, passes it to a fragment built through ARouter, and styles the status and title
 * bars with the app theme colour. channelBean is set in initBundle and read by initData and
 * initWidget, so both depend on initBundle having run first.
 */
package com.dravator.basic.main.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseViewBindingActivity;
import com.dravator.basic.core.utils.SystemBarUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.databinding.ActivityBaseTitleVBinding;

@Route(path = "/main/SubstationDetailActivity")
public class SubstationDetailActivity extends BaseViewBindingActivity<ActivityBaseTitleVBinding> {

    /**
     * Stays null when no bundle or no "channel" entry was supplied. initData and initWidget treat
     * null differently.
     */
    private ChannelBean channelBean;

    @Override
    public boolean initBundle(Bundle bundle) {
        if (bundle != null) {
            channelBean = bundle.getParcelable("channel");
        }
        return super.initBundle(bundle);
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        Bundle fragmentArgs = new Bundle();
        // Stored even when null, in which case the fragment receives a "channel" key with a null
        // value.
        fragmentArgs.putParcelable("channel", channelBean);
        // For a route that points to a fragment, ARouter's navigation returns the fragment
        // instance. The cast assumes this route is registered to a Fragment.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/main/SubstationDetailFragment")
                .with(fragmentArgs)
                .navigation();
        addFragment(R.id.view_content, fragment);
    }


    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // The single theme colour tints both the status bar and the title bar background.
        int appThemeColor = AppThemeInstance.getInstance().getAppThemeColor();
        SystemBarUtils.setStatusBarColor2(this, appThemeColor);
        SystemBarUtils.clearStatusBarDarkMode(this);
        // Without a channel, the title bar keeps its defaults and gets neither a title nor a back
        // listener.
        if (channelBean != null) {
            viewBinding.navTitleBar.setTitle(channelBean.getName());
            viewBinding.navTitleBar.setBackgroundColor(appThemeColor);
            viewBinding.navTitleBar.setTitleColor(getColor(com.dravator.basic.core.R.color.white));
            viewBinding.navTitleBar.setLeftBtnOnlyImage(R.drawable.ic_back_white);
            viewBinding.navTitleBar.setLeftBtnOnClickListen(view -> finish());
        }
    }
}
