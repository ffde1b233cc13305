package app.transcode;

import java.util.ArrayList;
import java.util.List;

/** A class for finding a particular {@link Transcoder} for a given pair of classes. */
public class TranscoderRegistry {
  /**
   * Entries are kept in registration order, and lookups return the first match, so earlier
   * registrations take precedence.
   */
  public final List<TranscoderEntry<?, ?>> entries = new ArrayList<>();

  /**
   * Returns an {@link IdentityTranscoder} if the given {@link Class} is already the correct type, or
   * a previously registered transcoder.
   *
   * @param <Z> The current type of the data.
   * @param <R> The type of data to transcode to.
   * @param dataClass The class of the current data.
   * @param transcodeClass The class to transcode to.
   * @return The {@link Transcoder} capable of converting the data.
   * @throws IllegalArgumentException if no Transcoder has been registered for the given
   *                                  classes.
   */
  public synchronized <Z, R> Transcoder<Z, R> get(
      Class<Z> dataClass, Class<R> transcodeClass) {
    // The identity check runs before the entries, so a registered transcoder between assignable
    // types is never returned.
    if (transcodeClass.isAssignableFrom(dataClass)) {
      // This is safe because we know Z == R if classes are assignable.
      @SuppressWarnings("unchecked")
      Transcoder<Z, R> result = (Transcoder<Z, R>) IdentityTranscoder.identity();
      return result;
    }
    for (TranscoderEntry<?, ?> entry : entries) {
      if (entry.matches(dataClass, transcodeClass)) {
        // This is safe because we only add entries via the register method. The type parameters
        // for the parent class of this entry must match the types passed in to register.
        @SuppressWarnings("unchecked")
        Transcoder<Z, R> result = (Transcoder<Z, R>) entry.transcoder;
        return result;
      }
    }
    throw new IllegalArgumentException(
        "No transcoder registered to transcode from " + dataClass + " to " + transcodeClass);
  }

  public synchronized <Z, R> List<Class<R>> getTranscodeClasses(
      Class<Z> dataClass, Class<R> resourceClass) {
    List<Class<R>> result = new ArrayList<>();
    // Assignable types report only the requested class and skip registered entries.
    if (resourceClass.isAssignableFrom(dataClass)) {
      result.add(resourceClass);
      return result;
    }
    for (TranscoderEntry<?, ?> entry : entries) {
      if (entry.matches(dataClass, resourceClass)) {
        // Duplicate output classes are dropped; if nothing matches, the list is empty rather than
        // an exception.
        if (!result.contains(entry.resourceClass)) {
          // This is safe because we only add entries via the register method. The type parameters
          // for the parent class of this entry must match the types passed in to register.
          @SuppressWarnings("unchecked")
          Class<R> transcode = (Class<R>) entry.resourceClass;
          result.add(transcode);
        }
      }
    }
    return result;
  }

  /**
   * Adds the given {@link Transcoder}.
   *
   * @param <Z> The type of data to transcode from.
   * @param <R> The type of data to transcode to.
   * @param transcoderClass The class of data to transcode from.
   * @param transcodedClass The class of data to transcode to.
   * @param transcoder The transcoder to add.
   */
  public synchronized <Z, R> void register(
      Class<Z> transcoderClass,
      Class<R> transcodedClass,
      Transcoder<Z, R> transcoder) {
    // Duplicates are not checked; registering the same pair twice keeps both, and get uses only
    // the first.
    entries.add(new TranscoderEntry<>(transcoderClass, transcodedClass, transcoder));
  }

  /**
   * Links a transcoder to the classes it was registered with.
   */
  public static final class TranscoderEntry<Z, R> {
    public final Transcoder<Z, R> transcoder;
    public final Class<Z> dataClass;
    public final Class<R> resourceClass;

    public TranscoderEntry(
        Class<Z> dataClass,
        Class<R> resourceClass,
        Transcoder<Z, R> transcoder) {
      this.dataClass = dataClass;
      this.resourceClass = resourceClass;
      this.transcoder = transcoder;
    }

    public boolean matches(
        Class<?> dataClass, Class<?> resourceClass) {
      // The entry's input class must be a supertype of the request's, and its output a subtype.
      // Example: a Drawable to byte[] entry matches a BitmapDrawable to Object request.
      return this.dataClass.isAssignableFrom(dataClass)
          && resourceClass.isAssignableFrom(this.resourceClass);
    }
  }
}
