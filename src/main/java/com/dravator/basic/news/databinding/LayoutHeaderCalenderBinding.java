/*
 * Binds a calendar header layout: a LinearLayout root holding two ImageViews, a RecyclerView of
 * dates and a month TextView, each exposed as a final field. Both inflate overloads end in bind,
 * which resolves the children by id in a fixed order. It either returns a binding with every field
 * set or throws, naming the first id it could not find. The root LinearLayout is exposed both as
 * rootView and as llCalendarContainer.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;

public final class LayoutHeaderCalenderBinding implements ViewBinding {
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivAll;

    @NonNull
    public final ImageView ivCalendar;

    @NonNull
    public final LinearLayout llCalendarContainer;

    @NonNull
    public final RecyclerView rvDate;

    @NonNull
    public final TextView tvMonth;

    public LayoutHeaderCalenderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAll,
                                       @NonNull ImageView ivCalendar, @NonNull LinearLayout llCalendarContainer,
                                       @NonNull RecyclerView rvDate, @NonNull TextView tvMonth) {
        this.rootView = rootView;
        this.ivAll = ivAll;
        this.ivCalendar = ivCalendar;
        this.llCalendarContainer = llCalendarContainer;
        this.rvDate = rvDate;
        this.tvMonth = tvMonth;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHeaderCalenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHeaderCalenderBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; with attachToParent true, addView below
        // does it, and a null parent then throws.
        View root = inflater.inflate(R.layout.layout_header_calender, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHeaderCalenderBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order iv_all, iv_calendar, rv_date, tv_month and stop at the first
        // miss; if both iv_calendar and tv_month are absent, only iv_calendar is reported.
        missingId:
        {
            id = R.id.iv_all;
            ImageView ivAll = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAll == null) {
                break missingId;
            }

            id = R.id.iv_calendar;
            ImageView ivCalendar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCalendar == null) {
                break missingId;
            }

            // The root view doubles as the calendar container.
            LinearLayout llCalendarContainer = (LinearLayout) rootView;

            id = R.id.rv_date;
            RecyclerView rvDate = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvDate == null) {
                break missingId;
            }

            id = R.id.tv_month;
            TextView tvMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMonth == null) {
                break missingId;
            }

            return new LayoutHeaderCalenderBinding((LinearLayout) rootView, ivAll, ivCalendar,
                    llCalendarContainer, rvDate, tvMonth);
        }
        // id holds whichever lookup failed last, so the message names exactly that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
