/*
 * Executable that runs a library helper on a stored view node and returns that same node, so the
 * caller receives the object the helper worked on.
 */
package unnamed;

import com.instabug.library.internal.utils.stability.execution.ReturnableExecutable;

public final class ViewHierarchyExecutable implements ReturnableExecutable {
    public final ViewNode target;

    public ViewHierarchyExecutable(ViewNode node) {
        super();
        this.target = node;
    }

    @Override  // com.instabug.library.internal.utils.stability.execution.ReturnableExecutable
    public final Object execute() {
        ViewNode node = this.target;
        com.instabug.bug.screenshot.viewhierarchy.c.h(node);
        return node;
    }
}
