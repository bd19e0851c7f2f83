/*
 * Wraps a Dialog with a title, a text input and up to two buttons, and styles the buttons
 * according to which listener setters were called. The setters must run before show(), because
 * each sets a flag that show() reads to choose visibility and backgrounds. A setter called after
 * show() does not restyle the buttons. Both click handlers forward to static handlers on
 * ShortVideoCommitActivity and then dismiss the dialog.
 */
package com.dravator.basic.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altetro.android.ui.home.HomeClickListener;
import com.dravator.basic.common.R;
import com.dravator.basic.subscribe.activity.MultiActionListener;
import com.dravator.basic.subscribe.activity.ShortVideoCommitActivity;

public class AlertDialog {

	public interface OnButtonClickListener {
	}

	public Dialog dialog;
	public final Display display;
	/**
	 * show() reads these flags to pick which buttons appear and which background each one gets.
	 */
	public boolean hasTitle = false, hasConfirm = false, hasCancel = false;

	public TextView titleView;
	public Button confirmButton;
	public Button cancelButton;
	public ImageView divider;
	public LinearLayout layout;
	public EditText input;

	/**
	 * The constructor only looks up the activity's WindowManager and keeps its default Display.
	 */
	public AlertDialog(ShortVideoCommitActivity context) {
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		display = windowManager.getDefaultDisplay();
	}

	public final void setCancelListener(HomeClickListener listener) {
		hasCancel = true;
		cancelButton.setText("取消");
		// The activity's static cancel handler runs before dismiss, so it still sees the dialog
		// showing.
		cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				ShortVideoCommitActivity.handleDialogCancel(v);
				dialog.dismiss();
			}
		});
	}


	public final void setConfirmListener(final MultiActionListener listener) {
		hasConfirm = true;
		confirmButton.setText("确定");
		confirmButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// pass the trimmed input text on to the activity
				String content = input.getText().toString().trim();
				// listener.target must be a ShortVideoCommitActivity, or this cast throws
				// ClassCastException on click.
				ShortVideoCommitActivity.handleDialogConfirm((ShortVideoCommitActivity) listener.target, v, content);
				// Dismissal comes after the activity handler returns, so if the cast or the
				// handler throws, the dialog stays open.
				dialog.dismiss();
			}
		});
	}

	public final void show() {
		// Without the title flag a default title text is filled in, and the title view is made
		// visible in both branches.
		if (!hasTitle) {
			titleView.setText("提示");
			titleView.setVisibility(View.VISIBLE);
		}
		if (hasTitle) {
			titleView.setVisibility(View.VISIBLE);
		}

		// When neither listener is set, the confirm button alone is shown with the single-button
		// background, and clicking it only dismisses the dialog.
		if (!hasConfirm && !hasCancel) {
			confirmButton.setText("确定");
			confirmButton.setVisibility(View.VISIBLE);
			confirmButton
					.setBackgroundResource(R.drawable.alertdialog_single_selector);
			confirmButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
		}

		// When both listeners are set, cancel takes the left background and confirm the right, and
		// the divider separates them.
		if (hasConfirm && hasCancel) {
			confirmButton.setVisibility(View.VISIBLE);
			confirmButton
					.setBackgroundResource(R.drawable.alertdialog_right_selector);
			cancelButton.setVisibility(View.VISIBLE);
			cancelButton
					.setBackgroundResource(R.drawable.alertdialog_left_selector);
			divider.setVisibility(View.VISIBLE);
		}

		// When only one listener is set, that button alone gets the single-button background.
		if (hasConfirm && !hasCancel) {
			confirmButton.setVisibility(View.VISIBLE);
			confirmButton
					.setBackgroundResource(R.drawable.alertdialog_single_selector);
		}

		if (!hasConfirm && hasCancel) {
			cancelButton.setVisibility(View.VISIBLE);
			cancelButton
					.setBackgroundResource(R.drawable.alertdialog_single_selector);
		}
		dialog.show();
	}


}
