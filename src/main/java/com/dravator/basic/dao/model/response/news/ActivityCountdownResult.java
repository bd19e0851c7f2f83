/*
 * Holds a list of activities with their countdown texts, parceled after the base response's
 * fields, and lets each entry open its own page. The outer class parcels its list with
 * ActivityBean.CREATOR, and each ActivityBean reads and writes its eight fields in one shared
 * order. createInfo2Activity is the only behaviour here: it turns an entry's link into an ARouter
 * navigation to the in-app web page route.
 */
package com.dravator.basic.dao.model.response.news;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.dao.model.others.WebBean;

import java.util.List;

public class ActivityCountdownResult extends BaseResponse {
    private List<ActivityBean> list;

    public ActivityCountdownResult() {
    }

    /**
     * Calls super(in) first, then reads the list, mirroring writeToParcel. A list written as null
     * is rebuilt as null, so callers of getList may get null rather than an empty list.
     */
    protected ActivityCountdownResult(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(ActivityBean.CREATOR);
    }

    public List<ActivityBean> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    public static final Creator<ActivityCountdownResult> CREATOR = new Creator<ActivityCountdownResult>() {
        @Override
        public ActivityCountdownResult createFromParcel(Parcel source) {
            return new ActivityCountdownResult(source);
        }

        @Override
        public ActivityCountdownResult[] newArray(int size) {
            return new ActivityCountdownResult[size];
        }
    };

    /**
     * An activity with its countdown: time and hddjsend are the texts shown, link opens it;
     * jumplbnumber 1 lets an open apply page take the tap.
     */
    public static class ActivityBean implements Parcelable {
        private String contentId;
        private String channelId;
        private String channelName;
        private String time;
        private String hddjsend;
        private int jumplbnumber;
        private String url;
        private String link;

        public ActivityBean() {
        }

        /**
         * Reads seven strings and one int in declaration order, with jumplbnumber the only int, in
         * sixth place. This is the exact order writeToParcel uses.
         */
        protected ActivityBean(Parcel in) {
            this.contentId = in.readString();
            this.channelId = in.readString();
            this.channelName = in.readString();
            this.time = in.readString();
            this.hddjsend = in.readString();
            this.jumplbnumber = in.readInt();
            this.url = in.readString();
            this.link = in.readString();
        }

        public String getContentId() {
            return contentId;
        }

        public String getChannelId() {
            return channelId;
        }

        public String getChannelName() {
            return channelName;
        }

        public String getTime() {
            return time;
        }

        public String getHddjsend() {
            return hddjsend;
        }

        public int getJumplbnumber() {
            return jumplbnumber;
        }

        public String getUrl() {
            return url;
        }

        public String getLink() {
            return link;
        }

        /**
         * Opens this activity's page (the web page route) from the given activity; an activity
         * without a link opens nothing.
         */
        public void createInfo2Activity(Activity activity) {
            // TextUtils.isEmpty treats both null and "" as empty, so an entry with no link returns
            // without navigating and without raising an error.
            if (!TextUtils.isEmpty(link)) {
                // Builds the "/main/url" route with three extras: a WebBean made from the link,
                // the same link as the plain web_url string, and getHtmlTitle set to true.
                // navigation(activity) then starts the route from the passed activity.
                ARouter.getInstance().build("/main/url").withParcelable("web_bean", new WebBean(4, "", link))
                        .withString("web_url", link).withBoolean("getHtmlTitle", true).navigation(activity);
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes in the same order the Parcel constructor reads. A new field must be added at
            // the same position on both sides.
            dest.writeString(this.contentId);
            dest.writeString(this.channelId);
            dest.writeString(this.channelName);
            dest.writeString(this.time);
            dest.writeString(this.hddjsend);
            dest.writeInt(this.jumplbnumber);
            dest.writeString(this.url);
            dest.writeString(this.link);
        }

        /**
         * createTypedArrayList in the outer class uses this CREATOR to rebuild each entry.
         */
        public static final Creator<ActivityBean> CREATOR = new Creator<ActivityBean>() {
            @Override
            public ActivityBean createFromParcel(Parcel source) {
                return new ActivityBean(source);
            }

            @Override
            public ActivityBean[] newArray(int size) {
                return new ActivityBean[size];
            }
        };
    }
}
