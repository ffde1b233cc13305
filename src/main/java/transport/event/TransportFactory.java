package transport.event;

import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.Transport;

/**
 * Factory that creates {@link Transport} instances.
 */
public interface TransportFactory {

    /**
     * Creates a new transport instance.
     *
     * @param backendName the name of the backend
     * @param payloadClass the class of the event payload
     * @param encoding the encoding to use
     * @param transformer the transformer from the payload to bytes
     * @param <T> the type of the event payload
     * @return the {@link Transport} instance
     */
    <T> Transport<T> newTransport(String backendName, Class<T> payloadClass, Encoding encoding, Transformer<T, byte[]> transformer);
}
