/*
 * Getters and setters for position, rotation, scale and pivot, matching the members IMGImage reads
 * and writes on stickers when scaling, flipping and drawing them.
 */
package com.lantavel.picture_edit.core;

public interface IMGViewPortrait {
    float getX();

    float getY();

    float getRotation();

    float getScale();

    float getPivotX();

    float getPivotY();

    void setScale(float scale);

    void setX(float dx);

    void setY(float dy);

    void setRotation(float rotation);
}
