/*
 * Parses one JSON value from a reader and maps each kind of failure to an app exception, and
 * builds codecs for a fixed set of encodings. read tells an input that ends before any token apart
 * from one that ends after reading has begun. create checks the requested encoding against the set
 * given at construction. It then hands the stored Gson and options, plus the caller's media type
 * and converter, to a new EncodingCodec.
 */
package app.ui;

import java.io.EOFException;
import java.io.IOException;
import java.util.Set;

public final class CipherFactory implements TypeAdapterFactory {

    public static JsonElement read(JsonReader3 in) {
        // Stays true only until the first peek succeeds, so the EOF handler can tell an input with
        // no token at all from one cut off after reading began.
        boolean lenient = true;
        try {
            in.peek();
            lenient = false;
            return TypeAdapters.JSON_ELEMENT.read(in);
        } catch (EOFException e) {
            // An empty document is read as the null element.
            if (lenient) {
                return NoOpFilter.INSTANCE;
            }
            // Here lenient is false: input ran out after the first token, so the truncation
            // becomes a BarcodeException instead of an empty result.
            throw new BarcodeException(e);
        } catch (SyntaxException e) {
            throw new BarcodeException(e);
        } catch (IOException e) {
            throw new ApiException2(e);
        } catch (NumberFormatException e) {
            throw new BarcodeException(e);
        }
    }

    private Gson gson;
    private Set<Encoding> supportedEncodings;
    private Options options;

    public CipherFactory() {

    }

    public CipherFactory(Set<Encoding> supportedEncodings, Gson gson, Options options) {
        this.supportedEncodings = supportedEncodings;
        this.gson = gson;
        this.options = options;
    }

    @Override
    public <T> Codec<T> create(String mediaType, Encoding encoding, Converter<T, byte[]> converter) {
        // Checks the encoding before any codec is built; the exception message lists the accepted
        // set.
        if (!supportedEncodings.contains(encoding)) {
            throw new IllegalArgumentException(String.format(
                    "%s is not supported byt this factory. Supported encodings are: %s.", encoding,
                    supportedEncodings));
        }
        return new EncodingCodec<>(gson, mediaType, encoding, converter, options);
    }
}
