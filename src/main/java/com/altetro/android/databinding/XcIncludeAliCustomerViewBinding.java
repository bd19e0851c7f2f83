/*
 * Binds the xc_include_ali_customer_view resource: two LinearLayouts under a RelativeLayout root.
 * inflate creates the view tree and passes it to bind. bind looks up ll_alipay and then ll_mobile,
 * and throws an exception naming whichever is missing first.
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

public final class XcIncludeAliCustomerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llMobile;

  private XcIncludeAliCustomerViewBinding(@NonNull RelativeLayout rootView,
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
  public static XcIncludeAliCustomerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcIncludeAliCustomerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.xc_include_ali_customer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcIncludeAliCustomerViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_alipay;
      // ll_alipay is checked first. If both views are missing, only ll_alipay appears in the
      // exception.
      LinearLayout llAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.ll_mobile;
      LinearLayout llMobile = ViewBindings.findChildViewById(rootView, id);
      if (llMobile == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException. The two
      // LinearLayout arguments must stay in constructor order, since their types match.
      return new XcIncludeAliCustomerViewBinding((RelativeLayout) rootView, llAlipay, llMobile);
    }
    // id holds the failing lookup's id at this point and is turned into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
