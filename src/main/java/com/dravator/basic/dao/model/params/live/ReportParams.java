/*
 * Carries a JSON path and a page number with BaseParam state; getMap stores jsonPath as it is and
 * pageNum as a decimal string, and the Parcel pair writes the string then the int after the base
 * state.
 */
package com.dravator.basic.dao.model.params.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class ReportParams extends BaseParam {
    public static final Parcelable.Creator<ReportParams> CREATOR = new Parcelable.Creator<ReportParams>() {
        @Override
        public ReportParams createFromParcel(Parcel source) {
            return new ReportParams(source);
        }

        @Override
        public ReportParams[] newArray(int size) {
            return new ReportParams[size];
        }
    };
    private String jsonPath;
    /**
     * Unset it is 0, so the map then receives "0"; for page 3 it receives "3".
     */
    private int pageNum;

    public ReportParams() {
    }

    public String getJsonPath() {
        return jsonPath;
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("jsonPath", jsonPath);
        map.put("pageNum", String.valueOf(pageNum));
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.jsonPath);
        // The int is written after the string, so the constructor calls readString then readInt to
        // match.
        dest.writeInt(this.pageNum);
    }

    public ReportParams(Parcel in) {
        super(in);
        this.jsonPath = in.readString();
        // Reading the int before the string would misalign the Parcel and corrupt both values.
        this.pageNum = in.readInt();
    }
}
