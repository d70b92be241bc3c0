/*
 * Resolves a value from an argument source. It returns the value directly while simple is true,
 * and otherwise returns a two-element list with the string DESC followed by the value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class ValueResolver {

    public abstract Object resolve();

    public static final class SourceValueResolver extends ValueResolver {

        public final ArgumentHolder source;
        public boolean simple;

        public SourceValueResolver(ArgumentHolder.Source source) {
            this.source = source;
            // Each new resolver starts in simple mode, so a list is produced only after outside
            // code sets simple to false.
            this.simple = true;
        }

        @Override
        public Object resolve() {
            if (simple) {
                return source.value();
            }
            List<Object> list = new ArrayList<>();
            list.add("DESC");
            list.add(source.value());
            return list;
        }
    }
}
