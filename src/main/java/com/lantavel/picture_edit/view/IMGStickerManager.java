package com.lantavel.picture_edit.view;

import com.lantavel.picture_edit.core.sticker.IMGSticker;

/**
 * Keeps the stickers of one IMGView: a newly added sticker is selected on its image.
 */
public class IMGStickerManager {
    private final IMGView view;

    public IMGStickerManager(IMGView view) {
        this.view = view;
    }

    public void onStickerAdded(IMGSticker sticker) {
        view.image.selectSticker(sticker);
    }
}
