/*
 * Script function named require. It evaluates its one argument to a string name and returns the
 * API implementation registered under that name. Results that are BaseFunction instances are
 * cached per name, so later calls return the same object. Other results, including UNDEFINED for
 * unknown names, are looked up again on each call.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class RequireFunction extends BaseFunction {
    /**
     * Maps a name to the BaseFunction already created for it; only those results are stored here.
     */
    public final HashMap cache = new HashMap();
    public final ApiRegistry registry;

    public RequireFunction(ApiRegistry registry) {
        super("require");
        this.registry = registry;
    }

    @Override
    public final SortableItem call(EvaluationContext context, List<SortableItem> list) {
        ComparisonUtils.requireArgCount("require", 1, list);
        // The argument is evaluated first, so an expression can compute the name.
        String name = context.evaluator.evaluate(context, list.get(0)).stringValue();
        if (this.cache.containsKey(name)) {
            return (SortableItem) this.cache.get(name);
        }
        SortableItem implementation;
        ApiRegistry registry = this.registry;
        if (registry.factories.containsKey(name)) {
            try {
                // Each registered factory is a Callable; any exception it throws becomes an
                // IllegalStateException naming the API.
                implementation = (SortableItem) ((Callable) registry.factories.get(name)).call();
            } catch (Exception unused) {
                throw new IllegalStateException(StringHelper.concat("Failed to create API implementation: ", name));
            }
        } else {
            // An unregistered name gives UNDEFINED rather than an error.
            implementation = SortableItem.UNDEFINED;
        }
        if (implementation instanceof BaseFunction) {
            this.cache.put(name, (BaseFunction) implementation);
        }
        return implementation;
    }
}
