/*
 * Abstract bottom-sheet dialog fragment that wraps a subclass's content layout in a shared frame
 * with a top-rounded background and opens it fully expanded at screen height. The lifecycle
 * methods are final: onAttach stores the context that onCreateView later uses for sizes and
 * colours, onCreateView builds the frame once and reuses it, and onStart sizes the window and the
 * sheet. Subclasses plug in through getBackgroundColorRes, getContentLayoutId, initBundle and
 * initWidget, which run in that order inside the first onCreateView.
 */
package com.dravator.basic.common.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dravator.basic.common.R;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.core.widget.web.miniprogram.WebViewDismissListener;

public abstract class BaseBottomSheetDialog extends BottomSheetDialogFragment {
    public WebViewDismissListener dismissListener;
    public View contentView;
    public Context context;
    /**
     * Set by the stub's inflate listener; it keeps the stub from being inflated a second time,
     * since a ViewStub can be inflated only once.
     */
    public boolean stubInflated;
    /**
     * Holds the sheet behaviour only after onStart has found the sheet view; it is null before
     * that, or when onStart returned early.
     */
    public BottomSheetBehavior bottomSheetBehavior;

    public abstract int getBackgroundColorRes();

    public abstract int getContentLayoutId();

    public void initWidget(Bundle savedInstanceState) {
    }

    public void initBundle(Bundle bundle) {
    }

    /**
     * Used as both the sheet height and the peek height in onStart; a subclass may override it to
     * get a shorter sheet, and a result of 0 leaves the sheet unsized.
     */
    public int getScreenHeight() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        return displayMetrics.heightPixels;
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.getAttributes().windowAnimations = R.style.Animation_Dialog_BaseBottom;//修改动画
            }
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog_BottomSheet);
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {

        // The view is built only once per fragment instance; later calls return the same view
        // after detaching it from its previous parent, since a view that still has a parent cannot
        // be added to the new dialog.
        if (contentView == null) {

            contentView = inflater.inflate(R.layout.layout_dialog_base_bottom, container, false);

            // 动态背景
            GradientDrawable backgroundDrawable = new GradientDrawable();
            float cornerRadiusPx = DeviceUtils.dpToPx(context, 10F);
            // Radii come as x/y pairs for top-left, top-right, bottom-right and bottom-left, so
            // only the top two corners are rounded by 10dp and the bottom edge stays square.
            backgroundDrawable.setCornerRadii(new float[]{cornerRadiusPx, cornerRadiusPx,
                    cornerRadiusPx, cornerRadiusPx, 0, 0, 0, 0});
            backgroundDrawable.setColor(context.getColor(getBackgroundColorRes()));
            contentView.setBackground(backgroundDrawable);

            ViewStub stub = contentView.findViewById(R.id.dialog_stub);
            stub.setOnInflateListener((stub1, inflated) -> {
                stubInflated = true;
            });
            // The subclass layout must be set before inflate, which replaces the stub with that
            // layout inside the shared frame.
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
                dialog.setOnShowListener(null);
            }
        } else {
            if (contentView.getParent() != null) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
        }
        return contentView;
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                // 调整dialog背景大小
                WindowManager.LayoutParams params = window.getAttributes();//设置窗口宽度为充满全屏
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.dimAmount = 0.4f;
                window.setAttributes(params);
            }
            int height = getScreenHeight();
            // Each return below keeps the window settings above but skips sizing the sheet.
            if (height == 0) {
                return;
            }
            AppCompatDelegate appCompatDelegate = dialog.getDelegate();
            if (appCompatDelegate == null) {
                return;
            }
            FrameLayout bottomSheet = appCompatDelegate.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            if (bottomSheet == null) {
                return;
            }
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // Setting both the sheet's layout height and its peek height to the screen height,
            // then forcing the expanded state, opens the sheet at full height with no half-open
            // stop; on a 2400px screen the sheet is 2400px tall.
            layoutParams.height = height;
            bottomSheet.setLayoutParams(layoutParams);
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            bottomSheetBehavior.setPeekHeight(height);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // FragmentManager throws if a show transaction is committed after the host has saved its
        // state, so the call is dropped instead and the dialog does not appear.
        if (isStateSaved()) {
            return;
        }
        super.show(manager, tag);
    }
}
