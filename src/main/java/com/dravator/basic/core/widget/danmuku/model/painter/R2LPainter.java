/*
 * Moves items left by their speed on each draw and retires an item once its next x would put it
 * fully past the left edge, at -width or less.
 */
package com.dravator.basic.core.widget.danmuku.model.painter;

import com.dravator.basic.core.widget.danmuku.model.DanMuModel;
import com.dravator.basic.core.widget.danmuku.model.channel.DanMuChannel;

public class R2LPainter extends DanMuPainter {
    @Override
    public final void updatePosition(DanMuModel model, DanMuChannel channel) {
        float x = model.x - model.speed;
        // x is not updated on the final step: from -197 with speed 5 and width 200, the next value
        // -202 retires the item and x stays at -197.
        if (x <= -model.width) {
            model.textBackground = null;
            model.alive = false;
            return;
        }
        model.x = x;
    }
}
