/*
 * Routes clicks in RegisterCertificationActivity to one of five static forwarding methods on that
 * activity, where the index passed at construction selects the left, right, personal, company or
 * government handler.
 */
package com.dravator.certification.activity;

import android.view.View;

public final class RegisterCertificationClickListener implements View.OnClickListener {
  public final int logicWrapper;

  public final RegisterCertificationActivity logicProvider;

  /**
   * The int parameter goes into logicWrapper and picks the branch, and the activity goes into
   * logicProvider and is handed to that branch.
   */
  public RegisterCertificationClickListener(RegisterCertificationActivity activity, int logicProvider) {
    this.logicWrapper = logicProvider;
    this.logicProvider = activity;
  }

  // Forwards the click to the activity handler chosen by the index given at construction.
  @Override
  public final void onClick(View view) {
    switch (logicWrapper) {
      case 0:
      RegisterCertificationActivity.forwardLeftClick(logicProvider, view);
      return;
      case 1:
      RegisterCertificationActivity.forwardRightClick(logicProvider, view);
      return;
      case 2:
      RegisterCertificationActivity.forwardPersonalClick(logicProvider, view);
      return;
      case 3:
      RegisterCertificationActivity.forwardCompanyClick(logicProvider, view);
      return;
      // Index 4 and any value outside 0 to 3 reach forwardGovernmentClick.
      default:
      RegisterCertificationActivity.forwardGovernmentClick(logicProvider, view);
    }
  }
}
