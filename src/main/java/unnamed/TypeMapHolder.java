/*
 * Holds two ordered maps of custom functions and applies them to an evaluation state. Each
 * function receives one argument that wraps the state. Forward-map functions run in ascending key
 * order, and if a forward step's result is not a value or maps to index 2, its change to the state
 * is rolled back.
 */
package unnamed;

import java.util.Collections;
import java.util.TreeMap;

public final class TypeMapHolder {
  public final TreeMap<Integer, CustomFunction> forwardMap = new TreeMap<>();
  public final TreeMap<Integer, CustomFunction> reverseMap = new TreeMap<>();

  public final void applyIndexRules(EvaluationContext evaluationContext, EvaluationState state) {
    StateArgument argument = new StateArgument(state);
    TreeMap<Integer, CustomFunction> treeMap = this.forwardMap;
    for (Integer num : treeMap.keySet()) {
      // The copy is taken before each forward function runs so the state can be restored from it
      // afterwards.
      StateSnapshot clone = (StateSnapshot) ((StateSnapshot) state.value).clone();
      SortableItem evaluate = treeMap.get(num).evaluate(evaluationContext, Collections.singletonList(argument));
      int index = evaluate instanceof ValueResult ? ComparisonUtils.toIndex(evaluate.getValue()) : -1;
      // A result that is not a ValueResult counts as -1. With keys 1 and 5, if key 1 yields index
      // 2 the state reverts to its copy from before the call, and key 5 then starts from that
      // copy.
      if (index == 2 || index == -1) {
        state.value = clone;
      }
    }
    TreeMap<Integer, CustomFunction> treeMap2 = this.reverseMap;
    for (Integer num2 : treeMap2.keySet()) {
      SortableItem evaluate2 = treeMap2.get(num2).evaluate(evaluationContext, Collections.singletonList(argument));
      if (evaluate2 instanceof ValueResult) {
        ComparisonUtils.toIndex(evaluate2.getValue());
      }
    }
  }
}
