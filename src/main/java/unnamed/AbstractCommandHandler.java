/*
 * Base class for command handlers. Subclasses implement dispatch, and handleUnsupportedCommand
 * turns a name with no handler into an exception, chosen by whether the normalized name appears in
 * commands.
 */
package unnamed;

import java.util.ArrayList;

public abstract class AbstractCommandHandler {
    /**
     * Raw list of known command names. handleUnsupportedCommand looks up normalized names in it,
     * so entries must be stored in normalized form to match.
     */
    public final ArrayList commands;

    public AbstractCommandHandler() {
        this.commands = new ArrayList<>();
    }

    public abstract SortableItem dispatch(String commandName, EvaluationContext context, ArrayList params);

    public final void handleUnsupportedCommand(String commandName) {
        // Always throws. A listed name gives UnsupportedOperationException with the command in the
        // message; any other name gives IllegalArgumentException.
        String lowercaseCommand = ComparisonUtils.normalize(commandName);
        if (this.commands.contains(lowercaseCommand)) {
            throw new UnsupportedOperationException(LayoutInflaterUtils.concat("Command not implemented: ", commandName));
        } else {
            throw new IllegalArgumentException("Command not supported");
        }
    }
}
