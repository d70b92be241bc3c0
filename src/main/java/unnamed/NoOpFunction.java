/*
 * Function that ignores its context and arguments and returns itself as the call result.
 */
package unnamed;

import java.util.List;

public final class NoOpFunction extends BaseFunction {
    @Override
    public final SortableItem call(EvaluationContext evaluationContext, List<SortableItem> list) {
        return this;
    }

    public NoOpFunction(String name) {
        super(name);
    }
}
