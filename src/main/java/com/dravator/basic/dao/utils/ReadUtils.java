/*
 * Colors a TextView by whether an id is among the ids of the shared HistoryCache instance:
 * color_99 when present, theme_black otherwise.
 */
package com.dravator.basic.dao.utils;

import android.widget.TextView;

import com.dravator.basic.dao.R;

public class ReadUtils {
    public static void setReadTextColor(TextView view, String id) {
        if (HistoryCache.SingletonHolder.INSTANCE.ids.contains(id)) {
            view.setTextColor(view.getContext().getColor(R.color.color_99));
        } else {
            view.setTextColor(view.getContext().getColor(R.color.theme_black));
        }
    }
}
