package com.dravator.basic.dao.utils;

import com.dravator.basic.dao.model.response.advert.AdvertBean;

import java.util.function.ToIntFunction;

/**
 * Orders list adverts by the list position (channel station) they ask for.
 */
public final class AdvertOrderKey implements ToIntFunction<Object> {
    @Override
    public int applyAsInt(Object advert) {
        return ((AdvertBean) advert).getChannelStation();
    }
}
