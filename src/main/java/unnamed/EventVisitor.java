/*
 * Callback pair: one visit per tree node change with its old node, index and inserted nodes, and
 * one per animated value.
 */
package unnamed;

import java.util.ArrayList;

public interface EventVisitor {
    void visitNode(TreeNode oldNode, int index, ArrayList insertedNodes, TreeNode node);

    void visitValue(AnimatedValueHolder animatedValue, Object animatedValueHolder);
}
