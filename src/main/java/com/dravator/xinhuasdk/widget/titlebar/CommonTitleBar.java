/*
 * Builds a title bar from one inflated layout with left, center and right containers, filled from
 * a static map of views and static margin lists shared by every instance. Both constructors run
 * init, which moves any cached back button, title and right button into their containers. It then
 * stores fresh views under the same keys so the next bar gets its own instances. Setter methods
 * restyle the containers, the elevation view and the center TextView in place. On attach, the bar
 * finds or adds a tagged LifecycleListenerFragment in its activity; destroying that fragment
 * resets the shared margin lists.
 */
package com.dravator.xinhuasdk.widget.titlebar;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dravator.xinhuasdk.R;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressWarnings({"unused", "UnusedReturnValue", "WeakerAccess"})
public class CommonTitleBar extends RelativeLayout implements LifecycleListener {

    // Static, so entries outlive any single bar. It is keyed by the KEY_VIEW_* constants; init
    // consumes an entry by adding its view, then stores a newly built replacement.
    public static final HashMap<String, View> cachedViews = new HashMap<>(3);

    public static class GlobalBuilder {
    }

    public static final String KEY_VIEW_LEFT_BTN_BACK = "KEY_VIEW_LEFT_BTN_BACK";

    public static final String KEY_VIEW_CENTER_TITLE = "KEY_VIEW_CENTER_TITLE";

    public static final String KEY_VIEW_RIGHT_BTN = "KEY_VIEW_RIGHT_BTN";

    // Both flags are constant true, so createIconButton always sets the ripple background and
    // createTitleView always takes the marquee branch.
    public static final boolean rippleEnabled = true;

    public static final boolean marqueeEnabled = true;

    // Computed once at class load from the system display density. At density 2.75, dpToPx(5) is
    // 14 px, making buttonPadding 28 px.
    public static final int defaultMargin = dpToPx(5);
    public static final int buttonPadding = defaultMargin * 2;

    // Pixel margins by child position, shared by all bars. The left child at position i uses entry
    // i. LifecycleListenerFragment.onDestroy swaps in new empty lists.
    public static ArrayList<Integer> leftMargins = new ArrayList<>(3);

    // Pixel margins for right-container children; setRightBtnMargin reads them in reverse order.
    public static ArrayList<Integer> rightMargins = new ArrayList<>(3);

    public CommonTitleBar(Context context) {
        super(context);
        init(context);
    }

    public Context context;

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RelativeLayout titleContainer;
    public LinearLayout leftContainer, rightContainer;

    public FrameLayout centerContainer;

    public LifecycleListenerFragment lifecycleFragment;

    public View elevationView;

    // Expects the inflated layout to hold the five ids below. Each container is null-checked
    // before use in this method.
    public final void init(Context context) {
        this.context = context;
        inflate(context, R.layout.layout_title_bar_common, this);
        titleContainer = findViewById(R.id.m_title_bar_container);
        leftContainer = findViewById(R.id.m_title_bar_left_container);
        rightContainer = findViewById(R.id.m_title_bar_right_container);
        centerContainer = findViewById(R.id.m_title_bar_center_container);
        elevationView = findViewById(R.id.m_title_bar_elevation);

        if (cachedViews.containsKey(KEY_VIEW_LEFT_BTN_BACK)) {
            View viewLeftBack = cachedViews.get(KEY_VIEW_LEFT_BTN_BACK);
            if (viewLeftBack != null && leftContainer != null) {
                // The new view's position equals the current child count, so its margin is the
                // list entry at that position. When the list is shorter, defaultMargin is stored
                // there so later lookups agree. Example: empty list and empty container → index 0,
                // margin defaultMargin, list becomes [defaultMargin].
                int index = leftContainer.getChildCount();
                int leftMargin;
                if (leftMargins.size() > index) {
                    leftMargin = leftMargins.get(index);
                } else {
                    leftMargin = defaultMargin;
                    leftMargins.add(index, leftMargin);
                }
                // The cast requires a cached view to carry LinearLayout.LayoutParams or none.
                // Missing params default to wrap width and full height.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewLeftBack.getLayoutParams();
                if (layoutParams == null) {
                    layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                }
                layoutParams.leftMargin = leftMargin;
                viewLeftBack.setLayoutParams(layoutParams);
                leftContainer.addView(viewLeftBack);
            }
        }

        if (cachedViews.containsKey(KEY_VIEW_CENTER_TITLE)) {
            View viewCenterTitle = cachedViews.get(KEY_VIEW_CENTER_TITLE);
            if (viewCenterTitle != null && centerContainer != null) {
                // Clearing first keeps the title as the only child, since the setTitle* methods
                // style child 0.
                if (centerContainer.getChildCount() > 0) {
                    centerContainer.removeAllViews();
                }
                centerContainer.addView(viewCenterTitle);
            }
        } else {
            // 添加一个默认的title TextView
            TextView viewCenterTitle = createTitleView(this.context, "");
            if (centerContainer != null) {
                if (centerContainer.getChildCount() > 0) {
                    centerContainer.removeAllViews();
                }
                centerContainer.addView(viewCenterTitle);
            }
        }

        if (cachedViews.containsKey(KEY_VIEW_RIGHT_BTN)) {
            View viewRightAction = cachedViews.get(KEY_VIEW_RIGHT_BTN);
            if (viewRightAction != null && rightContainer != null) {
                // index is the number of right children already present. The stored rightMargins
                // entry at that index, or a newly appended defaultMargin, is written into the
                // view's leftMargin before the view is inserted at position 0.
                int index = rightContainer.getChildCount();
                int leftMargin;
                if (rightMargins.size() > index) {
                    leftMargin = rightMargins.get(index);
                } else {
                    leftMargin = defaultMargin;
                    rightMargins.add(index, leftMargin);
                }
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewRightAction.getLayoutParams();
                if (layoutParams == null) {
                    layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                }
                layoutParams.leftMargin = leftMargin;
                viewRightAction.setLayoutParams(layoutParams);
                rightContainer.addView(viewRightAction, 0);//从左往右 0开始
            }
        }

        // Each used view now has this bar as parent and cannot be added to another bar. It is
        // replaced with a new one built on the application context, so the static map does not
        // hold this bar's context.
        if (cachedViews.containsKey(KEY_VIEW_LEFT_BTN_BACK)) {
            cachedViews.remove(KEY_VIEW_LEFT_BTN_BACK);
            cachedViews.put(
                    KEY_VIEW_LEFT_BTN_BACK,
                    createIconButton(
                            this.context.getApplicationContext(),
                            defaultMargin,
                            true
                    )
            );
        }
        if (cachedViews.containsKey(KEY_VIEW_CENTER_TITLE)) {
            cachedViews.remove(KEY_VIEW_CENTER_TITLE);
            // The replacement title starts with null text, which the TextView shows as empty.
            cachedViews.put(
                    KEY_VIEW_CENTER_TITLE,
                    createTitleView(
                            this.context.getApplicationContext(),
                            null
                    )
            );
        }
        if (cachedViews.containsKey(KEY_VIEW_RIGHT_BTN)) {
            cachedViews.remove(KEY_VIEW_RIGHT_BTN);
            cachedViews.put(
                    KEY_VIEW_RIGHT_BTN,
                    createIconButton(
                            this.context.getApplicationContext(),
                            defaultMargin,
                            false
                    )
            );
        }
    }

    public FrameLayout getCenterContainer() {
        return centerContainer;
    }

    public View getCommonTitleBarContainer() {
        return titleContainer;
    }

    public LinearLayout getLeftContainer() {
        return leftContainer;
    }

    public LinearLayout getRightContainer() {
        return rightContainer;
    }

    // Colors the three containers one by one rather than titleContainer. It relies on init having
    // found all three.
    public void setTitleBarBackgroundColor(@ColorInt int color) {
        leftContainer.setBackgroundColor(color);
        rightContainer.setBackgroundColor(color);
        centerContainer.setBackgroundColor(color);
    }

    // Alpha on titleContainer fades all its children together, from 0 (invisible) to 1 (opaque).
    public void setTitleBarAlpha(float alpha) {
        titleContainer.setAlpha(alpha);
    }

    public void setElevationBackground(Drawable drawable) {
        if (elevationView != null) {
            elevationView.setBackground(drawable);
        }
    }

    public void setElevationBackgroundResource(int resId) {
        if (elevationView != null) {
            elevationView.setBackgroundResource(resId);
        }
    }

    public void setElevationBackgroundColor(@ColorInt int color) {
        if (elevationView != null) {
            elevationView.setBackgroundColor(color);
        }
    }

    // Uses the system display density rather than a view context, so it can run in static
    // initializers. Adding 0.5 before truncation rounds: 5 dp at density 2.75 → 13.75 + 0.5 → 14.
    public static int dpToPx(float dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    // widthPixels is already whole, so the rounding leaves it unchanged. The result is the full
    // display width in pixels, as a float.
    public float getScreenWidth() {
        float scale = Resources.getSystem().getDisplayMetrics().widthPixels;
        return (int) (scale + 0.5f);
    }

    // With no arguments, the stored list is kept and only reapplied. Values are dp converted to
    // px, and children past the list get defaultMargin. Example at density 2: setLeftBtnMargin(8,
    // 4) with three children → 16, 8, defaultMargin. Because the list is static, the values also
    // reach bars created later.
    public void setLeftBtnMargin(float... margins) {
        if (margins.length > 0) {
            leftMargins.clear();
            for (float margin : margins) {
                leftMargins.add(dpToPx(margin));
            }
        }
        if (leftContainer != null && leftContainer.getChildCount() > 0) {
            int childCount = leftContainer.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View view = leftContainer.getChildAt(i);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                if (i < leftMargins.size()) {
                    layoutParams.leftMargin = leftMargins.get(i);
                } else {
                    layoutParams.leftMargin = defaultMargin;
                }
                view.setLayoutParams(layoutParams);
            }
        }
    }

    public void setRightBtnMargin(float... margins) {
        if (margins.length > 0) {
            rightMargins.clear();
            for (float margin : margins) {
                rightMargins.add(dpToPx(margin));
            }
        }
        if (rightContainer != null && rightContainer.getChildCount() > 0) {
            int childCount = rightContainer.getChildCount();
            // Margins apply in reverse: child i takes entry count-1-i. With list [a, b] and three
            // children, child 0 gets b, child 1 gets a and child 2 gets defaultMargin.
            int count = rightMargins.size();
            for (int i = 0; i < childCount; i++) {
                View view = rightContainer.getChildAt(i);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                if (i < count) {
                    layoutParams.rightMargin = rightMargins.get(count - 1 - i);
                } else {
                    layoutParams.rightMargin = defaultMargin;
                }
                view.setLayoutParams(layoutParams);
            }
        }
    }

    // Only the first center child is styled, and only if it is a TextView; a custom title of
    // another view type is left unchanged.
    public void setTitleTextColor(@ColorInt int textColor) {
        if (centerContainer != null && centerContainer.getChildCount() > 0) {
            View view = centerContainer.getChildAt(0);
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(textColor);
            }
        }
    }

    // Resource id 0 is treated as no color and ignored.
    public void setTitleTextColorResource(@ColorRes int colorResId) {
        if (colorResId != 0) {
            setTitleTextColor(context.getColor(colorResId));
        }
    }

    // The width is taken in dp and converted to pixels for setMaxWidth.
    public void setTitleMaxWidth(float maxWidthDp) {
        if (centerContainer != null && centerContainer.getChildCount() > 0) {
            View view = centerContainer.getChildAt(0);
            if (view instanceof TextView) {
                ((TextView) view).setMaxWidth(dpToPx(maxWidthDp));
            }
        }
    }

    // getDimension already returns pixels, so the size is set in px units to avoid scaling it
    // again. Id 0 is ignored.
    public void setTitleTextSize(@DimenRes int sizeResId) {
        if (sizeResId != 0 && centerContainer != null && centerContainer.getChildCount() > 0) {
            View view = centerContainer.getChildAt(0);
            if (view instanceof TextView) {
                ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(sizeResId));
            }
        }
    }

    // The margin goes on the left side for left icons and on the right otherwise. The image starts
    // empty, leaving the icon to the caller. buttonPadding on both sides widens the clickable
    // area.
    public static ImageView createIconButton(Context context, int leftMargin, boolean isLeftIcon) {
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(0);
        imageView.setPadding(buttonPadding, 0, buttonPadding, 0);
        imageView.setClickable(true);
        if (rippleEnabled) {
            imageView.setBackgroundResource(R.drawable.ripple_title_bar_btn);
        }

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        if (isLeftIcon) {
            layoutParams.leftMargin = leftMargin;
        } else {
            layoutParams.rightMargin = leftMargin;
        }
        imageView.setLayoutParams(layoutParams);

        return imageView;
    }

    // Makes a 20 sp, single-line, black title centered vertically with 30 dp side margins. Being
    // focusable lets the marquee run once the view takes focus, and a repeat limit of -1 scrolls
    // indefinitely.
    public static TextView createTitleView(Context context, String title) {
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(20);
        titleView.setTextColor(Color.parseColor("#000000"));
        titleView.setSingleLine(true);
        titleView.setGravity(Gravity.CENTER);
        if (marqueeEnabled) {
            titleView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            titleView.setFocusable(true);
            titleView.setFocusableInTouchMode(true);
            titleView.setMarqueeRepeatLimit(-1);
        } else {
            titleView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        }

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = dpToPx(30);
        layoutParams.rightMargin = dpToPx(30);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        titleView.setLayoutParams(layoutParams);

        return titleView;
    }

    // Walks from this view up through its parents and returns the first context that is itself a
    // FragmentActivity. It returns null if none is found; a context that only wraps an activity is
    // not unwrapped.
    private FragmentActivity getActivity() {
        FragmentActivity activity = null;
        View nativeView = this;
        do {
            Context context = nativeView.getContext();
            if (context instanceof FragmentActivity) {
                activity = (FragmentActivity) context;
                break;
            }
            ViewParent parent = nativeView.getParent();
            nativeView = parent instanceof View ? (View) parent : null;
        } while (nativeView != null);

        return activity;
    }

    private static final String TAG_LIFECYCLE_FRAGMENT = "TAG_LIFECYCLE_FRAGMENT";

    // Reuses the fragment found by tag, or adds a new headless one with container id 0, so it has
    // no view. Without an activity, no fragment is linked.
    @Override
    public final void onAttachedToWindow() {
        FragmentActivity activity = getActivity();
        if (null != activity) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Fragment fragment = fragmentManager.findFragmentByTag(TAG_LIFECYCLE_FRAGMENT);
            if (fragment instanceof LifecycleListenerFragment) {
                lifecycleFragment = (LifecycleListenerFragment) fragment;
            } else {
                lifecycleFragment = new LifecycleListenerFragment();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // 1: add operation without a container
                fragmentTransaction.add(0, lifecycleFragment, TAG_LIFECYCLE_FRAGMENT);
                // Lets the add proceed even after the activity has saved its state. The commit
                // runs asynchronously.
                fragmentTransaction.commitAllowingStateLoss();
            }
            // Set on both paths, so the fragment refers to the most recently attached bar.
            lifecycleFragment.titleBar = this;
        }

        super.onAttachedToWindow();
    }
}
