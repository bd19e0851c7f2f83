/*
 * Binds the include_ali_customer_view layout to typed references for its two LinearLayout
 * children; the layout's root must be a RelativeLayout. Either inflate overload passes the root to
 * bind, which looks up ll_alipay and then ll_mobile. It throws, naming the first one not found.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.android.R;

public final class IncludeAliCustomerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llMobile;

  private IncludeAliCustomerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAlipay, @NonNull LinearLayout llMobile) {
    this.rootView = rootView;
    this.llAlipay = llAlipay;
    this.llMobile = llMobile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAliCustomerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAliCustomerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the parent supply LayoutParams while inflate
    // returns the root itself; attaching is then done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_ali_customer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAliCustomerViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // If ll_alipay is missing, id stays R.id.ll_alipay and ll_mobile is never searched; a binding
    // is built only when both are found.
    missingId: {
      id = R.id.ll_alipay;
      LinearLayout llAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.ll_mobile;
      LinearLayout llMobile = ViewBindings.findChildViewById(rootView, id);
      if (llMobile == null) {
        break missingId;
      }

      return new IncludeAliCustomerViewBinding((RelativeLayout) rootView, llAlipay, llMobile);
    }
    // Only reached via a break; converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
