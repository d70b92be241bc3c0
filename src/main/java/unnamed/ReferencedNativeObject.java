/*
 * Ties a Fleece value holder to a chain of parent objects. release bumps refCount, and the first
 * time it does so it clears the holder's fleeceValue and releases the parent. One release
 * therefore cascades up to the root.
 */
package unnamed;

import com.couchbase.lite.internal.fleece.FLValue;

public abstract class ReferencedNativeObject {
  public final ReferencedNativeObject parent;
  public final boolean ownsParent;
  public final ViewUtils2 context;
  public final LazyValue nativeOwner;
  public final boolean retainOnRelease;
  public long refCount;

  public ReferencedNativeObject() {
    this((LazyValue) null, (ReferencedNativeObject) null, (ViewUtils2) ViewUtils2.DEFAULT, true);
  }

  public final boolean isRetained() {
    return refCount > 0L;
  }

  public final void release() {
    ++refCount;
    // Only the first call detaches the native value and propagates to the parent
    if (!(refCount > 1L)) {
      LazyValue owner = nativeOwner;
      if (owner != null) {
        JwsUtils.assertNotNull(owner.cachedValue, "Native object");
        owner.fleeceValue = (FLValue) null;
      }

      ReferencedNativeObject parentObject = parent;
      if (parentObject != null) {
        parentObject.release();
      }
    }
  }

  /**
   * paramHolder must be non-null. When it holds no fleeceValue, refCount starts at 1, so
   * isRetained is already true and later release calls neither detach nor reach the parent.
   */
  public ReferencedNativeObject(LazyValue paramHolder, ReferencedNativeObject parent, boolean retainOnRelease) {
    this(paramHolder, parent,
        (ViewUtils2) (paramHolder.fleeceValue != null && parent != null ? parent.context : null), retainOnRelease);
    if (paramHolder.fleeceValue == null) {
      refCount = 1L;
    }

  }

  /**
   * ownsParent always mirrors retainOnRelease.
   */
  public ReferencedNativeObject(LazyValue nativeOwner, ReferencedNativeObject parent, ViewUtils2 context,
      boolean retainOnRelease) {
    this.nativeOwner = nativeOwner;
    this.parent = parent;
    this.context = context;
    this.retainOnRelease = retainOnRelease;
    ownsParent = retainOnRelease;
  }
}
