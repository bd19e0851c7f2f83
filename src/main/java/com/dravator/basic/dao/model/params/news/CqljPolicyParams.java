/*
 * Builds the query map for a paged policy-interpretation list, adding an optional label id to the
 * entries BaseListParam puts in the inherited map. The label travels through a Parcel after the
 * base fields. writeToParcel writes it, and both the Parcel constructor and readFromParcel read it
 * back in that same order.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.utils.StringUtils;
import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

public class CqljPolicyParams extends BaseListParam {
    /**
     * 	政策解读分类标签ID
     */
    private String labelId;

    public String getLabelId() {
        return labelId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // When StringUtils.isEmpty(labelId) is true no labelId key is put, so the request carries
        // no label filter.
        if (!StringUtils.isEmpty(labelId)) {
            map.put("labelId", labelId);
        }
        return map;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public static final Parcelable.Creator<CqljPolicyParams> CREATOR = new Parcelable.Creator<CqljPolicyParams>() {
        @Override
        public CqljPolicyParams createFromParcel(Parcel source) {
            return new CqljPolicyParams(source);
        }

        @Override
        public CqljPolicyParams[] newArray(int size) {
            return new CqljPolicyParams[size];
        }
    };

    public CqljPolicyParams() {
        super();
    }

    public CqljPolicyParams(Parcel in) {
        super(in);
        this.labelId = in.readString();

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.labelId);

    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        this.labelId = in.readString();

    }
}
