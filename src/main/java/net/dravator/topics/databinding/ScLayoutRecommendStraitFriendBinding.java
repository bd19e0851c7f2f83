/*
 * Binds the sc_layout_recommend_strait_friend layout, exposing its LinearLayout root, a
 * RecyclerView and a TextView. Callers inflate it through either inflate overload or bind an
 * existing root. bind looks up the RecyclerView first and the TextView second, and builds an
 * instance only when both are found.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravator.topics.R;

public final class ScLayoutRecommendStraitFriendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvChangeABatch;

  public ScLayoutRecommendStraitFriendBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvChangeABatch) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvChangeABatch = tvChangeABatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScLayoutRecommendStraitFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScLayoutRecommendStraitFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value while still taking LayoutParams from
    // parent. The addView below then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sc_layout_recommend_strait_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScLayoutRecommendStraitFriendBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_change_a_batch;
      TextView tvChangeABatch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChangeABatch == null) {
        break missingId;
      }

      return new ScLayoutRecommendStraitFriendBinding((LinearLayout) rootView, recyclerView,
          tvChangeABatch);
    }
    // Reached only through a break. id is R.id.recycler_view if the list was absent, otherwise
    // R.id.tv_change_a_batch, and getResourceName turns it into a package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
