/*
 * Holds a minimum and maximum wage, a salary type, industry info, post and business names, a logo
 * and two int markers, recommend and famousBusiness; it exposes only getters, and its nine fields
 * travel through a Parcel as three ints, four strings and two ints.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

public class CloudRctBean implements Parcelable {
    private int minimumWage;
    private int maximumWage;
    private int salaryType;
    private String industryInfo;
    private String postName;
    private String businessName;
    private String logo;
    private int recommend;
    private int famousBusiness;

    public CloudRctBean() {
    }

    /**
     * The read sequence of three ints, four strings, then two ints must mirror writeToParcel
     * exactly; reads are positional, so moving one field shifts every later value into the wrong
     * field.
     */
    protected CloudRctBean(Parcel in) {
        this.minimumWage = in.readInt();
        this.maximumWage = in.readInt();
        this.salaryType = in.readInt();
        this.industryInfo = in.readString();
        this.postName = in.readString();
        this.businessName = in.readString();
        this.logo = in.readString();
        this.recommend = in.readInt();
        this.famousBusiness = in.readInt();
    }

    /**
     * Wages are plain ints as received, with no unit or scaling applied in this class.
     */
    public int getMinimumWage() {
        return minimumWage;
    }

    public int getMaximumWage() {
        return maximumWage;
    }

    public int getSalaryType() {
        return salaryType;
    }

    public String getIndustryInfo() {
        return industryInfo;
    }

    public String getPostName() {
        return postName;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getLogo() {
        return logo;
    }

    /**
     * recommend and famousBusiness are ints, not booleans; their values are returned unchanged.
     */
    public int getRecommend() {
        return recommend;
    }

    public int getFamousBusiness() {
        return famousBusiness;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.minimumWage);
        dest.writeInt(this.maximumWage);
        dest.writeInt(this.salaryType);
        dest.writeString(this.industryInfo);
        dest.writeString(this.postName);
        dest.writeString(this.businessName);
        dest.writeString(this.logo);
        dest.writeInt(this.recommend);
        dest.writeInt(this.famousBusiness);
    }

    /**
     * CREATOR lets Android rebuild the bean from a Parcel.
     */
    public static final Creator<CloudRctBean> CREATOR = new Creator<CloudRctBean>() {
        @Override
        public CloudRctBean createFromParcel(Parcel source) {
            return new CloudRctBean(source);
        }

        @Override
        public CloudRctBean[] newArray(int size) {
            return new CloudRctBean[size];
        }
    };
}
