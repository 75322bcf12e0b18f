/*
 * Runtime method annotation taking a required string, marked by HttpMethod as PUT with hasBody set
 * to true.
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
@HttpMethod(method = "PUT", hasBody = true)
public @interface PutRequest {
	java.lang.String value();
}
