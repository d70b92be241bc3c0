package unnamed;

public final class Constants {

	/**
	 * Always 0, set once when the class is initialized.
	 */
	public static final int VALUE;

	static {
		VALUE = 0;
		// the class loader is looked up; its result is not used
		Constants.class.getClassLoader();
	}
}
