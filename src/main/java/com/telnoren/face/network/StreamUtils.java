/*
 * Drains an InputStream into memory, either as a String decoded with the platform default charset
 * or as a byte array.
 */
package com.telnoren.face.network;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class StreamUtils {
    /**
     * Reads in 20 KB chunks and leaves the input stream open for the caller to close.
     */
    public static String toString(InputStream is) throws IOException {
        byte[] data = new byte[1024 * 20];
        int read = 0;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        while ((read = is.read(data)) != -1) {
            baos.write(data, 0, read);
        }
        baos.flush();
        return new String(baos.toByteArray());
    }

    /**
     * Reads in 1 KB chunks, then closes both the buffer and the input stream.
     */
    public static byte[] toByteArray(InputStream is) throws Exception {
        byte[] buffer = new byte[1024];
        int len = -1;
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        while ((len = is.read(buffer)) != -1) {
            outStream.write(buffer, 0, len);
        }

        byte[] data = outStream.toByteArray();
        outStream.close();
        is.close();
        return data;
    }
}
