/*
 * Parameter annotation kept at runtime. It carries an encoding, which defaults to "binary", and an
 * optional value.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
@Documented
public @interface EncodedParameter {
    String encoding() default "binary";
    String value() default "";
}
