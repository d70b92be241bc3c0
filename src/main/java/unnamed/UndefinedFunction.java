package unnamed;

import java.util.List;

public final class UndefinedFunction extends BaseFunction {
    /**
     * The name goes to BaseFunction; this class adds only evaluate.
     */
    public UndefinedFunction(String str) {
        super(str);
    }

    // Ignores its arguments and always yields the same constant value.
    @Override
    public final SortableItem evaluate(EvaluationContext evaluationContext, List<SortableItem> list) {
        return SortableItem.UNDEFINED;
    }
}
