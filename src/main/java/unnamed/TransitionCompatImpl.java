/*
 * Carries out the fragment transition operations using android.transition, treating each untyped
 * Object argument as a Transition or TransitionSet. Target changes walk TransitionSet children
 * recursively and touch only leaves whose target ids, names and types are all empty. Merge methods
 * nest transitions into TransitionSets. The remaining methods attach listeners or epicenter
 * callbacks that hide views, track shared elements or report the start of a fragment transition.
 */
package unnamed;

import android.graphics.Rect;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class TransitionCompatImpl extends BaseTransitionImpl {
    /**
     * True when any of the target ids, names or types is non-empty. False only when all three are
     * null or empty, which is the case callers require before changing view targets.
     */
    public static boolean hasNoTargets(Transition transition) {
        return !BaseTransitionImpl.isNullOrEmpty(transition.getTargetIds())
                || !BaseTransitionImpl.isNullOrEmpty(transition.getTargetNames())
                || !BaseTransitionImpl.isNullOrEmpty(transition.getTargetTypes());
    }

    @Override
    public final void addTarget(View view, Object obj) {
        ((Transition) obj).addTarget(view);
    }

    @Override
    public final void addTargets(ArrayList views, Object obj) {
        Transition transition = (Transition) obj;
        // A null transition is ignored rather than failing at the recursion or the target checks.
        if (transition == null) {
            return;
        }
        // Sets pass the same list down to each child, so every leaf in a nested tree is
        // considered.
        if (transition instanceof TransitionSet) {
            TransitionSet transitionSet = (TransitionSet) transition;
            int transitionCount = transitionSet.getTransitionCount();
            for (int i = 0; i < transitionCount; i++) {
                addTargets(views, transitionSet.getTransitionAt(i));
            }
        } else if (!hasNoTargets(transition)
                && BaseTransitionImpl.isNullOrEmpty(transition.getTargets())) {
            // Only a leaf with no id, name, type or view targets gets the views. For example, a
            // leaf already targeting view A keeps only A.
            int size = views.size();
            for (int i2 = 0; i2 < size; i2++) {
                transition.addTarget((View) views.get(i2));
            }
        }
    }

    @Override
    public final void beginDelayedTransition(ViewGroup viewGroup, Object obj) {
        TransitionManager.beginDelayedTransition(viewGroup, (Transition) obj);
    }

    @Override
    public final boolean canHandle(Object transitionObject) {
        return transitionObject instanceof Transition;
    }

    @Override
    public final Object cloneTransition(Object transitionObject) {
        // Null passes through as null. Any non-null object must be a Transition.
        if (transitionObject != null) {
            return ((Transition) transitionObject).clone();
        }
        return null;
    }

    @Override
    public final Object mergeTransitionsInSequence(Object sharedElementTransitionObject, Object firstOutTransitonObject,
                          Object secondOutTransitionObject) {
        Transition sharedElementTransition = (Transition) sharedElementTransitionObject;
        Transition firstOutTransition = (Transition) firstOutTransitonObject;
        Transition secondOutTransition = (Transition) secondOutTransitionObject;
        Transition copy = null;
        // Shared and first-out run one after the other when both exist. Otherwise whichever one
        // exists is used unchanged. If all three are null, the result is null.
        if (sharedElementTransition != null && firstOutTransition != null) {
            copy = new TransitionSet()
                    .addTransition(sharedElementTransition)
                    .addTransition(firstOutTransition)
                    .setOrdering(TransitionSet.ORDERING_SEQUENTIAL);
        } else if (sharedElementTransition != null) {
            copy = sharedElementTransition;
        } else if (firstOutTransition != null) {
            copy = firstOutTransition;
        }

        // The outer set keeps TransitionSet's default together ordering. With all three present,
        // the result is Set{Sequential{shared, firstOut}, secondOut}.
        if (secondOutTransition != null) {
            TransitionSet transitionSet2 = new TransitionSet();
            if (copy != null) {
                transitionSet2.addTransition(copy);
            }
            transitionSet2.addTransition(secondOutTransition);
            copy = transitionSet2;
        }

        return copy;
    }

    @Override
    public final Object mergeTransitionsTogether(Object outTransitionObject, Object inTransitionObject) {
        TransitionSet transitionSet = new TransitionSet();
        // The out transition is optional. The in transition is always added, and both run
        // together.
        if (outTransitionObject != null) {
            transitionSet.addTransition((Transition) outTransitionObject);
        }
        transitionSet.addTransition((Transition) inTransitionObject);
        return transitionSet;
    }

    /**
     * The listener hides view and shows the listed views when the transition ends.
     */
    @Override
    public final void scheduleHideView(Object transitionObject, View view, ArrayList<View> arrayList) {
        ((Transition) transitionObject).addListener(new TransitionVisibilityListener(view, arrayList));
    }

    @Override
    public final void addSharedElementListener(Object transitionObject, Object outTransition, ArrayList outSharedViews,
                        Object inTransition, ArrayList inSharedViews) {
        ((Transition) transitionObject)
                .addListener(new SharedElementTransitionListener(
                        this,
                        outTransition,
                        outSharedViews,
                        inTransition,
                        inSharedViews
                ));
    }

    @Override
    public final void setEpicenterFromView(View view, Object transitionObject) {
        // A null view leaves the transition's epicenter unchanged.
        if (view != null) {
            Transition transition = (Transition) transitionObject;
            Rect sceneRoot = new Rect();
            // Screen bounds are captured now, so the epicenter does not follow the view if it
            // moves later.
            BaseTransitionImpl.getBoundsOnScreen(sceneRoot, view);
            transition.setEpicenterCallback(new EpicenterRectProvider(sceneRoot));
        }
    }

    /**
     * A null or empty rect makes the callback report no epicenter.
     */
    @Override
    public final void setEpicenter(Object transitionObject, Rect rect) {
        ((Transition) transitionObject).setEpicenterCallback(new RectEpicenterCallback(rect));
    }

    @Override
    public final void setTransitionListener(Object transitionObject, TransitionContainer transitionContainer,
                        androidx.fragment.app.k onStartListener) {
        ((Transition) transitionObject).addListener(new FragmentTransitionListener(onStartListener));
    }

    @Override
    public final void setSharedElementTargets(Object transitionObject, View view, ArrayList<View> arrayList) {
        // Resets the set's own view targets to the shared views and their transitioning
        // descendants, then adds view. view is also appended to the caller's arrayList, changing
        // it, before addTargets passes the whole list to child transitions that have no targets.
        TransitionSet transitionSet = (TransitionSet) transitionObject;
        List<View> targets = transitionSet.getTargets();
        targets.clear();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            View v2 = arrayList.get(i);
            BaseTransitionImpl.addTransitioningViews(v2, targets);
        }
        targets.add(view);
        arrayList.add(view);
        addTargets(arrayList, transitionSet);
    }

    @Override
    public final void swapSharedElementTargets(Object transitionObject, ArrayList<View> arrayList,
                        ArrayList<View> arrayList2) {
        TransitionSet transition = (TransitionSet) transitionObject;
        // A null set is skipped. Otherwise the set's own targets become exactly arrayList2 before
        // each child is updated.
        if (transition != null) {
            transition.getTargets().clear();
            transition.getTargets().addAll(arrayList2);
            updateTargets(transition, arrayList, arrayList2);
        }
    }

    @Override
    public final Object wrapTransitionInSet(Object obj) {
        // Null stays null. Otherwise the transition becomes the only child of a new TransitionSet.
        if (obj == null) {
            return null;
        }
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.addTransition((Transition) obj);
        return transitionSet;
    }

    /**
     * Swaps targets only in leaves whose view targets match views in size and contents. For
     * example, targets [A,B] with views [B,A] and newViews [C] end as [C]. A null newViews adds
     * nothing but still removes the old views.
     */
    public final void updateTargets(Object transitionObject, ArrayList<View> views,
                               ArrayList<View> newViews) {
        Transition transition = (Transition) transitionObject;
        if (transition instanceof TransitionSet) {
            TransitionSet set = (TransitionSet) transition;
            int numTransitions = set.getTransitionCount();
            for (int i = 0; i < numTransitions; i++) {
                updateTargets(set.getTransitionAt(i), views, newViews);
            }
        } else if (!hasNoTargets(transition)) {
            List<View> targets = transition.getTargets();
            if (targets != null && targets.size() == views.size() && targets.containsAll(views)) {
                int targetCount = newViews == null ? 0 : newViews.size();
                for (int i = 0; i < targetCount; i++) {
                    transition.addTarget(newViews.get(i));
                }
                for (int i = views.size() - 1; i >= 0; i--) {
                    transition.removeTarget(views.get(i));
                }
            }
        }
    }
}
