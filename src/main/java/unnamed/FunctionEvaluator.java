/*
 * Looks up a command id in an evaluation context and, when it resolves to a BaseFunction, calls
 * that function with the context and the unchanged arguments.
 */
package unnamed;

import java.util.ArrayList;

public final class FunctionEvaluator extends AbstractCommandHandler {
    @Override
    public final SortableItem dispatch(String commandId, EvaluationContext evaluationContext, ArrayList arguments) {

        // Null, empty and undefined ids all fail with the same "Command not found" message; a
        // defined id bound to something other than a BaseFunction fails with "Function ... is not
        // defined" instead.
        if (commandId == null || commandId.isEmpty() || !evaluationContext.isDefined(commandId)) {
            throw new IllegalArgumentException(String.format("Command not found: %s", commandId));
        }

        SortableItem resolvedFunction = evaluationContext.get(commandId);
        if (resolvedFunction instanceof BaseFunction) {
            return ((BaseFunction) resolvedFunction).call(evaluationContext, arguments);
        }
        throw new IllegalArgumentException(String.format("Function %s is not defined", commandId));
    }
}
