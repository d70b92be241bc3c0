package com.solraren.android.sdk;

import java.util.LinkedList;

public class ViewTreeFlattener {
    public static LinkedList<TreeNode> flatten(TreeNode rootNode) {
        LinkedList<TreeNode> allNodes = new LinkedList<>();

        collectDescendants(rootNode, allNodes);

        return allNodes;
    }


    public static void collectDescendants(TreeNode node, LinkedList<TreeNode> allNodes) {
        // Each node is put in front of the nodes collected before it.
        allNodes.addFirst(node);
        for (TreeNode childNode : node.getChildren()) {
            collectDescendants(childNode, allNodes);
        }
    }
}
