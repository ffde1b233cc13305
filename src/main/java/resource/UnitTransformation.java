package resource;

import android.content.Context;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

/**
 * A no op {@link Transformation}.
 *
 * @param <T> The type of the {@link Resource} being transformed.
 */
public final class UnitTransformation<T> implements Transformation<T> {

  /**
   * One shared instance serves every type parameter, because transform hands back its input
   * untouched.
   */
  public static final Transformation<?> INSTANCE = new UnitTransformation<>();

  /**
   * Returns a static instance of the UnitTransformation.
   */
  public static <T> UnitTransformation<T> get() {
    return (UnitTransformation<T>) INSTANCE;
  }

  /**
   * Nothing is added to the digest, so this transformation leaves the disk cache key as it was.
   */
  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Do nothing.
  }

  @Override
  public Resource<T> transform(
      Context context, Resource<T> resource, int outWidth, int outHeight) {
    return resource;
  }
}
