/*
 * Accumulates per-index filter results for one app id: two bit sets of consent flags, the latest
 * event timestamp per index, and a list of sequence timestamps per index. A state is either
 * restored from stored values or started empty, and isNew tells which. applyResult then folds each
 * FilterResult in, dividing timestamps by 1000 and reading the sequence flag from the owner's
 * session for this app id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.Map;

public final class EventFilterState {
    public final MeasurementService owner;
    public final String appId;
    public final boolean isNew;
    public final BitSet consentBits;
    public final BitSet consentSetBits;
    public final Map<Integer, Long> timestampsByIndex;
    public final ObjectMap listsByIndex;
    public com.google.android.gms.internal.measurement.f0 config;

    /**
     * The bit sets and timestamp map are kept by reference, so later applyResult calls update the
     * caller's objects, while each single stored Long becomes a one-element list.
     */
    public EventFilterState(MeasurementService owner, String appId, com.google.android.gms.internal.measurement.f0 config, BitSet consentBits, BitSet consentSetBits, ObjectMap timestampsByIndex, ObjectMap initialLists) {
        this.owner = owner;
        this.appId = appId;
        this.config = config;
        this.consentBits = consentBits;
        this.consentSetBits = consentSetBits;
        this.timestampsByIndex = timestampsByIndex;
        this.listsByIndex = new ObjectMap<>();
        for (Integer index : (Iterable<Integer>) initialLists.keySet()) {
            ArrayList arrayList = new ArrayList<>();
            arrayList.add((Long) initialLists.get(index));
            this.listsByIndex.put(index, arrayList);
        }
        this.isNew = false;
    }

    /**
     * Fresh state with empty collections; config stays null.
     */
    public EventFilterState(MeasurementService owner, String appId) {
        this.owner = owner;
        this.appId = appId;
        this.isNew = true;
        this.consentBits = new BitSet();
        this.consentSetBits = new BitSet();
        this.timestampsByIndex = new ObjectMap<>();
        this.listsByIndex = new ObjectMap<>();
    }

    public EventFilterState() {
        throw null;
    }

    public final void applyResult(FilterResult result) {
        int index = result.getIndex();
        Boolean consentSet = result.consentSet;
        if (consentSet != null) {
            this.consentSetBits.set(index, consentSet.booleanValue());
        }
        Boolean consent = result.consent;
        if (consent != null) {
            this.consentBits.set(index, consent.booleanValue());
        }
        if (result.eventTimestamp != null) {
            Map<Integer, Long> map = this.timestampsByIndex;
            Integer valueOf = Integer.valueOf(index);
            Long l = map.get(valueOf);
            // Only a larger value replaces the stored one: with 5 stored, an event of 4999 gives
            // 4, so 5 stays.
            long longValue = result.eventTimestamp.longValue() / 1000;
            if (l == null || longValue > l.longValue()) {
                this.timestampsByIndex.put(valueOf, Long.valueOf(longValue));
            }
        }
        if (result.sequenceTimestamp != null) {
            ObjectMap lists = this.listsByIndex;
            Integer valueOf2 = Integer.valueOf(index);
            List list = (List) lists.get(valueOf2);
            if (list == null) {
                list = new ArrayList<>();
                this.listsByIndex.put(valueOf2, list);
            }
            if (result.clearsHistory()) {
                list.clear();
            }
            LazyFlagSupplier.warmUp();
            String currentAppId = this.appId;
            MeasurementComponent component = this.owner;
            SessionConfig session = component.getSession();
            ConfigFlag<Boolean> sequenceFlag = ConnectionConstants.SEQUENCE_FLAG;
            // A list can be cleared twice: once when the result says so, and again when the
            // sequence flag is on for this app and the result asks for it.
            if (session.isFlagEnabled(currentAppId, sequenceFlag) && result.clearsOnFlag()) {
                list.clear();
            }
            LazyFlagSupplier.warmUp();
            // With the flag on, a value already present is skipped: list [5] and timestamp 5999
            // stays [5]. With the flag off it becomes [5, 5].
            if (component.getSession().isFlagEnabled(currentAppId, sequenceFlag)) {
                long longValue2 = result.sequenceTimestamp.longValue() / 1000;
                if (!list.contains(Long.valueOf(longValue2))) {
                    list.add(Long.valueOf(longValue2));
                }
            } else {
                list.add(Long.valueOf(result.sequenceTimestamp.longValue() / 1000));
            }
        }
    }
}
