/*
 * Node of a singly linked chain that pairs an integer depth with a JumpLabel; only next can change
 * after construction.
 */
package unnamed;

public final class ChainNode {
    public final int depth;
    public final JumpLabel item;
    public ChainNode next;

    public ChainNode(int depth, JumpLabel item, ChainNode next) {
      this.depth = depth;
      this.item = item;
      this.next = next;
    }
  }
