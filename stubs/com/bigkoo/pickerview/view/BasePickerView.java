// Stand-in for Android-PickerView (not served here): a picker panel that slides over the screen's content from the bottom and closes on cancel, submit or a tap outside.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.configure.PickerOptions;

public class BasePickerView {
    protected final Context context;
    protected ViewGroup contentContainer;
    protected PickerOptions mPickerOptions;
    private ViewGroup rootView;
    private boolean showing;

    public BasePickerView(Context context) {
        this.context = context;
    }

    protected void initViews() {
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(0x60000000);
        root.setClickable(true);
        FrameLayout content = new FrameLayout(context);
        content.setClickable(true);
        root.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        rootView = root;
        contentContainer = content;
        if (mPickerOptions.decorView == null) {
            Activity activity = activity(context);
            if (activity != null) mPickerOptions.decorView = activity.findViewById(android.R.id.content);
        }
    }

    private static Activity activity(Context c) {
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    /**
     * Empty here, so show and dismiss add and remove the panel at once, without the library's
     * slide-in and slide-out animations.
     */
    protected void initAnim() {
    }

    protected void initEvents() {
    }

    public void setOutSideCancelable(boolean isCancelable) {
        rootView.setOnClickListener(isCancelable ? v -> dismiss() : null);
    }

    public View findViewById(int id) {
        return contentContainer.findViewById(id);
    }

    public boolean isShowing() {
        return showing;
    }

    public void show() {
        if (showing || mPickerOptions.decorView == null) return;
        showing = true;
        mPickerOptions.decorView.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.requestFocus();
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) parent.removeView(rootView);
    }
}
