/*
 * Tags a method with a required HTTP method name, a path defaulting to empty and a body flag
 * defaulting to false; runtime retention lets reflection read it.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(value={ElementType.METHOD})
@Retention(value=RetentionPolicy.RUNTIME)
public @interface HttpEndpoint {
    public boolean hasBody() default false;

    public String method();

    public String path() default "";
}
