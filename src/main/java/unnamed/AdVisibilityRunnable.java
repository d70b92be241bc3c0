/*
 * Records that an ad became visible, on the tracker's own thread. It counts repeat sightings per
 * ad id in the tracker's visible-ad map and notes the time when the map goes from empty to
 * non-empty. It also stores the first-seen timestamp of each newly tracked id, and the map is
 * capped at 100 distinct ids.
 */
package unnamed;

public final class AdVisibilityRunnable implements Runnable {
    public final AdTracker ads;
    public final String adId;
    public final long timestamp;

    public AdVisibilityRunnable(AdTracker adTracker, String str, long j) {
        this.ads = adTracker;
        this.adId = str;
        this.timestamp = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AdTracker adTracker = this.ads;
        // The tracker's maps and fields are read and written below, so the thread check comes
        // before any of them.
        adTracker.assertOnThread();
        String str = this.adId;
        Preconditions2.checkNotNull(str);
        ObjectMap objectMap = adTracker.visibleAds;
        boolean isEmpty = objectMap.isEmpty();
        long j = this.timestamp;
        // An empty map means no ad was visible before this one, so this event's timestamp becomes
        // the start of the visible period.
        if (isEmpty) {
            adTracker.firstVisibleTime = j;
        }
        Integer num = (Integer) objectMap.get(str);
        if (num != null) {
            objectMap.put(str, Integer.valueOf(num.intValue() + 1));
        } else {
            // The cap applies only to new ids: an id already in the map keeps being counted even
            // at 100 entries, while a new 101st id is logged and dropped without a timestamp.
            if (objectMap.size() >= 100) {
                adTracker.getLogger().warn.log("Too many ads visible");
                return;
            }
            objectMap.put(str, 1);
            adTracker.timestamps.put(str, j);
        }
    }
}
