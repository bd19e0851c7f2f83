package com.dravator.basic.me.shot;

import com.dravator.basic.core.adapter.GridImageAdapter;

/**
 * @PackageName:com.dravator.basic.me.shot
 */
class AddPicClickListener implements GridImageAdapter.onAddPicClickListener {
    /**
     * CreateShotActivity gives the adapter a CallbackDispatcher instead of this class.
     */
    @Override
    public final void onAddPicClick() {
        // Not used by CreateShotActivity; calling it throws a NullPointerException.
        throw null;
    }
}
