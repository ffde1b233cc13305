/*
 * Returns a GIF drawable's underlying data buffer as a byte array resource, so the output is the
 * GIF data the drawable holds rather than re-encoded frames; the input resource is not recycled
 * here.
 */
package app.transcode;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.load.Options;

import java.nio.ByteBuffer;

/**
 * An Transcoder that converts {@link GifDrawable}s into byte arrays.
 */
public class GifBytesTranscoder implements Transcoder<GifDrawable, byte[]> {

  @Override
  public Resource<byte[]> transcode(Resource<GifDrawable> toTranscode, Options options) {
    GifDrawable gifData = toTranscode.get();
    ByteBuffer byteBuffer = gifData.getBuffer();
    return new BytesResource(ByteBufferUtil.toBytes(byteBuffer));
  }
}
