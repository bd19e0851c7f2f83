package com.dravator.basic.core.widget.carousel;

/**
 * Stacked topic cards with lineCount cards peeking out behind the current one (see
 * OverlayTransformer2).
 */
public class OverlayTopicVideoTransformer2 extends OverlayTransformer2 {
    public OverlayTopicVideoTransformer2(int lineCount) {
        super(lineCount);
    }
}
