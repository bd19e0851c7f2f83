/*
 * Reads a value from the application's manifest meta-data and decrypts it before returning when
 * the key is one of a fixed set of nine. Lookup errors are printed and leave the value null. For
 * the nine encrypted keys, a missing, empty or undecryptable value becomes an empty string
 * instead. The AES-GCM key is derived on each call from hashes of the package name, so the stored
 * values only decrypt under the package name they were encrypted for.
 */
package com.dravator.basic.common.utils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.util.Base64;

import java.math.BigInteger;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jcajce.provider.digest.MD5;
import org.bouncycastle.jcajce.provider.digest.SHA256;

public class MetaDataUtils {

    public static String getMetaData(String key) {
        // A null or empty key returns null before any lookup.
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        String metaData = null;
        try {
            PackageManager packageManager = Utils.getContext().getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo =
                        packageManager.getApplicationInfo(Utils.getContext().getPackageName(),
                                PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    BaseBundle bundle = applicationInfo.metaData;
                    if (bundle != null) {
                        // Non-string entries come back through String.valueOf; a numeric entry 123
                        // yields "123".
                        Object object = bundle.get(key);
                        // A missing key yields null.
                        metaData = object == null ? null : String.valueOf(object);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // These keys are stored encrypted. A missing key returns "".
        if (TextUtils.equals("UMENG_APPKEY", key) || TextUtils.equals("WECHAT_APPID", key) || TextUtils.equals("WECHAT_APPKEY", key)|| TextUtils.equals("QQ_APPID", key)|| TextUtils.equals("QQ_APPKEY", key)|| TextUtils.equals("WEIBO_APPKEY", key)|| TextUtils.equals("WEIBO_APPSECRET", key)|| TextUtils.equals("WEIBO_REDIRECTURL", key) || TextUtils.equals("SPEECH_APPID", key)) {
            if(TextUtils.isEmpty(metaData)){
                return "";
            }
            try {
                // 解码 Base64
                byte[] rawData = Base64.decode(metaData, Base64.NO_WRAP);

                // 分离 IV 和密文
                byte[] iv = new byte[12]; // GCM IV 长度为 12 字节
                // The decoded payload is a 12-byte IV followed by the ciphertext with its 16-byte
                // tag. Fewer than 12 decoded bytes make this size negative, and the catch below
                // turns the resulting exception into "".
                byte[] ciphertext = new byte[rawData.length - 12];
                System.arraycopy(rawData, 0, iv, 0, 12);
                System.arraycopy(rawData, 12, ciphertext, 0, ciphertext.length);

                // %032x pads the MD5 hex to 32 chars, so the length check always takes the first
                // 8; the 64-char SHA-256 hex likewise gives its first 8. Together they make a
                // 16-character key, which is 16 UTF-8 bytes and selects AES-128.
                String md5Str = String.format("%032x", new BigInteger(1, new MD5.Digest().digest(Utils.getContext().getPackageName().getBytes())));
                String key16 = (md5Str.length() > 8 ? md5Str.substring(0, 8) : md5Str) + 
                               (String.format("%064x", new BigInteger(1, new SHA256.Digest().digest(Utils.getContext().getPackageName().getBytes()))).length() > 8 ? 
                                String.format("%064x", new BigInteger(1, new SHA256.Digest().digest(Utils.getContext().getPackageName().getBytes()))).substring(0, 8) : 
                                String.format("%064x", new BigInteger(1, new SHA256.Digest().digest(Utils.getContext().getPackageName().getBytes()))));

                // 设置密钥
                SecretKeySpec secretKey = new SecretKeySpec(key16.getBytes("UTF-8"), "AES");

                // 初始化 AES-GCM 解密模式
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                GCMParameterSpec gcmSpec = new GCMParameterSpec(128, iv); // 128 位认证标签
                // GCM verifies the tag in doFinal, so altered data or a wrong key throws there and
                // the method returns "".
                cipher.init(Cipher.DECRYPT_MODE, secretKey, gcmSpec);

                // 解密
                byte[] decryptedBytes = cipher.doFinal(ciphertext);

                // 转换为明文
                metaData = new String(decryptedBytes, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
        return metaData;
    }

}
