/*
 * Keeps the constant-pool indices of a name, a descriptor and an optional signature, plus four
 * AttributeSet2 chains and a linked list of fr_2 nodes, and writes them all to a BytecodeBuffer.
 * write emits the two indices, an attribute count, then the signature, the four chains in order A
 * to D, and finally the nodes. The add methods pass the current chain to an AttributeSet2 factory
 * and store what it returns in the chosen field.
 */
package unnamed;

public final class AttributeWriter extends AttributeBase {

  public final ConstantPoolBuilder constantPool;
  public final int nameIndex;
  public final int descriptorIndex;
  /**
   * Left 0 when no signature is given; write counts a signature attribute only for a nonzero
   * index.
   */
  public int signatureIndex;
  public AttributeSet2 attributeA;
  public AttributeSet2 attributeB;
  public AttributeSet2 attributeC;
  public AttributeSet2 attributeD;
  public fr_2 attributeNodes;

  public AttributeWriter(ConstantPoolBuilder builder, String name, String descriptor, String signature) {
    super(1);
    this.constantPool = builder;
    this.nameIndex = builder.addUtf8(name);
    this.descriptorIndex = builder.addUtf8(descriptor);
    if (signature != null) {
      this.signatureIndex = builder.addUtf8(signature);
    }
  }

  public final void write(BytecodeBuffer buffer) {
    buffer.putShort(nameIndex);
    buffer.putShort(descriptorIndex);
    // The count adds one for a nonzero signature index, one per non-null chain field whatever its
    // length, and one per node; e.g. a signature, attributeA and two nodes give 4.
    int count = 0;
    int index = this.signatureIndex;
    if (index != 0) {
      count = 1;
    }
    if (attributeA != null) {
      count += 1;
    }
    if (attributeB != null) {
      count += 1;
    }
    if (attributeC != null) {
      count += 1;
    }
    if (attributeD != null) {
      count += 1;
    }
    fr_2 a = attributeNodes;
    if (a != null) {
      int n = 0;
      while (a != null) {
        ++n;
        a = a.c;
      }
      count += n;
    }
    buffer.putShort(count);
    ConstantPoolBuilder builder = this.constantPool;
    fr_2.b(builder, 0, index, buffer);
    AttributeSet2.putAll(this.constantPool, attributeA, attributeB, attributeC, attributeD, buffer);
    a = attributeNodes;
    if (a != null) {
      ConstantPool pool = builder.constantPool;
      // Each node is written as the UTF-8 index of a.a, the 4-byte length of a.b and the bytes of
      // a.b, so a.b must not be null.
      while (a != null) {
        byte[] content = a.b;
        BytecodeBuffer contentBuffer = new BytecodeBuffer();
        contentBuffer.data = content;
        contentBuffer.length = content.length;
        buffer.putShort(builder.addUtf8(a.a));
        buffer.putInt(contentBuffer.length);
        byte[] data = (byte[]) contentBuffer.data;
        buffer.putBytes(0, contentBuffer.length, data);
        a = a.c;
      }
    }
  }

  /**
   * isA picks attributeA, otherwise attributeB; the new chain is both stored in that field and
   * returned.
   */
  public final AttributeSet2 addStringEntry(String str, boolean isA) {
    ConstantPoolBuilder builder = this.constantPool;
    if (isA) {
      attributeA = AttributeSet2.create(builder, str, this.attributeA);
      return attributeA;
    }
    else {
      attributeB = AttributeSet2.create(builder, str, this.attributeB);
      return attributeB;
    }
  }

  public final AttributeSet2 addTypedEntry(int param, TypeDescriptor descr, String string, boolean isA) {
    ConstantPoolBuilder builder = this.constantPool;
    if (isA) {
      attributeC = AttributeSet2.createTyped(builder, param, descr, string, attributeC);
      return attributeC;
    }
    else {
      attributeD = AttributeSet2.createTyped(builder, param, descr, string, this.attributeD);
    }
    return attributeD;
  }
}
