/*
 * Routes clicks from many "me" screens through one View.OnClickListener. The constructor fixes a
 * kind code and a target, and onClick casts the target to the type that code expects and forwards
 * the clicked view. The pair must match, because a target of the wrong type for its kind fails
 * with a ClassCastException at click time. Codes with no case of their own, such as 8, 10 or 25,
 * fall to the SettingActivity branch.
 */
package com.dravator.basic.me.activity;

import android.view.View;
import android.widget.EditText;

import com.dravator.basic.core.utils.ARouterUtils;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick and is fixed at construction.
     */
    public final int kind;
    /**
     * Held as Object because its real type depends on kind; for kind 20 it is an EditText rather
     * than an activity.
     */
    public final Object target;

    public ActivityClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Kind 0 does not call a handler on the activity; it opens the detail record's own
                // URL through the router, using the activity's context.
                MyCKXXMsgDetailActivity detailActivity = (MyCKXXMsgDetailActivity) target;
                ARouterUtils.openUrl(detailActivity.context, detailActivity.data.getUrl());
                return;
            case 1:
                AboutUsActivity.dispatchLeftClick((AboutUsActivity) target, view);
                return;
            case 2:
                ((AnswerActivity) target).onClick(view);
                return;
            case 3:
                ((BindingCottageActivity) target).onCancelClick(view);
                return;
            case 4:
                ((BindingStreetActivity) target).onCancelClick(view);
                return;
            case 5:
                ((BroadcastSettingActivity) target).onLeftClick(view);
                return;
            case 6:
                ((BurstDetailActivity) target).onBindClick(view);
                return;
            case 7:
                ((BurstListActivity) target).onBindClick(view);
                return;
            case 9:
                ((FeedBackActivity) target).onClick(view);
                return;
            case 12:
                ((FontSizeSettingActivity) target).onClick(view);
                return;
            case 14:
                ((IntegralRuleActivity) target).onBackClick(view);
                return;
            case 15:
                LeaveMessageActivity.onBackClick((LeaveMessageActivity) target, view);
                return;
            case 16:
                LiveAppointmentActivity.onBackClick((LiveAppointmentActivity) target, view);
                return;
            case 17:
                LiveNewAppointmentActivity.onBackClick((LiveNewAppointmentActivity) target, view);
                return;
            case 19:
                MeActivity.onLeftBtnClick((MeActivity) target, view);
                return;
            case 20:
                // Here the target is the text field to clear, passed in directly, so the view
                // argument only carries the click.
                ModifyInfoActivity.clearText((EditText) target, view);
                return;
            case 21:
                MyCKXXMsgActivity.forwardBackClick((MyCKXXMsgActivity) target, view);
                return;
            case 22:
                MyCKXXMsgDetailActivity.forwardBackClick((MyCKXXMsgDetailActivity) target, view);
                return;
            case 23:
                ((MyEntryActivity) target).onViewClicked(view);
                return;
            case 24:
                ((PushDetailActivity) target).onClick(view);
                return;
            default:
                // Catches every code without a case, so a SettingActivity target must be paired
                // with one of those codes.
                SettingActivity.dispatchViewClick((SettingActivity) target, view);
                return;
        }
    }
}
