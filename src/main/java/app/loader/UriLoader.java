package app.loader;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;

import com.bumptech.glide.signature.ObjectKey;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A {@link ModelLoader} for translating {@link android.net.Uri Uris}
 * into {@link java.io.InputStream InputStreams} or {@link java.io.FileDescriptor FileDescriptors}
 * depending on the fetcher factory provided in the constructor.
 *
 * <p>A {@link UriLoader} handles Uris with the file, content and android.resource schemes.
 *
 * @param <Data> The type of data the loader will obtain for {@link android.net.Uri Uris} (InputStream,
 *               ParcelFileDescriptor etc).
 */
public class UriLoader<Data> implements ModelLoader<Uri, Data> {
    /**
     * Only these three schemes pass handles(); a Uri whose scheme is null or any other value is
     * rejected, because a null scheme is not in the set.
     */
    public static final Set<String> SCHEMES = Collections.unmodifiableSet(
            new HashSet<>(Arrays.asList("file", "content", "android.resource")));
    /**
     * Decides which fetcher type, and so which Data type, every load from this loader uses; it is
     * fixed for the loader's lifetime.
     */
    public final UriLoader.FetcherFactory<Data> factory;

    /**
     * A {@link ModelLoaderFactory} for creating
     * {@link UriLoader UriLoaders}
     * for {@link java.io.InputStream InputStreams}.
     */
    public static class StreamFactory implements ModelLoaderFactory<Uri, InputStream>,
            UriLoader.FetcherFactory<InputStream> {

        public final ContentResolver contentResolver;

        public StreamFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public void teardown() {
            // Do nothing.
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // The factory itself doubles as the FetcherFactory, so every built loader shares this
            // one ContentResolver.
            return new UriLoader<>(this);
        }

        @Override
        public DataFetcher<InputStream> buildFetcher(Uri uri) {
            // Each call builds a new fetcher bound to one Uri; nothing is opened until the fetcher
            // is asked for data.
            return new StreamLocalUriFetcher(contentResolver, uri);
        }
    }

    /**
     * A {@link ModelLoaderFactory} for creating
     * {@link UriLoader UriLoaders}
     * for {@link java.io.FileDescriptor FileDescriptors}.
     */
    public static class FileDescriptorFactory
            implements ModelLoaderFactory<Uri, ParcelFileDescriptor>,
            UriLoader.FetcherFactory<ParcelFileDescriptor> {
        public final ContentResolver contentResolver;

        public FileDescriptorFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public void teardown() {
            // Do nothing.
        }

        @Override
        public ModelLoader<Uri, ParcelFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            return new UriLoader<>(this);
        }

        @Override
        public DataFetcher<ParcelFileDescriptor> buildFetcher(Uri uri) {
            // Yields a ParcelFileDescriptor rather than a stream, for consumers that need seekable
            // or descriptor-based access.
            return new FileDescriptorLocalUriFetcher(contentResolver, uri);
        }
    }

    /**
     * A {@link ModelLoaderFactory} for creating
     * {@link UriLoader UriLoaders}
     * for {@link android.content.res.AssetFileDescriptor AssetFileDescriptors}.
     */
    public static final class AssetDescriptorFactory
            implements ModelLoaderFactory<Uri, AssetFileDescriptor>,
            UriLoader.FetcherFactory<AssetFileDescriptor> {

        public final ContentResolver contentResolver;

        public AssetDescriptorFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public void teardown() {
            // Do nothing.
        }

        @Override
        public ModelLoader<Uri, AssetFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            return new UriLoader<>(this);
        }

        @Override
        public DataFetcher<AssetFileDescriptor> buildFetcher(Uri uri) {
            // AssetFileDescriptor keeps the start offset and length, so a sub-range of a shared
            // file can be read.
            return new AssetFileDescriptorLocalUriFetcher(contentResolver, uri);
        }
    }

    /**
     * Lets the loader stay independent of how the Uri is opened; the three nested factories are
     * the implementations here.
     */
    public interface FetcherFactory<Data> {
        DataFetcher<Data> buildFetcher(Uri uri);
    }

    public UriLoader(UriLoader.FetcherFactory<Data> factory) {
        this.factory = factory;
    }

    @Override
    public LoadData<Data> buildLoadData(Uri uri, int width, int height,
            Options options) {
        // The cache key wraps only the Uri, so width, height and options never change which cached
        // entry a Uri maps to.
        return new LoadData<>(new ObjectKey(uri), factory.buildFetcher(uri));
    }

    @Override
    public boolean handles(Uri uri) {
        // Callers should check this first; buildLoadData does not re-check the scheme itself.
        return SCHEMES.contains(uri.getScheme());
    }
}
