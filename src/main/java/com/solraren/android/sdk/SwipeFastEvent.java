/*
 * SwipeFastEvent is an event whose values are copied from a SwipeFastBuilder when the event is
 * built. The builder's constructor sets event type 10, and its chainable setters fill in the swipe
 * values. Calling build() passes the builder to the event constructor. That constructor hands the
 * builder to the base class, then copies the last view's info, id and tag plus the target index,
 * view count and depth into final fields. logEvent writes only the target index and the last view
 * info.
 */
package com.solraren.android.sdk;

public class SwipeFastEvent extends ActionEvent {

    public final String lastViewInfo;
    public final String lastViewId;
    public final String lastViewTag;

    public final int targetIndex;

    public final int viewCount;

    public final int depth;

    /**
     * Create a new swipe fast event from a builder
     *
     * @param builder the builder holding the event values
     */
    public SwipeFastEvent(SwipeFastBuilder builder) {
        // The call to super(builder) must come first, so the base class reads its own values
        // before this class copies its fields.
        super(builder);
        // The values are copied now, so changing the builder afterwards leaves events that were
        // already built unchanged.
        this.lastViewInfo = builder.getLastViewInfo();
        this.lastViewId = builder.getLastViewId();
        this.lastViewTag = builder.getLastViewTag();
        this.targetIndex = builder.getTargetIndex();
        this.viewCount = builder.getViewCount();
        this.depth = builder.getDepth();
    }

    @Override
    public void logEvent() {
        // The target index fills the first %s and the last view info the second; view count,
        // depth, id and tag are not logged.
        ActionEvent.logger.log("Swipe %s Fast - Target: {Last view info: %s}", EventFormatter.format(targetIndex), EventFormatter.format(lastViewInfo));
    }

    public int getTargetIndex() {
        return targetIndex;
    }

    public int getViewCount() {
        return viewCount;
    }

    public int getDepth() {
        return depth;
    }

    public String getLastViewInfo() {
        return lastViewInfo;
    }

    public String getLastViewTag() {
        return lastViewTag;
    }

    public String getLastViewId() {
        return lastViewId;
    }

    public static class SwipeFastBuilder extends ActionEvent.Companion<SwipeFastEvent> {
        public String lastViewInfo;
        public String lastViewId;
        public String lastViewTag;

        public int targetIndex;

        public int viewCount;

        public int depth;

        /**
         * Create a swipe fast builder.
         */
        public SwipeFastBuilder() {
            super();
            // Setting the type in the constructor means every builder starts with type 10 before
            // any setter runs.
            setEventType(10);
        }

        /**
         * Each setter returns this so calls can chain, e.g. new
         * SwipeFastBuilder().setTargetIndex(2).setDepth(3).build().
         */
        public SwipeFastEvent.SwipeFastBuilder setLastViewInfo(String lastViewInfo) {
            this.lastViewInfo = lastViewInfo;
            return this;
        }

        public SwipeFastEvent.SwipeFastBuilder setTargetIndex(int targetIndex) {
            this.targetIndex = targetIndex;
            return this;
        }

        public SwipeFastEvent.SwipeFastBuilder setViewCount(int viewCount) {
            this.viewCount = viewCount;
            return this;
        }

        public SwipeFastEvent.SwipeFastBuilder setDepth(int depth) {
            this.depth = depth;
            return this;
        }

        @Override
        public SwipeFastEvent build() {
            // Each call creates a new event from the builder's current values, so one builder can
            // yield several events.
            return new SwipeFastEvent(this);
        }

        public int getTargetIndex() {
            return targetIndex;
        }

        public int getViewCount() {
            return viewCount;
        }

        public int getDepth() {
            return depth;
        }

        public String getLastViewInfo() {
            return lastViewInfo;
        }

        public String getLastViewTag() {
            return lastViewTag;
        }

        public String getLastViewId() {
            return lastViewId;
        }
    }



}
