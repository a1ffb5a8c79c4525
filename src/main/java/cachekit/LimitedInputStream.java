/*
 * Filters a stream so that after mark, reads and skips cannot go past the mark's read limit, which
 * keeps the mark usable by reset. The limit counts down as bytes pass through clampToLimit and
 * consumeLimit; reset lifts it again.
 */
package cachekit;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class LimitedInputStream extends FilterInputStream {

    /**
     * Bytes left before the mark limit; Integer.MIN_VALUE means no mark is active and nothing is
     * clamped.
     */
    private int limit;

    public LimitedInputStream(InputStream in) {
        super(in);
        limit = Integer.MIN_VALUE;
    }

    /**
     * Returns -1 once the limit is used up, otherwise the request cut to the remaining limit; e.g.
     * limit 10 and a 100-byte request yields 10, and if all 10 arrive the next call gets -1.
     */
    private long clampToLimit(long byteCount) {
        if (limit == 0) {
            return -1;
        }
        return limit != Integer.MIN_VALUE && byteCount > limit ? limit : byteCount;
    }

    private void consumeLimit(long byteCount) {
        if (limit != Integer.MIN_VALUE && byteCount != -1) {
            limit = (int) (limit - byteCount);
        }
    }

    public int available() throws IOException {
        return limit == Integer.MIN_VALUE ? super.available() : Math.min(limit, super.available());
    }

    public synchronized void mark(int readLimit) {
        super.mark(readLimit);
        limit = readLimit;
    }

    public int read() throws IOException {
        if (clampToLimit(1L) == -1) {
            return -1;
        } else {
            final int result = super.read();
            consumeLimit(1L);
            return result;
        }
    }

    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        byteCount = (int) clampToLimit(byteCount);
        if (byteCount == -1) {
            return -1;
        } else {
            final int result = super.read(buffer, byteOffset, byteCount);
            consumeLimit(result);
            return result;
        }
    }

    public synchronized void reset() throws IOException {
        super.reset();
        limit = Integer.MIN_VALUE;
    }

    public long skip(long byteCount) throws IOException {
        byteCount = clampToLimit(byteCount);
        if (byteCount == -1) {
            // At the limit, skip reports zero bytes skipped rather than -1.
            return 0;
        } else {
            byteCount = super.skip(byteCount);
            consumeLimit(byteCount);
            return byteCount;
        }
    }
}
