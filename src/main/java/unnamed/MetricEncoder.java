/*
 * Stateless encoder exposed as the INSTANCE singleton. Its static block builds a field descriptor
 * for "metric" with tag 1 and chains it to "result" with tag 2; each tag is set on its buffer
 * before that buffer is passed to the helper call.
 */
package unnamed;

public final class MetricEncoder implements TypeEncoder {
    public static final MetricEncoder INSTANCE = new MetricEncoder();

    static {
        FieldDescriptor.Builder metricBuilder = new FieldDescriptor.Builder("metric");
        BytecodeBuffer metricTag = new BytecodeBuffer(0, 0);
        metricTag.tag = 1;
        FieldDescriptor.Builder resultBuilder = HashUtils.addTagAndNext(metricTag, metricBuilder, "result");
        BytecodeBuffer resultTag = new BytecodeBuffer(0, 0);
        resultTag.tag = 2;
        JoinHelper.addTagAndBuild(resultTag, resultBuilder);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        MetricResult metric = (MetricResult) obj;
        FieldWriter fieldWriter = (FieldWriter) obj2;
        throw null;
    }

}
