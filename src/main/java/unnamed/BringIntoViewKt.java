/*
 * Static entry points for Compose bring-into-view. Each method forwards unchanged to a function in
 * androidx.compose.foundation.relocation. Callers can create a requester, attach a requester or
 * responder to a Modifier, and look up the bring-into-view parent of a node.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatableNode;

public final class BringIntoViewKt {
    public static final BringIntoViewRequester BringIntoViewRequester() {
        return androidx.compose.foundation.relocation.a_2.BringIntoViewRequester();
    }

    public static final Modifier bringIntoViewRequester(Modifier modifier, BringIntoViewRequester requester) {
        return androidx.compose.foundation.relocation.a_2.bringIntoViewRequester(modifier, requester);
    }

    public static final Modifier bringIntoViewResponder(Modifier modifier, BringIntoViewResponder responder) {
        return androidx.compose.foundation.relocation.b.bringIntoViewResponder(modifier, responder);
    }

    public static final BringIntoViewParent findBringIntoViewParent(DelegatableNode delegatableNode) {
        return androidx.compose.foundation.relocation.b.findBringIntoViewParent(delegatableNode);
    }
}
