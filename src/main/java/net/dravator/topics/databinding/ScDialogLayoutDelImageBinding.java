/*
 * Binds the sc_dialog_layout_del_image layout to final fields for its two buttons, two dividers
 * and container. inflate builds the tree and delegates to bind. bind looks up five required
 * children in order and passes them, with the cast root, to the constructor. A missing child ends
 * in a NullPointerException rather than a partial binding.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravator.topics.R;

public final class ScDialogLayoutDelImageBinding implements ViewBinding {
  /**
   * Returned by getRoot; the layout root must be a RelativeLayout because bind casts it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDel;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout llContainer;

  public ScDialogLayoutDelImageBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnDel, @NonNull View divider,
      @NonNull View divider2, @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDel = btnDel;
    this.divider = divider;
    this.divider2 = divider2;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScDialogLayoutDelImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScDialogLayoutDelImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching waits for the check below, so
    // bind always sees the layout root.
    View root = inflater.inflate(R.layout.sc_dialog_layout_del_image, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScDialogLayoutDelImageBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // The lookup order btnCancel, btn_del, divider, divider2, ll_container decides which id is
      // named when several are absent.
      id = R.id.btnCancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_del;
      Button btnDel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Looked up after divider, so when both are absent only divider is reported.
      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      return new ScDialogLayoutDelImageBinding((RelativeLayout) rootView, btnCancel, btnDel,
          divider, divider2, llContainer);
    }
    // Example: with btnCancel and btn_del found and divider missing, the break leaves id at
    // R.id.divider and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
