/*
 * Registers how a BenchmarkConfig is described as three tagged fields, built once in the static
 * initializer. A single shared instance serves as the TypeEncoder.
 */
package unnamed;

public final class BenchmarkConfigDescriptor implements TypeEncoder {
    /**
     * Shared instance; the class holds no per-instance state.
     */
    public static final BenchmarkConfigDescriptor INSTANCE = new BenchmarkConfigDescriptor();

    // Chains the field descriptors "name", "stages" and "runMiniBenchmark" with tags 1 to 3.
    static {
        // Each tag holder is created fresh and given its tag before being passed, with the
        // previous builder, to tagAndNext. That call returns the builder for the next named field,
        // so the order of these steps sets the tag order.
        FieldSpec.Builder nameBuilder = new FieldSpec.Builder("name");
        BytecodeBuffer bytecodeBuffer0 = new BytecodeBuffer(0, 0);
        bytecodeBuffer0.tag = 1;
        FieldSpec.Builder stagesBuilder = DescriptorChain.tagAndNext(bytecodeBuffer0, nameBuilder, "stages");
        BytecodeBuffer bytecodeBuffer1 = new BytecodeBuffer(0, 0);
        bytecodeBuffer1.tag = 2;
        FieldSpec.Builder runMiniBenchmarkBuilder = DescriptorChain.tagAndNext(bytecodeBuffer1, stagesBuilder, "runMiniBenchmark");
        BytecodeBuffer bytecodeBuffer2 = new BytecodeBuffer(0, 0);
        bytecodeBuffer2.tag = 3;
        DescriptorTail.tagAndBuild(bytecodeBuffer2, runMiniBenchmarkBuilder);
    }

    @Override
    public final void invoke(Object obj, Object obj2) {
        BenchmarkConfig benchmarkConfig = (BenchmarkConfig) obj;
        FieldWriter fieldWriter = (FieldWriter) obj2;
        throw null;
    }
}
