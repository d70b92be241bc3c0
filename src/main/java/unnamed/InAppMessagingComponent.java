/*
 * Holds the providers for an in-app messaging graph. Each of the four nested providers forwards
 * get() to one accessor of InAppMessagingDependencies and throws NullPointerException if that
 * accessor returns null, so a missing dependency fails at lookup. The fields have no initializer
 * and no code in this class assigns them, so they stay null until set from outside.
 */
package unnamed;

import android.app.Application;

import com.pelderio.common.features.inappmessaging.FiamAnimator;

import java.util.Map;

public final class InAppMessagingComponent {

    public Provider4<FirebaseInAppMessagingWrapper> inAppMessagingWrapperProvider;
    public ClassMapProvider classMapProvider;
    public ApplicationProvider applicationProvider;
    public Provider4<LoggingRequestListener> requestListenerProvider;
    public Provider4<ResourceCallback> resourceCallbackProvider;
    public Provider4<ImageTargetTracker> imageTargetTrackerProvider;
    public ClockProvider clockProvider;
    public EventsProvider eventsProvider;
    public Provider4<FiamAnimator> fiamAnimatorProvider;
    public Provider4<InAppMessageController> messageControllerProvider;

    /**
     * Supplies the dependencies' events() result, calling it again on every get() with no caching
     * of its own.
     */
    public static final class EventsProvider implements Provider4 {
        public final InAppMessagingDependencies component;

        public EventsProvider(InAppMessagingDependencies component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            ComponentEvents d = this.component.events();
            // A null result is rejected here rather than passed on to whatever consumes the
            // provider.
            if (d == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return d;
        }
    }

    /**
     * Supplies the dependencies' displayManager() result, fetched again on every get().
     */
    public static final class ClockProvider implements Provider4 {
        public final InAppMessagingDependencies component;

        public ClockProvider(InAppMessagingDependencies component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            DisplayManager2 a = this.component.displayManager();
            if (a == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return a;
        }
    }

    /**
     * Supplies the Application from the dependencies, fetched again on every get().
     */
    public static final class ApplicationProvider implements Provider4 {
        public final InAppMessagingDependencies component;

        public ApplicationProvider(InAppMessagingDependencies component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            Application b = this.component.application();
            if (b == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return b;
        }
    }

    /**
     * Supplies the map from string keys to Dimensions providers; the raw Map cast drops only the
     * generic type and returns the same object.
     */
    public static final class ClassMapProvider implements Provider4 {
        public final InAppMessagingDependencies component;

        public ClassMapProvider(InAppMessagingDependencies component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            Map<String, Provider4<Dimensions>> c = this.component.classMap();
            if (c == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return (Map) c;
        }
    }
}
