/*
 * Reads an AdvertBean's channel station as an int key; an argument of any other type fails the
 * cast.
 */
package com.dravator.basic.dao.utils;

import com.dravator.basic.dao.model.response.advert.AdvertBean;

import java.util.function.ToIntFunction;

public final class AdvertChannelStationFunction implements ToIntFunction {
    @Override
    public final int applyAsInt(Object o) {
        return ((AdvertBean) o).getChannelStation();
    }
}
