/*
 * Abstract visitor with a public parent link and many abstract callbacks taking indexes, labels,
 * strings and descriptors. Subclasses supply all behaviour. The constructor only sets parent to
 * null. Four open methods return an AttributeSet2 for the caller to use.
 */
package unnamed;

public abstract class DatabaseProgramVisitor {
    /**
     * Public and mutable. The constructor sets it to null, and nothing in this class assigns it
     * otherwise.
     */
    public DatabaseProgramVisitor parent;

    public abstract void visitColumn(JumpLabel column);

    public DatabaseProgramVisitor(int i) {
        // Both branches store null, so passing 1 or any other value leaves the object in the same
        // state.
        if (i != 1) {
            this.parent = null;
            return;
        }
        this.parent = null;
    }

    public abstract void bindBoolean(int index, boolean value);

    public abstract void bindInt(int index, int value);

    /**
     * keys and labels arrive as separate arrays. Any agreement between their lengths is left to
     * the subclass.
     */
    public abstract void bindKeys(JumpLabel defaultLabel, int[] keys, JumpLabel[] labels);

    public abstract void bindLong(int index, int value);

    public abstract void bindName(int index, String name);

    public abstract void clearSlot(int slot);

    public abstract void bindStrings(int index, String first, String second, String third);

    public abstract void bindText(int index, String text);

    public abstract void bindLabel(int index, JumpLabel label);

    public abstract AttributeSet2 openCursor(int index, TypeDescriptor descriptor, String name, boolean visible);

    /**
     * args is varargs, so a call may pass no extra arguments.
     */
    public abstract void logEvent(String category, String action, ComponentKey key, Object... args);

    public abstract void filterRows(JumpLabel start, JumpLabel end, JumpLabel handler, String type);

    public abstract void createIndex(String owner, int index, String name, String descriptor, boolean flag);

    public abstract AttributeSet2 openIndex(int index, String name, boolean visible);

    /**
     * Two object arrays, each with its own count. Whether the counts must match the array lengths
     * is left to the subclass.
     */
    public abstract void copyRows(Object[] first, Object[] second, int type, int firstCount, int secondCount);

    public abstract void moveSlot(int from, int to);

    public abstract AttributeSet2 openView(int index, TypeDescriptor descriptor, String name, boolean visible);

    /**
     * labels is varargs, so a call may pass no labels beside defaultLabel.
     */
    public abstract void mergeRows(int min, int max, JumpLabel defaultLabel, JumpLabel... labels);

    public abstract void setColumn(int index, JumpLabel column);

    public abstract void visitSchema(Attribute schema);

    public abstract void swapSlots(int first, int second);

    public abstract void visitObject(Object value);

    public abstract void writeRecord(String name, String descriptor, String signature, JumpLabel start, JumpLabel end, int index);

    /**
     * starts, ends and indexes are taken as given, as separate arrays.
     */
    public abstract AttributeSet2 openTable(int index, TypeDescriptor descriptor, JumpLabel[] starts, JumpLabel[] ends, int[] indexes, String name, boolean visible);
}
