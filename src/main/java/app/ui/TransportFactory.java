/*
 * Creates a Transport of type T from a name, a context and an encoder turning T into byte arrays.
 */
package app.ui;

public interface TransportFactory {
    <T> Transport<T> create(java.lang.String transportName, TransportContext transportContext, PayloadEncoder<T, byte[]> payloadEncoder);
}
