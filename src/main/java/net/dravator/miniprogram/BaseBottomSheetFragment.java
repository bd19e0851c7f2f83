/*
 * Base for Material bottom sheets. The root layout is inflated once and cached in rootView, given
 * a background with rounded top corners, and its ViewStub is filled with the subclass's layout.
 * After that, the hooks onArgumentsReady and then onContentCreated run. onStart makes the sheet as
 * tall as the display and expands it. dismissListener is called after each dismiss.
 */
package net.dravator.miniprogram;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment {

    public Context context;
    public View rootView;
    /**
     * Set to true by StubInflateListener when the stub inflates, so that a later pass skips
     * inflating it again.
     */
    public boolean stubInflated;
    /**
     * Null until onStart finds the sheet container.
     */
    public BottomSheetBehavior behavior;
    public DialogInterface.OnDismissListener dismissListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, in onCreate, before the dialog is created, for it to take
        // effect.
        setStyle(STYLE_NORMAL, R.style.MP_Theme_Base_Bottom_Sheet);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams windowParams = window.getAttributes();
                windowParams.windowAnimations = R.style.MP_Animation_Base_Bottom_Sheet;
            }
        }
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        // show() commits a fragment transaction, which throws IllegalStateException after the
        // state has been saved, so in that case the call returns silently.
        if (isStateSaved()) return;
        super.show(manager, tag);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built only on the first call; later calls return the cached rootView.
        boolean b = rootView == null;
        if (b) {
            rootView = inflater.inflate(R.layout.mp_layout_dialog_base_bottom, container, false);

            GradientDrawable background = new GradientDrawable();
            // context was captured in onAttach, which the fragment lifecycle runs before
            // onCreateView.
            float radius = WindowUtils.dpToPx(context, 10);
            background.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
            background.setColor(context.getColor(getBackgroundColor()));
            rootView.setBackground(background);

            ViewStub stub = rootView.findViewById(R.id.dialog_stub);
            // The listener is attached before inflate() so that stubInflated becomes true during
            // this very call.
            stub.setOnInflateListener(new StubInflateListener(this));
            stub.setLayoutResource(getStubLayoutRes());
            if (!stubInflated) {
                stub.inflate();
            }
            // Hook order: the arguments are delivered first, and then the content-ready hook runs
            // on the filled layout.
            onArgumentsReady(getArguments());
            onContentCreated();

            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.setOnShowListener(null);
            }
        } else {
            // A view can have only one parent, so the cached root is detached from the old
            // container before it is returned to be added again.
            ViewGroup viewGroup = (ViewGroup) rootView.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(rootView);
            }
        }
        return rootView;
    }

    public abstract int getStubLayoutRes();

    /**
     * 获取背景颜色
     */
    public abstract int getBackgroundColor();

    /**
     * 在 布局文件inflate 后 调用该方法
     */
    public void onContentCreated() {
    }

    public void onArgumentsReady(Bundle arguments) {
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The cast relies on BottomSheetDialogFragment creating a BottomSheetDialog.
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.dimAmount = 0.4f;
                window.setAttributes(lp);
            }

            int screenHeight = getScreenHeight();
            // A height of 0 would collapse the sheet, so the window changes made above are kept
            // and the sheet sizing is skipped.
            if (screenHeight == 0) return;
            AppCompatDelegate delegate = dialog.getDelegate();
            if (delegate == null) return;
            // design_bottom_sheet is the FrameLayout that Material wraps the sheet's content in.
            FrameLayout bottomSheet = (FrameLayout) delegate.findViewById(
                    com.google.android.material.R.id.design_bottom_sheet);
            if (bottomSheet == null) return;
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // The sheet height and the peek height are both the display height. For example, 2340
            // px gives a 2340 px sheet that is already full height when collapsed.
            layoutParams.height = screenHeight;
            bottomSheet.setLayoutParams(layoutParams);
            behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setPeekHeight(screenHeight);//全屏效果
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    public int getScreenHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The external listener runs after the framework's own dismiss handling.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }
}
