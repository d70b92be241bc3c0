/*
 * Collects three values and passes them to the Params constructor in build: a list, a map of
 * instance configs keyed by their instance_name property text, and a name.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ParamsBuilder {

    public Object params;
    public Serializable map;
    public Object name;

    public ParamsBuilder(int mode) {
        // Mode 2 leaves every field unset
        if (mode != 2) {
            params = new ArrayList<>();
            map = new HashMap<>();
            name = "";
        }
    }

    public final void addInstance(InstanceConfig config) {
        // A later config with the same instance name replaces the earlier one, because the map
        // keeps a single value per key.
        String instanceName = ((TaggedValue) config.properties.get("instance_name")).toString();
        ((Map) map).put(instanceName, config);
    }

    public final Params build() {
        return new Params((List) this.params, (Map) this.map, (String) this.name);
    }

    public ParamsBuilder() {}
}
