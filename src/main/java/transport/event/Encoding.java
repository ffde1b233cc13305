package transport.event;

/**
 * A named encoding.
 */
public final class Encoding {
    /**
     * Never null, because the constructor checks it, so equals and hashCode can use it directly.
     */
    public final String name;

    public Encoding(String name) {
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    /**
     * Creates an encoding with the given name.
     *
     * @param name the name of the encoding
     * @return the encoding
     * @throws NullPointerException if name is null
     */
    public static Encoding of(String name) {
        return new Encoding(name);
    }

    /**
     * The name of the encoding
     *
     * @return the name of the encoding
     */
    public String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        return "Encoding{name=\"" + name + "\"}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof Encoding) {
            Encoding that = (Encoding) o;
            return this.name.equals(that.name);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same scheme as the event classes with one field: (1 * 1000003) ^ name.hashCode().
        int h = 1;
        h *= 1000003;
        h ^= name.hashCode();
        return h;
    }

}
