/*
 * Reaches into pager internals through reflection. One routine clears a pager's first-layout flag
 * after re-selecting its current item, and the other installs a fixed-duration scroller or layout
 * manager so page changes animate at a chosen speed. Both handle ViewPager and VerticalViewPager
 * through private fields, and the second also handles ViewPager2. Any reflection or cast failure
 * is printed and swallowed, so any steps done before the failure stay applied.
 */
package com.dravator.carousel;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import java.lang.reflect.Field;

class Carousel2Utils {
    public static void resetFirstLayout(ViewGroup vp) {
        try {
            Field field = null;
            // A group that is neither pager type leaves field null, and nothing is changed.
            if (vp instanceof ViewPager) {
                field = ViewPager.class.getDeclaredField("mFirstLayout");
                ViewPager viewPager = (ViewPager) vp;
                viewPager.setCurrentItem(viewPager.getCurrentItem());
            } else if (vp instanceof VerticalViewPager) {
                field = VerticalViewPager.class.getDeclaredField("Q");
                VerticalViewPager viewPager = (VerticalViewPager) vp;
                viewPager.setCurrentItem(viewPager.getCurrentItem());
            }

            if (field != null) {
                field.setAccessible(true);
                field.set(vp, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void applyScrollDuration(View view, int scrollDuration, Interpolator interpolator) {
        // A zero or negative duration leaves the view untouched.
        if (scrollDuration > 0) {
            if (view instanceof ViewPager2) {
                try {
                    ViewPager2 vp2 = (ViewPager2) view;
                    // ViewPager2 keeps its pages in a RecyclerView as its first child; if that
                    // child is something else, the cast fails and the exception is swallowed.
                    RecyclerView rv = (RecyclerView) vp2.getChildAt(0);
                    if (rv.getLayoutManager() != null) {
                        LinearLayoutManager originLayoutManager = (LinearLayoutManager) rv.getLayoutManager();
                        Carousel2ScrollLayoutManger customLayoutManager =
                            new Carousel2ScrollLayoutManger(
                                vp2.getContext(),
                                originLayoutManager,
                                scrollDuration);

                        // The replacement copies only the old manager's orientation, and reverse
                        // layout is always false.
                        rv.setLayoutManager(customLayoutManager);

                        // The pager's own reference, and the references held by its
                        // page-transformer and scroll-event helpers, are each pointed at the new
                        // manager, so position and offset reporting read the same manager the
                        // RecyclerView uses.
                        Field field = ViewPager2.class.getDeclaredField("mLayoutManager");
                        field.setAccessible(true);
                        field.set(vp2, customLayoutManager);

                        field = ViewPager2.class.getDeclaredField("mPageTransformerAdapter");
                        field.setAccessible(true);
                        Object mPageTransformerAdapter = field.get(vp2);

                        if (mPageTransformerAdapter != null) {
                            field = mPageTransformerAdapter.getClass().getDeclaredField("mLayoutManager");
                            field.setAccessible(true);
                            field.set(mPageTransformerAdapter, customLayoutManager);
                        }

                        field = ViewPager2.class.getDeclaredField("mScrollEventAdapter");
                        field.setAccessible(true);
                        Object mScrollEventAdapter = field.get(vp2);
                        if (mScrollEventAdapter != null) {
                            field = mScrollEventAdapter.getClass().getDeclaredField("mLayoutManager");
                            field.setAccessible(true);
                            field.set(mScrollEventAdapter, customLayoutManager);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    Field field = null;
                    // For ViewPager the private mScroller is replaced, and for VerticalViewPager
                    // the field named k is replaced; any other view gets nothing.
                    if (view instanceof ViewPager) {
                        field = ViewPager.class.getDeclaredField("mScroller");
                    } else if (view instanceof VerticalViewPager) {
                        field = VerticalViewPager.class.getDeclaredField("k");
                    }

                    if (field != null) {
                        field.setAccessible(true);

                        Carousel2Scroller scroller = new Carousel2Scroller(view.getContext(), interpolator);
                        scroller.scrollDuration = 1000;
                        field.set(view, scroller);

                        // The pager holds this same scroller object, so this later value is the
                        // duration its scrolls use.
                        scroller.scrollDuration = scrollDuration;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
