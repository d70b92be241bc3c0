/*
 * Mutable holder with public fields and no methods. Its fields group a char buffer, access, name
 * and descriptor values, label arrays, range start and end arrays, and frame local and stack
 * counts and types.
 */
package unnamed;

public final class ParserState {
    public ClassAttribute[] attributes;
    public int options;
    public char[] charBuffer;
    public int access;
    public String name;
    public String descriptor;
    public JumpLabel[] labels;
    public int typeRef;
    public TypeDescriptor typePath;
    public JumpLabel[] rangeStarts;
    public JumpLabel[] rangeEnds;
    public int[] rangeIndices;
    public int frameOffset;
    public int frameType;
    public int localCount;
    public int localCountDelta;
    public Object[] localTypes;
    public int stackCount;
    public Object[] stackTypes;
}
