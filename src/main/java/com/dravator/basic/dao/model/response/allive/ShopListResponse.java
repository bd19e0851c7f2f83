/*
 * Response holding a list of shop items after the BaseResponse fields. The list is parceled as a
 * typed list, so on reading the nested ShopItemBean creator rebuilds each entry; the parent part
 * is always written and read first.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class ShopListResponse extends BaseResponse {
    private List<ShopItemBean> list;

    public ShopListResponse() {
    }

    protected ShopListResponse(Parcel in) {
        super(in);
        // createTypedArrayList reads the count that writeTypedList wrote, so a list written as
        // null comes back as null and an empty list comes back empty.
        this.list = in.createTypedArrayList(ShopItemBean.CREATOR);
    }

    public List<ShopItemBean> getList() {
        return list;
    }

    public void setList(List<ShopItemBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after super so that the constructor, which reads the list after super(in), finds
        // it in the same place.
        dest.writeTypedList(this.list);
    }

    public static final Creator<ShopListResponse> CREATOR = new Creator<ShopListResponse>() {
        @Override
        public ShopListResponse createFromParcel(Parcel source) {
            return new ShopListResponse(source);
        }

        @Override
        public ShopListResponse[] newArray(int size) {
            return new ShopListResponse[size];
        }
    };

    /**
     * Item with no fields: its parcel constructor and writeToParcel both read and write nothing,
     * so each entry crosses a parcel only as the typed list's per-item marker and comes back as a
     * new empty bean. Any field added must be written and read in both bodies in the same order.
     */
    public static class ShopItemBean implements Parcelable {
        public ShopItemBean() {
        }

        protected ShopItemBean(Parcel in) {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }

        public static final Creator<ShopItemBean> CREATOR = new Creator<ShopItemBean>() {
            @Override
            public ShopItemBean createFromParcel(Parcel source) {
                return new ShopItemBean(source);
            }

            @Override
            public ShopItemBean[] newArray(int size) {
                return new ShopItemBean[size];
            }
        };
    }
}
