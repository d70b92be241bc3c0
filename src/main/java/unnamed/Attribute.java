/*
 * Writes the optional Synthetic, Signature and Deprecated attributes of a class-file member and
 * keeps a list of custom attributes with no repeated type. computeAttributesSize and putAttributes
 * test the same three conditions in the same order, so the predicted size matches the bytes
 * written. Attributes link to each other through next, and AttributeList walks such chains.
 */
package unnamed;

public final class Attribute
{
	/**
	 * Each attribute costs a 2-byte name index plus a 4-byte length, and Signature adds its 2-byte
	 * index, giving 8. A synthetic, deprecated member with a signature in a version-50 class
	 * yields 8 + 6 = 14, since Synthetic is skipped there.
	 */
	public static int computeAttributesSize(ConstantPoolBuilder constantPoolBuilder, int accessFlags, int signatureIndex) {
		int size = 0;
		// Synthetic is only written as an attribute for class versions before 49
		if ((accessFlags & 0x1000) != 0x0 && constantPoolBuilder.majorVersion < 49) {
			constantPoolBuilder.addConstantUtf8("Synthetic");
			size += 6;
		}
		if (signatureIndex != 0) {
			constantPoolBuilder.addConstantUtf8("Signature");
			size += 8;
		}
		// Bit 0x20000 does not fit the 16-bit class-file access flags, so deprecation is written
		// here as an attribute instead.
		if ((accessFlags & 0x20000) != 0x0) {
			constantPoolBuilder.addConstantUtf8("Deprecated");
			size += 6;
		}
		return size;
	}

	public static void putAttributes(final ConstantPoolBuilder constantPoolBuilder, final int accessFlags, final int signatureIndex, final BytecodeBuffer bytecodeBuffer) {
		if ((accessFlags & 0x1000) != 0x0 && constantPoolBuilder.majorVersion < 49) {
			bytecodeBuffer.putShort(constantPoolBuilder.addConstantUtf8("Synthetic"));
			bytecodeBuffer.putInt(0);
		}
		if (signatureIndex != 0) {
			bytecodeBuffer.putShort(constantPoolBuilder.addConstantUtf8("Signature"));
			bytecodeBuffer.putInt(2);
			bytecodeBuffer.putShort(signatureIndex);
		}
		if ((accessFlags & 0x20000) != 0x0) {
			bytecodeBuffer.putShort(constantPoolBuilder.addConstantUtf8("Deprecated"));
			bytecodeBuffer.putInt(0);
		}
	}

	public final String type;
	public byte[] data;
	public Attribute next;

	public Attribute(final String type) {
		this.type = type;
	}

	public static final class AttributeList {
		public Attribute[] attributes;
		public int count;

		// Adds each attribute of the chain whose type is not in the list yet
		public final void addAttribute(Attribute attribute) {
			while (attribute != null) {
				int index = 0;
				while (true) {
					final int count = this.count;
					if (index < count) {
						// A matching type drops the incoming attribute, so the first attribute of
						// a type wins, including repeats within the same chain.
						if (!this.attributes[index].type.equals(attribute.type)) {
							index++;
							continue;
						}
					} else {
						Attribute[] attributes = this.attributes;
						// attributes must already be allocated, because even an empty list reads
						// its length here. A full array grows by 6, so 6 slots become 12.
						if (count >= attributes.length) {
							final Attribute[] attributes2 = new Attribute[attributes.length + 6];
							System.arraycopy(attributes, 0, attributes2, 0, count);
							this.attributes = attributes2;
						}
						this.attributes[this.count++] = attribute;
					}
					attribute = attribute.next;
					break;
				}
			}
		}
	}
}
