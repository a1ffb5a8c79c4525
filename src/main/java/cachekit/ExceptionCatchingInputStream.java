/*
 * Wraps a stream, remembers the IOException that a read or skip throws while still rethrowing it,
 * and recycles wrapper objects through a shared pool. A caller gets one with obtain, reads through
 * it, asks getException afterwards whether the stream failed, and hands it back with release; the
 * other calls just delegate.
 */
package cachekit;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

import com.bumptech.glide.util.Util;

public final class ExceptionCatchingInputStream extends InputStream {
    /**
     * Pool of released wrappers shared by all callers; every access synchronizes on the queue
     * itself.
     */
    private static final Queue<ExceptionCatchingInputStream> POOL = Util.createQueue(0);

    private InputStream wrapped;
    /**
     * Last IOException seen by a read or skip; null until one occurs, and cleared by release.
     */
    private IOException exception;

    ExceptionCatchingInputStream() {}

    /**
     * Reuses a pooled wrapper when one is free, otherwise creates one, then points it at the given
     * stream.
     */
    public static ExceptionCatchingInputStream obtain(InputStream toWrap) {
        ExceptionCatchingInputStream result;
        synchronized (POOL) {
            result = POOL.poll();
        }
        if (result == null) {
            result = new ExceptionCatchingInputStream();
        }
        result.setInputStream(toWrap);
        return result;
    }

    @Override
    public int available() throws IOException {
        return wrapped.available();
    }

    public IOException getException() {
        return exception;
    }

    @Override
    public void close() throws IOException {
        wrapped.close();
    }

    /**
     * Clears both fields before pooling so the next obtain starts with no stale error; the wrapper
     * must not be used after this, as its stream reference is null.
     */
    public void release() {
        exception = null;
        wrapped = null;
        synchronized (POOL) {
            POOL.offer(this);
        }
    }

    @Override
    public void mark(int readLimit) {
        wrapped.mark(readLimit);
    }

    @Override
    public boolean markSupported() {
        return wrapped.markSupported();
    }

    @Override
    public int read() throws IOException {
        try {
            return wrapped.read();
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        try {
            return wrapped.read(buffer);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        try {
            return wrapped.read(buffer, byteOffset, byteCount);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    @Override
    public synchronized void reset() throws IOException {
        wrapped.reset();
    }

    @Override
    public long skip(long byteCount) throws IOException {
        try {
            return wrapped.skip(byteCount);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    void setInputStream(InputStream toWrap) {
        wrapped = toWrap;
    }
}
