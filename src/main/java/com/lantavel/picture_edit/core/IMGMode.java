package com.lantavel.picture_edit.core;

/**
 * What a touch on the editing canvas does: nothing (stickers only), draw, paint mosaic or move the
 * clip frame.
 */
public enum IMGMode {
    NONE,
    DOODLE,
    MOSAIC,
    CLIP
}
