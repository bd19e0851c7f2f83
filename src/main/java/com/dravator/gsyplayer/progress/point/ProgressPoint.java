package com.dravator.gsyplayer.progress.point;

import java.io.Serializable;

/**
 * A stored playback point.
 */
public abstract class ProgressPoint implements Serializable {
}
