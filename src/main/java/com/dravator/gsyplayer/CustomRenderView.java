package com.dravator.gsyplayer;

import com.shuyu.gsyvideoplayer.render.GSYRenderView;

/**
 * Render view of the live player: a texture view in the player's surface container.
 */
public class CustomRenderView extends GSYRenderView {
}
