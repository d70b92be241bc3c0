/*
 * Builds a Trackable through a fixed sequence of calls guarded by the integer state field. of
 * takes a builder from the per-thread pool, or makes a new one, and sets the root (state 1).
 * addStages collects stages (state 2), and withDepth or startBuild fixes the depth (state 3);
 * after that, steps, schedulers and policies are passed to Assembler through objects. A pending
 * scheduler and callback move the state to 4 until flushScheduler hands them to Assembler and
 * returns to 3. finishWith moves to 6, and build then compiles with Assembler, resets every field
 * and returns the builder to the pool.
 */
package com.solraren.android.sdk;

import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import java.util.ArrayList;

/**
 * Compiles stages into a trackable. Instances are pooled per thread.
 */
@UiThread
public final class ObservableBuilder
        implements Compiler, Builder, Finisher, Recorder {
    public static final ThreadLocal<ObservableBuilder> instancePool = new ThreadLocal<>();

    /**
     * Returns a pooled or new compiler started with the given root.
     */
    public static <TVal> Transformer<TVal, TVal> of(final TVal root) {
        // Checks that the calling thread has a Looper before a builder is handed out.
        Checks.checkNotNull(Looper.myLooper());

        final ObservableBuilder instance;
        final ThreadLocal<ObservableBuilder> pool = ObservableBuilder.instancePool;
        final ObservableBuilder pooled = pool.get();
        if (pooled == null ){
            instance = new ObservableBuilder();
        } else {
            // Remove from pool. Support reentry
            pool.set(null);
            instance = pooled;
        }

        return instance.startWith(root);
    }

    public static void setInstance(ObservableBuilder instance){
        // The pool holds one builder per thread; setting it replaces whatever was stored before.
        instancePool.set(instance);
    }

    /** Stages added to the chain. */
    public final ArrayList<Stage> steps;
    public final ArrayList<Object> objects;

    /** State of the compiler; values follow the order of the method calls. */
    public int state;

    /** Root supplied to {@link #of(Object)}. */
    public Object root;

    /** Depth passed to {@link #withDepth(int)}, never negative. */
    public int depth;

    public boolean hasPendingFlag;

    public int pendingCount;
    public int pendingIndex;

    public Scheduler pendingScheduler;
    public Callback pendingCallback;

    public Policy policy;
    public Mode mode;

    public ObservableBuilder() {
        steps = new ArrayList<>();
        objects = new ArrayList<>();
        policy = Policies.defaultPolicy();
        mode = Modes.DEFAULT;
    }

    /**
     * @return a compiler with a depth of 0.
     */
    @Override
    public ObservableBuilder startBuild() {
        return withDepth(0);
    }

    /**
     * Adds a sequence of stages to the chain. May be called again until the depth is set.
     */
    @Override
    public ObservableBuilder addStages(final Stage... stages) {
        // Allowed straight after of() or after earlier addStages calls; once withDepth has run,
        // state 3 rejects further stages.
        checkStateEither(1, 2);
        for (Stage stage : stages) {
            steps.add(Checks.checkNotNull(stage));
        }
        state = 2;
        return this;
    }

    @Override
    public ObservableBuilder finishBuild() {
        // Closes the pending scheduler with no follow-up scheduler and, from state 4, returns to
        // state 3.
        flushScheduler(null);
        return this;
    }

    @Override
    public ObservableBuilder addStepWithPolicy(Step step, Policy policy){
        checkState(3);
        Assembler.addStepWithPolicy(step, policy, objects);
        return this;
    }

    @Override
    public ObservableBuilder addStepAndMark(final Step step) {
        addStep(step);
        // Leaves state 4, so finishBuild must follow before another step is accepted.
        state = 4;
        return this;
    }

    /**
     * Builds the trackable, resets this compiler and puts it back into the pool.
     */
    @Override
    public Trackable build() {
        final Trackable trackable = buildAndReset();
        // The builder goes back to the pool only after buildAndReset has set state 0, which
        // startWith requires on the next of().
        setInstance(this);
        return trackable;
    }

    /**
     * Configures the compiler with the given depth, clamped at 0.
     */
    public ObservableBuilder withDepth(int depth) {
        checkState(2);
        // Negative depths become 0: withDepth(-3) stores 0.
        this.depth = Math.max(0, depth);
        state = 3;
        return this;
    }

    public ObservableBuilder addStep(final Step step) {
        checkState(3);
        Assembler.addStep(step, objects);
        return this;
    }

    @Override
    public ObservableBuilder scheduleCompletion(Scheduler scheduler){
        addScheduler(scheduler);
        // Finishes right after the scheduler is added, so build is the only call that passes its
        // state check next.
        finishWith(false);
        return this;
    }

    @Override
    public ObservableBuilder addScheduler(Scheduler scheduler){
        checkState(3);
        Assembler.addScheduler(scheduler, objects);
        return this;
    }

    /**
     * Stores a pending scheduler and callback until {@link #flushScheduler(Scheduler)}.
     */
    public ObservableBuilder setSchedulerAndCallback(Scheduler scheduler, Callback callback){
        checkState(3);
        pendingScheduler = Checks.checkNotNull(scheduler);
        pendingCallback = Checks.checkNotNull(callback);
        state = 4;
        return this;
    }

    public final void flushScheduler(@Nullable Scheduler scheduler){
        checkStateEither(4, 5);
        @Nullable final Scheduler pendingScheduler = this.pendingScheduler;
        // With a pending pair, the callback is closed together with the given scheduler; otherwise
        // only the given scheduler, possibly null, is closed.
        if (pendingScheduler != null) {
            final Callback pendingCallback = Checks.checkNotNull(this.pendingCallback);
            Assembler.closeSchedulerWithCallback(pendingScheduler, pendingCallback, scheduler, objects);
        } else {
            Assembler.closeScheduler(scheduler, objects);
        }
        // Clearing the pair keeps a later flush from closing it a second time.
        this.pendingScheduler = null;
        this.pendingCallback = null;

        if (state == 5){
            finishWith(false);
        } else {
            state = 3;
        }
    }

    public final void finishWith(boolean runAfterOrder){
        Assembler.finish(runAfterOrder, objects);
        state = 6;
    }

    @Override
    public ObservableBuilder addCallbackDefault(Callback callback){
        return setSchedulerAndCallback(Schedulers.defaultScheduler(), callback);
    }

    public final Trackable buildAndReset() {
        checkState(6);
        final Trackable trackable = Assembler
                .compile(root, steps, depth, objects, policy, pendingCount, pendingIndex, mode);

        // Reset all fields
        state = 0;
        root = null;
        steps.clear();
        depth = 0;
        objects.clear();
        hasPendingFlag = false;
        policy = Policies.defaultPolicy();
        pendingIndex = 0;
        pendingCount = 0;
        mode = Modes.DEFAULT;
        return trackable;
    }

    public final ObservableBuilder startWith(Object event){
        checkState(0);
        state = 1;
        this.root = event;
        return this;
    }

    public final void checkState(int expected){
        Checks.checkState(state == expected, "Unexpected compiler state");
    }

    public final void checkStateEither(int state1, int state2){
        Checks.checkState(this.state == state1 || this.state == state2, "Unexpected compiler state");
    }

}
