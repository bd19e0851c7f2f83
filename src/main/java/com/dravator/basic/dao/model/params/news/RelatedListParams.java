/*
 * Builds a query straight from a GetRelatedRecomListParams object: the converting constructor
 * copies that object's set values into the inherited map at once, and getMap adds nothing of its
 * own. Later changes to the source object are not seen, since values are copied at construction.
 * The class has no fields, so the Parcel methods pass only the base state through.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.module_uar.bean.param.GetRelatedRecomListParams;

import java.util.HashMap;

public class RelatedListParams extends BaseParam {
    public static final Parcelable.Creator<RelatedListParams> CREATOR = new Parcelable.Creator<RelatedListParams>() {
        @Override
        public RelatedListParams createFromParcel(Parcel source) {
            return new RelatedListParams(source);
        }

        @Override
        public RelatedListParams[] newArray(int size) {
            return new RelatedListParams[size];
        }
    };

    public RelatedListParams() {
    }

    /**
     * The news API's query for the related items of a user-action recommendation request: the
     * content, its channel and media account, the scene and the number of items.
     */
    public RelatedListParams(GetRelatedRecomListParams params) {
        // A null source leaves the map as construction left it, with none of these keys.
        if (params == null) {
            return;
        }
        putIfSet("contentId", params.contentId);
        putIfSet("channelId", params.channelId);
        putIfSet("mid", params.mid);
        putIfSet("scene", params.scene);
        // Counts of 0 or below are left out rather than sent, so pageSize 0 adds no key while
        // pageSize 10 adds "pageSize"→"10".
        if (params.pageSize > 0) {
            map.put("pageSize", String.valueOf(params.pageSize));
        }
        if (params.count > 0) {
            map.put("count", String.valueOf(params.count));
        }
    }

    /**
     * Null and empty strings are skipped, so the query never carries one of these keys with an
     * empty or null value.
     */
    private void putIfSet(String key, String value) {
        if (value != null && !value.isEmpty()) {
            map.put(key, value);
        }
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public RelatedListParams(Parcel in) {
        super(in);
    }
}
