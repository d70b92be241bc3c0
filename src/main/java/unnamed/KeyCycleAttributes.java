/*
 * Maps attribute names to numeric ids and stores values set by id into a Bounds object and a
 * CycleExtras holder. getId asks the shared lookup first and falls back to its own ids in the 600
 * range; each setter reports whether it recognised the id. Int values go through the same path as
 * the shared float ids.
 */
package unnamed;

public final class KeyCycleAttributes implements AttributeSetter {
  public Bounds attributes;
  public final CycleExtras extras;
  public final CycleDefaults defaults;

  /**
   * Runs the no-argument constructor for extras and defaults, then replaces the fresh Bounds with
   * the given one, so writes land in the caller's object.
   */
  public KeyCycleAttributes(Bounds attributes) {
    this();
    this.attributes = attributes;
  }

  @Override
  public final int getId(String name) {
    // A name known to the shared lookup keeps that id; for example "PathRotate" gets 601 only when
    // the lookup returned -1. Unknown names give -1.
    int baseId = AttributeSetter.Companion.lookupId(name);
    if (baseId != -1) {
      return baseId;
    }
    switch (name) {
      case "Stagger": return 600;
      case "PathRotate": return 601;
      case "QuantizeMotionPhase": return 602;
      case "QuantizeMotionSteps": return 610;
      case "TransitionEasing": return 603;
      case "QuantizeInterpolatorType": return 611;
      case "QuantizeInterpolator": return 604;
      case "QuantizeInterpolatorID": return 612;
      case "AnimateRelativeTo": return 605;
      case "AnimateCircleAngleTo": return 606;
      case "PathMotionArc": return 607;
      case "DrawPath": return 608;
      case "PolarRelativeTo": return 609;
      default: return -1;
    }
  }

  @Override
  public final boolean setBooleanValue(int id, boolean value) {
    // No boolean attribute is supported, so every call reports false.
    return false;
  }

  @Override
  public final boolean setFloatValue(float value, int id) {
    // The shared ids 303 to 316 are tried first; the 600-range ids are checked only when
    // applyFloatValue declines. Ids 600 and 602 are accepted but store nothing, and only 601
    // writes a value.
    if (applyFloatValue(value, id)) {
      return true;
    }
    boolean handled = true;
    CycleExtras extras = this.extras;
    switch (id) {
      case 600: {
        break;
      }
      case 601: {
        extras.pathRotate = value;
        break;
      }
      case 602: {
        break;
      }
      default: {
        handled = false;
        break;
      }
    }
    return handled;
  }

  @Override
  public final boolean setStringValue(int id, String value) {
    CycleExtras extras = this.extras;
    // Id 603 stores the easing string, 604 is accepted without storing anything, and every other
    // id returns false.
    if (id != 603) {
      if (id != 604) {
        return false;
      }
    } else {
      extras.transitionEasing = value;
    }
    return true;
  }

  public final boolean applyFloatValue(float value, int id) {
    // Ids 303 to 314, except 307, write the matching Bounds field; 315 and 316 are accepted
    // without effect; 307 and all other ids return false.
    switch (id) {
      case 303:
        attributes.alpha = value;
        break;
      case 304:
        attributes.translationX = value;
        break;
      case 305:
        attributes.translationY = value;
        break;
      case 306:
        attributes.translationZ = value;
        break;
      case 308:
        attributes.rotationX = value;
        break;
      case 309:
        attributes.rotationY = value;
        break;
      case 310:
        attributes.rotationZ = value;
        break;
      case 311:
        attributes.scaleX = value;
        break;
      case 312:
        attributes.scaleY = value;
        break;
      case 313:
        attributes.pivotX = value;
        break;
      case 314:
        attributes.pivotY = value;
        break;
      case 315: case 316:
        break;
      default: return false;
    }
    return true;
  }

  @Override
  public final boolean setValue(int id, int value) {
    // The int widens to float, so setValue(304, 12) sets translationX to 12.0; ids in the 600
    // range are not accepted here.
    return applyFloatValue(value, id);
  }

  @Override
  public final String toString() {
    Bounds attributes = this.attributes;
    // Prints only the four edges, not the transform fields the setters write.
    return attributes.left + ", " + attributes.top + ", " + attributes.right + ", " + attributes.bottom;
  }

  public KeyCycleAttributes() {
    this.attributes = new Bounds();
    this.extras = new CycleExtras();
    this.defaults = new CycleDefaults();
  }

  public static final class CycleDefaults {
    public int steps = 4;
  }

  public static final class CycleExtras {
    /**
     * Stays NaN until a float with id 601 is stored.
     */
    public float pathRotate = Float.NaN;
    public String transitionEasing = null;
  }
}
