package com.dravator.basic.core.widget.indicator;

/**
 * A page indicator view drawn from an {@link IndicatorConfig}.
 */
public interface Indicator {
}
