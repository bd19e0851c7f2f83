/*
 * Shared click handler whose type picks both the action and how first and second are cast. Type 0
 * closes a GuideBindingStreetDialog and opens the modify-info screen, calling the login flow first
 * when the user is not logged in. Type 1 opens a service unless the click came too fast. Type 2
 * swaps two Groups. Any other type dismisses an OlderEntranceDialog and passes false to a
 * ResumeConsumer. Passing objects of the wrong kind for a type throws ClassCastException.
 */
package com.dravator.basic.main.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;

import com.dravator.basic.common.utils.DoubleClickUtils;
import com.dravator.basic.core.js.tools.GoLoginKt;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.main.launch.task.flows.ResumeConsumer;
import kotlin.Unit;

public final class GuideDialogClickListener implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    public GuideDialogClickListener(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
    case 0:
        Dialog obj = (GuideBindingStreetDialog) this.first;
        if (UserCache.getInstance().isLogin()) {
            ARouterUtils.navigate(null, null, "/me/ModifyInfoActivity");
        } else {
            Object activity = (FragmentActivity) (Activity) second;
										// The first callback repeats the modify-info navigation;
										// the other two callbacks do nothing and return Unit.
										GoLoginKt.goLoginGhost((FragmentActivity) activity, () -> { ARouterUtils.navigate(null, null, "/me/ModifyInfoActivity"); return Unit.INSTANCE; },
												() -> Unit.INSTANCE, () -> Unit.INSTANCE, null);
        }
        // The dialog is dismissed in both branches once the navigate or login call returns.
        obj.dismiss();
        return;
    case 1:
        Object context = (Context) this.first;
        // Fast repeat clicks are ignored, so the service is not opened twice.
        if (!DoubleClickUtils.isFastClick()) {
            ARouterUtils.openService((Context) context, (ServiceBean) second);
        }
        return;
    case 2:
        Group firstGroup = (Group) this.first;
        // This swaps which group is shown.
        firstGroup.setVisibility(View.GONE);
        Group secondGroup = (Group) second;
        secondGroup.setVisibility(View.VISIBLE);
        return;
    default:
        OlderEntranceDialog dialog = (OlderEntranceDialog) this.first;
        dialog.dismiss();
        ResumeConsumer consumer = (ResumeConsumer) second;
        // The consumer receives FALSE only after the dialog has been dismissed.
        consumer.accept(Boolean.FALSE);
        return;
        }
    }
}
