package transport.event;

import com.google.auto.value.AutoValue;

/**
 * An event holding a payload, a priority and optional product data.
 */
@AutoValue
public abstract class Event<T> {

    /**
     * Creates an Event with the given payload using the default priority
     *
     * @param payload the payload to be sent with this Event
     * @return the Event
     * @throws NullPointerException if payload is null
     */
    public static <T> Event<T> of(T payload) {
        // Sets no event code, product data or context. A null payload throws from the EventImpl
        // constructor.
        return new EventImpl<>(null, payload, Priority.DEFAULT, null, null);
    }

    /**
     * Creates an Event with the given payload and product data using the default priority.
     *
     * @param payload the payload to be sent with this Event
     * @param productData the product data of this Event
     * @return the Event
     */
    public static <T> Event<T> ofWithProductData(T payload, ProductData productData) {
        // productData may be null. A null payload still throws NullPointerException.
        return new EventImpl<>(null, payload, Priority.DEFAULT, productData, null);
    }

    /**
     * Creates an Event with the given payload using the highest priority.
     *
     * @param payload the payload to be sent with this Event
     * @return the Event
     * @throws NullPointerException if payload is null
     */
    public static <T> Event<T> ofHighest(T payload) {
        return new EventImpl<>(null, payload, Priority.HIGHEST, null, null);
    }

    /**
     * May be null; none of the factory methods here set it.
     */
    public abstract Integer getEventCode();

    /**
     * Returns the payload of this event.
     *
     * @return the payload of this event.
     */
    public abstract T getPayload();

    /**
     * Returns the priority of this event.
     *
     * @return the priority of this event.
     */
    public abstract Priority getPriority();

    /**
     * Returns the product data of this event.
     *
     * @return the product data of this event, or null.
     */
    public abstract ProductData getProductData();

    /**
     * Returns the context of this event.
     *
     * @return the event context, or null.
     */
    public abstract EventContext getEventContext();
}
