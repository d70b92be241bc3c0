package unnamed;

/**
 * S is the slider's type; the slider is passed back to the listener unchanged.
 */
public interface FloatChangeListener<S> {

	/**
	 * Called when the value of {@code slider} changes.
	 *
	 * @param slider Slider which value changed
	 * @param value The new value of {@code slider}
	 * @param fromUser True if the change is due to direct user actions
	 */
	void onChanged(S slider, float value, boolean fromUser);
}
