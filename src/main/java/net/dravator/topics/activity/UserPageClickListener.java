package net.dravator.topics.activity;

import android.view.View;

/**
 * Action codes: 0 back, 1 share, 2 settings.
 */
public final class UserPageClickListener implements View.OnClickListener {
    public final int action;
    public final UserPageActivity activity;

    public UserPageClickListener(UserPageActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                UserPageActivity.onBackClicked(this.activity, view);
                return;
            case 1:
                UserPageActivity.onShareClick(this.activity, view);
                return;
            case 2:
                UserPageActivity.onSettingClick(this.activity, view);
                return;
        }
        // Every other code, negatives included, counts as a follow tap.
        UserPageActivity.onFollowClick(this.activity, view);
    }
}
