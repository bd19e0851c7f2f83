/*
 * Mutable icon size plus which of three shapes to draw.
 */
package com.dravator.basic.common.widget.zoom_praise;

public class Icon {
    public int width;
    public int height;
    public IconType iconType;

    public enum IconType {
        Heart, Thumb, Star
    }
}
