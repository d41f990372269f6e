/*
 * Byte-array utilities for joining arrays end to end, reading a big-endian 32-bit int at an
 * offset, and draining an InputStream into a fixed-size array; each static method works on its
 * own.
 */
package dortavio.deutschland.ait.eu.novelanalpha.helpers;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;

public class ByteHelper
{
    /**
     * Sizes the result in a first pass so the second pass can copy each array once at its running
     * offset; merge({1,2},{3}) gives {1,2,3}.
     */
    public static byte[] merge(byte[]... arrays)
    {
        int totalLength = 0;

        for (byte[] a : arrays) {
            totalLength += a.length;
        }
        byte[] result = new byte[totalLength];

        int currentLength = 0;
        for (byte[] array : arrays) {

            System.arraycopy(array, 0, result,
                currentLength, array.length);

            currentLength += array.length;
        }

        return result;
    }

    public static Integer getInteger(byte bytes[], int offset) {

        byte[] intBytes = Arrays.copyOfRange(bytes, offset, offset + 4);

        // Use wrap to get bytes in big-endian order.
        ByteBuffer bb = ByteBuffer.wrap(intBytes);
        return bb.getInt();
    }

    public static byte[] readStream(InputStream stream, int bufferLength) throws IOException
    {
        byte[] buffer = new byte[bufferLength];
        byte[] data = new byte[4096];
        int nRead = 0;
        int totalLength = 0;
        while((nRead = stream.read(data)) != -1)
        {
            // The check runs before copying, so a chunk that would overflow throws instead of
            // writing past the buffer; the returned array is always bufferLength long, with any
            // unfilled tail left zero.
            if (nRead > bufferLength - totalLength)
            {
                throw new IOException("Stream data exceeds buffer length " + bufferLength);
            }
            System.arraycopy(data, 0, buffer, totalLength, nRead);
           totalLength += nRead;
        }
        return buffer;
    }
}
