// Stand-in for APNG (LINE, not served here): tells an animated PNG (a PNG with an acTL chunk before its image data) from others.
package com.linecorp.apng.decoder;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public final class Apng {
    private static final byte[] SIGNATURE = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'};

    private Apng() {
    }

    public static boolean isApng(InputStream stream) throws ApngException {
        try {
            DataInputStream in = new DataInputStream(stream);
            byte[] signature = new byte[8];
            in.readFully(signature);
            if (!Arrays.equals(signature, SIGNATURE)) return false;
            while (true) {
                int length = in.readInt();
                byte[] type = new byte[4];
                in.readFully(type);
                String name = new String(type, "US-ASCII");
                if (name.equals("acTL")) return true;
                if (name.equals("IDAT") || name.equals("IEND")) return false;
                long skip = length + 4L;
                while (skip > 0) {
                    long n = in.skip(skip);
                    if (n <= 0) return false;
                    skip -= n;
                }
            }
        } catch (IOException e) {
            throw new ApngException(e);
        }
    }
}
