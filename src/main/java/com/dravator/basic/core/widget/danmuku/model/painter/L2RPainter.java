/*
 * Moves items right by one and a half times their speed on each draw and retires an item once its
 * x reaches its own width plus the channel width.
 */
package com.dravator.basic.core.widget.danmuku.model.painter;

import com.dravator.basic.core.widget.danmuku.model.DanMuModel;
import com.dravator.basic.core.widget.danmuku.model.channel.DanMuChannel;

public class L2RPainter extends DanMuPainter {
    @Override
    public final void updatePosition(DanMuModel model, DanMuChannel channel) {
        // Checked before moving, so the last step can overshoot: with width 200 and channel width
        // 1080, the item dies on the first draw where x is already at least 1280.
        if (model.x >= model.width + channel.width) {
            model.textBackground = null;
            model.alive = false;
            return;
        }
        model.x += model.speed * 1.5F;
    }
}
