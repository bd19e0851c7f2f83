/*
 * Binds authorization_info_list_layout to the title bar, a text view, a pull-to-load list and a
 * nested binding for an included loading layout. The inflate overloads produce the root and call
 * bind. bind resolves each id in turn, turning the included view into its own binding through that
 * class's bind. It returns a full binding or throws on the first absent view.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.altetro.android.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public final class AuthorizationInfoListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding object that LoadingEmptyLayoutBinding.bind returns for the load_empty view,
   * not the raw view.
   */
  @NonNull
  public final LoadingEmptyLayoutBinding loadEmpty;

  @NonNull
  public final PullLoadMoreRecyclerView rvList;

  @NonNull
  public final TextView text;

  @NonNull
  public final TitleBar titleBar;

  private AuthorizationInfoListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingEmptyLayoutBinding loadEmpty, @NonNull PullLoadMoreRecyclerView rvList,
      @NonNull TextView text, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.loadEmpty = loadEmpty;
    this.rvList = rvList;
    this.text = text;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorizationInfoListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorizationInfoListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the layout root, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.authorization_info_list_layout, parent, false);
    if (attachToParent) {
      // The caller must supply a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorizationInfoListLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.load_empty;
      // Found as a plain View because it is only passed on to another binding's bind, which works
      // from a View.
      View loadEmpty = ViewBindings.findChildViewById(rootView, id);
      if (loadEmpty == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any error raised by the nested bind surfaces before
      // rv_list, text or titleBar are checked.
      LoadingEmptyLayoutBinding binding_loadEmpty = LoadingEmptyLayoutBinding.bind(loadEmpty);

      id = R.id.rv_list;
      PullLoadMoreRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the nested binding is stored in place of the
      // load_empty view.
      return new AuthorizationInfoListLayoutBinding((ConstraintLayout) rootView, binding_loadEmpty,
          rvList, text, titleBar);
    }
    // id names the lookup that failed, for instance rv_list when load_empty was found but the list
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
