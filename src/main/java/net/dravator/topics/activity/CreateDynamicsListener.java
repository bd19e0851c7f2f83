/*
 * Serves CreateDynamicsActivity in two roles: as a dialog inflation observer it binds the dialog's
 * views, and as an adapter item-child listener it passes child clicks on. The action code only
 * matters for inflation.
 */
package net.dravator.topics.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dravator.basic.common.widget.CommonDialogFragment;

public final class CreateDynamicsListener implements CommonDialogFragment.ViewObserverListener, OnItemChildClickListener {
  public final int action;

  public final CreateDynamicsActivity activity;

  public CreateDynamicsListener(CreateDynamicsActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public void onInflated(View view) {
    // Code 0 binds the exit dialog; any other code sets up the media dialog's view.
    switch (this.action) {
      case 0:
        CreateDynamicsActivity.bindExitDialogView(this.activity, view);
        return;
    } 
    CreateDynamicsActivity.onMediaDialogViewCreated(this.activity, view);
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
    CreateDynamicsActivity.onMediaItemChildClick(this.activity, baseQuickAdapter, view, i);
  }
}
