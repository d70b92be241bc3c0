/*
 * Turns a progress value into a typed animated value through a list of keyframes, with subclasses
 * supplying computeValue and, for keyframes that have both x and y interpolators,
 * computeSplitValue. setProgress clamps progress to the keyframe range, lets the keyframe source
 * move to the keyframe that covers it, and notifies listeners when the source reports a change.
 * getValue reads the current keyframe from the same source and reuses the cached value while the
 * progress and keyframe are unchanged and no value callback is set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class KeyframeAnimation<K, A> {
  public interface UpdateListener {
    void onValueChanged();
  }

  public interface KeyframesSource<T> {
    boolean isEmpty();

    Keyframe<T> getCurrentKeyframe();

    boolean updateKeyframe(float linearProgress);

    boolean isSameProgress(float progress);

    float getStartProgress();

    float getEndProgress();
  }

  /**
   * Listeners are called in the order they were added; duplicates are kept and are then called
   * once per add.
   */
  public final ArrayList listeners = new ArrayList(1);
  public boolean frozen = false;
  public float progress = 0f;
  public AnimatedValueHolder<A> valueCallback;
  public A cachedValue = null;
  public final KeyframesSource<K> keyframes;
  /**
   * -1 marks a bound that has not been read yet; both bounds are filled lazily from the keyframe
   * source and kept after that.
   */
  public float startProgress = -1f;
  public float endProgress = -1f;

  public KeyframeAnimation(List<? extends Keyframe<K>> keyframes) {
    // An empty list gets a source that never notifies and whose getCurrentKeyframe throws, one
    // keyframe gets a source with a fixed keyframe, and longer lists get a source that searches
    // the list.
    this.keyframes =
        keyframes.isEmpty()
            ? new EmptyKeyframes<>()
            : keyframes.size() == 1 ? new SingleKeyframe<>(keyframes) : new MultiKeyframes<>(keyframes);
  }

  public final void addUpdateListener(UpdateListener listener) {
    listeners.add(listener);
  }

  public float getEndProgress() {
    if (endProgress == -1f) {
      endProgress = keyframes.getEndProgress();
    }
    return endProgress;
  }

  /**
   * Returns the linear progress of the current keyframe, from 0 .. 1, not including any Interpolator this keyframe
   * may have.
   */
  public final float getLinearProgress() {
    if (frozen) {
      return 0f;
    }
    Keyframe<K> keyframe = keyframes.getCurrentKeyframe();
    // Example: a keyframe from 0.2 to 0.6 at progress 0.3 gives (0.3 - 0.2) / (0.6 - 0.2) = 0.25;
    // a static keyframe always gives 0.
    return keyframe.isStatic()
        ? 0f
        : (progress - keyframe.getStartProgress()) / (keyframe.getEndProgress() - keyframe.getStartProgress());
  }

  /**
   * Returns the linear progress passed through the current keyframe's interpolator, or 0 when there is no keyframe
   * or it is static.
   */
  public final float getInterpolatedProgress() {
    Keyframe<K> keyframe = keyframes.getCurrentKeyframe();
    return (keyframe != null && !keyframe.isStatic())
        ? keyframe.interpolator.getInterpolation(getLinearProgress())
        : 0f;
  }

  /**
   * Computes a value from separately interpolated x and y progress. Only animations with split dimensions support
   * this.
   */
  public A computeSplitValue(
      Keyframe<K> keyframe, float linearProgress, float interpolatedXKeyframeProgress,
      float interpolatedYKeyframeProgress) {
    throw new UnsupportedOperationException("This animation does not support split dimensions!");
  }

  public abstract A computeValue(Keyframe<K> keyframe, float interpolatedProgress);

  public A getValue() {
    float progress = getLinearProgress();

    // Recompute when a value callback is set or the progress changed.
    if (valueCallback != null || !keyframes.isSameProgress(progress)) {
      Keyframe<K> keyframe = keyframes.getCurrentKeyframe();

      final A value;
      if (keyframe.xInterpolator == null || keyframe.yInterpolator == null) {
        // Without dimensions
        value = computeValue(keyframe, getInterpolatedProgress());
      } else {
        // With dimensions
        value = computeSplitValue(keyframe,
            progress,
            keyframe.xInterpolator.getInterpolation(progress),
            keyframe.yInterpolator.getInterpolation(progress));
      }
      cachedValue = value;
    }
    return cachedValue;
  }

  public void notifyListeners() {
    for (int i = 0; i < listeners.size(); i++) {
      ((UpdateListener) listeners.get(i)).onValueChanged();
    }
  }

  /**
   * Clamps the progress to the keyframes' range and notifies listeners when the keyframe update asks for it.
   */
  public void setProgress(float progress) {
    if (keyframes.isEmpty()) {
      return;
    }
    if (startProgress == -1f) {
      startProgress = keyframes.getStartProgress();
    }
    // Example: with a range of 0.2 to 0.8, a progress of 0.1 becomes 0.2 and 0.9 becomes 0.8.
    if (progress < startProgress) {
      if (startProgress == -1f) {
        startProgress = keyframes.getStartProgress();
      }
      progress = startProgress;
    } else if (progress > getEndProgress()) {
      progress = getEndProgress();
    }

    // An unchanged progress returns before the source is asked, so repeated calls with the same
    // value never notify.
    if (progress == this.progress) {
      return;
    }
    this.progress = progress;

    if (keyframes.updateKeyframe(progress)) {
      notifyListeners();
    }
  }

  public final void setValueCallback(AnimatedValueHolder<A> valueCallback) {
    if (this.valueCallback != null) {
      this.valueCallback.setAnimation(null);
    }
    this.valueCallback = valueCallback;
    if (valueCallback != null) {
      valueCallback.setAnimation(this);
    }
  }

  public static final class EmptyKeyframes<T> implements KeyframesSource<T> {

    @Override
    public boolean isEmpty() {
      return true;
    }

    @Override
    public Keyframe<T> getCurrentKeyframe() {
      // For this reason getValue on an animation built from an empty list throws; setProgress
      // avoids the problem by returning early on isEmpty.
      throw new IllegalStateException("not implemented");
    }

    @Override
    public boolean updateKeyframe(float linearProgress) {
      return false;
    }

    @Override
    public boolean isSameProgress(float progress) {
      throw new IllegalStateException("not implemented");
    }

    @Override
    public float getStartProgress() {
      return 0;
    }

    @Override
    public float getEndProgress() {
      return 1f;
    }
  }

  public static final class SingleKeyframe<T> implements KeyframesSource<T> {
    public final Keyframe<T> keyframe;
    public float cachedProgress = -1f;

    public SingleKeyframe(List<? extends Keyframe<T>> keyframes) {
      this.keyframe = keyframes.get(0);
    }

    @Override
    public boolean isEmpty() {
      return false;
    }

    @Override
    public boolean isSameProgress(float progress) {
      // Returns true only when the same progress is seen twice in a row; each new value is stored
      // for the next check.
      if (cachedProgress == progress) {
        return true;
      }
      cachedProgress = progress;
      return false;
    }

    @Override
    public Keyframe<T> getCurrentKeyframe() {
      return keyframe;
    }

    @Override
    public boolean updateKeyframe(float linearProgress) {
      // A static single keyframe never triggers notifications, since linear progress is always 0
      // for it.
      return !keyframe.isStatic();
    }

    @Override
    public float getStartProgress() {
      return keyframe.getStartProgress();
    }

    @Override
    public float getEndProgress() {
      return keyframe.getEndProgress();
    }
  }

  public static final class MultiKeyframes<T> implements KeyframesSource<T> {
    public final List<? extends Keyframe<T>> keyframes;
    public Keyframe<T> currentKeyframe;
    public Keyframe<T> cachedKeyframe = null;
    public float cachedProgress = -1f;

    public MultiKeyframes(List<? extends Keyframe<T>> keyframes) {
      this.keyframes = keyframes;
      // currentKeyframe is still null here, so the skip check in findKeyframe skips nothing during
      // this first search.
      currentKeyframe = findKeyframe(0f);
    }

    @Override
    public boolean isEmpty() {
      return false;
    }

    @Override
    public boolean isSameProgress(float progress) {
      // Progress counts as unchanged only if the keyframe is also the same one, so switching
      // keyframes forces a recompute even at equal progress.
      if (cachedKeyframe == currentKeyframe && cachedProgress == progress) {
        return true;
      }
      cachedKeyframe = currentKeyframe;
      cachedProgress = progress;
      return false;
    }

    @Override
    public Keyframe<T> getCurrentKeyframe() {
      return currentKeyframe;
    }

    @Override
    public boolean updateKeyframe(float progress) {
      // The range is half-open: a progress equal to the current keyframe's end leaves that
      // keyframe and starts a search.
      if (progress >= currentKeyframe.getStartProgress() && progress < currentKeyframe.getEndProgress()) {
        return !currentKeyframe.isStatic();
      }

      currentKeyframe = findKeyframe(progress);
      // After a switch, listeners are always notified, even when the new keyframe is static.
      return true;
    }

    @Override
    public float getStartProgress() {
      return keyframes.get(0).getStartProgress();
    }

    @Override
    public float getEndProgress() {
      return ((Keyframe<T>) CollectionUtils2.getFromEnd(keyframes, 1))
          .getEndProgress();
    }

    public Keyframe<T> findKeyframe(float progress) {
      Keyframe<T> keyframe = (Keyframe<T>) CollectionUtils2.getFromEnd(keyframes, 1);
      // The keyframe from getFromEnd is checked first and has no upper bound here, so any progress
      // at or past its start selects it.
      if (progress >= keyframe.getStartProgress()) {
        return keyframe;
      }

      // The loop visits indices size-2 down to 1, for example 2 and then 1 for four keyframes, and
      // skips the current keyframe, which updateKeyframe has already found not to contain the
      // progress.
      for (int i = keyframes.size() - 2; i >= 1; i--) {
        keyframe = keyframes.get(i);
        if (currentKeyframe == keyframe) {
          continue;
        }
        if (progress >= keyframe.getStartProgress() && progress < keyframe.getEndProgress()) {
          return keyframe;
        }
      }
      // Index 0 is the fallback both for progress inside its range and for progress below every
      // checked range.
      return keyframes.get(0);
    }
  }
}
