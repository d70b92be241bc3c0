/*
 * Marks a field or method, kept at runtime for reflection, with a required name in value and
 * optional alternate names that default to none.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiName {
    String[] alternate() default {};

    String value();
}
