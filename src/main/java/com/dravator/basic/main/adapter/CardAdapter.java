package com.dravator.basic.main.adapter;

import android.view.View;

import com.beyondsw.lib.widget.BaseCardItem;
import com.beyondsw.lib.widget.StackCardsView;

import java.util.ArrayList;

public class CardAdapter extends StackCardsView.Adapter {
    public ArrayList cards;
    public androidx.camera.lifecycle.a_2 helper;

    @Override
    public final View e(int i, StackCardsView stackCardsView) {
        // Every element of cards must be a BaseCardItem, or the cast throws.
        View view = ((BaseCardItem) this.cards.get(i)).a();
        view.setOnClickListener(new com.chad.library.adapter.base.a_2(this, stackCardsView, 13, view));
        return view;
    }

    @Override
    public final int b(int i) {
        return ((BaseCardItem) this.cards.get(i)).b;
    }

    @Override
    public final int c(int i) {
        ((BaseCardItem) this.cards.get(i)).getClass();
        // Returns 8 for every card; the lookup still throws on a bad index.
        return 8;
    }

    @Override
    public final void d(int i) {
        ((BaseCardItem) this.cards.get(i)).getClass();
    }

    @Override
    public final int a() {
        ArrayList arrayList = this.cards;
        // A null list counts as zero cards.
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    @Override
    public final boolean f(int i) {
        return ((BaseCardItem) this.cards.get(i)).a;
    }
}
