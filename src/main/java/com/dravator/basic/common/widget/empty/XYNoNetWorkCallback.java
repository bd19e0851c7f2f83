package com.dravator.basic.common.widget.empty;

import com.dravator.basic.common.R;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback;

/**
 * d() returns the layout resource used for the no-network state.
 */
public class XYNoNetWorkCallback extends Callback {

    @Override
    public final int d() {
        return R.layout.layout_empty_no_network;
    }
}
