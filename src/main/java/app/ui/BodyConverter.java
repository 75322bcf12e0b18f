package app.ui;

/**
 * Converter whose source type is ResponseBody.
 *
 */
public interface BodyConverter<T> extends Converter<T, ResponseBody> {
}
