/*
 * Routes clicks from the header's text views to EerduosiHeader.scrollToTopThenShow. Position 0 and
 * every other position make the same call, so behaviour does not depend on position.
 */
package com.dravator.basic.news.widget.header;

import android.view.View;

public final class EerduosiHeaderClickListener implements View.OnClickListener {
    public final int position;
    public final EerduosiHeader header;

    public EerduosiHeaderClickListener(EerduosiHeader header, int position) {
        this.position = position;
        this.header = header;
    }

    @Override
    public final void onClick(final View v) {
        switch (this.position) {
            case 0:
                header.scrollToTopThenShow();
                break;
            default:
                header.scrollToTopThenShow();
                break;
        }
    }
}
