/*
 * Binds the views of layout activity_loan_apply_layout to typed fields. Both inflate overloads
 * build the tree from that layout and pass its root to bind, which finds twelve required child
 * views by ID and gives them, with the root, to the private constructor. The binding holds only
 * these references: three EditText fields, a check box, two LinearLayout containers, the title bar
 * and five TextView fields. Every field refers to a view inside the tree that getRoot() returns.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.ruffian.library.widget.RCheckBox;
import com.altetro.android.R;

public final class ActivityLoanApplyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCheckBox chkAgree;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final LinearLayout llXieyi;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvXieyi;

  /**
   * Only bind calls this, after all twelve lookups have found a view, so no field is null.
   */
  private ActivityLoanApplyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCheckBox chkAgree, @NonNull EditText etContact, @NonNull EditText etMoney,
      @NonNull EditText etName, @NonNull LinearLayout llRecharge, @NonNull LinearLayout llXieyi,
      @NonNull TitleBar titleBar, @NonNull TextView tvBankName, @NonNull TextView tvReset,
      @NonNull TextView tvSex, @NonNull TextView tvSubmit, @NonNull TextView tvXieyi) {
    this.rootView = rootView;
    this.chkAgree = chkAgree;
    this.etContact = etContact;
    this.etMoney = etMoney;
    this.etName = etName;
    this.llRecharge = llRecharge;
    this.llXieyi = llXieyi;
    this.titleBar = titleBar;
    this.tvBankName = tvBankName;
    this.tvReset = tvReset;
    this.tvSex = tvSex;
    this.tvSubmit = tvSubmit;
    this.tvXieyi = tvXieyi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The caller puts getRoot() on screen itself.
   */
  @NonNull
  public static ActivityLoanApplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoanApplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so parent only supplies layout params and
    // the layout's root is returned for bind rather than parent. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_loan_apply_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoanApplyLayoutBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so the error after the block can name the view that was
    // not found.
    int id;
    // Lookups run in field order and stop at the first miss. If chk_agree, et_contact and et_money
    // are found but et_name is missing, the break happens with id at et_name, and no later ID is
    // checked.
    missingId: {
      id = R.id.chk_agree;
      // findChildViewById returns null when no descendant has this ID. The result is assigned to
      // RCheckBox without a check, so a view of a different class throws ClassCastException.
      RCheckBox chkAgree = ViewBindings.findChildViewById(rootView, id);
      if (chkAgree == null) {
        break missingId;
      }

      id = R.id.et_contact;
      EditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ll_recharge;
      LinearLayout llRecharge = ViewBindings.findChildViewById(rootView, id);
      if (llRecharge == null) {
        break missingId;
      }

      id = R.id.ll_xieyi;
      LinearLayout llXieyi = ViewBindings.findChildViewById(rootView, id);
      if (llXieyi == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_bankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      TextView tvXieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast throws ClassCastException unless
      // the root is a ConstraintLayout.
      return new ActivityLoanApplyLayoutBinding((ConstraintLayout) rootView, chkAgree, etContact,
          etMoney, etName, llRecharge, llXieyi, titleBar, tvBankName, tvReset, tvSex, tvSubmit,
          tvXieyi);
    }
    // Converts the numeric ID into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
