/*
 * Feeds a list of BaseCardItem cards to a StackCardsView, taking each card's view, swipe and
 * dismiss directions and fast-dismiss flag from the item, and reports an empty count while the
 * list is null.
 */
package com.dravator.basic.main.adapter;

import android.view.View;

import com.beyondsw.lib.widget.BaseCardItem;
import com.beyondsw.lib.widget.StackCardsView;

import java.util.ArrayList;

public class CardAdapter extends StackCardsView.Adapter {
    public ArrayList cards;
    public androidx.camera.lifecycle.a_2 helper;

    @Override
    public final View getView(int i, View convertView, android.view.ViewGroup stackCardsView) {
        // A new view is asked from the item on every call, and convertView is not reused.
        View view = ((BaseCardItem) this.cards.get(i)).getView(null, null);
        view.setOnClickListener(new com.chad.library.adapter.base.a_2(this, (StackCardsView) stackCardsView, 13, view));
        return view;
    }

    @Override
    public final int getSwipeDirection(int i) {
        return ((BaseCardItem) this.cards.get(i)).swipeDir;
    }

    @Override
    public final int getMaxRotation(int i) {
        ((BaseCardItem) this.cards.get(i)).getClass();
        // Every card gets the same maximum rotation of 8, and the getClass call only makes a null
        // entry throw.
        return 8;
    }

    @Override
    public final int getDismissDirection(int i) {
        return ((BaseCardItem) this.cards.get(i)).dismissDir;
    }

    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.cards;
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    @Override
    public final boolean isFastDismissAllowed(int i) {
        return ((BaseCardItem) this.cards.get(i)).fastDismissAllowed;
    }
}
