/*
 * Static helpers that turn colour strings and resource names into Android values. They parse hex
 * colours with a white fallback, look up drawable and mipmap ids by name, load drawables and build
 * a GradientDrawable with uniform rounded corners.
 */
package com.dravator.basic.common.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

public class ResourceUtil {

    /**
     * Adds a leading '#' when the string contains none, so 'ff0000' is parsed as '#ff0000'. Null
     * or empty input, or any string Color.parseColor rejects, yields opaque white.
     */
    public static int parseColorString(String colorStr) {
        if (TextUtils.isEmpty(colorStr)) {
            return Color.parseColor("#ffffff");
        }

        try {
            int color;
            if (!colorStr.contains("#")) {
                color = Color.parseColor("#" + colorStr);
            } else {
                color = Color.parseColor(colorStr);
            }

            return color;
        } catch (Exception e) {
            return Color.parseColor("#ffffff");
        }
    }

    public static Drawable getDrawableById(Context context, int colorId) {
        Drawable drawable = context.getResources().getDrawable(colorId);
        return drawable;
    }

    public static Drawable getDrawableByName(Context context, String colorId) {
        try {
            // getDrawableId returns 0 for an unknown name. getDrawable then throws for id 0, which
            // lands in the catch, and the method returns null.
            int id = getDrawableId(context, colorId);
            Drawable drawable = context.getDrawable(id);
            return drawable;
        } catch (Exception e) {
            Logger.e("getDrawable: not found id:%s", colorId);
        }
        return null;
    }

    public static int getDrawableId(Context context, String colorId) {
        try {
            // getIdentifier searches this package's drawable resources and returns 0 when no name
            // matches, so an unknown name also ends in 0 without an exception.
            int id = context.getResources().getIdentifier(colorId, "drawable", context.getPackageName());
            return id;
        } catch (Exception e) {
            Logger.e("getDrawableId: not found id:%s", colorId);
        }
        return 0;
    }

    public static int getMipmapId(Context context, String colorId) {
        try {
            // Same lookup as getDrawableId, but in the mipmap resource type.
            int id = context.getResources().getIdentifier(colorId, "mipmap", context.getPackageName());
            return id;
        } catch (Exception e) {
            Logger.e("getDrawableId: not found id:%s", colorId);
        }
        return 0;
    }

    public static GradientDrawable createRoundedDrawable(int strokeWidth, int strokeColor, int solidColor, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setStroke(strokeWidth, strokeColor);
        drawable.setColor(solidColor);
        float floatRadius = radius;
        // setCornerRadii takes an x and a y radius for each of the four corners, so the single
        // radius is repeated eight times.
        drawable.setCornerRadii(new float[]{floatRadius, floatRadius,
                floatRadius, floatRadius,
                floatRadius, floatRadius,
                floatRadius, floatRadius});
        return drawable;
    }
}
