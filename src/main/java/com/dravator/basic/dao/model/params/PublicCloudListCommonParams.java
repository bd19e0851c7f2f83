/*
 * Adds paging and current-user fields to the public cloud parameters, and appends the page number
 * and size to the Parcel after the parent's fields.
 */
package com.dravator.basic.dao.model.params;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.utils.Utils;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.response.user.UserInfoBean;

import java.util.HashMap;

public class PublicCloudListCommonParams extends PublicCloudBaseParam{

    public static final Parcelable.Creator<PublicCloudListCommonParams> CREATOR = new Parcelable.Creator<PublicCloudListCommonParams>() {
        @Override
        public PublicCloudListCommonParams createFromParcel(Parcel source) {
            return new PublicCloudListCommonParams(source);
        }

        @Override
        public PublicCloudListCommonParams[] newArray(int size) {
            return new PublicCloudListCommonParams[size];
        }
    };
    /**
     * Both default to 0 and are sent as the string 0 when they are never set.
     */
    private int pageNum;
    private int pageSize;
    public PublicCloudListCommonParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        this.map.put("pageNum", String.valueOf(pageNum));
        this.map.put("pageSize", String.valueOf(pageSize));
        // User info is read fresh on each call; when the stored user has an id, that same id is
        // sent under both userId and thirdId, and without one neither key is added.
        UserInfoBean userInfoBean = new LocalDataManager(Utils.getContext()).getUserInfo();
        if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getId())) {
            this.map.put("userId", userInfoBean.getId());
            this.map.put("thirdId", userInfoBean.getId());
        }
        return this.map;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    /**
     * Reads pageNum and then pageSize after the parent's data, matching writeToParcel.
     */
    public PublicCloudListCommonParams(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }
}
