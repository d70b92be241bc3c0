/*
 * Entry tied to a non-null SlotMap owner, carrying a timestamp, index and value.
 */
package unnamed;

public final class Slot {
	public final SlotMap owner;
    public long timestamp;
    public int index;
    public Object value;

    public Slot(SlotMap map) {
        if (map == null) {
            throw new NullPointerException();
        }
        owner = map;
    }
    
}
