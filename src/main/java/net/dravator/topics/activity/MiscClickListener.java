/*
 * Click listener that holds only an action code and no activity. Code 2 reads a WakeupDialog
 * static, and code 4 and all other codes return at once.
 */
package net.dravator.topics.activity;

import android.view.View;

import com.dravator.basic.main.widget.wakeup.WakeupDialog;

public final class MiscClickListener implements View.OnClickListener {
  public final int action;

  public MiscClickListener(int action) {
    this.action = action;
  }

  private final void doNothing(View view) {}

  @Override
  public final void onClick(View view) {
    switch (this.action) {
      case 2:
        {
          // only reads a static of WakeupDialog; the click does nothing else
          int state = WakeupDialog.defaultValue;
          return;
        }
      case 4:
        return;
      default:
        return;
    }
  }
}
