/*
 * Checks that ImageHeaderParserUtils can still find an image type when the stream refuses mark and
 * reset, using one DefaultImageHeaderParser and a fresh LruArrayPool for each call. A reflection
 * check first confirms that the loaded class declares no MARK_READ_LIMIT field. The test then asks
 * getType for the type and getOrientation for the orientation of a null stream.
 */
package com.bumptech.glide.load;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
/** The tree's ImageHeaderParserUtils stands in for Glide's own (same name, same public calls). */
public class ImageHeaderParserUtilsTest {
    /**
     * Sixteen bytes that DefaultImageHeaderParser must classify as PNG; no image data follows
     * them.
     */
    private static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n', 0, 0, 0, 13, 'I', 'H', 'D', 'R'};

    @Test
    public void typeOfAnUnmarkableStreamThroughGlidesParser() throws Exception {
        // Glide's own keeps its mark limit in a MARK_READ_LIMIT field; the tree's writes the number out.
        assertFalse("the tree's class is the one loaded", Arrays.stream(ImageHeaderParserUtils.class.getDeclaredFields())
                .anyMatch(field -> field.getName().equals("MARK_READ_LIMIT")));
        List<ImageHeaderParser> parsers = Collections.singletonList(new DefaultImageHeaderParser());
        // ByteArrayInputStream could mark on its own, so this override is what sends getType down
        // its path for streams it cannot rewind.
        InputStream unmarkable = new FilterInputStream(new ByteArrayInputStream(PNG)) {
            @Override public boolean markSupported() { return false; }
        };
        assertEquals(ImageHeaderParser.ImageType.PNG, ImageHeaderParserUtils.getType(parsers, unmarkable, new LruArrayPool()));
        // A null stream must give UNKNOWN_ORIENTATION rather than throw, and the cast picks the
        // InputStream overload for the null argument.
        assertEquals(ImageHeaderParser.UNKNOWN_ORIENTATION, ImageHeaderParserUtils.getOrientation(parsers, (InputStream) null, new LruArrayPool()));
    }
}
