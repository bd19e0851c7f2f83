/*
 * Funnels clicks from many unrelated screens, dialogs and popups into one listener type. The kind
 * and target pair decides the action: finishing an activity, dismissing a dialog or popup, or
 * calling a static dispatch method with the view. target is cast only when a click arrives, so a
 * mismatched pair is built without error and throws ClassCastException on the first click. Kinds
 * 4, 7, 22, 24 and 26 have no case, so a click on them does nothing.
 */
package com.dravator.basic.me.fragment;

import android.view.View;

import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.me.shot.MyShotListActivity;
import com.dravator.basic.me.widget.BindStreetOrDeptDialog;
import com.dravator.basic.me.widget.PasswordInputDialogFragment;
import com.dravator.basic.news.activity.ChannelEditActivity;
import com.dravator.basic.news.activity.LiveNewActivity;
import com.dravator.basic.news.activity.LiveNewOnListActivity;
import com.dravator.basic.news.activity.LiveNewPreviewActivity;
import com.dravator.basic.news.activity.LiveOnListActivity;
import com.dravator.basic.news.activity.LivePreviewActivity;
import com.dravator.basic.news.widget.AudioPopupWindow;
import com.dravator.basic.news.widget.ChangeLocationPop;
import com.dravator.basic.news.widget.CheckInAndClockInDialog;
import com.dravator.basic.news.widget.HZOneReporterView;
import com.dravator.basic.news.widget.header.SelectAreaPopup;
import com.dravator.basic.rft.activity.RftProgramMoreActivity;
import com.dravator.basic.subscribe.fragment.GuiYangPlusFragment;
import com.dravator.basic.subscribe.fragment.MediaNewsDetailFragment;
import com.dravator.basic.subscribe.fragment.PromptDialogFragment;

/**
 * Shared click listener; {@code kind} selects which handler receives the click on {@code target}.
 */
public final class MultiClickListener implements View.OnClickListener {
   /**
    * Both fields are final, so the action of an instance is fixed once it is built.
    */
   public final int kind;
   public final Object target;

   /**
    * caseKind picks the case in onClick, and caseTarget must be the type that case casts to.
    */
   public MultiClickListener(int caseKind, Object caseTarget) {
      kind = caseKind;
      target = caseTarget;
   }

   @Override
   public final void onClick(View view) {
      // Each kind goes to a fixed handler; any other value does nothing. Renumbering a case
      // changes which handler existing callers reach.
      switch(kind) {
         // Cases 1 and 2 call the same-named resetAndRefresh on two different fragment types and
         // hand the clicked view along.
         case 1:
            ((IntegralFragment)target).resetAndRefresh(view);
            break;
         case 2:
            ((LeaveMessageFragment)target).resetAndRefresh(view);
            break;
         case 3:
            MeFragment.onViewClick((MeFragment)target, view);
            break;
         case 5:
            MeStyle2Fragment.onViewClickedEntry((MeStyle2Fragment)target, view);
            break;
         case 6:
            ((MyShotListActivity)target).onBackClick(view);
            break;
         case 8:
            ((BindStreetOrDeptDialog)target).dismiss();
            break;
         case 9:
            ((PasswordInputDialogFragment)target).dismiss();
            break;
         case 10:
            ((ChannelEditActivity)target).finish();
            break;
         case 11:
            ((LiveNewActivity)target).finish();
            break;
         case 12:
            ((LiveNewOnListActivity)target).finish();
            break;
         case 13:
            ((LiveNewPreviewActivity)target).finish();
            break;
         case 14:
            ((LiveOnListActivity)target).finish();
            break;
         case 15:
            ((LivePreviewActivity)target).finish();
            break;
         case 16:
         {
            // The popup is dismissed only while its popupWindow field is non-null, and otherwise
            // the click is ignored. The early return and the break both just end onClick.
            AudioPopupWindow audioPopup = (AudioPopupWindow)target;
            if (audioPopup.popupWindow != null) {
               audioPopup.dismissPopup();
               return;
            }
         }
            break;
         case 17:
            ((ChangeLocationPop)target).closePopup();
            break;
         case 18:
            ((CheckInAndClockInDialog)target).dismiss();
            break;
         case 19:
         {
            // Opens the media detail page for the reporter the view holds, using the view's own
            // activity. If the reporter field is null, this throws NullPointerException.
            HZOneReporterView reporterView = (HZOneReporterView)target;
            String reporterMediaId = reporterView.reporter.getReporterMediaId();
            ARouterUtils.openMediaDetail(reporterView.activity, reporterMediaId, null, null);
         }
            break;
         case 20:
            ((SelectAreaPopup)target).dismiss();
            break;
         case 21:
            // Cases 21, 23 and 25 call static methods that take the target as their first
            // argument, as cases 3 and 5 do.
            RftProgramMoreActivity.handleBackClick((RftProgramMoreActivity)target, view);
            break;
         case 23:
            GuiYangPlusFragment.dispatchMoreClick((GuiYangPlusFragment)target, view);
            break;
         case 25:
            MediaNewsDetailFragment.dispatchFloatClick((MediaNewsDetailFragment)target, view);
            break;
         case 27:
            ((PromptDialogFragment)target).dismiss();
            break;
      }
   }
}
