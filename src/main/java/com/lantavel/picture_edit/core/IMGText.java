/*
 * Plain holder for a text item's string plus its text and background colour ints. toString prints
 * all three.
 */
package com.lantavel.picture_edit.core;

@SuppressWarnings("unused")
public class IMGText {
    public int textColor;
    public int backgroundColor;
    public String text;
@Override
    public final String toString() {
        return "IMGText{" +
                "text='" + text + '\'' +
                ", textColor=" + textColor +
                ", backgroundColor=" + backgroundColor +
                '}';
        }

}
