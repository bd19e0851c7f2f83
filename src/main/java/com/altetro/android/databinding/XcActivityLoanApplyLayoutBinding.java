/*
 * Holds typed references to the views of xc_activity_loan_apply_layout: three EditText input
 * fields, an RCheckBox, two LinearLayout containers, a title bar and five TextView items. Callers
 * get an instance from either inflate method, or from bind on an existing root. bind checks all
 * twelve children before the constructor runs, so no field of a returned binding is null.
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

public final class XcActivityLoanApplyLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;

    @NonNull
    public final RCheckBox chkAgree;

    /**
     * etContact, etMoney and etName are the only fields typed as EditText; tvBankName and tvSex
     * are cast to plain TextView in bind.
     */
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
     * Performs no checks; a null argument can only arrive by calling this directly, since bind
     * rejects missing views first.
     */
    public XcActivityLoanApplyLayoutBinding(ConstraintLayout rootView, RCheckBox chkAgree,
            EditText etContact, EditText etMoney, EditText etName,
            LinearLayout llRecharge, LinearLayout llXieyi,
            TitleBar titleBar, TextView tvBankName, TextView tvReset,
            TextView tvSex, TextView tvSubmit, TextView tvXieyi) {
        this.root = rootView;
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
        return root;
    }

    @NonNull
    public static XcActivityLoanApplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for the three-argument form with no parent and no attaching; the caller must
        // place getRoot in a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XcActivityLoanApplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When non-null, the parent only supplies layout params here; attaching is left to
        // addView, so the returned view is the layout root.
        View root = inflater.inflate(R.layout.xc_activity_loan_apply_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XcActivityLoanApplyLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Ids are checked in the order chk_agree, et_contact, et_money, et_name, ll_recharge,
        // ll_xieyi, titleBar, tv_bankName, tv_reset, tv_sex, tv_submit, tv_xieyi. The first
        // missing one ends the search.
        missingId: {
            id = R.id.chk_agree;
            RCheckBox chkAgree = (RCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (chkAgree == null) {
                break missingId;
            }

            id = R.id.et_contact;
            // A view with this id that is not an EditText fails the cast with ClassCastException
            // instead of being reported as missing.
            EditText etContact = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etContact == null) {
                break missingId;
            }

            id = R.id.et_money;
            EditText etMoney = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etMoney == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.ll_recharge;
            LinearLayout llRecharge = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llRecharge == null) {
                break missingId;
            }

            id = R.id.ll_xieyi;
            LinearLayout llXieyi = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llXieyi == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_bankName;
            TextView tvBankName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBankName == null) {
                break missingId;
            }

            id = R.id.tv_reset;
            TextView tvReset = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReset == null) {
                break missingId;
            }

            id = R.id.tv_sex;
            TextView tvSex = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSex == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_xieyi;
            TextView tvXieyi = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvXieyi == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter order. Several parameters
            // share a type, so a swap would still compile but bind the wrong views.
            return new XcActivityLoanApplyLayoutBinding((ConstraintLayout) rootView, chkAgree,
                    etContact, etMoney, etName, llRecharge, llXieyi, titleBar, tvBankName, tvReset,
                    tvSex, tvSubmit, tvXieyi);
        }
        // Example: with chk_agree and et_contact present but et_money absent, id equals
        // R.id.et_money at the break, and the message ends with its package:id/et_money name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
