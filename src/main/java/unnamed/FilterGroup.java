/*
 * Abstract filter group exposing a name and its list of tags.
 */
package unnamed;

import java.util.List;

public abstract class FilterGroup {
    public abstract String getName();
    public abstract List<String> getTags();
}
