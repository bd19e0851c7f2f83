package com.dravator.basic.dao.constants;

/**
 * The carousel style types, as the carousel views see them. The styles register their own type
 * numbers, so no constant is shared here.
 */
public interface CarouselTypes {
}
