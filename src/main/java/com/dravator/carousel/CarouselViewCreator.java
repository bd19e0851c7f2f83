package com.dravator.carousel;

import android.view.View;

public interface CarouselViewCreator<E> {

    /**
     * Data arrives as Object, so implementations cast it themselves.
     */
    void bindView(View view, Object data);

    int getLayoutId();
}
