package app.ui;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the type adapter, or the factory of one, that reads and writes the annotated field in
 * place of the adapter the converter would pick for its type.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface FieldAdapter {

    /** A TypeAdapter or TypeAdapterFactory class. */
    Class<?> value();

    /** Whether null values are written and read as JSON null without reaching the adapter. */
    boolean nullSafe() default true;
}
