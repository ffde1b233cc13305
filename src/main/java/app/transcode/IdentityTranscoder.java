package app.transcode;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;

/**
 * A simple resource transcoder that just passes on the data given to it.
 *
 * @param <Z> The type of the data to transcode.
 */
public class IdentityTranscoder<Z> implements Transcoder<Z, Z> {
  /**
   * One shared instance serves every type, because transcode only returns its input.
   */
  public static final IdentityTranscoder<?> IDENTITY = new IdentityTranscoder<>();

  /**
   * Get an instance of this class for the given class types.
   */
  @SuppressWarnings("unchecked")
  public static <Z> Transcoder<Z, Z> identity() {
    return (Transcoder<Z, Z>) IDENTITY;
  }

  @Override
  public Resource<Z> transcode(Resource<Z> toTranscode, Options options) {
    // Returns the same resource object; ownership stays with the caller.
    return toTranscode;
  }
}
