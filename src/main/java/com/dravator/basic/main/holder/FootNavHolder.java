/*
 * Holds four public view references with no logic; each field stays null until something assigns
 * it.
 */
package com.dravator.basic.main.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FootNavHolder {

    public LinearLayout container;

    public ImageView icon;

    public TextView titleText;

    public View rootView;

}
