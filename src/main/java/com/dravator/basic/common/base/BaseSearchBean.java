package com.dravator.basic.common.base;

import android.os.Parcelable;

/**
 * An entry of the local (in-list) search: searched by name, shown with its icon.
 */
public interface BaseSearchBean extends Parcelable {
    String getName();

    String getIcon();
}
