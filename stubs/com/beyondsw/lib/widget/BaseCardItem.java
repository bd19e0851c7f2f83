// Stand-in for StackCardsView (beyondsw, not served here): one card of the stack, making its own view and saying how it may be swiped.
package com.beyondsw.lib.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseCardItem {
    public boolean fastDismissAllowed = true;
    public int swipeDir = StackCardsView.SWIPE_ALL;
    public int dismissDir = StackCardsView.SWIPE_ALL;
    public int maxRotation = 8;
    protected Context mContext;

    public BaseCardItem(Context context) {
        mContext = context;
    }

    public abstract View getView(View convertView, ViewGroup parent);
}
