package com.dravator.basic.common.widget.empty;

import com.dravator.basic.common.R;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback;

/**
 * onCreateView() returns the layout resource used for the no-network state.
 */
public class XYNoNetWorkCallback extends Callback {

    @Override
    public final int onCreateView() {
        return R.layout.layout_empty_no_network;
    }
}
