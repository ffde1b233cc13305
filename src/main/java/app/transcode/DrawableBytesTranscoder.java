/*
 * Turns a drawable resource into bytes by choosing a delegate transcoder from the drawable's
 * runtime type. Bitmap drawables go to the bitmap transcoder and GIF drawables to the GIF
 * transcoder. Any other drawable yields null, which the Transcoder contract allows.
 */
package app.transcode;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.Options;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * A Transcoder that converts {@link android.graphics.drawable.BitmapDrawable}s and
 * {@link GifDrawable}s into byte arrays using the given {@link app.transcode.Transcoder}s.
 */
public final class DrawableBytesTranscoder implements Transcoder<Drawable, byte[]> {
  public final BitmapPool bitmapPool;
  public final Transcoder<Bitmap, byte[]> bitmapTranscoder;
  public final Transcoder<GifDrawable, byte[]> gifTranscoder;

  public DrawableBytesTranscoder(
      BitmapPool bitmapPool,
      Transcoder<Bitmap, byte[]> bitmapTranscoder,
      Transcoder<GifDrawable, byte[]> gifTranscoder) {
    this.bitmapPool = bitmapPool;
    this.bitmapTranscoder = bitmapTranscoder;
    this.gifTranscoder = gifTranscoder;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Resource<byte[]> transcode(Resource<Drawable> toTranscode, Options options) {
    Drawable drawable = toTranscode.get();
    if (drawable instanceof BitmapDrawable) {
      // The drawable's bitmap is wrapped in a pooled BitmapResource so the bitmap transcoder gets
      // the Resource<Bitmap> it expects; the original drawable resource is not passed on.
      BitmapResource bitmapResource = BitmapResource.obtain(
          ((BitmapDrawable) drawable).getBitmap(), bitmapPool);
      return bitmapTranscoder.transcode(bitmapResource, options);
    } else if (drawable instanceof GifDrawable) {
      return gifTranscoder.transcode(asGifResource(toTranscode), options);
    } else {
      return null;
    }
  }

  @SuppressWarnings("unchecked")
// Cast only works because of type erasure.
  public static Resource<GifDrawable> asGifResource(Resource<Drawable> toCast) {
    // Only sound when the caller has already checked that the held drawable is a GifDrawable, as
    // transcode does.
    return (Resource<GifDrawable>) (Resource) toCast;
  }
}
