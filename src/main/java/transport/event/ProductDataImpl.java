/*
 * Concrete ProductData returned by ProductData.of. It carries a possibly null product id and uses
 * value-based equality.
 */
package transport.event;

public final class ProductDataImpl extends ProductData {
    public final Integer productId;

    public ProductDataImpl(Integer productId) {
        this.productId = productId;
    }

    @Override
    public Integer getProductId() {
        return this.productId;
    }

    @Override
    public String toString() {
        return "ProductData{productId=" + this.productId + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ProductData) {
            ProductData that = (ProductData) o;
            // Two ProductData values are equal when both ids are null or both are equal Integers.
            // For example, ProductData.of(5) equals another ProductData.of(5).
            return this.productId == null ? that.getProductId() == null : this.productId.equals(that.getProductId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // A null id contributes 0, so it hashes to 1000003 XOR 0, which is 1000003.
        h ^= (this.productId == null) ? 0 : this.productId.hashCode();
        return h;
    }

}
