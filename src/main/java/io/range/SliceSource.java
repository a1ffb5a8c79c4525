package io.range;

import java.io.IOException;
import java.io.InputStream;

/**
 * SliceSource is a view of a range of the bytes of a parent source, with its
 * bounds clamped to the parent's length.
 *
 */
public final class SliceSource extends ByteSource {
  private final ByteSource source;
  private final long start;
  private final long end;

  public SliceSource(ByteSource source, long start, long length) {
    this.source = source;
    // Start is clamped first so that end is measured from the clamped start. For example, with a
    // 10-byte parent, start 8 and length 5 give bytes 8 to 10, so the length is 2.
    this.start = clamp(start);
    this.end = clamp(this.start + length);
  }

  // Clamp an index to be within bounds of the source
  private final long clamp(long index) {
    // Keeps the index within 0 and the parent's length, inclusive.
    return index < 0 ? 0 : (index > source.length() ? source.length() : index);
  }

  @Override
  public final long length() {
    return end - start;
  }

  @Override
  protected final InputStream openRange(long index, long size) throws IOException {
    final long startI = clamp(start + index);
    final long endI = clamp(startI + size);
    return source.openRange(startI, endI - startI);
  }

  @Override
  public final void close() throws IOException {}
}
