package app.ui;

import okhttp3.ResponseBody;

/**
 * Converter whose source type is ResponseBody.
 *
 */
public interface BodyConverter<T> extends Converter<T, ResponseBody> {
}
