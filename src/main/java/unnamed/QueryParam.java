/*
 * Annotation for method parameters, kept at runtime so reflection can read it. It carries a
 * required value and an encoded flag that defaults to false.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(value = {ElementType.PARAMETER})
public @interface QueryParam {
    public boolean encoded() default false;

    public String value();
}
