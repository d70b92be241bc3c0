/*
 * Builds JSON converters for request and response bodies from a Moshi instance: each call asks
 * Moshi for an adapter keyed by the type and its JSON qualifier annotations, applies the lenient,
 * failOnUnknown and serializeNulls switches, then wraps the adapter. Request bodies get a
 * JsonRequestBodyConverter and response bodies a BomStrippingJsonConverter.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import okhttp3.ResponseBody;

public final class MoshiConverterFactory extends Converter2.Factory {
    public final Moshi moshi;
    public final boolean lenient;
    public final boolean failOnUnknown;
    public final boolean serializeNulls;

    /**
     * This only constructor sets all three switches to false and the fields are final, so as shown
     * the adapter modifiers in both converter methods are never applied.
     */
    public MoshiConverterFactory(Moshi moshi) {
        this.moshi = moshi;
        this.lenient = false;
        this.failOnUnknown = false;
        this.serializeNulls = false;
    }

    @Override
    public final Converter2 requestBodyConverter(Type type, Annotation[] annotations) {
        JsonAdapter adapter = this.moshi.adapter(type, filterJsonAnnotations(annotations), null);
        if (this.lenient) {
            adapter = adapter.lenient();
        }
        if (this.failOnUnknown) {
            adapter = adapter.failOnUnknown();
        }
        if (this.serializeNulls) {
            adapter = adapter.serializeNulls();
        }
        return new JsonRequestBodyConverter(adapter);
    }

    @Override
    public final Converter2<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, RequestConfig retrofit) {
        JsonAdapter adapter = this.moshi.adapter(type, filterJsonAnnotations(annotations), null);
        if (this.lenient) {
            adapter = adapter.lenient();
        }
        if (this.failOnUnknown) {
            adapter = adapter.failOnUnknown();
        }
        if (this.serializeNulls) {
            adapter = adapter.serializeNulls();
        }
        return new BomStrippingJsonConverter(adapter);
    }

    /**
     * Keeps only annotations whose own type carries JsonQualifier, in their original order thanks
     * to the LinkedHashSet, with equal annotations kept once; for example, given a non-qualifier
     * and a qualifier annotation, only the qualifier is returned.
     */
    public static Set<? extends Annotation> filterJsonAnnotations(Annotation[] annotations) {
        Set set = null;
        for (Annotation annotation : annotations) {
            if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
                // The set is made only on the first match, so a method with no qualifiers gets the
                // shared empty set without any allocation.
                if (set == null) {
                    set = new LinkedHashSet();
                }
                set.add(annotation);
            }
        }
        if (set != null) {
            // The result is read-only either way, so callers cannot add qualifiers to it.
            return Collections.unmodifiableSet(set);
        }
        return Collections.emptySet();
    }
}
