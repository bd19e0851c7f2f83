/*
 * One page of shots: the page number, the ShotBean list and the page count, passed through an
 * Android Parcel after the base response's fields. Each ShotBean also extends the base response,
 * so base fields are written again for every item.
 */
package com.dravator.basic.dao.model.response.shot;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class ShotListResoponse extends BaseResponse {
    private int pageNum;
    private List<ShotBean> list;
    private int pages;

    public ShotListResoponse() {
    }

    /**
     * Same order as writeToParcel: pageNum, then the list, then pages.
     */
    protected ShotListResoponse(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.list = in.createTypedArrayList(ShotBean.CREATOR);
        this.pages = in.readInt();
    }

    public int getPageNum() {
        return pageNum;
    }

    public List<ShotBean> getList() {
        return list;
    }

    public int getPages() {
        return pages;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageNum);
        dest.writeTypedList(this.list);
        dest.writeInt(this.pages);
    }

    public static final Creator<ShotListResoponse> CREATOR = new Creator<ShotListResoponse>() {
        @Override
        public ShotListResoponse createFromParcel(Parcel source) {
            return new ShotListResoponse(source);
        }

        @Override
        public ShotListResoponse[] newArray(int size) {
            return new ShotListResoponse[size];
        }
    };
}
