package unnamed;

/**
 * The int constant that CouchbaseLitePlugin's full-text index tasks read while they set up an
 * index (PluginDispatchTask as VALUE, DispatchRunnable4Playlist as value); the read only makes sure
 * the class is initialized. It is Constants.VALUE (always 0) under the name these callers give it.
 */
public final class ConstantsHolder {

	public static final int VALUE = Constants.VALUE;

	public static final int value = VALUE;
}
