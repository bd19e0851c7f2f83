/*
 * Abstract centred dialog fragment that places a subclass's content layout inside a shared frame
 * with a fully rounded background, sized to a fixed width in onStart. onAttach stores the context
 * and the landscape flag, onCreate applies the style whose theme onCreateDialog then reads,
 * onCreateView builds the frame once and reuses it, and onStart applies window parameters on every
 * start. Subclasses customise it through the overridable getters, createBackground,
 * applyWindowParams and the initBundle and initWidget hooks.
 */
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
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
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

public abstract class BaseDialog extends DialogFragment {
    /**
     * 250dp in pixels at the system display density, rounded to nearest: at density 3 this is
     * 750.5, truncated to 750.
     */
    public int maxWidth = (int) (250 * Resources.getSystem().getDisplayMetrics().density + 0.5f);

    public abstract int getBackgroundColorRes();

    public abstract int getContentLayoutId();

    public void initWidget(Bundle savedInstanceState) {
    }

    public void initBundle(Bundle bundle) {
    }

    public float getDimAmount() {
        return 0.4F;
    }

    /**
     * True only when the host is an Activity that requested exactly SCREEN_ORIENTATION_LANDSCAPE;
     * sensor or reverse landscape give false.
     */
    public boolean landscape;
    public DialogInterface.OnDismissListener dismissListener;
    public DialogInterface.OnShowListener showListener;
    public Context context;
    public boolean stubInflated;
    public View contentView;

    public int getDialogLayoutId() {
        return R.layout.layout_dialog_base_center;
    }

    public int getThemeResId() {
        return R.style.Theme_Dialog_Base;
    }

    public GradientDrawable createBackground() {
        GradientDrawable drawable = new GradientDrawable();
        // 10dp in pixels plus 0.5, with no truncation; at density 2 the radius is 20.5px, applied
        // to all four corners.
        float radius = 10 * Resources.getSystem().getDisplayMetrics().density + 0.5f;
        drawable.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
        drawable.setColor(this.context.getColor(this.getBackgroundColorRes()));
        return drawable;
    }

    /**
     * False before the dialog exists, as well as while it is hidden.
     */
    public final boolean isDialogShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    /**
     * 在show时调用
     */
    public void applyWindowParams(Window window) {
        // The window background is made transparent so that only the rounded drawable on the
        // content view shows, corners included.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = getDimAmount();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = maxWidth;
        window.setAttributes(params);
    }

    public void applyDialogStyle() {
        setStyle(STYLE_NO_TITLE, this.getThemeResId());
    }

    public void showDialog(FragmentManager fragmentManager) {
        // The class's simple name is the tag, so each subclass gets its own tag.
        show(fragmentManager, this.getClass().getSimpleName());
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        landscape = context instanceof Activity
                && ((Activity) context).getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before onCreateDialog, because getTheme there returns the
        // theme chosen by applyDialogStyle.
        applyDialogStyle();
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        int theme = getTheme();
        return new ProxyDialog(requireContext(), theme);
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {

        if (contentView == null) {

            ViewGroup view = container;
            // With a null container, inflate returns the inflated layout; with a non-null one, it
            // attaches the layout to the container and returns the container.
            contentView = inflater.inflate(getDialogLayoutId(), view);

            // 动态背景
            InsetDrawable backgroundDrawable = new InsetDrawable(createBackground(), 0, 0, 0, 0);
            contentView.setBackground(backgroundDrawable);

            ViewStub stub = contentView.findViewById(R.id.dialog_stub);
            stub.setOnInflateListener((stub1, inflated) -> {
                stubInflated = true;
            });
            stub.setLayoutResource(getContentLayoutId());
            if (!stubInflated) {
                stub.inflate();
            }

            // init bundle
            initBundle(getArguments());

            // init view
            initWidget(savedInstanceState);

            // 监听显示
            Dialog dialog = getDialog();
            if (dialog != null) {
                // Set on each new dialog: here when the view is first built, below when it is
                // reused for a later show.
                dialog.setOnShowListener(showListener);
            }
        } else {
            // A reused view is detached from its old parent so that it can be added to the new
            // dialog's window.
            if (contentView.getParent() != null) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            if (getDialog() != null) {
                getDialog().setOnShowListener(showListener);
            }
        }
        return contentView;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Runs on every start, so the window size and dim are reapplied each time the
                // dialog is shown.
                applyWindowParams(window);
            }
        }
    }
}
