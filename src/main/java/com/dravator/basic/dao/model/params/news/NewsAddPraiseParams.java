/*
 * Builds a signed request map for praising a content item: the base entries plus the content id,
 * with a signature over them stored under "un". Parcel data is the base fields, then id, then
 * type.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.utils.EncryptionUtils;

import java.util.HashMap;

public class NewsAddPraiseParams extends BaseParam {

    /**
     * 内容id
     */
    private String id;

    private int type;

    public String getId() {
        return id;
    }

    @Override
    public HashMap<String, String> getMap() {
        HashMap<String, String> map = super.getMap();
        map.put("id", id);
        // The signature is taken over a copy that holds every entry except "un", so an entry added
        // after this line would be sent unsigned. The copy also keeps generateSignature from
        // changing the returned map.
        map.put("un", EncryptionUtils.generateSignature(new HashMap<>(map)));
        return map;
    }

    public int getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static final Parcelable.Creator<NewsAddPraiseParams> CREATOR = new Parcelable.Creator<NewsAddPraiseParams>() {
        @Override
        public NewsAddPraiseParams createFromParcel(Parcel source) {
            return new NewsAddPraiseParams(source);
        }

        @Override
        public NewsAddPraiseParams[] newArray(int size) {
            return new NewsAddPraiseParams[size];
        }
    };

    public NewsAddPraiseParams() {
        super();
    }

    public NewsAddPraiseParams(Parcel in) {
        // Read order must match writeToParcel: base fields, then id, then type.
        super(in);
        this.id = in.readString();
        this.type = in.readInt();

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeInt(this.type);

    }
}
