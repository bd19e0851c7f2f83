/*
 * Gives typed access to the news_item_special_title layout, whose only required child is a title
 * TextView under a RelativeLayout root. inflate builds the tree and bind resolves that one view.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class NewsItemSpecialTitleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvNewsTitle;

  public NewsItemSpecialTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvNewsTitle) {
    this.rootView = rootView;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemSpecialTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemSpecialTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take layout params from the
    // parent while the next lines do the insertion, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.news_item_special_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemSpecialTitleBinding bind(@NonNull View rootView) {
    // With only one child to find there is no labeled block: a failed lookup throws at once, and
    // getResourceName turns the id into a readable name for the message.
    int id = R.id.tv_news_title;
    TextView tvNewsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvNewsTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root is cast, not looked up, so a root that is not a RelativeLayout gives
    // ClassCastException.
    return new NewsItemSpecialTitleBinding((RelativeLayout) rootView, tvNewsTitle);
  }
}
