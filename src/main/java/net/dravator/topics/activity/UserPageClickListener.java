/*
 * Click listener for UserPageActivity; the action code fixed at construction decides which handler
 * runs.
 */
package net.dravator.topics.activity;

import android.view.View;

/**
 * Action codes: 0 back, 1 share; other codes do nothing.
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
                // Goes through onBackPressed rather than finish, so any back handling the activity
                // defines still runs.
                this.activity.onBackPressed();
                return;
            case 1:
                this.activity.handleShare();
                return;
        }
    }
}
