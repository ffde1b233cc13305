package resource;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

/**
 * A simple {@link Resource} implementation.
 *
 * @param <T> The type of resource modeled by this class.
 */
public class SimpleResource<T> implements Resource<T> {
  public final T value;

  public SimpleResource(T value) {
    // Rejects null here, so get and getResourceClass never see a null value.
    this.value = Preconditions.checkNotNull(value);
  }

  @Override
  public void recycle() {
    // Do nothing.
  }

  @Override
  public final int getSize() {
    // The size is always 1, whatever the value holds.
    return 1;
  }

  @Override
  public Class<T> getResourceClass() {
    // The cast is unchecked: the result is the runtime class of value, which may be a subclass of
    // T.
    return (Class<T>) value.getClass();
  }

  @Override
  public final T get() {
    return value;
  }
}
