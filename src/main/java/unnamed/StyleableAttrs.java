package unnamed;

/**
 * Obtained attribute values are indexed by position in this array, so the order must not change.
 */
public final class StyleableAttrs {
    // Attribute resource ids of a styleable
    public static final int[] attrIds = new int[]{2130970681, 2130970682};
}
