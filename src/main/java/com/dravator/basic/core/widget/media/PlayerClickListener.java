package com.dravator.basic.core.widget.media;

/**
 * The buttons of a compact audio player: previous, next, open the detail, close.
 */
public interface PlayerClickListener {
    void onPrev();

    void onNext();

    void onDetail();

    void onClose();
}
