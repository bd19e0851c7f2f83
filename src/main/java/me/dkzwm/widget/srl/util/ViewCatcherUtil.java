/*
 * Static helpers that decide whether views are of particular widget types. The class references
 * and the checked flags are static, so they are shared by all callers and set on first use.
 * findScrollView walks a view tree recursively to find the first ViewGroup whose class is
 * scrollViewClass or a subclass of it.
 */
package me.dkzwm.widget.srl.util;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import me.dkzwm.widget.srl.extra.IRefreshView;

public class ViewCatcherUtil {
    public static Class scrollViewClass;
    public static Class listViewClass;
    public static Class viewPagerClass;
    public static Class recyclerViewClass;
    public static boolean scrollViewChecked;
    public static boolean absListViewChecked;
    public static boolean viewPagerChecked;
    public static boolean recyclerViewChecked;

    /**
     * Depth-first search that returns viewGroup itself if it matches, otherwise the first match in
     * child order. Children for which ScrollCompat.isScrollingView is true and IRefreshView children are not
     * searched. scrollViewClass must be set beforehand, as it is used without a null check.
     */
    public static ViewGroup findScrollView(ViewGroup viewGroup) {
        if (scrollViewClass.isAssignableFrom(viewGroup.getClass())) {
            return viewGroup;
        } else {
            final int childCount = viewGroup.getChildCount();

            for (int i = 0; i < childCount; ++i) {
                View child = viewGroup.getChildAt(i);
                if (child instanceof ViewGroup && !ScrollCompat.isScrollingView(child) && !(child instanceof IRefreshView)) {
                    ViewGroup parent = findScrollView((ViewGroup) child);
                    if (parent != null) {
                        return parent;
                    }
                }
            }

            return null;
        }
    }

    public static boolean isRecyclerView(View view) {
        // The first call sets the flag and caches the class. If loading fails, the flag stays set
        // and the class stays null, so every later call takes the else branch and returns false
        // without trying again.
        if (!recyclerViewChecked || recyclerViewClass != null) {
            recyclerViewChecked = true;
            if (recyclerViewClass == null) {
                try {
                    recyclerViewClass = RecyclerView.class;
                } catch (Exception e) {
                    return false;
                }
            }

            // isAssignableFrom also accepts subclasses of RecyclerView; a null view throws here.
            return recyclerViewClass.isAssignableFrom(view.getClass());
        } else {
            return false;
        }
    }

    public static boolean isViewPager(View view) {
        // Same caching scheme as isRecyclerView, with its own flag and class field.
        if (!viewPagerChecked || viewPagerClass != null) {
            viewPagerChecked = true;
            if (viewPagerClass == null) {
                try {
                    viewPagerClass = ViewPager.class;
                } catch (Exception e) {
                    return false;
                }
            }

            return viewPagerClass.isAssignableFrom(view.getClass());
        } else {
            return false;
        }
    }

}
