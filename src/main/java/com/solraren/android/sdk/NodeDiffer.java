/*
 * Turns successive snapshots of a node tree into lists of insert, update and remove changes, each
 * stamped with the caller's timestamp. diff compares the new root against the root kept from the
 * previous call, then recycles that old tree and keeps the new one for next time; reset recycles
 * and forgets the kept root. Nodes are matched by id level by level: a matching pair is checked
 * for changes and its children are compared recursively, while an id mismatch becomes a remove
 * plus an insert. While no root is kept, the whole new tree is reported as a single insert.
 */
package com.solraren.android.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class NodeDiffer {

    @Nullable
    public TreeNode currentRoot = null;

    @NonNull
    public List<TreeChange> diff(@NonNull final TreeNode newRoot, final long timestamp) {
        List<TreeChange> treeChanges = diffNodes(currentRoot, newRoot, timestamp);

        // Recycle old root
        if (currentRoot != null) {
            // The old tree is recycled only after diffNodes has finished reading it.
            TreeNode.Companion.recycle(currentRoot);
        }
        currentRoot = newRoot;

        return treeChanges;
    }

    public void reset() {
        if (currentRoot != null) {
            TreeNode.Companion.recycle(currentRoot);
            currentRoot = null;
        }
    }

    @NonNull
    public List<TreeChange> diffNodes(@Nullable TreeNode oldNode, @NonNull final TreeNode node, final long timestamp) {
        final List<TreeChange> treeChanges = new ArrayList<>();
        if (oldNode == null) {
            addInsertedNode(node, treeChanges, timestamp);
        } else {
            diffNodeInto(oldNode, node, timestamp, treeChanges);
        }

        return treeChanges;
    }

    public static void diffNodeInto(@NonNull final TreeNode oldNode, @NonNull final TreeNode node, final long timestamp, @NonNull final List<TreeChange> treeChanges) {
        if (oldNode.getId() == node.getId()) {
            if (TreeNode.Companion.hasChanged(oldNode, node)) {
                treeChanges.add(new UpdateChange(timestamp, node.getId(), node));
            }
            List<TreeNode> children = node.getChildren();
            List<TreeNode> previousChildren = oldNode.getChildren();

            // Inserts for new children are added before the changes for matched and removed
            // children. An inserted child carries its whole subtree, so its descendants get no
            // separate changes.
            addMissingChildren(previousChildren, children, treeChanges, timestamp);

            for (final TreeNode previousChild : previousChildren) {
                boolean isFound = false;

                for (final TreeNode child : children) {
                    // Children are matched by id with a nested scan, so the cost grows with the
                    // product of the two child counts.
                    if (previousChild.getId() == child.getId()) {
                        isFound = true;
                        diffNodeInto(previousChild, child, timestamp, treeChanges);
                        break;
                    }
                }
                if (!isFound) {
                    treeChanges.add(new RemoveChange(timestamp, previousChild.getId()));
                }
            }
        } else {
            // Different node: remove the old one and insert the new one
            treeChanges.add(new RemoveChange(timestamp, oldNode.getId()));
            treeChanges.add(new InsertChange(timestamp, node.getParentId(), node.getIndex(), node));
        }
    }

    public static void addInsertedNode(@NonNull final TreeNode node, @NonNull final List<TreeChange> treeChanges, final long timestamp) {
        // Parent id -1 and index -1 mark the insert of a root that has no parent.
        treeChanges.add(new InsertChange(timestamp, -1L, -1, node));
    }

    public static void addMissingChildren(List<TreeNode> previousChildren, List<TreeNode> children, List<TreeChange> addedTreeChanges, long timestamp) {
        for (final TreeNode child : children) {
            boolean isFound = false;
            for (final TreeNode previousChild : previousChildren) {
                if (child.getId() == previousChild.getId()) {
                    isFound = true;
                    break;
                }
            }
            if (!isFound) {
                addedTreeChanges.add(new InsertChange(timestamp, child.getParentId(), child.getIndex(), child));
            }
        }
    }
}
