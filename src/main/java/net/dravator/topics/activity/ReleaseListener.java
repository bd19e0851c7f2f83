/*
 * Observes dialog inflation and adapter child clicks for ReleaseActivity; inflation depends on the
 * action code and child clicks do not.
 */
package net.dravator.topics.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dravator.basic.common.widget.CommonDialogFragment;
import net.dravator.topics.R;

public final class ReleaseListener implements OnItemChildClickListener, CommonDialogFragment.ViewObserverListener {
  public final int action;

  public final ReleaseActivity activity;

  public ReleaseListener(ReleaseActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public void onInflated(View view) {
    // Code 1 breaks out to set up the media dialog; every other code treats the view as the exit
    // dialog, wiring tv_left to cancel and tv_right to confirm.
    switch (this.action) {
      default:
        // Both ids must exist in the inflated layout; otherwise findViewById returns null and
        // setOnClickListener throws.
        view.findViewById(R.id.tv_left).setOnClickListener(this.activity.onExitCancelClick());
        view.findViewById(R.id.tv_right).setOnClickListener(this.activity.onExitConfirmClick());
        return;
      case 1:
        break;
    } 
    this.activity.initMediaDialogView(view);
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
    this.activity.onMediaItemChildClick(baseQuickAdapter, view, i);
  }
}
