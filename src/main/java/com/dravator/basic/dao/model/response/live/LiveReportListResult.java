/*
 * Extends BaseResponse with a page number, a version string, the nextJsonUrl string and two
 * separate lists of reports, data and list. The Parcel constructor reads BaseResponse's part
 * first, then these five fields in the order writeToParcel writes them.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class LiveReportListResult extends BaseResponse {
    private int pageNum;
    private List<LiveReportBean> data;
    private String version;
    private String nextJsonUrl;
    private List<LiveReportBean> list;

    public LiveReportListResult() {
    }

    protected LiveReportListResult(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        // createTypedArrayList pairs with writeTypedList: each report is rebuilt through
        // LiveReportBean.CREATOR, and a list written as null comes back null rather than empty.
        this.data = in.createTypedArrayList(LiveReportBean.CREATOR);
        this.version = in.readString();
        this.nextJsonUrl = in.readString();
        this.list = in.createTypedArrayList(LiveReportBean.CREATOR);
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public List<LiveReportBean> getData() {
        return data;
    }

    public String getVersion() {
        return version;
    }

    public String getNextJsonUrl() {
        return nextJsonUrl;
    }

    public List<LiveReportBean> getList() {
        return list;
    }

    /**
     * Replaces the reference only; the list is not copied, so later changes to the passed list
     * show through getList.
     */
    public void setList(List<LiveReportBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageNum);
        dest.writeTypedList(this.data);
        dest.writeString(this.version);
        dest.writeString(this.nextJsonUrl);
        dest.writeTypedList(this.list);
    }

    public static final Creator<LiveReportListResult> CREATOR = new Creator<LiveReportListResult>() {
        @Override
        public LiveReportListResult createFromParcel(Parcel source) {
            return new LiveReportListResult(source);
        }

        @Override
        public LiveReportListResult[] newArray(int size) {
            return new LiveReportListResult[size];
        }
    };
}
