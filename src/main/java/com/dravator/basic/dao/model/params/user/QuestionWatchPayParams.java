/*
 * Request parameters for paying to watch a question. The question id, price and username go into
 * the inherited map after the base's entries, and they are written to and read from a Parcel after
 * the base's state, in one fixed order. userId belongs to the base class; this class only exposes
 * accessors for it.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class QuestionWatchPayParams extends BaseParam {
    public static final Parcelable.Creator<QuestionWatchPayParams> CREATOR = new Parcelable.Creator<QuestionWatchPayParams>() {
        @Override
        public QuestionWatchPayParams createFromParcel(Parcel source) {
            return new QuestionWatchPayParams(source);
        }

        @Override
        public QuestionWatchPayParams[] newArray(int size) {
            return new QuestionWatchPayParams[size];
        }
    };
    private String questionId;
    private String price;
    private String username;

    public QuestionWatchPayParams() {
    }

    /**
     * userId is an inherited field. Neither getMap nor the parcel methods here handle it, so any
     * sending or parceling of it is left to BaseParam.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Entries go in after the base call, so a same-named key from the base is replaced. An
        // unset field is stored as a null value, not left out.
        map.put("questionId", questionId);
        map.put("price", price);
        map.put("username", username);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor must read in exactly this write order, base state first.
        // Reordering either side shifts every field.
        super.writeToParcel(dest, flags);
        dest.writeString(this.questionId);
        dest.writeString(this.price);
        dest.writeString(this.username);
    }

    public QuestionWatchPayParams(Parcel in) {
        super(in);
        this.questionId = in.readString();
        this.price = in.readString();
        this.username = in.readString();
    }
}
