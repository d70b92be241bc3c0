/*
 * Finds the event-handler methods of a listener object and binds them into subscriptions for one
 * event bus. The method list for a concrete class is built by scanning the class and its
 * supertypes for EventSubscriber-annotated methods. Each method is validated and duplicates by
 * signature are dropped, and the list is held in a static cache shared by all registries.
 * findAllSubscribers reads that cache and builds one subscription per method, paired with the
 * method's parameter type. A second static cache holds a class's flattened type set.
 */
package unnamed;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.eventbus.EventBus;
import com.google.common.reflect.TypeToken;
import com.google.common.util.concurrent.UncheckedExecutionException;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class SubscriberRegistry {
    public static final KeyedCache<Class<?>, ImmutableSet<Class<?>>> flattenedTypesCache;
    public static final KeyedCache<Class<?>, ImmutableList<Method>> subscriberMethodsCache = new CacheBuilder().c().a(new CacheLoader<Class<?>, ImmutableList<Method>>() {

        @Override
        public ImmutableList<Method> a(Class<?> concreteClass) {
            TypeToken token = TypeToken.h(concreteClass);
            Set supers = token.new TypeSet().h();
            Map<MethodIdentifier, Method> identifiers = new HashMap<>();
            Iterator it = supers.iterator();
            while (it.hasNext()) {
                for (Method method : ((Class) it.next()).getDeclaredMethods()) {
                    if (method.isAnnotationPresent(EventSubscriber.class) && !method.isSynthetic()) {
                        Class<?>[] parameterTypes = method.getParameterTypes();
                        boolean z = true;
                        if (parameterTypes.length != 1) {
                            z = false;
                        }
                        int length = parameterTypes.length;
                        if (z) {
                            // A primitive parameter is rejected with a message proposing its
                            // wrapper: for an int parameter, wrapperTypes gives Integer, so the
                            // message names int and suggests Integer.
                            boolean z2 = !parameterTypes[0].isPrimitive();
                            String name = parameterTypes[0].getName();
                            Class<?> cls = parameterTypes[0];
                            Class<?> cls2 = PrimitiveTypes.wrapperTypes.get(cls);
                            if (cls2 != null) {
                                cls = cls2;
                            }
                            String simpleName = cls.getSimpleName();
                            if (z2) {
                                // Methods are keyed only by name and parameter types, so the first
                                // one met for a signature is kept. A same-signature method met
                                // later from another type in the hierarchy is skipped. For
                                // example, onEvent(String) declared in both a class and its
                                // superclass yields one entry.
                                MethodIdentifier ident = new MethodIdentifier(method);
                                if (!identifiers.containsKey(ident)) {
                                    identifiers.put(ident, method);
                                }
                            } else {
                                throw new IllegalArgumentException(CommonUtils2.format("@Subscribe method %s's parameter is %s. Subscriber methods cannot accept primitives. Consider changing the parameter to %s.", method, name, simpleName));
                            }
                        } else {
                            throw new IllegalArgumentException(CommonUtils2.format("Method %s has @Subscribe annotation but has %s parameters. Subscriber methods must have exactly 1 parameter.", method, Integer.valueOf(length)));
                        }
                    }
                }
            }
            // copy the collected methods into an immutable list
            Collection<Method> values = identifiers.values();
            ImmutableCollection methods;
            if (values instanceof ImmutableCollection) {
                methods = ((ImmutableCollection) values).e();
                if (methods.l()) {
                    Object[] array = methods.toArray();
                    methods = ImmutableList.y(array.length, array);
                }
            } else {
                // The collected methods are copied into an immutable list after a null-element
                // check, so the cached list cannot be changed by callers.
                Object[] array = values.toArray();
                ArrayChecks.checkElementsNotNull(array.length, array);
                methods = ImmutableList.y(array.length, array);
            }
            return (ImmutableList<Method>) methods;
        }
    });
    public final EventBus eventBus;
    public final ConcurrentHashMap subscribers = new ConcurrentHashMap();

    static {
        CacheBuilder builder = new CacheBuilder<>();
        builder.c();
        // Caches, per class, an immutable set built from the type set of that class's type token.
        flattenedTypesCache = builder.a(new CacheLoader<Class<?>, ImmutableSet<Class<?>>>() {

            @Override
            public ImmutableSet<Class<?>> a(Class<?> concreteClass) {
                TypeToken token = TypeToken.h(concreteClass);
                return ImmutableSet.A(token.new TypeSet().h());
            }
        });
    }

    public SubscriberRegistry(EventBus eventBus2) {
        // throws a NullPointerException for a missing event bus
        eventBus2.getClass();
        this.eventBus = eventBus2;
    }

    /**
     * Builds a fresh multimap on each call. The listener's class selects the cached method list,
     * so listeners of the same class share one scan and one validation.
     */
    public final HashMultimap findAllSubscribers(Object listener) {
        HashMultimap<Class<?>, EventSubscription> methodsInListener = HashMultimap.j();
        Class<?> listenerClass = listener.getClass();
        ImmutableList<Method> methods;
        try {
            methods = subscriberMethodsCache.get(listenerClass);
        } catch (UncheckedExecutionException e) {
            ThrowableUtils.throwIfUnchecked(e.getCause());
            throw e;
        }
        ListIterator<Method> listIterator = methods.listIterator(0);
        while (listIterator.hasNext()) {
            Method method = listIterator.next();
            // Index 0 always exists, because the cached list holds only single-parameter methods.
            Class<?> eventType = method.getParameterTypes()[0];
            // Methods marked ConcurrentEventsAllowed get a plain EventSubscription; all others get
            // the Unannotated subtype. Both are bound to this registry's bus and to the listener.
            EventSubscription subscriber = method.getAnnotation(ConcurrentEventsAllowed.class) != null ? new EventSubscription(this.eventBus, listener, method) : new EventSubscription.Unannotated(this.eventBus, listener, method);
            methodsInListener.f(eventType, subscriber);
        }
        return methodsInListener;
    }

    /**
     * Signature key used for deduplication. Two keys are equal when the method names and parameter
     * type lists match, ignoring declaring class and return type, and hashCode uses the same two
     * fields so it agrees with equals.
     */
    public static final class MethodIdentifier {
        public final String name;
        public final List<Class<?>> parameterTypes;

        public MethodIdentifier(Method method) {
            this.name = method.getName();
            this.parameterTypes = Arrays.asList(method.getParameterTypes());
        }

        @Override
        public boolean equals(Object o) {
            boolean z = false;
            if (!(o instanceof MethodIdentifier)) {
                return false;
            }
            MethodIdentifier ident = (MethodIdentifier) o;
            if (this.name.equals(ident.name) && this.parameterTypes.equals(ident.parameterTypes)) {
                z = true;
            }
            return z;
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(new Object[]{this.name, this.parameterTypes});
        }
    }
}
