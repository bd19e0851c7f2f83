/*
 * Closes a stream and ignores checked exceptions from close, but rethrows RuntimeExceptions. A
 * null stream is a no-op.
 */
package com.dravator.xinhuasdk.utils;

import java.io.InputStream;

public class ZipHelper {

    public static void closeQuietly(InputStream stream) {
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (RuntimeException rethrown) {
            throw rethrown;
        } catch (Exception ignored) {
            // ignore
        }
    }

}
