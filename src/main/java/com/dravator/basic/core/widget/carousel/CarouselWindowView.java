/*
 * A CarouselView that adds no behaviour of its own. The three constructors forward to the parent,
 * and setPages runs the parent's page setup and then reads the inner ViewPager's adapter back as a
 * CarouselAdapter.
 */
package com.dravator.basic.core.widget.carousel;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.dravator.carousel.CarouselAdapter;
import com.dravator.carousel.CarouselView;
import com.dravator.carousel.CarouselViewCreator;

import java.util.List;

public class CarouselWindowView<E> extends CarouselView<E> {

    public CarouselWindowView(Context context) {
        super(context);
    }

    public CarouselWindowView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CarouselWindowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void setPages(CarouselViewCreator creator, List<E> items) {
        super.setPages(creator, items);
        // The cast throws ClassCastException if the ViewPager holds any other adapter type. A null
        // adapter passes the cast.
        CarouselAdapter<E> adapter = (CarouselAdapter<E>) viewPager.getAdapter();
    }
}
