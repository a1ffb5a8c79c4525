/*
 * Checks that SliceSource windows over a ByteSource add up and stay inside their parent. Nested
 * slices add their offsets, and a slice reaching past its parent's end is cut down to what the
 * parent holds. The parent is an anonymous ByteSource over the ten bytes 0 to 9, and its openRange
 * returns a ByteArrayInputStream for the requested index and size.
 */
package io.range;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.junit.Test;

public class SliceSourceTest {

    @Test
    public void sliceReadsItsOwnRangeClampedToItsParent() throws Exception {
        byte[] bytes = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
        ByteSource parent = new ByteSource() {
            @Override public long length() { return bytes.length; }
            @Override protected InputStream openRange(long index, long size) {
                // The int casts are enough for this ten-byte array.
                return new ByteArrayInputStream(bytes, (int) index, (int) size);
            }
            @Override public void close() { }
        };
        // The inner slice covers bytes 2 to 5 (offset 2, length 4). The outer slice takes offset 1
        // and length 3 of that, which is bytes 3, 4 and 5, so a read into a four-byte buffer
        // returns 3.
        try (InputStream in = new SliceSource(new SliceSource(parent, 2, 4), 1, 3).openStream()) {
            byte[] read = new byte[4];
            assertEquals(3, in.read(read));
            assertArrayEquals(new byte[]{3, 4, 5}, new byte[]{read[0], read[1], read[2]});
        }
        // Offset 8 with length 5 would reach byte 12, but the parent ends at byte 9, so the length
        // is clamped to 2.
        SliceSource slice = new SliceSource(parent, 8, 5);
        assertEquals(2, slice.length());
        try (InputStream in = slice.openStream()) {
            byte[] read = new byte[4];
            assertEquals(2, in.read(read));
            assertArrayEquals(new byte[]{8, 9}, new byte[]{read[0], read[1]});
        }
    }
}
