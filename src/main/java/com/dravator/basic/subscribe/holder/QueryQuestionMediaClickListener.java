/*
 * Routes a click on a record player in a question list row to one of two static handlers on
 * QueryQuestionByMediaHolder. The listener passes along the holder, player and row position that
 * were fixed when it was built, and its click type picks the handler.
 */
package com.dravator.basic.subscribe.holder;

import android.view.View;

import com.dravator.basic.core.widget.media.XYRecordPlayer;

public final class QueryQuestionMediaClickListener implements View.OnClickListener {
    public final int clickType;
    public final QueryQuestionByMediaHolder holder;
    public final XYRecordPlayer player;
    public final int position;

    public QueryQuestionMediaClickListener(QueryQuestionByMediaHolder holder, XYRecordPlayer player, int position, int clickType) {
        this.clickType = clickType;
        this.holder = holder;
        this.player = player;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 means the question player; any other value, such as 1 or -1, goes to the reply
        // handler.
        switch (this.clickType) {
            case 0:
                QueryQuestionByMediaHolder.onQuestionPlayerClick(this.holder, this.player, this.position, view);
                return;
            default:
                QueryQuestionByMediaHolder.onReplyPlayerClick(this.holder, this.player, this.position, view);
                return;
        }
    }
}
