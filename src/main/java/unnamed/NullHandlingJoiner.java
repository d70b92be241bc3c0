package unnamed;

import com.google.common.base.Joiner;

/**
 * A view of a {@code Joiner} that has customized nullhandling.
 */
public final class NullHandlingJoiner extends Joiner {
	/**
	 * Renders every non-null part; null parts never reach it because toString substitutes nullText
	 * first.
	 */
	public final Joiner delegate;
	public final String nullText;

	public NullHandlingJoiner(Joiner selfJoiner, Joiner prototypeJoiner) {
		super(prototypeJoiner);
		this.delegate = selfJoiner;
		this.nullText = "null";
	}

	@Override
	public final CharSequence toString(Object part) {
		return (part == null) ? nullText : delegate.toString(part);
	}

	@Override
	public final Joiner skipNulls() {
		// Null parts already have a replacement, so a request to skip them as well is refused.
		throw new UnsupportedOperationException("already specified useForNull");
	}
}
