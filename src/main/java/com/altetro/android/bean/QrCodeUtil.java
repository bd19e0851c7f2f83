/*
 * Fetches two kinds of QR code data over authorized POST requests through ImplUtil and hands each
 * result to a CallBack as a QRCode value. On success it builds a QRCode with code 1, the code
 * text, an expiry or refresh string and a seconds count. On failure it builds one with the
 * server's code and message. One shared instance lives in a static field, and stringToBitmap turns
 * a data-URI style Base64 image string into a Bitmap.
 */
package com.altetro.android.bean;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.blankj.utilcode.util.JsonUtils;
import com.altetro.android.base.ImplUtil;
import com.altetro.android.network.http.HttpCallBack;
import com.dravator.basic.common.utils.HToast;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class QrCodeUtil {
    private final ImplUtil impl;
    private static QrCodeUtil ins;

    private QrCodeUtil(Context cx) {
        this.impl = new ImplUtil();
    }

    /**
     * The first call creates the instance, and later calls return that same one whatever Context
     * they pass.
     */
    public static QrCodeUtil get(Context cx) {
        if (ins == null) {
            ins = new QrCodeUtil(cx);
        }
        return ins;
    }

    /**
     * Parses a decimal string and drops the fraction, so "30.7" gives 30. Text that is not a
     * number, including "", gives 0.
     */
    private long str2Secoud(String srcTime) {
        try {
            Double aDouble = Double.valueOf(srcTime);
            return aDouble.longValue();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Returns the milliseconds from now until a time in yyyy-MM-dd HH:mm:ss format, parsed in the
     * default time zone. A time already past gives a negative value.
     */
    private long time2Secoud(String srcTime) {
        long destTime = -1;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            destTime = simpleDateFormat.parse(srcTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return destTime - System.currentTimeMillis();
    }

    public static class QRCode {
        int code;
        String msg = "";
        String qrCode = "";
        String balance = "0";

        String expireTime = "";
        /**
         * second has no setter, so only the four-argument constructor sets it.
         */
        private long second = 0;

        public QRCode(){}

        /**
         * With only a code, this constructor sets qrCode to "demo" while msg stays empty.
         */
        public QRCode(int code) {
            this.code = code;
            qrCode = "demo";
        }

        public QRCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public QRCode(int code, String qrCode, String expireTime, long second) {
            this.code = code;
            this.qrCode = qrCode;
            this.expireTime = expireTime;
            this.second = second;
        }

        public String getBalance() {
            return balance;
        }

        public int getCode() {
            return code;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public String getMsg() {
            return msg;
        }

        public String getQrCode() {
            return qrCode;
        }

        public long getSecond() {
            return second;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }
    }

    public void getShiminMa(CallBack callBack) {
        impl.postAuthorized("/trade/center/user/qrCode", new HttpCallBack() {
            @Override
            public void onFailed(ResultBean bean) {
                HToast.showToast("暂未开通市民码");
                if (callBack != null) {
                    callBack.onGet(new QRCode(bean.getCode(), bean.getMsg()));
                }
            }

            @Override
            public void onSuccess(ResultBean bean) {
                // Missing keys fall back to "", which QRCode then carries unchanged.
                String qrCode = JsonUtils.getString(bean.getData(), "qrCode", "");
                String expireTime = JsonUtils.getString(bean.getData(), "expireTime", "");
                if (callBack != null) {
                    // The milliseconds until expiry are divided by 1000 into whole seconds, so an
                    // expiry 90500 ms ahead gives 90.
                    callBack.onGet(new QRCode(1, qrCode, expireTime, time2Secoud(expireTime) / 1000));
                }
            }
        });
    }

    public void getTrafficCode(CallBack callBack) {
        impl.postAuthorized("/traffic/code/get", new HttpCallBack() {
            @Override
            public void onFailed(ResultBean bean) {
                super.onFailed(bean);
                if (callBack != null) {
                    callBack.onGet(new QRCode(bean.getCode(), bean.getMsg()));
                }
            }

            @Override
            public void onSuccess(ResultBean bean) {
                String qrCode = JsonUtils.getString(bean.getData(), "onlineData", "");
                String refreshTime = JsonUtils.getString(bean.getData(), "refreshTime", "");
                if (callBack != null) {
                    // Unlike the other request, refreshTime is read directly as a number of
                    // seconds rather than as a date.
                    callBack.onGet(new QRCode(1, qrCode, refreshTime, str2Secoud(refreshTime)));
                }
            }
        });
    }

    public Bitmap stringToBitmap(String base64str) {
        try {
            String[] split = base64str.split(",");
            // Only the text between the first and second comma is decoded, as in the payload after
            // "base64," in a data URI. Input without a comma, or invalid Base64, lands in the
            // catch and returns null.
            byte[] decode = Base64.decode(split[1], Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(decode, 0, decode.length);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public interface CallBack {
        void onGet(QRCode qrCode);
    }
}
