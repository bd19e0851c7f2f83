/*
 * A click listener whose onClick always throws NullPointerException, whatever view is clicked.
 */
package com.dravator.basic.news.widget.header;

class SelectAreaDialogSecondClickListener implements android.view.View.OnClickListener {
        public void onClick(android.view.View view) {
            throw new NullPointerException();
    }
}
