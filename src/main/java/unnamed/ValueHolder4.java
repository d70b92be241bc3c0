package unnamed;

/**
 * Mutable holder with one DialogModule field, session, which starts as null.
 */
public final class ValueHolder4 {

	public DialogModule session;

	public ValueHolder4() {
	}

}
