package com.dravator.gsyplayer.cover;

/**
 * Marks the receiver of a video cover's events (cover image, start icon).
 */
public interface VideoCoverEvent {
}
