/*
 * Binds a layout with a LinearLayout root and five required TextViews. inflate always hands its
 * result to bind, which checks the views in the order cancel, content, ok, tip, title. It builds
 * the object only when all five are present.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class PaipaiPrivacyBinding implements ViewBinding {
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvTitle;

    /**
     * Takes the five text views in the same order bind finds them; nothing is checked here, so
     * direct callers must pass non-null views.
     */
    public PaipaiPrivacyBinding(@NonNull LinearLayout rootView2, @NonNull TextView tvCancel2, @NonNull TextView tvContent2, @NonNull TextView tvOk2, @NonNull TextView tvTip2, @NonNull TextView tvTitle2) {
        this.rootView = rootView2;
        this.tvCancel = tvCancel2;
        this.tvContent = tvContent2;
        this.tvOk = tvOk2;
        this.tvTip = tvTip2;
        this.tvTitle = tvTitle2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PaipaiPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout parameters from the XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaipaiPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value as the layout root; the parent, if any, still shapes its
        // LayoutParams.
        View root = inflater.inflate(R.layout.paipai_privacy, parent, false);
        // A true flag with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaipaiPrivacyBinding bind(@NonNull View rootView2) {
        // id is updated before each lookup so the throw below reports the one that failed; e.g.
        // with tv_ok absent, tv_cancel and tv_content pass and the message names tv_ok.
        int id = R.id.tv_cancel;
        TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView2, id);
        if (tvCancel != null) {
            id = R.id.tv_content;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView2, id);
            if (tvContent != null) {
                id = R.id.tv_ok;
                TextView tvOk = (TextView) ViewBindings.findChildViewById(rootView2, id);
                if (tvOk != null) {
                    id = R.id.tv_tip;
                    TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView2, id);
                    if (tvTip != null) {
                        id = R.id.tv_title;
                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView2, id);
                        if (tvTitle != null) {
                            // The root is cast to LinearLayout only after all five children are
                            // found.
                            return new PaipaiPrivacyBinding((LinearLayout) rootView2, tvCancel, tvContent, tvOk, tvTip, tvTitle);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
