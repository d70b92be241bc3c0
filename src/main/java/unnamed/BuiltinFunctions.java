/*
 * Implements four built-in operations chosen by opCode. Code 0 filters a list-backed value through
 * a callback. Code 1 splices a list in place. Code 2 upper-cases a string value. Any other code
 * tests whether one string form starts with another. Each argument-count and type check is passed
 * to np8.b before the arguments are cast, and results come back as new bsf, fsf or vrf values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Locale;

public final class BuiltinFunctions extends h5f {
    /**
     * Set once in the constructor, so an instance always performs the same operation.
     */
    public final int opCode;

    public BuiltinFunctions(int i) {
        this.opCode = i;
    }

    @Override
    public final hrf b(iye context, hrf... args) {
        boolean valid = true;
        switch (this.opCode) {
            case 0:
                np8.b(args.length == 2);
                np8.b(args[0] instanceof bsf);
                np8.b(args[1] instanceof xrf);
                bsf array = (bsf) args[0];
                xrf callback = (xrf) args[1];
                int size = array.b.size();
                ArrayList filtered = new ArrayList();
                // The loop re-checks the live size. If the callback shrinks the list, iteration
                // stops early, and elements appended beyond the original size are never visited.
                for (int i = 0; i < size && i < array.b.size(); i++) {
                    // Only indices where array.j(i) holds reach the callback, which gets the
                    // element, its index as a double and the whole list. c5f.g turns its result
                    // into the keep decision.
                    if (array.j(i) && c5f.g(callback.b.a(context, (hrf) array.b.get(i), new wrf((double) i), array))) {
                        filtered.add((hrf) array.b.get(i));
                    }
                }
                return new bsf(filtered);
            case 1:
                if (args.length < 3) {
                    valid = false;
                }
                np8.b(valid);
                np8.b(args[0] instanceof bsf);
                bsf target = (bsf) args[0];
                // A negative start counts back from the end and is floored at 0, and a larger one
                // is capped at the size. With size 5, start -2 becomes 3 and start 9 becomes 5.
                int start = (int) c5f.a(args[1]);
                if (start < 0) {
                    start = Math.max(target.b.size() + start, 0);
                } else {
                    start = Math.min(start, target.b.size());
                }
                // The delete count is clamped between 0 and the remaining length. With size 5,
                // start 3 and count 10, end is 5, so two elements are removed.
                int end = start + Math.min(Math.max((int) c5f.a(args[2]), 0), target.b.size() - start);
                // The slice is copied before clearing, since subList is only a view backed by
                // target.b.
                ArrayList removed = new ArrayList(target.b.subList(start, end));
                target.b.subList(start, end).clear();
                ArrayList inserted = new ArrayList();
                for (int index = 3; index < args.length; index++) {
                    inserted.add(args[index]);
                }
                // Arguments from index 3 onward are inserted at start in their given order after
                // the removal.
                target.b.addAll(start, inserted);
                return new bsf(removed);
            case 2:
                if (args.length != 1) {
                    valid = false;
                }
                np8.b(valid);
                np8.b(args[0] instanceof fsf);
                // Locale.ENGLISH keeps the case mapping independent of the default locale.
                return new fsf(((fsf) args[0]).b.toUpperCase(Locale.ENGLISH));
            default:
                np8.b(args.length == 2);
                return new vrf(c5f.d(args[0]).startsWith(c5f.d(args[1])));
        }
    }
}
