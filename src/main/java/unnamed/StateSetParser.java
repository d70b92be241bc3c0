/*
 * Reads a StateSet block from an XML resource into state entries keyed by state id, each with a
 * default constraint set id and a list of size variants. The constructor takes the default state
 * id from the tag's attributes, then walks parser events, creating a State2 for each State tag and
 * attaching each Variant to the most recent state, until the StateSet end tag or the end of the
 * document. getConstraintSetId then looks up a state and returns the id from its first matching
 * variant, or the state's default.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.SparseArray;
import android.util.Xml;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParserException;

public final class StateSetParser {
    public int defaultStateId = -1;
    /**
     * Keyed by each state's stateId; a later State tag with the same id replaces the earlier
     * entry, because SparseArray.put overwrites.
     */
    public final SparseArray<State2> states = new SparseArray<>();

    public StateSetParser(Context context, XmlResourceParser parser) {
        new SparseArray<>();
        // Attributes are read from the parser's current tag, so the parser must sit on the
        // StateSet start tag when this constructor runs.
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(parser), g09.B);
        int indexCount = typedArrayObtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = typedArrayObtainStyledAttributes.getIndex(i);
            if (index == 0) {
                this.defaultStateId = typedArrayObtainStyledAttributes.getResourceId(index, this.defaultStateId);
            }
        }
        // Recycling returns the TypedArray to the framework pool, so it must not be read after
        // this call.
        typedArrayObtainStyledAttributes.recycle();
        try {
            int eventType = parser.getEventType();
            State2 state = null;
            // Event codes follow XmlPullParser: 0 is start of document, 1 end of document, 2 start
            // tag and 3 end tag; text and other events just advance.
            while (eventType != 1) {
                if (eventType != 0) {
                    if (eventType != 2) {
                        // Stopping at the closing StateSet tag leaves the parser positioned there
                        // for the caller.
                        if (eventType == 3 && "StateSet".equals(parser.getName())) {
                            break;
                        }
                    } else {
                        String name = parser.getName();
                        int tagType;
                        switch (name) {
                            case "State":
                                tagType = 2;
                                break;
                            case "LayoutDescription":
                                tagType = 0;
                                break;
                            case "StateSet":
                                tagType = 1;
                                break;
                            case "Variant":
                                tagType = 3;
                                break;
                            default:
                                tagType = -1;
                                break;
                        }
                        // Tags other than State and Variant, including LayoutDescription and
                        // nested StateSet, are ignored.
                        if (tagType != 2) {
                            if (tagType == 3) {
                                Variant variant = new Variant(context, parser);
                                // A Variant that appears before any State tag is parsed and then
                                // dropped.
                                if (state != null) {
                                    state.variants.add(variant);
                                }
                            }
                        } else {
                            state = new State2(context, parser);
                            this.states.put(state.stateId, state);
                        }
                    }
                } else {
                    parser.getName();
                }
                eventType = parser.next();
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Returns the constraint set id of the first variant for which matches(-1, -1) holds, else the
     * state's defaultConstraintSetId, or -1 when no state is found. For example, a state with
     * default 7 and no variants yields 7.
     */
    public final int getConstraintSetId(int stateId) {
        SparseArray<State2> sparseArray = this.states;
        int variantIndex = 0;
        // With stateId -1, the first stored state by index is used instead of a key lookup.
        if (-1 == stateId) {
            State2 state = stateId == -1 ? sparseArray.valueAt(0) : sparseArray.get(-1);
            if (state != null) {
                while (true) {
                    if (variantIndex >= state.variants.size()) {
                        variantIndex = -1;
                        break;
                    }
                    if (state.variants.get(variantIndex).matches(-1.0f, -1.0f)) {
                        break;
                    }
                    variantIndex++;
                }
                // In this branch, no matching variant returns the state's default.
                if (-1 == variantIndex) {
                    return state.defaultConstraintSetId;
                }
                return variantIndex == -1 ? state.defaultConstraintSetId : state.variants.get(variantIndex).constraintSetId;
            }
        } else {
            // Other ids are looked up by key, and an unknown id falls through to return -1.
            State2 state = sparseArray.get(stateId);
            if (state != null) {
                while (true) {
                    if (variantIndex >= state.variants.size()) {
                        variantIndex = -1;
                        break;
                    }
                    if (state.variants.get(variantIndex).matches(-1.0f, -1.0f)) {
                        break;
                    }
                    variantIndex++;
                }
                return variantIndex == -1 ? state.defaultConstraintSetId : state.variants.get(variantIndex).constraintSetId;
            }
        }
        return -1;
    }

    /**
     * Represents one State tag: its id, its default constraint set id and its variants in document
     * order.
     */
    public static final class State2 {
        public int defaultConstraintSetId;
        public int stateId;
        public final ArrayList<Variant> variants = new ArrayList<>();

        public State2(Context context, XmlResourceParser parser) {
            // stateId keeps Java's default of 0 when the tag lacks the id attribute, while
            // defaultConstraintSetId starts at -1.
            this.defaultConstraintSetId = -1;
            TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(parser), g09.A);
            int indexCount = typedArrayObtainStyledAttributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = typedArrayObtainStyledAttributes.getIndex(i);
                if (index == 0) {
                    this.stateId = typedArrayObtainStyledAttributes.getResourceId(index, this.stateId);
                } else if (index == 1) {
                    this.defaultConstraintSetId = typedArrayObtainStyledAttributes.getResourceId(index, this.defaultConstraintSetId);
                    String resourceTypeName = context.getResources().getResourceTypeName(this.defaultConstraintSetId);
                    context.getResources().getResourceName(this.defaultConstraintSetId);
                    "layout".equals(resourceTypeName);
                }
            }
            typedArrayObtainStyledAttributes.recycle();
        }
    }

    /**
     * Represents one Variant tag: a constraint set id and optional size bounds, each left NaN when
     * the tag does not set it.
     */
    public static final class Variant {
        public int constraintSetId;
        public float maxHeight;
        public float maxWidth;
        public float minHeight;
        public float minWidth;

        public Variant(Context context, XmlResourceParser parser) {
            this.maxHeight = Float.NaN;
            this.minHeight = Float.NaN;
            this.maxWidth = Float.NaN;
            this.minWidth = Float.NaN;
            this.constraintSetId = -1;
            TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(parser), g09.E);
            int indexCount = typedArrayObtainStyledAttributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = typedArrayObtainStyledAttributes.getIndex(i);
                if (index == 0) {
                    this.constraintSetId = typedArrayObtainStyledAttributes.getResourceId(index, this.constraintSetId);
                    String resourceTypeName = context.getResources().getResourceTypeName(this.constraintSetId);
                    context.getResources().getResourceName(this.constraintSetId);
                    "layout".equals(resourceTypeName);
                } else if (index == 1) {
                    this.minWidth = typedArrayObtainStyledAttributes.getDimension(index, this.minWidth);
                } else if (index == 2) {
                    this.minHeight = typedArrayObtainStyledAttributes.getDimension(index, this.minHeight);
                } else if (index == 3) {
                    this.maxWidth = typedArrayObtainStyledAttributes.getDimension(index, this.maxWidth);
                } else if (index == 4) {
                    this.maxHeight = typedArrayObtainStyledAttributes.getDimension(index, this.maxHeight);
                }
            }
            typedArrayObtainStyledAttributes.recycle();
        }

        /**
         * A NaN bound is skipped; the first argument is compared with maxHeight and maxWidth, the
         * second with minHeight and minWidth, and any failing comparison returns false.
         */
        public final boolean matches(float f, float f2) {
            if (!Float.isNaN(this.maxHeight) && f < this.maxHeight) {
                return false;
            }
            if (!Float.isNaN(this.minHeight) && f2 < this.minHeight) {
                return false;
            }
            if (!Float.isNaN(this.maxWidth) && f > this.maxWidth) {
                return false;
            }
            // For example, with only minWidth 100 set, matches(-1, -1) is true because -1 is not
            // greater than 100.
            return Float.isNaN(this.minWidth) || !(f2 > this.minWidth);
        }
    }
}
