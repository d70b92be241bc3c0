/*
 * Instabug orchestrator action that bundles a start action with any extra list sources. The
 * constructor puts the start action first. run gathers them into a set, concatenates every
 * source's createList result and disposes the combined list through
 * ActionDisposables.ActionDisposable.
 */
package unnamed;

import com.instabug.library.internal.orchestrator.Action;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;

public final class CompositeAction implements Action {

    public final Collection<ListSourceBase<?>> actions;

    public CompositeAction(final StartAction fullFeatureUpdateAction, final ListSourceBase<?>... actions) {
        // With no extras the collection is an immutable singleton; otherwise it is a LinkedList
        // holding the start action followed by the extras in argument order.
        if (actions.length == 0) {
            this.actions = Collections.singleton(fullFeatureUpdateAction);
        } else {
            final LinkedList<ListSourceBase<?>> actionList = new LinkedList<>();
            this.actions = actionList;
            actionList.add(fullFeatureUpdateAction);
            actionList.addAll(Arrays.asList(actions));
        }
    }

    @Override
    public final void run() {
        final ActionSets.ActionSetBuilder builder = new ActionSets.ActionSetBuilder();
        for (final ListSourceBase<?> action : actions) {
            builder.actions.add(action);
        }
        final LinkedList<Object> actionList = new LinkedList<>();
        // The cast requires builder.actions to be a HashSet, so equal actions contribute their
        // list once, and iteration follows the set rather than constructor order.
        for (final ListSourceBase<?> action : (HashSet<ListSourceBase<?>>) builder.actions) {
            actionList.addAll(action.createList());
        }
        new ActionDisposables.ActionDisposable(actionList).dispose();
    }

}
