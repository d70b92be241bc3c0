/*
 * A holder that pairs a name with a list of items, both kept as untyped fields that can be
 * reassigned.
 */
package unnamed;

import java.util.ArrayList;

public final class NameItemsHolder {

    public Object name;

    public Object items;

    public NameItemsHolder(String name, ArrayList items) {
        this.name = name;
        this.items = items;
    }

    public NameItemsHolder() {}
}
