/*
 * Wraps the views of the sc_dialog_layout_choose_media layout in one object of final, typed
 * fields. inflate creates the layout, optionally attaches it to a parent, and delegates to bind.
 * bind resolves eight required children in a fixed order and builds the instance through the
 * constructor. Callers read the four buttons and the dividers straight from the fields and use
 * getRoot for the whole tree.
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

public final class ScDialogLayoutChooseMediaBinding implements ViewBinding {
  /**
   * Kept so getRoot can return it; bind casts the passed view to RelativeLayout, so the layout
   * root must have that type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnTake;

  @NonNull
  public final View divider;

  @NonNull
  public final Button lineThree;

  @NonNull
  public final Button lineTwo;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDivider2;

  /**
   * Takes the views as found; no argument is checked here, so direct callers must pass non-null
   * views themselves.
   */
  public ScDialogLayoutChooseMediaBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnTake, @NonNull View divider,
      @NonNull Button lineThree, @NonNull Button lineTwo, @NonNull LinearLayout llContainer,
      @NonNull View vDivider, @NonNull View vDivider2) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnTake = btnTake;
    this.divider = divider;
    this.lineThree = lineThree;
    this.lineTwo = lineTwo;
    this.llContainer = llContainer;
    this.vDivider = vDivider;
    this.vDivider2 = vDivider2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScDialogLayoutChooseMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScDialogLayoutChooseMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than
    // parent, which is what bind needs; parent still supplies layout params.
    View root = inflater.inflate(R.layout.sc_dialog_layout_choose_media, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScDialogLayoutChooseMediaBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Storing each id before its lookup lets the code after the block report which view was
      // absent.
      id = R.id.btnCancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_take;
      Button btnTake = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnTake == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.line_three;
      Button lineThree = (Button) ViewBindings.findChildViewById(rootView, id);
      if (lineThree == null) {
        break missingId;
      }

      id = R.id.line_two;
      Button lineTwo = (Button) ViewBindings.findChildViewById(rootView, id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Checked last, so a layout lacking only this view still fails, after the seven earlier
      // lookups succeed.
      id = R.id.v_divider2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      return new ScDialogLayoutChooseMediaBinding((RelativeLayout) rootView, btnCancel, btnTake,
          divider, lineThree, lineTwo, llContainer, vDivider, vDivider2);
    }
    // Converts the failing id to its resource name for the message. bind throws rather than
    // returning null, so a returned binding always has every field set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
