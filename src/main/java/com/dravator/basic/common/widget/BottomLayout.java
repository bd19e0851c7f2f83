/*
 * A LinearLayout that inflates a title-and-content panel and lets the user drag it vertically
 * within bounds that are measured after each content change. All three constructors go through
 * init, which reads the title and content from XML attributes. setContent updates the text, turns
 * dragging off and registers a one-shot layout listener. That listener records layoutTop,
 * layoutBottom and maxBottom, then turns dragging back on 800 ms later. dispatchTouchEvent uses
 * touchEnabled and those bounds to clamp every move.
 */
package com.dravator.basic.common.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravator.basic.common.R;

public class BottomLayout extends LinearLayout {

    /**
     * Raw screen coordinates of the previous touch event, from which each move's delta is
     * computed.
     */
    public float lastX = 0, lastY = 0;
    public int left, top, right, bottom;
    public int screenWidth = 0;
    /**
     * Screen metrics are read lazily on the first dispatched touch and never again.
     */
    public boolean needsMetrics = true;
    public DisplayMetrics displayMetrics;
    public Context context;
    public TextView titleView;
    public TextView contentView;
    public LinearLayout outerLayout;
    public int layoutTop = 0;
    /**
     * These bounds, like maxBottom, start at 0 and change only in the layout listener registered
     * by setContent.
     */
    public int layoutBottom = 0;
    public boolean contentChanged = false;
    public boolean touchEnabled = true;
    public int maxBottom;
    public Runnable resetTask;
    public View rootView;


    public BottomLayout(Context context) {
        super(context);
        this.init(context, null);
    }

    public BottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context, attrs);
    }

    public BottomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        // A null attrs still yields a TypedArray, and its getString returns null for attributes
        // that are absent.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.bot_arr);
        String title = ta.getString(R.styleable.bot_arr_bot_title);
        String content = ta.getString(R.styleable.bot_arr_bot_content);
        // Both strings are read before recycle, since a recycled TypedArray must not be accessed.
        ta.recycle();
        // With attachToRoot true the inflated views become children of this layout, and inflate
        // returns this layout itself as rootView.
        rootView = LayoutInflater.from(context).inflate(R.layout.bottom_phtot_detail_layout, this, true);
        titleView = (TextView) rootView.findViewById(R.id.tv_title);
        contentView = (TextView) rootView.findViewById(R.id.tv_content);
        TextView textName = (TextView) rootView.findViewById(R.id.text_name);
        FrameLayout showLayot = (FrameLayout) rootView.findViewById(R.id.isShowLayout);
        LinearLayout mediaLayout = (LinearLayout) rootView.findViewById(R.id.media_layout);
        ImageView mediaImg = (ImageView) rootView.findViewById(R.id.media_img);
        TextView mediaName = (TextView) rootView.findViewById(R.id.media_name);
        TextView mediaTime = (TextView) rootView.findViewById(R.id.media_time);
        outerLayout = (LinearLayout) rootView.findViewById(R.id.outer_layout);
        contentView.setText(content);
        // ScrollingMovementMethod lets long content scroll inside the content view's own bounds.
        contentView.setMovementMethod(new ScrollingMovementMethod());
        titleView.setText(title);
        this.context = context;
    }

    /**
     * Only text containing exactly "<font color='red'>" is parsed as HTML. Every standalone word
     * "red" in it is replaced, so the colour value changes and words that hold "red" stay whole.
     */
    public void setTtitle(String ttitle) {
        if(!TextUtils.isEmpty(ttitle)){
            if(ttitle.contains("<font color='red'>")){
                // For example, "<font color='red'>Hi</font>" becomes "<font
                // color='#ffffff'>Hi</font>" and renders in white.
                ttitle = ttitle.replaceAll("\\bred\\b", "#ffffff");
                titleView.setText(Html.fromHtml(ttitle));
            }else{
                titleView.setText(ttitle);
            }
        }else{
            // Null or empty text is passed straight to setText.
            titleView.setText(ttitle);
        }

    }

    public void setContent(String contentStr) {
        // The flag is raised before the listener is registered so that the next layout pass acts
        // on it.
        contentChanged = true;
        if(!TextUtils.isEmpty(contentStr)){
            if(contentStr.contains("<font color='red'>")){
                // This is the same rewrite as in setTtitle, but the colour becomes the grey
                // #BBBBBB.
                contentStr = contentStr.replaceAll("\\bred\\b", "#BBBBBB");
                contentView.setText(Html.fromHtml(contentStr));
            }else{
                contentView.setText(contentStr);
            }
        }else{
            contentView.setText(contentStr);
        }
        // Cancelling the pending re-enable stops an earlier timer from turning dragging back on
        // before this change has settled.
        titleView.removeCallbacks(resetTask);
        // dragging stays disabled until the new layout has settled
        touchEnabled = false;
        // Each listener removes itself on its first call, and the contentChanged flag lets only
        // the first layout pass after a change do the work.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public final void onGlobalLayout() {
                // The listener removes itself first so that it runs exactly once, even if the
                // steps below trigger another layout.
                getViewTreeObserver().removeGlobalOnLayoutListener(this);

                if (!contentChanged) {
                    return;
                }
                contentChanged = false;

                titleView.getHeight();
                contentView.getHeight();
                // Records the settled bounds. layoutBottom limits how low top may go, and
                // maxBottom caps downward drags.
                layoutTop = BottomLayout.this.getTop();
                outerLayout.getTop();

                layoutBottom = BottomLayout.this.getBottom();
                outerLayout.getBottom();
                maxBottom = BottomLayout.this.getBottom();
                // Applies the recorded bounds right away, which places the view at exactly the
                // position that was measured.
                BottomLayout.this.layout(BottomLayout.this.getLeft(), layoutTop, BottomLayout.this.getRight(),
                        layoutBottom);

                // resetTask is kept so that a later setContent can cancel it through
                // removeCallbacks.
                titleView.postDelayed(resetTask = new Runnable() {
                    @Override
                    public final void run() {
                        touchEnabled = true;
                    }
                }, 800);
            }
        });

    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {

        if (needsMetrics) {
             displayMetrics = getResources().getDisplayMetrics();
            screenWidth = displayMetrics.widthPixels;
            Rect rect = new Rect();
            // The context must be an Activity, or this cast throws on the first touch.
            Activity act = (Activity) context;
            act.getWindow().findViewById(Window.ID_ANDROID_CONTENT).getTop();
            int screenHeight = displayMetrics.heightPixels;
            needsMetrics = false;
        }



        // While dragging is off, every event is consumed here and child views receive none.
        if (!touchEnabled)
            return true;


        // drag the layout vertically, keeping it within the screen bounds
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getRawX();
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // endX and endY hold the finger's movement since the previous event, not end
                // positions.
                float endX = ev.getRawX() - lastX;
                float endY = ev.getRawY() - lastY;

                left = (int) (getLeft() + endX);
                top = (int) (getTop() + endY);
                right = (int) (getRight() + endX);
                bottom = (int) (getBottom() + endY);
                // The left and right values are clamped to the screen width, but only top and
                // bottom are passed to layout, so the view keeps its horizontal position.
                if (left < 0) {
                    left = 0;
                    right = getWidth();
                }
                if (right > screenWidth) {
                    right = screenWidth;
                    left = right - getWidth();
                }

                // A move leaves the panel where it is if the new top is negative or below
                // layoutBottom. For example, with layoutBottom 1200, a new top of 1300 is
                // rejected.
                if (top < 0 || top > layoutBottom) {
                    top = getTop();
                    bottom = getBottom();
                }
                // For example, with maxBottom 1500 and height 600, a bottom of 1550 becomes 1500
                // and top becomes 900.
                if (bottom > maxBottom) {
                    bottom = maxBottom;
                    top = bottom - getHeight();
                }
                this.layout(getLeft(), top, getRight(), bottom);
                // The reference point is updated after every move, so the next delta is measured
                // from this event.
                lastX = ev.getRawX();
                lastY = ev.getRawY();
                break;
        }
        // After the drag handling the event still goes to the children, so taps inside the panel
        // keep working.
        return super.dispatchTouchEvent(ev);

    }

    @Override
    public final void onLayout(boolean paramboolean, int paramInt1, int paramInt2, int paramInt3, int paramInt4) {
        super.onLayout(paramboolean, paramInt1, paramInt2, paramInt3, paramInt4);

    }

    public void setPage(String page) {
        throw null;
    }
}
