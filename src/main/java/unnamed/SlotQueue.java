package unnamed;

import java.util.Arrays;

public final class SlotQueue {
    // 999 marks an unused entry; sorting keeps those entries at the end
    public final int[] slotIds = new int[101];
    public final SlotValue[] slotValues = new SlotValue[101];
    public int size;

    public SlotQueue() {
        Arrays.fill(this.slotIds, 999);
        Arrays.fill(this.slotValues, null);
        this.size = 0;
    }

    /**
     * Slot must be 0 to 100. Replacing a slot first removes its old id, so each slot appears at
     * most once in slotIds.
     */
    public final void setSlot(int slot, SlotValue slotValue) {
        SlotValue[] values = this.slotValues;
        int[] ids = this.slotIds;
        if (values[slot] != null) {
            values[slot] = null;
            int readIndex = 0;
            int sourceIndex = 0;
            // Shift the remaining ids left over the entry of this slot
            while (readIndex < this.size) {
                if (slot == ids[readIndex]) {
                    ids[readIndex] = 999;
                    ++sourceIndex;
                }
                if (readIndex != sourceIndex) {
                    ids[readIndex] = sourceIndex < this.size ? ids[sourceIndex] : 999;
                }
                // sourceIndex can reach size; past the used entries, 999 is copied.
                ++sourceIndex;
                ++readIndex;
            }
            --this.size;
        }
        values[slot] = slotValue;
        ids[this.size++] = slot;
        // Sorting moves the new id into order and leaves the 999 entries at the tail.
        Arrays.sort(ids);
    }
}
