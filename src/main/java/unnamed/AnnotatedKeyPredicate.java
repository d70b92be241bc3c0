/*
 * Adapts a static Jackson helper into a raw Predicate by casting each tested object to
 * AnnotatedAndMetadata, so other types fail with ClassCastException.
 */
package unnamed;

import com.fasterxml.jackson.databind.deser.std.StdKeyDeserializers;
import com.fasterxml.jackson.databind.introspect.AnnotatedAndMetadata;

import java.util.function.Predicate;

public final class AnnotatedKeyPredicate implements Predicate {
	@Override
	public boolean test(Object t) {
		return StdKeyDeserializers.a((AnnotatedAndMetadata) t);
	}
}
