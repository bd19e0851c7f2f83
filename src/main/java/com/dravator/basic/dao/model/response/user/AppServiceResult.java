/*
 * A response that adds a list of ServiceGroupBean groups and an int level to the common
 * BaseResponse fields, and can be carried in a Parcel.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class AppServiceResult extends BaseResponse {
    private List<ServiceGroupBean> list;
    private int level;

    public AppServiceResult() {
    }

    /**
     * super(in) runs first so the base fields are consumed before list and level, which mirrors
     * the order in writeToParcel.
     */
    protected AppServiceResult(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(ServiceGroupBean.CREATOR);
        this.level = in.readInt();
    }

    public List<ServiceGroupBean> getList() {
        return list;
    }

    public int getLevel() {
        return level;
    }

    /**
     * Writes the base fields, then list (a null list is written as -1 and read back as null), then
     * level.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
        dest.writeInt(this.level);
    }

    public static final Creator<AppServiceResult> CREATOR = new Creator<AppServiceResult>() {
        @Override
        public AppServiceResult createFromParcel(Parcel source) {
            return new AppServiceResult(source);
        }

        @Override
        public AppServiceResult[] newArray(int size) {
            return new AppServiceResult[size];
        }
    };
}
