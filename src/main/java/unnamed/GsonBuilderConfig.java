/*
 * Holds the starting values of a Gson-style builder. Most settings are final and fixed at these
 * defaults for every instance. Only serializeNulls, escapeHtmlChars and jsonAdapterFactory can be
 * reassigned, while the collection fields start empty and can be filled.
 */
package unnamed;

import com.nimbusds.jose.shaded.gson.FieldNamingPolicy;
import com.nimbusds.jose.shaded.gson.LongSerializationPolicy;
import com.nimbusds.jose.shaded.gson.ReflectionAccessFilter;
import com.nimbusds.jose.shaded.gson.ToNumberPolicy;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;

public final class GsonBuilderConfig {

    public final FieldExcluder excluder = FieldExcluder.DEFAULT;
    public final LongSerializationPolicy longSerializationPolicy = LongSerializationPolicy.DEFAULT;
    public final FieldNamingPolicy fieldNamingPolicy = FieldNamingPolicy.IDENTITY;

    /**
     * A raw map that starts empty; no typed key or value is enforced here.
     */
    public final HashMap instanceCreators = new HashMap();

    /**
     * Raw lists that start empty; factories and hierarchyFactories are kept apart.
     */
    public final ArrayList factories = new ArrayList();
    public final ArrayList hierarchyFactories = new ArrayList();
    public boolean serializeNulls = false;

    /**
     * Date and time styles are both fixed at 2 and cannot be changed after construction.
     */
    public final int dateStyle = 2;
    public final int timeStyle = 2;

    public boolean escapeHtmlChars = true;

    public final NumberStrategy numberStrategy = GsonDefaults.DEFAULT_NUMBER_STRATEGY;

    public final boolean htmlSafe = true;

    public JsonAdapterStrategy jsonAdapterFactory;
    public final ToNumberPolicy objectToNumberStrategy;


    public final ArrayDeque<ReflectionAccessFilter> reflectionFilters;


    public GsonBuilderConfig() {

        this.jsonAdapterFactory = GsonDefaults.DEFAULT_ADAPTER_STRATEGY;
        this.objectToNumberStrategy = GsonDefaults.DEFAULT_TO_NUMBER_POLICY;
        // The reflection filter deque starts empty, so no access filter applies until one is
        // added.
        this.reflectionFilters = new ArrayDeque();
    }
}
