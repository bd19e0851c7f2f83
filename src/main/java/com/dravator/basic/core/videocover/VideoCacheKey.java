/*
 * Turns a video URL into a cache key that stays the same across requests for the same video.
 * normalize drops the fragment and the parameters that isAuthParam matches, then writes the
 * remaining parameters in name order. sha256Hex hashes the result into a fixed-length hex string.
 */
package com.dravator.basic.core.videocover;

import android.net.Uri;

import com.dravator.basic.common.utils.Logger;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;

final class VideoCacheKey {

    public static String normalize(Uri uri) {
        try {
            Uri.Builder builder = uri.buildUpon().clearQuery().fragment(null);
            Set<String> names = uri.getQueryParameterNames();
            List<String> sortedNames = new ArrayList<>(names);
            Collections.sort(sortedNames);
            for (String name : sortedNames) {
                if (isAuthParam(name)) {
                    continue;
                }
                List<String> values = uri.getQueryParameters(name);
                if (values.isEmpty()) {
                    builder.appendQueryParameter(name, "");
                    continue;
                }
                // A repeated name keeps all of its values, in their original order.
                for (String value : values) {
                    builder.appendQueryParameter(name, value);
                }
            }
            return builder.build().toString();
        } catch (Exception e) {
            Logger.logWarn("VideoCoverCacheKey", "网络视频地址标准化失败", e);
            // If rebuilding fails, only the fragment is dropped and the query is kept as given.
            return uri.buildUpon().fragment(null).build().toString();
        }
    }

    public static boolean isAuthParam(String name) {
        // Matching ignores case using a fixed locale, so names such as TOKEN or X-Amz-Signature
        // are dropped too.
        String lower = name.toLowerCase(Locale.US);
        return "token".equals(lower)
                || "access_token".equals(lower)
                || "sign".equals(lower)
                || "signature".equals(lower)
                || "expires".equals(lower)
                || "expire".equals(lower)
                || "expiration".equals(lower)
                || "timestamp".equals(lower)
                || "auth_key".equals(lower)
                || "authkey".equals(lower)
                || "wssecret".equals(lower)
                || "wstime".equals(lower)
                || "txsecret".equals(lower)
                || "txtime".equals(lower)
                || "security-token".equals(lower)
                || lower.startsWith("x-amz-")
                || lower.startsWith("x-oss-");
    }

    public static String sha256Hex(String value) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = digest.digest(value.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                // Each byte is masked to 0–255 and written as two lowercase hex digits, giving 64
                // characters for SHA-256.
                builder.append(String.format(Locale.US, "%02x", b & 0xff));
            }
            return builder.toString();
        } catch (Exception e) {
            // If the digest is unavailable, the key falls back to the string's hash code in hex,
            // which is at most 8 characters.
            return Integer.toHexString(value.hashCode());
        }
    }
}
