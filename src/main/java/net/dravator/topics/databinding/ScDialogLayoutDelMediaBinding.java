/*
 * Gives typed, final access to the views of the sc_dialog_layout_del_media layout. Both inflate
 * overloads end in bind. bind finds btnCancel, btnDel, the two dividers and llContainer under the
 * root, casts each and builds the instance. Callers then read those fields and take the whole tree
 * from getRoot.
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

public final class ScDialogLayoutDelMediaBinding implements ViewBinding {
  /**
   * The object bind received, cast to RelativeLayout; any other root type makes bind throw
   * ClassCastException.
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

  /**
   * Assigns each field once; no null check runs here, and that guarantee comes only from bind.
   */
  public ScDialogLayoutDelMediaBinding(@NonNull RelativeLayout rootView,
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
  public static ScDialogLayoutDelMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScDialogLayoutDelMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which bind requires,
    // while parent still provides layout params.
    View root = inflater.inflate(R.layout.sc_dialog_layout_del_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScDialogLayoutDelMediaBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Each step stores the id first and then looks it up; a null result breaks out with id still
      // naming that view.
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

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.ll_container;
      // The final lookup; reaching the return means all five views were found.
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      return new ScDialogLayoutDelMediaBinding((RelativeLayout) rootView, btnCancel, btnDel,
          divider, divider2, llContainer);
    }
    // Example: if only ll_container is absent, the four earlier lookups pass, id is left at
    // R.id.ll_container and that resource name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
