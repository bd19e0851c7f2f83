package net.dravator.topics.utils;

import android.view.View;
import android.view.ViewGroup;

public class ViewUtils {
    /**
     * Applies alpha, from 0 to 1, to the view, its background and every descendant. The background
     * is mutated so drawables shared with other views keep their alpha. alpha 0.5 gives 127.
     */
    public static void setAlphaRecursive(View view, float alpha) {
        if (view != null) {
            if (view.getBackground() != null) {
                view.getBackground().mutate().setAlpha((int) (alpha * 255.0f));
            }
            view.setAlpha(alpha);
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    setAlphaRecursive(viewGroup.getChildAt(i), alpha);
                }
            }
        }
    }
}
