/*
 * Reaches ProtoList fields at a raw offset through MemoryUtil, writing a mutable copy back into
 * the field whenever a list is not modifiable.
 */
package unnamed;

import java.util.List;

/**
 * Reads, freezes and merges list fields stored as {@link ProtoList}s.
 */
public final class ListFieldCopier extends ListCopier {

  @Override
  public final List getMutableList(long set, Object object) {
    ProtoList list = (ProtoList) MemoryUtil.getObject(set, object);
    if (!list.isModifiable()) {
      int size = list.size();
      // An empty list gets capacity 10, otherwise double the size; e.g. 6 elements give capacity
      // 12, and the copy is stored so later calls return the same list.
      int newSize = size == 0 ? 10 : size * 2;
      list = list.mutableCopyWithCapacity(newSize);
      MemoryUtil.putObject(set, object, list);
    }

    return list;
  }

  @Override
  public final void makeImmutable(long set, Object object) {
    ((ProtoList) MemoryUtil.getObject(set, object)).makeImmutable();
  }

  @SuppressWarnings("unchecked")
  @Override
  public final void mergeList(long set, Object object1, Object object2) {
    ProtoList mine = (ProtoList) MemoryUtil.getObject(set, object1);
    ProtoList other = (ProtoList) MemoryUtil.getObject(set, object2);
    int size1 = mine.size();
    int size2 = other.size();

    // Only when both lists have elements are the other's appended, copying first to exactly the
    // combined capacity if this list is frozen.
    if (size1 > 0 && size2 > 0) {
      if (!mine.isModifiable()) {
        mine = mine.mutableCopyWithCapacity(size1 + size2);
      }
      mine.addAll(other);
    }

    // If this list is empty, the other list object itself is stored, so both owners then hold the
    // same list; if the other is empty, this one is kept.
    mine = size1 > 0 ? mine : other;
    MemoryUtil.putObject(set, object1, mine);
  }
}
