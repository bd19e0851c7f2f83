/*
 * Describes one ranking module: an int id, a display name, a template string and a list of nested
 * CottagesBean items, each holding an id and a title string. Both the outer class and CottagesBean
 * implement Parcelable, and the outer writeToParcel hands the list to writeTypedList, which calls
 * each element's writeToParcel. Reading reverses this through createTypedArrayList with
 * CottagesBean.CREATOR, so the nested CREATOR must exist for the outer class to unmarshal.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RankModilarData implements Parcelable {
    private int id;
    private String displayName;
    private String template;
    private List<CottagesBean> modilarrankCottageVos;

    public RankModilarData() {
    }

    protected RankModilarData(Parcel in) {
        this.id = in.readInt();
        this.displayName = in.readString();
        this.template = in.readString();
        // The list is read last because it is written last; a null list is stored as a marker and
        // read back as null.
        this.modilarrankCottageVos = in.createTypedArrayList(CottagesBean.CREATOR);
    }

    public int getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getTemplate() {
        return template;
    }

    public List<CottagesBean> getModilarrankCottageVos() {
        return modilarrankCottageVos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.displayName);
        dest.writeString(this.template);
        dest.writeTypedList(this.modilarrankCottageVos);
    }

    public static final Creator<RankModilarData> CREATOR = new Creator<RankModilarData>() {
        @Override
        public RankModilarData createFromParcel(Parcel source) {
            return new RankModilarData(source);
        }

        @Override
        public RankModilarData[] newArray(int size) {
            return new RankModilarData[size];
        }
    };

    /**
     * Nested item type; static so it can be created and unparcelled without an outer
     * RankModilarData instance.
     */
    public static class CottagesBean implements Parcelable {
        private String id;
        private String title;

        public CottagesBean() {
        }

        /**
         * Reads id then title, the same order writeToParcel uses.
         */
        protected CottagesBean(Parcel in) {
            this.id = in.readString();
            this.title = in.readString();
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.title);
        }

        public static final Creator<CottagesBean> CREATOR = new Creator<CottagesBean>() {
            @Override
            public CottagesBean createFromParcel(Parcel source) {
                return new CottagesBean(source);
            }

            @Override
            public CottagesBean[] newArray(int size) {
                return new CottagesBean[size];
            }
        };
    }
}
