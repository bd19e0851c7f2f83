/*
 * Routes data loaded asynchronously by ChannelUtil and ActivitySignInUtil back to a
 * LoginPresenter's view. Each instance gets a fixed target code at construction. When a channel
 * load finishes, that code picks which of four view handlers receives the result. Sign-in activity
 * details ignore the code and always go to one handler.
 */
package com.dravator.basic.dao.presenter.user;

import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean;
import com.dravator.basic.dao.model.response.user.SignInActivityResponse;
import com.dravator.basic.dao.utils.ActivitySignInUtil;
import com.dravator.basic.dao.utils.ChannelUtil;

public final class LoginDataListener implements ChannelUtil.OnChannelLoadedListener, ActivitySignInUtil.OnActivityDetailLoadedListener {
    public final LoginPresenter presenter;
    // Selects which view handler receives the loaded channel data
    public final int target;

    public LoginDataListener(LoginPresenter presenter, int target) {
        this.target = target;
        this.presenter = presenter;
    }

    @Override
    public void onChannelLoaded(ChannelListResult result) {
        // Target 0 goes to common data, 1 to slide data and 2 to header data. Any other value,
        // including a negative one, falls through to service data, so target 7 calls
        // handleServiceData. Every branch skips the call when the presenter's view is null, and
        // the result is then dropped.
        switch (this.target) {
            case 0:
                if (this.presenter.view != null) {
                    this.presenter.view.handleCommonData(result);
                }
                return;
            case 1:
                if (this.presenter.view != null) {
                    this.presenter.view.handleAqSlideData(result);
                }
                return;
            case 2:
                if (this.presenter.view != null) {
                    this.presenter.view.handleHeaderData(result);
                }
                return;
            default:
                if (this.presenter.view != null) {
                    this.presenter.view.handleServiceData(result);
                }
                return;
        }
    }

    @Override
    public void onActivityDetailLoaded(SignInActivityResponse response, ActivitySignInRuleBean rule) {
        if (this.presenter.view != null) {
            this.presenter.view.handleSignInActivity(response, rule);
        }
    }
}
