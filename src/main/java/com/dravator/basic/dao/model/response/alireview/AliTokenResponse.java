/*
 * Carries temporary credentials through a Parcel after the BaseResponse part, wrapped in a nested
 * Parcelable. Unlike the list fields of the other responses, the single Credentials object is
 * written with writeParcelable, which also records its class. It is read back with readParcelable
 * using that class's loader. Inside, the four strings move in a fixed order.
 */
package com.dravator.basic.dao.model.response.alireview;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

/**
 * A temporary access token for the content review service: the key pair, its security token and
 * when it expires ("yyyy-MM-dd HH:mm:ss").
 */
public class AliTokenResponse extends BaseResponse {
    private Credentials credentials;

    public AliTokenResponse() {
    }

    protected AliTokenResponse(Parcel in) {
        super(in);
        // readParcelable needs a class loader that can find Credentials; a credentials field
        // written as null reads back as null.
        this.credentials = in.readParcelable(Credentials.class.getClassLoader());
    }

    public Credentials getCredentials() {
        return credentials;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Passes the incoming flags on to the nested object so it is written under the same
        // conditions as this response.
        dest.writeParcelable(this.credentials, flags);
    }

    public static final Creator<AliTokenResponse> CREATOR = new Creator<AliTokenResponse>() {
        @Override
        public AliTokenResponse createFromParcel(Parcel source) {
            return new AliTokenResponse(source);
        }

        @Override
        public AliTokenResponse[] newArray(int size) {
            return new AliTokenResponse[size];
        }
    };

    public static class Credentials implements Parcelable {
        private String accessKeyId;
        private String accessKeySecret;
        private String securityToken;
        /**
         * Kept as a string; nothing here parses it or checks whether the token has expired.
         */
        private String expiration;

        public Credentials() {
        }

        /**
         * Reads key id, key secret, security token, then expiration, in the order writeToParcel
         * writes them. All four are strings, so swapping any two reads would mix up the values
         * without any error.
         */
        protected Credentials(Parcel in) {
            this.accessKeyId = in.readString();
            this.accessKeySecret = in.readString();
            this.securityToken = in.readString();
            this.expiration = in.readString();
        }

        public String getAccessKeyId() {
            return accessKeyId;
        }

        public String getAccessKeySecret() {
            return accessKeySecret;
        }

        public String getSecurityToken() {
            return securityToken;
        }

        public String getExpiration() {
            return expiration;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.accessKeyId);
            dest.writeString(this.accessKeySecret);
            dest.writeString(this.securityToken);
            dest.writeString(this.expiration);
        }

        public static final Creator<Credentials> CREATOR = new Creator<Credentials>() {
            @Override
            public Credentials createFromParcel(Parcel source) {
                return new Credentials(source);
            }

            @Override
            public Credentials[] newArray(int size) {
                return new Credentials[size];
            }
        };
    }
}
