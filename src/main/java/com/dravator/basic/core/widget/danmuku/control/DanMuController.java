package com.dravator.basic.core.widget.danmuku.control;

import com.dravator.basic.core.widget.danmuku.DanMuView;
import com.dravator.basic.core.widget.danmuku.model.channel.DanMuPoolManager;

/**
 * Owns the pool of one danmu view.
 */
public class DanMuController {
    public DanMuPoolManager poolManager;

    public DanMuController(DanMuView view) {
        poolManager = new DanMuPoolManager(view);
    }
}
