package app.transcode;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/**
 * An interface for transcoding one type of resource to another.
 *
 * @param <Z> The type of the resource to transcode from.
 * @param <R> The type of the resource to transcode to after transcoding.
 */
public interface Transcoder<Z, R> extends ResourceTranscoder<Z, R> {
  /**
   * Transcodes the given resource from {@code Z} to {@code R} and returns the transcoded resource.
   *
   * <p> This method may return {@code null} if the resource can't be transcoded. </p>
   */
  Resource<R> transcode(Resource<Z> toTranscode, Options options);
}
