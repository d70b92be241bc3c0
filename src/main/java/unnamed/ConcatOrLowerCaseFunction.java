/*
 * Script function whose behaviour is fixed by the type given at construction: type 0 joins arrays
 * into a new array value, and any other type lower-cases a single string.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Locale;

public final class ConcatOrLowerCaseFunction extends ScriptFunction {
    public final int type;

    public ConcatOrLowerCaseFunction(int type) {
        this.type = type;
    }

    @Override
    public final ScriptValue evaluate(Context2 context, ScriptValue... values) {
        int i = this.type;
        int index = 1;
        // Type 0 concatenates arrays and single values; any other type lower-cases one string.
        switch (i) {
            case 0:
                // The first argument must be an array. Its elements are copied into a new list, so
                // the input arrays are not changed.
                Preconditions2.checkArgument(values.length > 0);
                Preconditions2.checkArgument(values[0] instanceof ArrayValue2);
                ArrayList arrayList = new ArrayList();
                for (ScriptValue scriptValue : (ArrayList<ScriptValue>) ((ArrayValue2) values[0]).elements) {
                    arrayList.add(scriptValue);
                }
                // Later arguments are flattened one level: an array adds its elements and anything
                // else is added as it is, so ([a, b], c, [d]) yields [a, b, c, d].
                while (index < values.length) {
                    ScriptValue item = values[index];
                    if (item instanceof ArrayValue2) {
                        for (ScriptValue element : (ArrayList<ScriptValue>) ((ArrayValue2) item).elements) {
                            arrayList.add(element);
                        }
                    } else {
                        arrayList.add(item);
                    }
                    index++;
                }
                return new ArrayValue2(arrayList);
            default:
                // index stays 1 only when there is exactly one argument, so the check below
                // requires a single string. Locale.ENGLISH keeps the result independent of the
                // device locale.
                if (values.length != 1) {
                    index = 0;
                }
                Preconditions2.checkArgument(index != 0);
                Preconditions2.checkArgument(values[0] instanceof StringValue2);
                return new StringValue2(((StringValue2) values[0]).value.toLowerCase(Locale.ENGLISH));
        }
    }
}
