package io.range;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/**
 * ByteSource is a source of a known number of bytes that can be opened as a
 * stream over a range of them.
 *
 */
public abstract class ByteSource implements Closeable {
  public abstract long length();

  protected abstract InputStream openRange(long index, long size)
      throws IOException;

  /**
   * Opens every byte, starting at index 0 and spanning length() bytes.
   */
  public final synchronized InputStream openStream() throws IOException {
    return openRange(0, length());
  }
}
