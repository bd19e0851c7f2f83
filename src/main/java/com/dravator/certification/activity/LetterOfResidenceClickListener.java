/*
 * Routes clicks from views in LetterOfResidenceActivity to one of six static dispatch methods on
 * that activity, picking the method by an integer fixed when the listener is built, so one
 * listener class can serve several buttons.
 */
package com.dravator.certification.activity;

import android.view.View;

public final class LetterOfResidenceClickListener implements View.OnClickListener {
  public final int logicWrapper;

  public final LetterOfResidenceActivity logicProvider;

  /**
   * The int argument named logicProvider is stored in logicWrapper and drives the switch, while
   * the activity is stored in logicProvider and is passed to the chosen handler.
   */
  public LetterOfResidenceClickListener(LetterOfResidenceActivity activity, int logicProvider) {
    this.logicWrapper = logicProvider;
    this.logicProvider = activity;
  }

  // Forwards the click to the activity handler chosen by the index given at construction.
  @Override
  public final void onClick(View view) {
    switch (logicWrapper) {
      case 0:
      LetterOfResidenceActivity.dispatchBindClick0(logicProvider, view);
      return;
      case 1:
      LetterOfResidenceActivity.dispatchBindClick1(logicProvider, view);
      return;
      case 2:
      LetterOfResidenceActivity.dispatchBindClick2(logicProvider, view);
      return;
      case 3:
      LetterOfResidenceActivity.dispatchBindClick3(logicProvider, view);
      return;
      case 4:
      LetterOfResidenceActivity.dispatchBindClick4(logicProvider, view);
      return;
      // Index 5 and any value outside 0 to 4, negatives included, land here and call
      // dispatchBindClick5.
      default:
      LetterOfResidenceActivity.dispatchBindClick5(logicProvider, view);
    }
  }
}
