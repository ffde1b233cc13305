/*
 * Glide model loader that accepts http and https Uris and passes them on to a GlideUrl loader. The
 * factory gets that inner loader from the registry as GlideUrl to InputStream. handles filters
 * Uris by scheme. buildLoadData wraps the Uri's string form in a GlideUrl and returns whatever the
 * inner loader builds.
 */
package app.loader;

import android.net.Uri;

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
 * A ModelLoader to translate Uris that represent HTTP or HTTPS URLs into ModelLoaders for
 * those urls.
 */
public class HttpUriLoader<Data> implements ModelLoader<Uri, Data> {
    public static final Set<String> SCHEMES =
            Collections.unmodifiableSet(new HashSet<>(Arrays.asList("http", "https")));
    public final ModelLoader<GlideUrl, Data> urlLoader;

    public HttpUriLoader(ModelLoader<GlideUrl, Data> urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public LoadData<Data> buildLoadData(Uri uri, int width, int height,
            Options options) {
        // The Uri's full string form becomes the GlideUrl; width, height and options are not used
        // here and pass unchanged to the inner loader.
        GlideUrl glideUrl = new GlideUrl(uri.toString());
        return urlLoader.buildLoadData(glideUrl, width, height, options);
    }

    @Override
    public boolean handles(Uri uri) {
        // Matching is exact and case-sensitive against the two lowercase schemes. A Uri without a
        // scheme gives null, which the set does not contain, so it is not handled.
        return SCHEMES.contains(uri.getScheme());
    }


    public static class HttpUriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
        @Override
        public void teardown() {
            // Do nothing.
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory factories) {
            return new HttpUriLoader<>(factories.build(GlideUrl.class, InputStream.class));
        }
    }
}
