/*
 * Read-only view over another LazyStringList: reads, the size and the underlying elements come
 * from the delegate, while add(ByteString) and every mutating iterator call throw
 * UnsupportedOperationException. Nothing is copied, so changes made to the delegate through other
 * references show through the view.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;

/**
 * An implementation of {@link LazyStringList} that wraps another
 * {@link LazyStringList} such that it cannot be modified via the wrapper.
 */
public class UnmodifiableLazyStringList2 extends AbstractList<String> implements RandomAccess, LazyStringList {

  /**
   * Returns the wrapped list.
   */
  public static LazyStringList unwrap(UnmodifiableLazyStringList2 list) {
    // Hands out the inner list itself, so holders of it can change the data this view shows.
    return list.delegate;
  }

  /**
   * Set once in the constructor and never checked for null, so a null list fails with
   * NullPointerException on first use.
   */
  private final LazyStringList delegate;

  public UnmodifiableLazyStringList2(LazyStringList list) {
    delegate = list;
  }

  @Override
  public String get(int index) {
    // Range checks on index are left to the delegate.
    return delegate.get(index);
  }

  @Override
  public ByteString getByteString(int index) {
    // The ByteString form comes straight from the delegate, with no conversion here.
    return delegate.getByteString(index);
  }

  /**
   * Only this add overload is overridden; add(String), set and remove fall to AbstractList, which
   * throws UnsupportedOperationException as well.
   */
  @Override
  public void add(ByteString value) {
    throw new UnsupportedOperationException();
  }

  @Override
  public Iterator<String> iterator() {
    return new Iterator<String>() {
      // This field shadows the outer delegate, but unwrap returns that same wrapped list.
      Iterator<String> delegate = unwrap(UnmodifiableLazyStringList2.this).iterator();

      @Override
      public boolean hasNext() {
        return delegate.hasNext();
      }

      @Override
      public String next() {
        return delegate.next();
      }

      @Override
      public void remove() {
        throw new UnsupportedOperationException();
      }
    };
  }

  @Override
  public ListIterator<String> listIterator(final int index) {
    return new ListIterator<String>() {
      // The start index goes to the delegate's listIterator, which is where its range is checked.
      ListIterator<String> delegate = unwrap(UnmodifiableLazyStringList2.this).listIterator(index);

      @Override
      public void add(String e) {
        throw new UnsupportedOperationException();
      }

      @Override
      public boolean hasNext() {
        return delegate.hasNext();
      }

      @Override
      public boolean hasPrevious() {
        return delegate.hasPrevious();
      }

      @Override
      public String next() {
        return delegate.next();
      }

      @Override
      public int nextIndex() {
        return delegate.nextIndex();
      }

      @Override
      public String previous() {
        return delegate.previous();
      }

      @Override
      public int previousIndex() {
        return delegate.previousIndex();
      }

      @Override
      public void remove() {
        throw new UnsupportedOperationException();
      }

      @Override
      public void set(String e) {
        throw new UnsupportedOperationException();
      }
    };
  }

  @Override
  public int size() {
    return delegate.size();
  }

  @Override
  public List<?> getUnderlyingElements() {
    // Returned as the delegate gives it, not wrapped, so whether it can be changed depends on the
    // delegate.
    return delegate.getUnderlyingElements();
  }

  @Override
  public LazyStringList getUnmodifiableView() {
    // Already unmodifiable, so the view returns itself instead of wrapping itself again.
    return this;
  }
}
