package com.lantavel.picture_edit.listener;

import com.lantavel.picture_edit.core.IMGText;

/**
 * Adds one more text sticker to the canvas (a text sticker asks for a copy of itself on a long
 * press).
 */
public interface IMGAddOneListener {
    void addTextSticker(IMGText text);
}
