/*
 * JobListener that holds up to three reference/list pairs for a ReferenceOwner. When a
 * CancellableJob is traversed, it asks the owner to replace references for each pair, skipping any
 * pair whose reference is null. On accept it hands itself to the job's unregister. The constructor
 * fills only the first and third pairs, so traverse makes at most two calls.
 */
package unnamed;

import java.util.ArrayList;

public final class MultiReferenceNode extends JobListener {
    public final ReferenceOwner owner;
    public final Object firstReference;
    public final ArrayList firstList;
    public final Object secondReference;
    public final ArrayList secondList;
    public final Object thirdReference;
    public final ArrayList thirdList;

    public MultiReferenceNode(ReferenceOwner owner, Object firstReference, ArrayList firstList, Object secondReference, ArrayList secondList) {
        this.owner = owner;
        this.firstReference = firstReference;
        this.firstList = firstList;
        // The second pair is always null from this constructor, and the caller's second reference
        // and list land in the third slot.
        this.secondReference = null;
        this.secondList = null;
        this.thirdReference = secondReference;
        this.thirdList = secondList;
    }

    @Override
    public final void accept(CancellableJob cancellableJob) {
        cancellableJob.unregister(this);
    }

    @Override
    public final void traverse(CancellableJob cancellableJob) {
        ReferenceOwner owner = this.owner;
        Object firstReference = this.firstReference;
        if (firstReference != null) {
            // Every call passes null as the last argument, and the pairs are visited in first,
            // second, third order.
            owner.replaceReferences(firstReference, this.firstList, null);
        }
        Object secondReference = this.secondReference;
        if (secondReference != null) {
            owner.replaceReferences(secondReference, this.secondList, null);
        }
        Object thirdReference = this.thirdReference;
        if (thirdReference != null) {
            owner.replaceReferences(thirdReference, this.thirdList, null);
        }
    }
}
