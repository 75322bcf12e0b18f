/*
 * Runtime-retained marker for classes and fields that names an associated class in value and can
 * be switched off with enabled, which is true unless set; because it is kept at runtime,
 * reflection can read it.
 */
package app.ui;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface AutoRegister {
    Class<?> value();
    boolean enabled() default true;
}
