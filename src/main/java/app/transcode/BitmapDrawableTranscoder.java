package app.transcode;

import engine.Resource;
import bitmap.BitmapDrawableResource;
import util.Preconditions;
import load.Options;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * An {@link Transcoder} that converts {@link Bitmap}s into {@link BitmapDrawable}s.
 */
public class BitmapDrawableTranscoder implements Transcoder<Bitmap, BitmapDrawable> {
  public final Resources resources;

  public BitmapDrawableTranscoder(Resources resources) {
    // A null Resources is rejected at construction rather than at transcode time.
    this.resources = Preconditions.checkNotNull(resources);
  }

  @Override
  public Resource<BitmapDrawable> transcode(Resource<Bitmap> toTranscode, Options options) {
    // The bitmap resource is handed to the returned drawable resource without compressing or
    // copying pixels; options are not used.
    return BitmapDrawableResource.obtain(resources, toTranscode);
  }
}
