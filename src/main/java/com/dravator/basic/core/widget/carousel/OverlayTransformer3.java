package com.dravator.basic.core.widget.carousel;

/**
 * Stacked activity cards: two cards peek out behind the current one (see OverlayTransformer2).
 */
public class OverlayTransformer3 extends OverlayTransformer2 {
    public OverlayTransformer3() {
        super(2);
    }
}
