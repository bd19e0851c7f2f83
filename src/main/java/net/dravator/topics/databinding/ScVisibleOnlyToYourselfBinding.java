/*
 * Binds the sc_visible_only_to_yourself layout, holding its ConstraintLayout root, the TextView
 * scListGone and the ImageView scLock. inflate builds the view tree and passes its root to bind.
 * bind resolves both children by id in that order and throws a NullPointerException naming the
 * first one it cannot find.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravator.topics.R;

public final class ScVisibleOnlyToYourselfBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView scListGone;

  @NonNull
  public final ImageView scLock;

  public ScVisibleOnlyToYourselfBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView scListGone, @NonNull ImageView scLock) {
    this.rootView = rootView;
    this.scListGone = scListGone;
    this.scLock = scLock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScVisibleOnlyToYourselfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScVisibleOnlyToYourselfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the layout root, not parent, comes back for the ConstraintLayout cast in
    // bind. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sc_visible_only_to_yourself, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScVisibleOnlyToYourselfBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.sc_list_gone;
      TextView scListGone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scListGone == null) {
        break missingId;
      }

      id = R.id.sc_lock;
      ImageView scLock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (scLock == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ScVisibleOnlyToYourselfBinding((ConstraintLayout) rootView, scListGone, scLock);
    }
    // If scListGone is found but scLock is not, id equals R.id.sc_lock here and the message ends
    // with id/sc_lock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
