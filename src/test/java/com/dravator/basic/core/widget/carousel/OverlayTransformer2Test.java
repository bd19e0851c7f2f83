/*
 * Calls OverlayTopicVideoTransformer2 by hand with page positions on 1000 by 400 views. It checks
 * how cards stacked behind the current one are scaled, shifted, faded and layered, and how the
 * line count passed to the constructor limits how many stay visible.
 */
package com.dravator.basic.core.widget.carousel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OverlayTransformer2Test {

    /**
     * Laid out before use, because the expected translations are worked out from this width of
     * 1000.
     */
    private static View page() {
        View page = new View(RuntimeEnvironment.getApplication());
        page.layout(0, 0, 1000, 400);
        return page;
    }

    @Test
    public void cardsBehindTheCurrentOnePeekOutUpToTheLineCount() {
        OverlayTopicVideoTransformer2 transformer = new OverlayTopicVideoTransformer2(2);

        View current = page();
        transformer.transformPage(current, 0f);
        assertEquals(1f, current.getAlpha(), 0f);
        assertTrue(current.isClickable());

        View second = page();
        transformer.transformPage(second, 1f);
        // 10% smaller, moved back over the current card and out again by one peek strip
        assertEquals(0.9f, second.getScaleX(), 1e-4f);
        // Traced with width 1000: scaling by 0.9 about the centre trims 50 from each side, so
        // -1000 + 50 brings the shrunk card's right edge level with the current card's, and peek
        // then leaves that strip showing.
        assertEquals(-1000f + 50f + transformer.peek, second.getTranslationX(), 1e-3f);
        assertEquals(1f, second.getAlpha(), 0f);
        assertFalse(second.isClickable());
        // Lower translationZ keeps it drawn under the current card; being unclickable, only the
        // front card takes taps.
        assertTrue(second.getTranslationZ() < current.getTranslationZ());

        View third = page();
        // Position 3 lies beyond the two lines given to the constructor, so the card is fully
        // transparent.
        transformer.transformPage(third, 3f);
        assertEquals(0f, third.getAlpha(), 0f);
    }

    @Test
    public void aSingleLineShowsOnlyOneCardBehind() {
        // With one line, position 2 is already past the limit and hidden.
        OverlayTopicVideoTransformer2 transformer = new OverlayTopicVideoTransformer2(1);
        View second = page();
        transformer.transformPage(second, 2f);
        assertEquals(0f, second.getAlpha(), 0f);
    }
}
