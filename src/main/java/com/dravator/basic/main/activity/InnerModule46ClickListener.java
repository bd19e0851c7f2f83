/*
 * Sends clicks on InnerModule46ChannelActivity to its companion object: selector 0 to the back
 * handler, and every other value to the avatar handler.
 */
package com.dravator.basic.main.activity;

import android.view.View;

public final class InnerModule46ClickListener implements View.OnClickListener {
    public final int selector;
    public final InnerModule46ChannelActivity activity;

    public InnerModule46ClickListener(InnerModule46ChannelActivity innerModule46ChannelActivity, int i) {
        this.selector = i;
        this.activity = innerModule46ChannelActivity;
    }

    @Override
    public final void onClick(View view) {
        // The companion methods take the activity explicitly along with the clicked view.
        switch (selector) {
            case 0:
                InnerModule46ChannelActivity.Companion.onBackClick(activity, view);
                break;
            default:
                InnerModule46ChannelActivity.Companion.onAvatarClick(activity, view);
                break;
        }
    }
}
