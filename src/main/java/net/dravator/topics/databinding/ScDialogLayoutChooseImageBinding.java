/*
 * Binds the views of the sc_dialog_layout_choose_image layout to typed final fields, so callers
 * need no id lookups. Either inflate overload builds the layout and passes its root to bind. bind
 * finds each required child, casts it and hands all of them to the constructor. bind also works on
 * a tree inflated elsewhere. getRoot returns the RelativeLayout under which all other fields live.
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

public final class ScDialogLayoutChooseImageBinding implements ViewBinding {
  /**
   * Cast from the root view in bind, so the layout's root must be a RelativeLayout or bind throws
   * ClassCastException.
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

  /**
   * Stores its arguments without checking them; bind is what ensures each view was found before
   * calling here.
   */
  public ScDialogLayoutChooseImageBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnTake, @NonNull View divider,
      @NonNull Button lineThree, @NonNull Button lineTwo, @NonNull LinearLayout llContainer,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnTake = btnTake;
    this.divider = divider;
    this.lineThree = lineThree;
    this.lineTwo = lineTwo;
    this.llContainer = llContainer;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScDialogLayoutChooseImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScDialogLayoutChooseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without attaching, so root is always the layout's own root; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.sc_dialog_layout_choose_image, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScDialogLayoutChooseImageBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed; a
      // view that is found but has the wrong class fails the cast instead.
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

      return new ScDialogLayoutChooseImageBinding((RelativeLayout) rootView, btnCancel, btnTake,
          divider, lineThree, lineTwo, llContainer, vDivider);
    }
    // Example: if btnCancel and btn_take are found but divider is not, id is R.id.divider and the
    // message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
