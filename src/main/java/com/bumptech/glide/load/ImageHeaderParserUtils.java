/*
 * Looks up an image's orientation or type by trying each ImageHeaderParser in turn and returning
 * the first definite answer. The public entry points accept a file descriptor rewinder, an
 * InputStream or a ByteBuffer, and each wraps its source in a callback. The callback asks one
 * parser and then restores the source to its start, so the next parser reads the same bytes. d
 * drives the orientation callbacks (g_2) and h drives the type callbacks (h_2). -1 and UNKNOWN
 * mean no parser recognised the data.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import com.bumptech.glide.util.ByteBufferUtil;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ImageHeaderParserUtils {

    /**
     * Callback that asks one parser for the image type; h calls it once per parser until one
     * returns something other than UNKNOWN.
     */
    public interface h_2 {
        ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException;
    }

    /**
     * Callback that asks one parser for an orientation; d calls it once per parser until one
     * returns something other than -1.
     */
    public interface g_2 {
        int a(ImageHeaderParser imageHeaderParser) throws IOException;
    }

    /**
     * Orientation from a file descriptor. Each parser gets a new pooled buffered stream over the
     * rewound descriptor. The stream is released and the descriptor rewound after each parser,
     * whether it returns or throws.
     */
    public static int a(final List<ImageHeaderParser> list, final ParcelFileDescriptorRewinder rewinder, final ArrayPool options) throws IOException {
        return d(list, new g_2() {
            @Override
            public int a(ImageHeaderParser parser) throws IOException {
                RecyclableBufferedInputStream recyclableBufferedInputStream = null;
                int imageOrientation;
                try {
                    // rewindAndGet runs before the descriptor is wrapped, so every parser starts
                    // reading at offset zero, even after an earlier parser consumed bytes.
                    recyclableBufferedInputStream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), options);
                    imageOrientation = parser.getOrientation(recyclableBufferedInputStream, options);
                } catch (Throwable th) {
                    if (recyclableBufferedInputStream != null) {
                        recyclableBufferedInputStream.release();
                    }
                    // On failure the buffer still goes back to the pool and the descriptor is
                    // rewound before the exception propagates, leaving the source reusable.
                    rewinder.rewindAndGet();
                    throw th;
                }
                recyclableBufferedInputStream.release();
                rewinder.rewindAndGet();
                return imageOrientation;
            }
        });
    }

    /**
     * A null stream yields -1 without calling any parser. A stream without mark support is wrapped
     * in a pooled buffered stream so it can be marked and reset.
     */
    public static int b(final List<ImageHeaderParser> list, InputStream is, final ArrayPool options) throws IOException {
        if (is == null) {
            return -1;
        }
        final InputStream contentLength = !is.markSupported() ? new RecyclableBufferedInputStream(is, options) : is;
        // Mark up to 5 MB so every parser can reset to the start.
        contentLength.mark(5242880);
        return d(list, new g_2() {
            @Override
            public int a(ImageHeaderParser parser) throws IOException {
                try {
                    int imageOrientation = parser.getOrientation(contentLength, options);
                    return imageOrientation;
                } finally {
                    // reset runs in finally, so the next parser starts at the mark even if this
                    // one threw or read past the header.
                    contentLength.reset();
                }
            }
        });
    }

    /**
     * A null buffer yields -1. Otherwise each parser reads the same buffer, which is rewound after
     * every attempt.
     */
    public static int c(List<ImageHeaderParser> list, final ByteBuffer buffer, final ArrayPool options) throws IOException {
        if (buffer == null) {
            return -1;
        }
        return d(list, new g_2() {
            @Override
            public int a(ImageHeaderParser parser) throws IOException {
                try {
                    int imageOrientation = parser.getOrientation(buffer, options);
                    return imageOrientation;
                } finally {
                    ByteBufferUtil.rewind(buffer);
                }
            }
        });
    }

    /**
     * Returns the first result that is not -1, so list order sets priority. For example, with
     * parsers returning -1, 6 and 3, the result is 6 and the third parser is never called. An
     * empty list returns -1.
     */
    public static int d(List<ImageHeaderParser> parsers, g_2 callback) throws IOException {
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            int orientation = callback.a(parsers.get(i));
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    /**
     * Type from a file descriptor, with the same fresh-stream, release and rewind steps around
     * each parser as in a.
     */
    public static ImageHeaderParser.ImageType e(List<ImageHeaderParser> list, final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, final ArrayPool options) throws IOException {
        return h(list, new h_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                RecyclableBufferedInputStream recyclableBufferedInputStream = null;
                ImageHeaderParser.ImageType fileType;
                try {
                    recyclableBufferedInputStream = new RecyclableBufferedInputStream(new FileInputStream(parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()), options);
                    fileType = parser.getType(recyclableBufferedInputStream);
                } catch (Throwable th) {
                    if (recyclableBufferedInputStream != null) {
                        recyclableBufferedInputStream.release();
                    }
                    parcelFileDescriptorRewinder.rewindAndGet();
                    throw th;
                }
                recyclableBufferedInputStream.release();
                parcelFileDescriptorRewinder.rewindAndGet();
                return fileType;
            }
        });
    }

    /**
     * A null stream yields UNKNOWN. Otherwise this works like b, with getType in place of
     * getOrientation.
     */
    public static ImageHeaderParser.ImageType f(final List<ImageHeaderParser> list, InputStream is, final ArrayPool options) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        final InputStream contentLength = !is.markSupported() ? new RecyclableBufferedInputStream(is, options) : is;
        // Mark up to 5 MB so every parser can reset to the start.
        contentLength.mark(5242880);
        return h(list, new h_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                try {
                    ImageHeaderParser.ImageType fileType = parser.getType(contentLength);
                    return fileType;
                } finally {
                    contentLength.reset();
                }
            }
        });
    }

    /**
     * Unlike c, no ArrayPool is taken, because getType on a buffer is called without one.
     */
    public static ImageHeaderParser.ImageType g(List<ImageHeaderParser> list, final ByteBuffer buffer) throws IOException {
        if (buffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        return h(list, new h_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                try {
                    ImageHeaderParser.ImageType a = parser.getType(buffer);
                    return a;
                } finally {
                    ByteBufferUtil.rewind(buffer);
                }
            }
        });
    }

    /**
     * Same first-hit loop as d, with UNKNOWN as the miss value. For example, parsers returning
     * UNKNOWN then PNG give PNG. An empty list gives UNKNOWN.
     */
    public static ImageHeaderParser.ImageType h(List<ImageHeaderParser> List, h_2 Callback) throws IOException {
        int size = List.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser.ImageType fileType = Callback.a(List.get(i));
            if (fileType != ImageHeaderParser.ImageType.UNKNOWN) {
                return fileType;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
