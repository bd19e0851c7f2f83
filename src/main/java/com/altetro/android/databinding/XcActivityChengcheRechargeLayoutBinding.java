/*
 * Holds typed references to the views of xc_activity_chengche_recharge_layout: a title bar, three
 * RecyclerView lists, an EditText, several TextView items and the containers around them. Both
 * inflate methods create the layout and pass its root to bind. bind looks up each of the thirteen
 * required children by id and only then builds the instance, so a returned binding has no null
 * field.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.ruffian.library.widget.RLinearLayout;
import com.altetro.android.R;

public final class XcActivityChengcheRechargeLayoutBinding implements ViewBinding {
    /**
     * Set from the root passed to bind, which casts it to ConstraintLayout, so a layout whose root
     * is another class fails there with ClassCastException.
     */
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final RLinearLayout llInputMoney;

    @NonNull
    public final LinearLayout llRecharge;

    @NonNull
    public final RecyclerView rvCutList;

    @NonNull
    public final RecyclerView rvMoneys;

    @NonNull
    public final RecyclerView rvPayType;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvConfirm;

    /**
     * bind casts the view at tv_money_input to EditText, so the layout must declare an EditText or
     * a subclass there.
     */
    @NonNull
    public final EditText tvMoneyInput;

    @NonNull
    public final TextView tvMyMoney;

    @NonNull
    public final TextView tvNoCut;

    @NonNull
    public final TextView tvNoPayType;

    @NonNull
    public final TextView tvRecharge;

    /**
     * Stores the references as given and checks none of them; bind is what guarantees they are
     * non-null before it calls this.
     */
    public XcActivityChengcheRechargeLayoutBinding(ConstraintLayout rootView, ImageView ivEdit,
            RLinearLayout llInputMoney, LinearLayout llRecharge, RecyclerView rvCutList,
            RecyclerView rvMoneys, RecyclerView rvPayType, TitleBar titleBar, TextView tvConfirm,
            EditText tvMoneyInput, TextView tvMyMoney, TextView tvNoCut, TextView tvNoPayType,
            TextView tvRecharge) {
        this.root = rootView;
        this.ivEdit = ivEdit;
        this.llInputMoney = llInputMoney;
        this.llRecharge = llRecharge;
        this.rvCutList = rvCutList;
        this.rvMoneys = rvMoneys;
        this.rvPayType = rvPayType;
        this.titleBar = titleBar;
        this.tvConfirm = tvConfirm;
        this.tvMoneyInput = tvMoneyInput;
        this.tvMyMoney = tvMyMoney;
        this.tvNoCut = tvNoCut;
        this.tvNoPayType = tvNoPayType;
        this.tvRecharge = tvRecharge;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static XcActivityChengcheRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the caller must place getRoot in a view hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XcActivityChengcheRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false, so the parent only supplies layout params and the
        // returned view is the layout root; attaching happens separately below.
        View root = inflater.inflate(R.layout.xc_activity_chengche_recharge_layout, parent, false);
        // A true attachToParent needs a non-null parent; otherwise addView is invoked on null and
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XcActivityChengcheRechargeLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this block and skips the constructor call. Because lookups
        // run in a fixed order, only the first missing view is reported even when several are
        // absent.
        missingId: {
            id = R.id.iv_edit;
            // A view with this id but an unrelated class fails the cast with ClassCastException
            // instead of reaching the null check.
            ImageView ivEdit = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.ll_inputMoney;
            RLinearLayout llInputMoney = (RLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llInputMoney == null) {
                break missingId;
            }

            id = R.id.ll_recharge;
            LinearLayout llRecharge = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llRecharge == null) {
                break missingId;
            }

            id = R.id.rv_cutList;
            RecyclerView rvCutList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvCutList == null) {
                break missingId;
            }

            id = R.id.rv_moneys;
            RecyclerView rvMoneys = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvMoneys == null) {
                break missingId;
            }

            id = R.id.rv_payType;
            RecyclerView rvPayType = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvPayType == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_money_input;
            EditText tvMoneyInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyInput == null) {
                break missingId;
            }

            id = R.id.tv_my_money;
            TextView tvMyMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMyMoney == null) {
                break missingId;
            }

            id = R.id.tv_noCut;
            TextView tvNoCut = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNoCut == null) {
                break missingId;
            }

            id = R.id.tv_noPayType;
            TextView tvNoPayType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNoPayType == null) {
                break missingId;
            }

            id = R.id.tv_recharge;
            TextView tvRecharge = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRecharge == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeed.
            return new XcActivityChengcheRechargeLayoutBinding((ConstraintLayout) rootView, ivEdit,
                    llInputMoney, llRecharge, rvCutList, rvMoneys, rvPayType, titleBar, tvConfirm,
                    tvMoneyInput, tvMyMoney, tvNoCut, tvNoPayType, tvRecharge);
        }
        // Example: if iv_edit is found but ll_inputMoney is not, id still equals
        // R.id.ll_inputMoney at the break, so getResourceName yields its package:id/ll_inputMoney
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The resource name in the message points at the layout id to check, rather than leaving a
        // null field to fail at some later use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
