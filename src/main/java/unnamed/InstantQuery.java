/*
 * Temporal query that turns any accessor into an Instant through Instant.from, which throws
 * DateTimeException when the accessor cannot supply one.
 */
package unnamed;

import java.time.Instant;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalQuery;

public final class InstantQuery implements TemporalQuery<Instant> {

	@Override
	public Instant queryFrom(TemporalAccessor temporal) {
		return Instant.from(temporal);
	}

}
