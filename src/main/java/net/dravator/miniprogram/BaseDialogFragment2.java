/*
 * Base for dialog fragments whose content is a subclass layout inflated into a ViewStub inside a
 * shared frame. onAttach stores the context that createBackground later reads. onCreateView builds
 * the view once: it paints a rounded background, inflates the stub, then passes the arguments to
 * onArgumentsReceived before calling onContentReady. onStart makes the window transparent and
 * sizes it through adjustWindowParams, which subclasses may override.
 */
package net.dravator.miniprogram;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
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

import com.dravator.basic.common.base.DialogStubInflateListener;

public abstract class BaseDialogFragment2 extends DialogFragment {

    public Context context;
    public View rootView;
    public boolean landscape;
    // 250dp in pixels
    public final int dialogWidth = (int) (Resources.getSystem().getDisplayMetrics().density * 250.0F + 0.5F);
    public boolean stubInflated;

    public int getLayoutRes() {
        return R.layout.mp_layout_dialog_base_center;
    }

    public abstract int getStubLayoutRes();

    public abstract int getBackgroundColorRes();

    public void onArgumentsReceived(@Nullable Bundle args) {
    }

    public void onContentReady() {
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // Only an exact SCREEN_ORIENTATION_LANDSCAPE request counts; sensor or reverse landscape
        // requests leave this false, as does a context that is not an Activity.
        landscape = context instanceof Activity
                && ((Activity) context).getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new WrappingDialog(requireContext());
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built once and reused whenever the fragment's view is recreated, so the
        // hooks below run only on the first build.
        if (rootView == null) {
            rootView = inflater.inflate(this.getLayoutRes(), container);
            int inset = 0;
            InsetDrawable insetDrawable = new InsetDrawable(createBackground(), inset,inset,inset,inset);
            rootView.setBackground(insetDrawable);
            ViewStub contentViewStub = rootView.findViewById(R.id.dialog_stub);
            // The inflate listener and layout resource must be set before inflate() is called. A
            // ViewStub can inflate only once, and stubInflated, set in onStubInflated, guards
            // against a second call.
            contentViewStub.setOnInflateListener(new DialogStubInflateListener(this, 1));
            contentViewStub.setLayoutResource(getStubLayoutRes());
            if (!stubInflated) {
                contentViewStub.inflate();
            }

            Bundle args = getArguments();
            // Arguments may be null. onContentReady runs after this, so subclasses can use both
            // the received arguments and rootView.
            onArgumentsReceived(args);
            onContentReady();
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.setOnShowListener(null);
            }
        } else {
            // A view can have only one parent, so the cached view is detached from its old
            // container before it is returned again.
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The transparent window background leaves only the rounded drawable on rootView
                // visible.
                window.setBackgroundDrawableResource(android.R.color.transparent);
                adjustWindowParams(window);
            }
        }
    }

    public void adjustWindowParams(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.4f;
        lp.width = dialogWidth;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Asks for the soft keyboard to show when the window gains focus, and pans the window
        // rather than resizing it.
        lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN;
        window.setAttributes(lp);
    }

    public final void onStubInflated(ViewStub ignored, View ignored2) {
        stubInflated = true;
    }

    public GradientDrawable createBackground() {
        GradientDrawable gd = new GradientDrawable();
        // 10dp in pixels
        float radius = Resources.getSystem().getDisplayMetrics().density * 10.0F + 0.5F;
        // Eight values are needed because each of the four corners takes an x and a y radius.
        gd.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
        // Reads the context stored in onAttach, so this must not run before the fragment is
        // attached.
        gd.setColor(context.getColor(getBackgroundColorRes()));
        return gd;
    }
}
