package transport.event;

import com.google.auto.value.AutoValue;

/**
 * Context of an {@link Event}.
 */
@AutoValue
public abstract class EventContext {

}
