/*
 * Binds one data item of type E to a view from getLayoutId.
 */
package com.dravator.carousel;

import android.view.View;

public interface CarouselViewCreator<E> {

    void bindView(View view, E data);

    int getLayoutId();
}
