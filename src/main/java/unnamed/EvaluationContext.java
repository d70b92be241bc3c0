/*
 * Holds one scope of variables for an evaluator, chained to an optional parent scope. resolve and
 * isDefined walk outward from this scope, so an inner name hides the same outer name. define
 * writes only to this scope, while assign writes to the nearest scope that already has the name.
 * Names kept as keys in lockedNames cannot be changed in that scope. createChild opens a nested
 * scope that shares the same evaluator, and evaluation is handed to that evaluator with this scope
 * as its context.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;

public final class EvaluationContext {
    /**
     * Shared by every scope made through createChild.
     */
    public final DrawableResourceEncoder evaluator;
    public final HashMap variables = new HashMap<>();
    /**
     * Only its keys matter: a name listed here makes define and assign on this scope silently do
     * nothing.
     */
    public final HashMap lockedNames = new HashMap<>();
    public final EvaluationContext parent;

    public EvaluationContext(EvaluationContext evaluationContext, DrawableResourceEncoder drawableResourceEncoder) {
        this.parent = evaluationContext;
        this.evaluator = drawableResourceEncoder;
    }

    /**
     * Walks from this scope to the root and returns the first match; if no scope has the name, it
     * throws instead of returning null.
     */
    public final SortableItem resolve(String str) {
        EvaluationContext evaluationContext = this;
        do {
            HashMap hashMap = evaluationContext.variables;
            if (hashMap.containsKey(str)) {
                return (SortableItem) hashMap.get(str);
            }
            evaluationContext = evaluationContext.parent;
        } while (evaluationContext != null);
        throw new IllegalArgumentException(String.format("%s is not defined", str));
    }

    /**
     * Evaluates the children in the order the node gives their indices and returns the value of
     * the last one, or EMPTY if there are none. A BreakValue stops the loop early and is returned,
     * so the caller can see the break.
     */
    public final SortableItem evaluateChildren(IndexedNode indexedNode) {
        SortableItem sortableItem = SortableItem.EMPTY;
        Iterator<Integer> indices = indexedNode.indices();
        while (indices.hasNext()) {
            SortableItem childAt = indexedNode.childAt(indices.next().intValue());
            DrawableResourceEncoder drawableResourceEncoder = this.evaluator;
            sortableItem = drawableResourceEncoder.evaluate(this, childAt);
            if (sortableItem instanceof BreakValue) {
                return sortableItem;
            }
        }
        return sortableItem;
    }

    public final SortableItem evaluate(SortableItem sortableItem) {
        return this.evaluator.evaluate(this, sortableItem);
    }

    public final EvaluationContext createChild() {
        return new EvaluationContext(this, this.evaluator);
    }

    /**
     * Touches only this scope; passing null removes the local entry, so an outer definition of the
     * name becomes visible again.
     */
    public final void define(String str, SortableItem sortableItem) {
        if (this.lockedNames.containsKey(str)) {
            return;
        }
        HashMap hashMap = this.variables;
        if (sortableItem == null) {
            hashMap.remove(str);
        } else {
            hashMap.put(str, sortableItem);
        }
    }

    public final boolean isDefined(String str) {
        EvaluationContext evaluationContext = this;
        do {
            if (evaluationContext.variables.containsKey(str)) {
                return true;
            }
            evaluationContext = evaluationContext.parent;
        } while (evaluationContext != null);
        return false;
    }

    /**
     * Moves outward while the current scope lacks the name and some outer scope has it. For
     * example, if the parent holds x and the child does not, the child's assign(x, v) updates the
     * parent. If no scope has the name, the value lands in this scope.
     */
    public final void assign(String str, SortableItem sortableItem) {
        EvaluationContext evaluationContext = this;
        while (!evaluationContext.variables.containsKey(str)) {
            EvaluationContext evaluationContext2 = evaluationContext.parent;
            if (evaluationContext2 == null || !evaluationContext2.isDefined(str)) {
                break;
            }
            evaluationContext = evaluationContext.parent;
        }
        // The lock is checked only on the scope that was found, not on the scopes in between.
        HashMap hashMap = evaluationContext.lockedNames;
        if (hashMap.containsKey(str)) {
            return;
        }
        HashMap hashMap2 = evaluationContext.variables;
        if (sortableItem == null) {
            hashMap2.remove(str);
        } else {
            hashMap2.put(str, sortableItem);
        }
    }
}
