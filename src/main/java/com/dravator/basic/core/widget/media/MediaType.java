package com.dravator.basic.core.widget.media;

/**
 * What a player plays; its name prefixes the player's play tag.
 */
public enum MediaType {
    /** An audio article or programme. */
    audio,
    /** A voice clip (letters, media posts). */
    voice,
    /** Radio or TV. */
    rftMedia
}
