/*
 * Concrete Event created by Event's static factories. It holds an optional event code, a required
 * payload and priority, and optional product data. Equality and hashing use those four values, and
 * equals accepts any Event subclass by comparing through its getters.
 */
package transport.event;

public final class EventImpl<T> extends Event<T> {

    public final Integer eventCode;
    public final T payload;
    public final Priority priority;
    public final ProductData productData;

    /**
     * Payload and priority are checked for null before assignment, so a bad call fails here with a
     * named NullPointerException rather than later in equals or hashCode. eventCode and
     * productData may be null.
     */
    public EventImpl(Integer eventCode, T payload, Priority priority, ProductData productData, EventContext eventContext) {
        this.eventCode = eventCode;
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = payload;
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.priority = priority;
        this.productData = productData;
    }

    @Override
    public Integer getEventCode() {
        return eventCode;
    }

    @Override
    public T getPayload() {
        return payload;
    }

    @Override
    public Priority getPriority() {
        return priority;
    }

    @Override
    public ProductData getProductData() {
        return productData;
    }

    @Override
    public EventContext getEventContext() {
        return null;
    }

    @Override
    public String toString() {
        return "Event{"
                + "code=" + eventCode
                + ", payload=" + payload
                + ", priority=" + priority
                + ", productData=" + productData
                + ", eventContext=null"
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Event) {
            Event<?> that = (Event<?>) o;
            // For the nullable fields, null equals null. The required fields are compared
            // directly, because the constructor keeps them non-null.
            if ((this.eventCode == null ? that.getEventCode() == null : this.eventCode.equals(that.getEventCode()))
                    && this.payload.equals(that.getPayload())
                    && this.priority.equals(that.getPriority())
                    && (this.productData == null ? that.getProductData() == null : this.productData.equals(that.getProductData()))) {
                that.getEventContext();
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in by multiplying the running value by 1000003 and XOR-ing in the
        // field's hash. A null field contributes 0. Events that are equal by equals therefore get
        // equal hashes.
        int h = 1;
        h *= 1000003;
        h ^= (this.eventCode == null) ? 0 : this.eventCode.hashCode();
        h *= 1000003;
        h ^= this.payload.hashCode();
        h *= 1000003;
        h ^= this.priority.hashCode();
        h *= 1000003;
        h ^= (this.productData == null) ? 0 : this.productData.hashCode();
        h *= 1000003;
        return h;
    }
}
