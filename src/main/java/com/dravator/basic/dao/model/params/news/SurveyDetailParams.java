/*
 * Adds a single string, surveyId, to BaseParam: getMap puts it into the inherited map under
 * "surveyId" once the base getMap has run, and it is parceled after the base class's fields.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class SurveyDetailParams extends BaseParam {
    public static final Parcelable.Creator<SurveyDetailParams> CREATOR = new Parcelable.Creator<SurveyDetailParams>() {
        @Override
        public SurveyDetailParams createFromParcel(Parcel source) {
            return new SurveyDetailParams(source);
        }

        @Override
        public SurveyDetailParams[] newArray(int size) {
            return new SurveyDetailParams[size];
        }
    };
    private String surveyId;

    public SurveyDetailParams() {
    }

    public String getSurveyId() {
        return surveyId;
    }

    public void setSurveyId(String surveyId) {
        this.surveyId = surveyId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Put after the base call, so a base entry with the same key would be overwritten; a null
        // surveyId is stored as a null value.
        map.put("surveyId", surveyId);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.surveyId);
    }

    public SurveyDetailParams(Parcel in) {
        super(in);
        // The read order mirrors writeToParcel: base data first, then surveyId.
        this.surveyId = in.readString();
    }
}
