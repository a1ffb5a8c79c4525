/*
 * Asks an ordered list of image header parsers, one at a time, for an image's orientation or
 * format type. The image can come as a rewindable file descriptor, an InputStream or a ByteBuffer.
 * Each public method wraps its input in an anonymous reader that hands the input to one parser,
 * then passes the reader to a shared loop that returns the first answer other than UNKNOWN. The
 * descriptor and stream readers rewind or reset after every parser, so each parser in turn starts
 * from the beginning of the data.
 */
package com.bumptech.glide.load;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/**
 * 图像头部解析工具
 */
public final class ImageHeaderParserUtils {
    /**
     * Applies one parser to one kind of input and returns its orientation, so
     * getOrientationInternal can share the loop across inputs.
     */
    private interface OrientationReader {

        int getOrientation(ImageHeaderParser parser) throws IOException;
    }

    /**
     * Same as OrientationReader but yields the image type; used by getTypeInternal.
     */
    private interface TypeReader {

        ImageType getType(ImageHeaderParser parser) throws IOException;
    }

    /**
     * For each parser, rewinds the descriptor, opens a fresh buffered stream on it whose byte
     * arrays come from the pool, and lets the parser read from it. Whether the parser returns or
     * throws, the stream is then closed and the descriptor rewound again.
     */
    public static int getOrientation(List<ImageHeaderParser> parsers,
                                     @Nullable final ParcelFileDescriptorRewinder rewinder,
                                     @Nullable final ArrayPool pool) throws IOException {

        return getOrientationInternal(
                parsers,
                new OrientationReader() {
                    @Override
                    public int getOrientation(ImageHeaderParser parser) throws IOException {
                        // Starts as null so the finally block closes only a stream that was
                        // actually created; if rewindAndGet or the FileInputStream constructor
                        // throws, there is nothing to close.
                        RecyclableBufferedInputStream is = null;
                        try {
                            FileDescriptor fd = rewinder.rewindAndGet().getFileDescriptor();
                            is = new RecyclableBufferedInputStream(new FileInputStream(fd), pool);
                            return parser.getOrientation(is, pool);
                        } finally {
                            if (is != null) {
                                try {
                                    // Close failures are swallowed so they cannot replace the
                                    // parser's result or its exception.
                                    is.close();
                                } catch (IOException e) {
                                    // Do nothing.
                                }
                            }
                            // Rewind the descriptor again after reading.
                            rewinder.rewindAndGet();
                        }
                    }
                });
    }

    /**
     * A null stream gives UNKNOWN_ORIENTATION without calling any parser.
     */
    public static int getOrientation(List<ImageHeaderParser> parsers,
                                     @Nullable InputStream inputStream,
                                     final ArrayPool byteArrayPool) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.UNKNOWN_ORIENTATION;
        }

        // Streams without mark support are wrapped in a buffered stream so the mark and reset
        // below work; the wrapper, not the caller's stream, is what the parsers read.
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, byteArrayPool);
        }

        // Mark the stream (5 MB) so it can be reset after each parser.
        final InputStream is = inputStream;
        is.mark(5 * 1024 * 1024);

        return getOrientationInternal(
                parsers,
                new OrientationReader() {
                    @Override
                    public int getOrientation(ImageHeaderParser parser) throws IOException {
                        try {
                            // The reset in finally puts the stream back at the mark after every
                            // parser, so the next parser reads from the first byte again.
                            return parser.getOrientation(is, byteArrayPool);
                        } finally {
                            is.reset();
                        }
                    }
                });
    }

    /**
     * A null buffer gives UNKNOWN_ORIENTATION; otherwise the same buffer object is handed to each
     * parser, and this method does not restore its position between parsers.
     */
    public static int getOrientation(List<ImageHeaderParser> parsers,
                                     @Nullable final ByteBuffer byteBuffer,
                                     final ArrayPool byteArrayPool) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.UNKNOWN_ORIENTATION;
        }

        return getOrientationInternal(
                parsers,
                new OrientationReader() {
                    @Override
                    public int getOrientation(ImageHeaderParser parser) throws IOException {
                        return parser.getOrientation(byteBuffer, byteArrayPool);
                    }
                });
    }

    /**
     * Stops at the first parser whose result is not UNKNOWN_ORIENTATION, so list order sets
     * priority. For parsers [A, B], if A returns UNKNOWN and B returns 6, the result is 6 and
     * later parsers are never called. An empty list returns UNKNOWN, and an IOException from any
     * parser ends the loop and propagates.
     */
    private static int getOrientationInternal(List<ImageHeaderParser> parsers, OrientationReader reader) throws IOException {
        final int size = parsers.size();
        for (int i = 0; i < size; i++) {
            final ImageHeaderParser imageHeaderParser = parsers.get(i);
            final int result = reader.getOrientation(imageHeaderParser);
            if (result != ImageHeaderParser.UNKNOWN_ORIENTATION) {
                return result;
            }
        }
        return ImageHeaderParser.UNKNOWN_ORIENTATION;
    }

    /**
     * Uses the same open, read, close and rewind cycle as the descriptor form of getOrientation,
     * but parser.getType takes only the stream.
     */
    public static ImageType getType(
            List<ImageHeaderParser> parsers,
            @Nullable final ParcelFileDescriptorRewinder rewinder,
            @Nullable final ArrayPool byteArrayPool) throws IOException {
        return getTypeInternal(
                parsers,
                new TypeReader() {
                    @Override
                    public ImageType getType(ImageHeaderParser parser) throws IOException {
                        RecyclableBufferedInputStream is = null;
                        try {
                            is = new RecyclableBufferedInputStream(new FileInputStream(
                                    rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                            return parser.getType(is);
                        } finally {
                            if (is != null) {
                                try {
                                    is.close();
                                } catch (IOException e) {
                                    // Ignored.
                                }
                            }
                            // Rewinding after the read leaves the descriptor at its start for the
                            // next parser and for the caller.
                            rewinder.rewindAndGet();
                        }
                    }
                });
    }

    /**
     * A null stream gives ImageType.UNKNOWN. Otherwise this uses the same wrapping, mark and
     * per-parser reset as the stream form of getOrientation.
     */
    public static ImageType getType(List<ImageHeaderParser> parsers,
                                    @Nullable InputStream inputStream,
                                    final ArrayPool byteArrayPool) throws IOException {
        if (inputStream == null) {
            return ImageType.UNKNOWN;
        }

        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, byteArrayPool);
        }

        // Mark the stream (5 MB) so it can be reset after each parser.
        final InputStream is = inputStream;
        is.mark(5 * 1024 * 1024);

        return getTypeInternal(
                parsers,
                new TypeReader() {
                    @Override
                    public ImageType getType(ImageHeaderParser parser) throws IOException {
                        try {
                            return parser.getType(is);
                        } finally {
                            is.reset();
                        }
                    }
                });
    }

    /**
     * Takes no pool because the ByteBuffer form of parser.getType needs none; a null buffer gives
     * ImageType.UNKNOWN.
     */
    public static ImageType getType(
            List<ImageHeaderParser> parsers,
            @Nullable final ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageType.UNKNOWN;
        }

        return getTypeInternal(
                parsers,
                new TypeReader() {
                    @Override
                    public ImageType getType(ImageHeaderParser parser) throws IOException {
                        return parser.getType(byteBuffer);
                    }
                });
    }

    /**
     * Like getOrientationInternal, the first result other than UNKNOWN wins, so list order sets
     * parser priority; an empty list gives UNKNOWN.
     */
    private static ImageType getTypeInternal(List<ImageHeaderParser> parsers, TypeReader reader)
            throws IOException {
        final int size = parsers.size();
        for (int i = 0; i < size; i++) {
            final ImageHeaderParser imageHeaderParser = parsers.get(i);
            final ImageType result = reader.getType(imageHeaderParser);
            if (result != ImageType.UNKNOWN) {
                return result;
            }
        }
        return ImageType.UNKNOWN;
    }
}
