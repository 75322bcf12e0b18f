/*
 * Runtime method annotation taking a required string, itself marked by HttpMethod with the method
 * GET.
 */
package app.ui;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@HttpMethod(method = "GET")
public @interface GetRequest {
	java.lang.String value();
}
