package transport.event;

import com.google.auto.value.AutoValue;

/**
 * Product information attached to an {@link Event}.
 */
@AutoValue
public abstract class ProductData {

    /**
     * Creates an instance of the ProductData with the given productId value.
     *
     * @param productId the product id
     * @return the instance of the ProductData
     */
    public static ProductData of(Integer productId) {
        // The id may be null, and equality compares only the id.
        return new ProductDataImpl(productId);
    }

    /**
     * Gets the product id.
     *
     * @return the product id
     */
    public abstract Integer getProductId();

}
