/*
 * Lazily created singleton that holds the typefaces used for text and serves bundled font files to
 * a web view. Callers assign the public customTypeface and boldTypeface fields. The static helpers
 * read those fields through getInstance() and, when they are null, fall back to a typeface created
 * from the MONOSPACE family name. interceptFontRequest answers font paths from the app's assets,
 * using the names in specialFontFiles.
 */
package com.dravator.basic.dao.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.widget.TextView;

import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public class FontManager {
    public Typeface customTypeface;
    public Typeface boldTypeface; // 粗体字体

    public final ArrayList<String> specialFontFiles = new ArrayList<>();

    public FontManager() {
        new ConcurrentHashMap<>();
    }

    /**
     * The JVM initialises this holder class once, on the first getInstance() call, so every caller
     * gets the same instance.
     */
    public static class FontManagerHolder {
        public static final FontManager instance = new FontManager();
    }

    public static FontManager getInstance() {
        return FontManagerHolder.instance;
    }

    /**
     * Returns the given response unchanged unless a replacement is built; an IOException while
     * opening an asset is printed and the incoming response is kept.
     */
    public final WebResourceResponse interceptFontRequest(Context context, WebResourceResponse response, String filePath) {
        if (context == null || TextUtils.isEmpty(filePath)) {
            return response;
        }

        if (filePath.contains("/client_font/custom.TTF")) {
            String defaultFontPath = "";
            if (!TextUtils.isEmpty(defaultFontPath)) {
                try {
                    InputStream is = context.getAssets().open(defaultFontPath);
                    response = new WebResourceResponse(
                            "application/x-font-ttf",
                            "utf-8",
                            is);
                    return response;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // The file name after the last slash is matched by substring against specialFontFiles, and
        // the first entry containing it is opened from assets. For example, a path ending in
        // /title.ttf matches an entry such as fonts/title.ttf.
        if (filePath.contains("special_font")) {
            if (!specialFontFiles.isEmpty()) {
                String fontName;
                try {
                    final String key = filePath.substring(filePath.lastIndexOf("/") + 1);
                    ArrayList<String> list = CollectionsKt.filterTo(specialFontFiles, new ArrayList<>(), new Function1<String, Boolean>() {
                        @Override
                        public Boolean invoke(String item) {
                            return item.contains(key);
                        }
                    });
                    if (!list.isEmpty()) {
                        fontName = list.get(0);
                    } else {
                        fontName = "";
                    }

                    InputStream is = context.getAssets().open(fontName);
                    response = new WebResourceResponse(
                            "application/x-font-ttf",
                            "utf-8",
                            is);

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return response;
    }


    public static void applyCustomTypeface(TextPaint paint) {
        if (paint == null) {
            return;
        }
        Typeface typeface = getInstance().getTypeface();
        paint.setTypeface(typeface);
    }

    /**
     * Returns customTypeface when set, otherwise a new NORMAL typeface from the MONOSPACE family
     * name on every call.
     */
    public final Typeface getTypeface() {
        if (customTypeface != null) {
            return customTypeface;
        }
        return createMonospaceTypeface();
    }

    public static Typeface createMonospaceTypeface() {
        return Typeface.create("MONOSPACE", Typeface.NORMAL);
    }

    public static void applyBoldTypefaceToView(TextView textView) {
        if (textView == null) {
            return;
        }
        applyBoldTypeface(textView.getPaint());
    }


    /**
     * The order of preference is an assigned boldTypeface, then a BOLD style derived from
     * customTypeface, then MONOSPACE BOLD. Derived typefaces are created on each call and not
     * stored.
     */
    public static void applyBoldTypeface(TextPaint paint) {
        if (paint == null) {
            return;
        }
        FontManager fontManager = getInstance();
        Typeface typeface = fontManager.boldTypeface;
        if (typeface == null) {
            if (fontManager.customTypeface != null) {
                typeface = Typeface.create(fontManager.customTypeface, Typeface.BOLD);
            } else {
                typeface = Typeface.create("MONOSPACE", Typeface.BOLD);
            }
        }
        paint.setTypeface(typeface);
    }
}
