package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A user-defined function.
 */
public final class CustomFunction extends FunctionValue {

    public final ArrayList<String> argNames; // Names of the function arguments
    public final EvaluationContext scope;
    public final ArrayList<EvaluationValue> argValues;  // The values to execute when the function is invoked.

    /**
     * @param scope       is the evaluation context that was live at the point of declaration of this custom function.
     * @param blockValues the body of the user-defined function.
     */
    public CustomFunction(String functionName, ArrayList<EvaluationValue> arguments, List<EvaluationValue> blockValues,  EvaluationContext scope) {
        super(functionName);
        argNames = new ArrayList<>();
        this.scope = scope;

        if (!arguments.isEmpty()) {
            for (EvaluationValue argVal : arguments) {
                argNames.add(argVal.asString());
            }
        }

        // Copies the body values.
        argValues = new ArrayList<>(blockValues);
    }

    /**
     * Both lists are new, but their elements and the scope are shared with the original.
     */
    public CustomFunction(CustomFunction original) {
        super(original.name);

        // Copy the arguments and values lists.
        argNames = new ArrayList<>(original.argNames.size());
        argNames.addAll(original.argNames);

        argValues = new ArrayList<>(original.argValues.size());
        argValues.addAll(original.argValues);

        // Shares the original's scope.
        scope = original.scope;
    }

    @Override
    public final EvaluationValue copy() {
        return new CustomFunction(this);
    }

    @Override
    public final EvaluationValue evaluate(EvaluationContext context, List<EvaluationValue> arguments) {
        // Creates a child of the declaring scope to hold the arguments.
        final EvaluationContext extendedContext = scope.createChild();

        // Arguments are evaluated in the caller's context. Missing ones become UNDEFINED and extra
        // ones are never evaluated. For example, f(a, b) called with one argument gets b as
        // UNDEFINED.
        for (int i = 0; i < argNames.size(); i++) {
            if (i < arguments.size()) {
                extendedContext.define(argNames.get(i), context.evaluator.evaluate(context, arguments.get(i)));
            } else {
                extendedContext.define(argNames.get(i), EvaluationValue.UNDEFINED);
            }
        }

        // Stays UNDEFINED if the body finishes without a ReturnValue.
        EvaluationValue returnVal = EvaluationValue.UNDEFINED;

        // Execute the values and break out if a return value is encountered
        for (EvaluationValue val : argValues) {
            Evaluator evaluator = extendedContext.evaluator;
            EvaluationValue evaluationValue = evaluator.evaluate(extendedContext, val);
            // A DeferredValue is evaluated only once more; a second deferred result is not
            // retried.
            if (evaluationValue instanceof DeferredValue) {
                evaluationValue = evaluator.evaluate(extendedContext, val);
            }
            if (evaluationValue instanceof ReturnValue) {
                returnVal = ((ReturnValue) evaluationValue).value;
                break;
            }
        }

        return returnVal;
    }
}
