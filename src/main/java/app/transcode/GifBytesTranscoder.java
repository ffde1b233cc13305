package app.transcode;

import engine.Resource;
import bytes.BytesResource;
import gif.GifDrawable;
import util.ByteBufferUtils;
import load.Options;

import java.nio.ByteBuffer;

/**
 * An Transcoder that converts {@link GifDrawable}s into byte arrays.
 */
public class GifBytesTranscoder implements Transcoder<GifDrawable, byte[]> {

  @Override
  public Resource<byte[]> transcode(Resource<GifDrawable> toTranscode, Options options) {
    GifDrawable gifData = toTranscode.get();
    // Copies the GIF's bytes from its buffer; the source resource is not recycled here.
    ByteBuffer byteBuffer = gifData.getBuffer();
    return new BytesResource(ByteBufferUtils.toBytes(byteBuffer));
  }
}
