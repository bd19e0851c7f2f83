/*
 * Forwards a click unchanged to RftChatFragment.onClick. Every dispatchCode, including values
 * other than 0 and 1, takes the same path, so the fragment must tell the clicked views apart
 * itself.
 */
package com.dravator.basic.rft.fragment;

import android.view.View;

public final class RftChatFragmentClickListener implements View.OnClickListener {

    public final int dispatchCode;

    public final RftChatFragment fragment;

    public RftChatFragmentClickListener(RftChatFragment fragment, int dispatchCode) {
        this.fragment = fragment;
        this.dispatchCode = dispatchCode;
    }

    @Override
    public void onClick(View view) {
       switch (dispatchCode){
           case 0:
               fragment.onClick(view);
               break;
           case 1:
               fragment.onClick(view);
               break;
           default:
               fragment.onClick(view);
               break;
       }
    }
}
