/*
 * Holds three value streams, each made by the same factory call when the object is initialised,
 * together with a dispatcher supplied by the caller.
 */
package unnamed;

/**
 * The streams are created separately for each instance, so two holders never share a stream.
 */
public final class SubjectHolder {

	public final ValueStream firstSubject = CommonUtils3.createLogger();
	public final ValueStream secondSubject = CommonUtils3.createLogger();
	public final ValueStream thirdSubject = CommonUtils3.createLogger();

	public final ApplicationExecutor dispatcher;

	public SubjectHolder(ApplicationExecutor dispatcher) {
		this.dispatcher = dispatcher;
	}
}
