package com.dravator.basic.common.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.dravator.basic.common.R;

/**
 * Dialog docked at the bottom edge (at the end edge in landscape) whose content view is built once
 * and reused. The inner layout comes from the subclass through the stub of {@link #getLayoutId()};
 * the background has rounded top corners in the colour of {@link #getBackgroundColorRes()}.
 * <p>
 * The background colour can be given by overriding any one of getBackgroundColorRes,
 * getBackgroundColorId, getBgColorRes, getBgColorResId, getBackgroundColor or getColorBackground.
 */
public abstract class BaseBottomDialog extends DialogFragment {
    public View contentView;
    /** The same view as contentView, under the name the Java dialogs read it by. */
    public View rootView;
    public Context context;
    public boolean landscape;
    public boolean stubInflated;
    public DialogInterface.OnDismissListener dismissListener;
    public DialogInterface.OnShowListener showListener;

    public abstract int getContentLayoutId();

    public void initWidget(Bundle savedInstanceState) {
    }

    public void initBundle(Bundle bundle) {
    }

    public float getDimAmount() {
        return 0.4F;
    }

    public int getBackgroundColorRes() {
        return getBackgroundColorId();
    }

    public int getBackgroundColorId() {
        return getBgColorRes();
    }

    public int getBgColorRes() {
        return getBgColorResId();
    }

    public int getBgColorResId() {
        return getBackgroundColor();
    }

    public int getBackgroundColor() {
        return getColorBackground();
    }

    public int getColorBackground() {
        return android.R.color.white;
    }

    /**
     * the outer layout, which holds the content under the stub id dialog_stub
     */
    public int getLayoutId() {
        return R.layout.layout_dialog_base_bottom;
    }

    public int getDialogStyleRes() {
        return R.style.Theme_Dialog_Base;
    }

    public GradientDrawable getBackgroundDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        // 10dp; only the two top corners are rounded.
        float radius = 10 * Resources.getSystem().getDisplayMetrics().density + 0.5f;
        drawable.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
        drawable.setColor(context.getColor(getBackgroundColorRes()));
        return drawable;
    }

    /**
     * Called on every start: transparent window, dim, and full width at the bottom (full height at
     * the end edge in landscape).
     */
    public void setupWindow(Window window) {
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = getDimAmount();
        if (landscape) {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.END;
        } else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
        }
        window.setAttributes(params);
    }

    public View getMRootView() {
        return contentView;
    }

    public Context getMContext() {
        return context;
    }

    public final boolean isDialogShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    public void showDialog(FragmentManager fragmentManager) {
        show(fragmentManager, getClass().getSimpleName());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        landscape = context instanceof Activity
                && ((Activity) context).getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, getDialogStyleRes());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new ProxyDialog(requireContext(), getTheme());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (contentView == null) {
            contentView = inflater.inflate(getLayoutId(), container, false);
            rootView = contentView;
            contentView.setBackground(getBackgroundDrawable());
            ViewStub stub = contentView.findViewById(R.id.dialog_stub);
            stub.setOnInflateListener((stub1, inflated) -> stubInflated = true);
            stub.setLayoutResource(getContentLayoutId());
            if (!stubInflated) {
                stub.inflate();
            }
            initBundle(getArguments());
            initWidget(savedInstanceState);
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.setOnShowListener(showListener);
            }
        } else if (contentView.getParent() != null) {
            // A reused view must leave its old parent before it is returned again. The dialog is
            // new at each show, so it takes the show listener too.
            ((ViewGroup) contentView.getParent()).removeView(contentView);
            if (getDialog() != null) {
                getDialog().setOnShowListener(showListener);
            }
        }
        return contentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            setupWindow(dialog.getWindow());
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }
}
