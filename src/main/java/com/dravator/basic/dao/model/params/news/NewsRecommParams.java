/*
 * Request values for a feed request: a max_behot_time string, a max_count number and three strings
 * adspot, appkey and uuid. getMap copies each into the inherited map under its field name, with
 * max_count turned into decimal text. The Parcel methods write and read the five fields after the
 * base state in the same order.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class NewsRecommParams extends BaseParam {
    public static final Parcelable.Creator<NewsRecommParams> CREATOR = new Parcelable.Creator<NewsRecommParams>() {
        @Override
        public NewsRecommParams createFromParcel(Parcel source) {
            return new NewsRecommParams(source);
        }

        @Override
        public NewsRecommParams[] newArray(int size) {
            return new NewsRecommParams[size];
        }
    };
    /**
     * Kept as a string and sent unchanged, so whatever text the caller sets is what the request
     * carries.
     */
    private String max_behot_time;
    private int max_count;
    private String adspot;
    private String appkey;
    private String uuid;

    public NewsRecommParams() {
    }

    public String getMax_behot_time() {
        return max_behot_time;
    }

    public void setMax_behot_time(String max_behot_time) {
        this.max_behot_time = max_behot_time;
    }

    public int getMax_count() {
        return max_count;
    }

    public void setMax_count(int max_count) {
        this.max_count = max_count;
    }

    public String getAdspot() {
        return adspot;
    }

    public void setAdspot(String adspot) {
        this.adspot = adspot;
    }

    public String getAppkey() {
        return appkey;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("max_behot_time", max_behot_time);
        // max_count 10 becomes "10"; left unset it is 0 and still sent as "0", while unset strings
        // are stored as null values.
        map.put("max_count", String.valueOf(max_count));
        map.put("adspot", adspot);
        map.put("appkey", appkey);
        map.put("uuid", uuid);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int sits second among the writes; the constructor must read string, int, string,
        // string, string in this order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.max_behot_time);
        dest.writeInt(this.max_count);
        dest.writeString(this.adspot);
        dest.writeString(this.appkey);
        dest.writeString(this.uuid);
    }

    public NewsRecommParams(Parcel in) {
        super(in);
        this.max_behot_time = in.readString();
        this.max_count = in.readInt();
        this.adspot = in.readString();
        this.appkey = in.readString();
        this.uuid = in.readString();
    }
}
