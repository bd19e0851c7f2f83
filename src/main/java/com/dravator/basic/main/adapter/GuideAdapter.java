/*
 * Pages a fixed array of image resources for a guide ViewPager. It inflates one image view per
 * page and removes that view when the page is destroyed. The last page forwards taps to
 * pageClickListener, and so does every page when the each_guide_page_can_skip boolean resource is
 * true. The last page also treats a leftward swipe longer than the touch slop as the same event,
 * so swiping past the end acts like a tap.
 */
package com.dravator.basic.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.dravator.basic.main.R;
import com.dravator.basic.main.launch.GuideClickListener;

public class GuideAdapter extends PagerAdapter {

    public final Activity activity;
    public final Integer[] images;

    public GuideClickListener pageClickListener;

    /**
     * Read once from the activity's ViewConfiguration in display-scaled pixels; it is the least
     * horizontal travel that counts as a swipe on the last page.
     */
    public final int touchSlop;

    public GuideAdapter(Activity activity, Integer[] images) {
        this.activity = activity;
        this.images = images;
        ViewConfiguration viewConfiguration = ViewConfiguration.get(activity);
        touchSlop = viewConfiguration.getScaledTouchSlop();
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the inflated view itself as the page key, so an identity check
        // is enough here.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        final Context context = activity;
        View view = View.inflate(context, R.layout.item_guide_adapter, null);
        ImageView image = view.findViewById(R.id.image);
        image.setImageResource(images[position]);
        // The tap listener is attached to the last page always, and to earlier pages only when the
        // skip resource allows it.
        if (position == (getCount() - 1) || context.getResources().getBoolean(R.bool.each_guide_page_can_skip)) {
            image.setOnClickListener(clickedView -> {
                if (pageClickListener != null) {
                    pageClickListener.onClick(clickedView);
                }
            });
            if (position == (getCount() - 1)) {
                // This listener runs before the view's own click handling, which lets it turn a
                // swipe into the same callback as a tap.
                image.setOnTouchListener(new View.OnTouchListener() {
                    float downX;

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch (event.getActionMasked()) {
                            case MotionEvent.ACTION_DOWN:
                                // The down position is stored in the anonymous listener, so each
                                // last-page view tracks its own gesture.
                                downX = event.getX();
                                break;
                            case MotionEvent.ACTION_UP:
                            // CANCEL is handled like UP because the pager may take over a drag and
                            // cancel the child, and the swipe must still be measured.
                            case MotionEvent.ACTION_CANCEL:
                                float upX = event.getX();
                                // The offset is positive when the finger moved left: a down at 300
                                // and an up at 180 give 120, which is past a slop of 24, so the
                                // callback fires.
                                float offsetX = downX - upX;
                                if (offsetX > touchSlop) {
                                    if (pageClickListener != null) {
                                        pageClickListener.onClick(v);
                                    }
                                    // Consuming the UP stops the view from also performing a
                                    // click, so a swipe triggers the listener only once.
                                    return true;
                                }
                                break;
                        }
                        // Returning false lets ordinary taps reach the click listener set above.
                        return false;
                    }
                });
            }
        }
        // PagerAdapter expects the page to be added to the container here; the same view is
        // returned as the key.
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
