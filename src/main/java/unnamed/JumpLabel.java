/*
 * Tracks a jump target while bytecode is written. Until its offset is known, each jump to it
 * leaves a placeholder and a forward reference, and resolveForwardReferences patches them all once
 * the offset is set; after that, emitJump writes the relative offset at once. Labels also form a
 * graph through outgoingEdges, which pushReachable walks as a linked stack through pushedLink.
 */
package unnamed;

public final class JumpLabel {
	public static final JumpLabel EMPTY_LABEL = new JumpLabel();

	public short flags;

	public short lineNumber;

	public int[] inputStack;

	/**
	 * Slot 0 counts the used slots, and each reference takes a pair: the jump's source position,
	 * then a tag in the top four bits ORed with the position of the placeholder.
	 */
	public int[] forwardReferences;

	public JumpLabel next;

	public JumpLabel pushedLink;

	public final JumpLabel getCanonical() {
		return equivalent == null ? this : equivalent.owner;
	}

	public final void addForwardReference(int sourcePosition, int bytecodeOffset, int referenceMask) {
		if (forwardReferences == null) {
			forwardReferences = new int[6];
		}

		// Example: with six slots and two pairs stored, i is 4, so 4 + 2 >= 6 grows the array to
		// 12 before slots 5 and 6 are written.
		int i = forwardReferences[0];
		if (i + 2 >= forwardReferences.length) {
			int[] a = new int[forwardReferences.length + 6];
			System.arraycopy(forwardReferences, 0, a, 0, forwardReferences.length);
			forwardReferences = a;
		}
		forwardReferences[i + 1] = sourcePosition;
		forwardReferences[i + 2] = (bytecodeOffset | referenceMask);
		forwardReferences[0] = i + 2;
	}

	public final JumpLabel pushReachable(JumpLabel stackHead) {
		ChainNode e = outgoingEdges;
		while (e != null) {
			// When flag 0x10 is set, the second edge of the list is skipped; a successor is pushed
			// only while its pushedLink is null, and pushedLink then holds the previous stack
			// head.
			if ((flags & ((short) 0x10)) == 0 || e != outgoingEdges.next) {
				JumpLabel succ = e.item;
				if (succ.pushedLink == null) {
					succ.pushedLink = stackHead;
					stackHead = succ;
				}
			}
			e = e.next;
		}
		return stackHead;
	}

	public short inputStackSize;

	public short maxStackSize;

	public short outputStackSize;

	public short outputStackStart;

	public int bytecodeOffset;

	public EquivalentBlock equivalent;

	public ChainNode outgoingEdges;

	public final void emitJump(BytecodeBuffer out, int startBytecodeOffset, boolean wide) {
		// Flag 4 is set by resolveForwardReferences; until then the offset is unknown, so a -1
		// placeholder of 2 or 4 bytes is written and its position recorded for patching.
		if ((flags & ((short) 4)) == 0) {
			if (wide) {
				addForwardReference(startBytecodeOffset, 0x20000000, out.length);
				out.putInt(-1);
			} else {
				addForwardReference(startBytecodeOffset, 0x10000000, out.length);
				out.putShort(-1);
			}
		} else if (wide) {
			out.putInt(bytecodeOffset - startBytecodeOffset);
		} else {
			out.putShort(bytecodeOffset - startBytecodeOffset);
		}
	}

	public final boolean resolveForwardReferences(int bytecodeOffset, byte[] sourceCode) {
		flags |= (short) 4;
		this.bytecodeOffset = bytecodeOffset;
		if (forwardReferences == null) {
			return false;
		}
		boolean needsShortJumpPatch = false;
		for (int i = forwardReferences[0]; i > 0; i -= 2) {
			int sourcePosition = forwardReferences[i - 1];
			int reference = forwardReferences[i];
			// Example: a label at 100 and a jump at 40 give 60, written as bytes 0x00 0x3C into a
			// 2-byte slot.
			int relativeOffset = bytecodeOffset - sourcePosition;
			int insertionPoint = reference & 0xFFFFFFF;
			if ((reference & 0xF0000000) == 0x10000000) {
				// Offset does not fit in a signed 16-bit value: adjust the opcode and report it
				if (relativeOffset < -32768 || relativeOffset > 32767) {
					int opcode = sourceCode[sourcePosition] & 0xFF;
					if (opcode < 198) {
						sourceCode[sourcePosition] = (byte) (opcode + 49);
					} else {
						sourceCode[sourcePosition] = (byte) (opcode + 20);
					}
					needsShortJumpPatch = true;
				}

				sourceCode[insertionPoint++] = (byte) (relativeOffset >>> 8);
				sourceCode[insertionPoint] = (byte) relativeOffset;
			} else {
				sourceCode[insertionPoint++] = (byte) (relativeOffset >>> 24);
				sourceCode[insertionPoint++] = (byte) (relativeOffset >>> 16);
				sourceCode[insertionPoint++] = (byte) (relativeOffset >>> 8);
				sourceCode[insertionPoint] = (byte) relativeOffset;
			}
		}
		return needsShortJumpPatch;
	}

	@Override
	public final String toString() {
		return "L" + System.identityHashCode(this);
	}
}
