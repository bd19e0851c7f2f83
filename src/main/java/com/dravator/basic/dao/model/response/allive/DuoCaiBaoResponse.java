/*
 * Holds a response whose payload is a DuoCaiBaoBean carrying a bizId and an authUrl, plus one
 * extra encryptData string on the response itself. The response and the bean can both travel in a
 * Parcel. The response writes its base data and then encryptData, and reads them back through
 * readFromParcel, which its Parcel constructor calls. The bean writes and reads its two strings on
 * its own, through its own CREATOR.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.ObjResponse;

public class DuoCaiBaoResponse extends ObjResponse<DuoCaiBaoResponse.DuoCaiBaoBean> {
    private String encryptData;

    /**
     * 获取
     *
     * @return encryptData
     */
    public String getEncryptData() {
        return encryptData;
    }

    /**
     * Called from the Parcel constructor rather than through a super(in) chain; the base fields
     * are read first so that the read position matches writeToParcel, which writes base data
     * before encryptData.
     */
    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        this.encryptData = in.readString();
    }

    /**
     * 设置
     *
     * @param encryptData
     */
    public void setEncryptData(String encryptData) {
        this.encryptData = encryptData;
    }

    /**
     * Includes the inherited msg, status, _response, _responseCode and _success values next to
     * encryptData; the payload bean itself is not printed here.
     */
    @Override
    public String toString() {
        return "DuoCaiBaoResponse{" +
                "encryptData='" + encryptData + '\'' +
                ", msg='" + msg + '\'' +
                ", status=" + status +
                ", _response='" + _response + '\'' +
                ", _responseCode=" + _responseCode +
                ", _success=" + _success +
                '}';
    }

    /**
     * The order must stay base data first, then encryptData, because readFromParcel reads them in
     * exactly that sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.encryptData);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public DuoCaiBaoResponse() {
    }

  /**
   * Static nested class: a bean holds no reference to an enclosing DuoCaiBaoResponse and can be
   * created without one.
   */
  public  static class DuoCaiBaoBean implements Parcelable {
        private String bizId;
        private String authUrl;

        /**
         * 获取
         *
         * @return authUrl
         */
        public String getAuthUrl() {
            return authUrl;
        }

        /**
         * 获取
         *
         * @return bizId
         */
        public String getBizId() {
            return bizId;
        }

        /**
         * 设置
         *
         * @param authUrl
         */
        public void setAuthUrl(String authUrl) {
            this.authUrl = authUrl;
        }

        /**
         * 设置
         *
         * @param bizId
         */
        public void setBizId(String bizId) {
            this.bizId = bizId;
        }

        @Override
        public String toString() {
            return "DuoCaiBaoBean{" +
                    "authUrl='" + authUrl + '\'' +
                    ", bizId='" + bizId + '\'' +
                    '}';
        }


        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes bizId before authUrl, and the Parcel constructor reads them in the same order;
         * swapping only one side would put each value into the other field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.bizId);
            dest.writeString(this.authUrl);
        }

        public DuoCaiBaoBean() {
        }

        public DuoCaiBaoBean(Parcel in) {
            this.bizId = in.readString();
            this.authUrl = in.readString();
        }

        public static final Creator<DuoCaiBaoBean> CREATOR = new Creator<DuoCaiBaoBean>() {
            @Override
            public DuoCaiBaoBean createFromParcel(Parcel source) {
                return new DuoCaiBaoBean(source);
            }

            @Override
            public DuoCaiBaoBean[] newArray(int size) {
                return new DuoCaiBaoBean[size];
            }
        };
    }
    public static final Parcelable.Creator<DuoCaiBaoResponse> CREATOR = new Parcelable.Creator<DuoCaiBaoResponse>() {
        @Override
        public DuoCaiBaoResponse createFromParcel(Parcel source) {
            return new DuoCaiBaoResponse(source);
        }

        @Override
        public DuoCaiBaoResponse[] newArray(int size) {
            return new DuoCaiBaoResponse[size];
        }
    };

    /**
     * Starts from the no-argument base constructor and fills every field, base and own, through
     * readFromParcel.
     */
    public DuoCaiBaoResponse(Parcel in) {
        readFromParcel(in);
    }
}
