package net.dravator.topics.utils;

import android.view.View;
import android.view.ViewGroup;

public class ViewUtils {
    /**
     * Applies f, from 0 to 1, to the view, its background and every descendant. The background is
     * mutated so drawables shared with other views keep their alpha. f 0.5 gives 127.
     */
    public static void setAlphaRecursive(View view, float f) {
        if (view != null) {
            if (view.getBackground() != null) {
                view.getBackground().mutate().setAlpha((int) (f * 255.0f));
            }
            view.setAlpha(f);
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    setAlphaRecursive(viewGroup.getChildAt(i), f);
                }
            }
        }
    }
}
