/*
 * Runtime-retained parameter annotation with a required string value, plus enabled and strict
 * switches that both default to true.
 */
package app.ui;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface Encoded {

	java.lang.String value();

	boolean enabled() default true;
    
    boolean strict() default true;
}
