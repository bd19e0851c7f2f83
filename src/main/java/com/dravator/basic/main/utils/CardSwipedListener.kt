/*
 * Handles swipes on the card stack: each dismissed card is removed from the front of the adapter's
 * list, an emptied adapter removes the stack view at once, and dismissing all fades it out first.
 */
package com.dravator.basic.main.utils

import android.view.View
import com.beyondsw.lib.widget.StackCardsView
import com.dravator.basic.main.adapter.CardAdapter

class CardSwipedListener(val adapter: CardAdapter) : StackCardsView.OnCardSwipedListener {
    override fun onDismissAll() {
        StackCardsMainUtil.removeStackCardView(true)
    }

    override fun onCardDismiss(direction: Int) {
        adapter.cards.removeAt(0)
        adapter.notifyDataSetChanged()
        //当Adapter中数据为空的时候，移除StackCardView
        if (adapter.itemCount == 0) {
            StackCardsMainUtil.removeStackCardView(false)
        }
    }

    override fun onCardScrolled(view: View, progress: Float, direction: Int) {
    }
}
