/*
 * Themes the white home fragment with the app theme color. The title bar is bound in its lite form
 * with white icons locked, and the status bar always clears dark mode. The title bar background is
 * either transparent or the full theme color. Presenter result callbacks and title color changes
 * have empty bodies.
 */
package com.dravator.basic.main.fragment;

import android.graphics.Color;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ColorUtils;
import com.dravator.basic.core.utils.SystemBarUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.main.SGYHomeMergeData;
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult;
import com.dravator.basic.dao.model.response.news.ServiceBeanResult;
import com.dravator.basic.dao.presenter.main.MainNewsFragmentPresenter;

import io.reactivex.Observable;

@Route(path = "/main/MainTCFBFragment")
public class MainTCFBFragment extends MainWhiteFragment {

    private int themeColor;

    @Override
    public void initCustomTitleBar() {
        // Does not call super, and customTitleBar must already exist. The theme color is read once
        // here and reused by setTitleBarBackground.
        isWhiteIconLocked = true;
        themeColor = AppThemeInstance.getInstance().getAppThemeColor();
        customTitleBar.bindThemeLite(mAppTheme, mIdx, new TitleBarCallbackDispatcher(1, this));
        customTitleBar.addChannelIcon.setColorFilter(Color.WHITE);
    }

    @Override
    public void handleSGYHomeResult(SGYHomeMergeData data, Observable observable) {
    }

    @Override
    public void handleHomeResult(MainNewsFragmentPresenter.HomeMergeData data) {

    }

    @Override
    public void handleUserFrequentServiceResult(ServiceBeanResult data) {

    }

    @Override
    public void handleSGYUserFrequentServiceResult(MiniProgramBeanResult data) {
    }

    @Override
    public void handleSGYServiceResult(SGYHomeMergeData data) {
    }

    @Override
    public void setStatusMode(boolean isWhite) {
        // isWhite is ignored; dark status bar mode is always cleared.
        SystemBarUtils.clearStatusBarDarkMode(activity);
    }

    @Override
    public void setTitleBarBackground(float alpha) {
        // Flooring makes the alpha all-or-nothing for inputs from 0 to 1: 0.7 gives 0
        // (transparent), and only 1 gives the opaque theme color.
        whiteBackAlpha = (float) Math.floor(alpha);
        customTitleBar.setBackgroundColor(ColorUtils.setAlphaComponent(themeColor, whiteBackAlpha));
    }

    @Override
    public void changeTitleColor(float alpha) {
    }

    @Override
    public void changePageState(boolean isWhiteState) {
        // White state is applied only when isWhiteBackLocked and isNoWhiteState are both false and
        // the background alpha is not 0. Otherwise normal state is applied, unless the alpha is
        // already 1.
        if (isWhiteState && !isWhiteBackLocked && !isNoWhiteState) {
            if (whiteBackAlpha != 0f) {
                switchWhiteState();
            }
        } else {
            if (whiteBackAlpha == 1f) {
                return;
            }
            switchNormalState();
        }
    }

}
