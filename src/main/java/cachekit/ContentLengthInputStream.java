/*
 * Wraps a stream so that reaching end of stream before a stated number of bytes have come through
 * raises an IOException instead of a silent short read. Every read funnels its result through
 * countBytes, which keeps the running total and checks for a shortfall when -1 arrives. Instances
 * are made only through wrap.
 */
package cachekit;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ContentLengthInputStream extends FilterInputStream {
    private final long expectedLength;
    /**
     * Running total of bytes handed to callers; only countBytes changes it.
     */
    private int bytesRead;

    private ContentLengthInputStream(InputStream in, long length) {
        super(in);
        expectedLength = length;
    }

    /**
     * A count adds to bytesRead, and -1 throws while bytes are still owed; otherwise the value
     * passes back unchanged. E.g. expected 100, read 60, then -1 gives "expected: 100, but read:
     * 60".
     */
    private int countBytes(int read) throws IOException {
        if (read >= 0) {
            bytesRead += read;
        } else if (expectedLength - bytesRead > 0) {
            throw new IOException(
                    "Failed to read all expected data"
                            + ", expected: "
                            + expectedLength
                            + ", but read: "
                            + bytesRead);
        }
        return read;
    }

    /**
     * Returns a wrapped {@link java.io.InputStream} that throws an {@link IOException} if the end
     * of the stream is reached before the given length has been read.
     */
    public static InputStream wrap(InputStream other, long length) {
        return new ContentLengthInputStream(other, length);
    }

    @Override
    public synchronized int available() throws IOException {
        return (int) Math.max(expectedLength - bytesRead, in.available());
    }

    @Override
    public synchronized int read() throws IOException {
        int result = super.read();
        // A single byte counts as 1 and end of stream as -1, so the same shortfall check applies.
        countBytes(result >= 0 ? 1 : -1);
        return result;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        return read(buffer, 0 /*byteOffset*/, buffer.length /*byteCount*/);
    }

    @Override
    public synchronized int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        return countBytes(super.read(buffer, byteOffset, byteCount));
    }
}
