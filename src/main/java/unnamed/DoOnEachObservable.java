/*
 * Wraps an upstream source so that side-effect callbacks run on each item and on error, while
 * every signal still passes to the downstream subscriber. subscribeActual picks a conditional or a
 * plain inner subscriber based on the downstream type. Both inner classes share the same logic,
 * guarded by the inherited done flag, and also run the callbacks on values pulled through poll.
 * The after-terminate action runs once a terminal signal has reached downstream. Its failures go
 * to RxJavaPlugins because downstream can no longer take an error.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.plugins.RxJavaPlugins;

public final class DoOnEachObservable<T> extends SourceWrapper<T,T> {

	public final Consumer2<? super T> onNextConsumer;
	public final Consumer2<? super Throwable> onErrorConsumer;
	public final  ThrowingRunnable onCompleteAction;
	public final  ThrowingRunnable onAfterTerminateAction;

	/**
	 * Only the onNext and onError callbacks are configurable here; both completion actions are set
	 * to FunctionHelpers.EMPTY_ACTION.
	 */
	public DoOnEachObservable(FlowableCarList<T> upstream, Consumer2<? super T> onNext,
						   Consumer2<? super Throwable> onError) {
		super(upstream);
		this.onNextConsumer = onNext;
		this.onErrorConsumer = onError;
		this.onCompleteAction = FunctionHelpers.EMPTY_ACTION;
		this.onAfterTerminateAction = this.onCompleteAction;
	}

	@Override
	public final void subscribeActual(ReactiveSubscriber<? super T> s) {
		// Conditional downstreams get the wrapper that also implements tryOnNext, so their
		// accept-or-drop answer is passed back upstream.
		if (s instanceof ConditionalObserver) {
			source.subscribe(new DoOnEachConditionalSubscriber<T>((ConditionalObserver<? super T>)s,
					onNextConsumer, onErrorConsumer, onCompleteAction, onAfterTerminateAction));
		} else {
			source.subscribe(new DoOnEachSubscriber<T>(s, onNextConsumer, onErrorConsumer, onCompleteAction, onAfterTerminateAction));
		}
	}

	public static final class DoOnEachSubscriber<T> extends FuseableSubscriber<T, T> {

		public final Consumer2<? super T> onNextConsumer;
		public final Consumer2<? super Throwable> onErrorConsumer;
		public final  ThrowingRunnable onCompleteAction;
		public final  ThrowingRunnable onAfterTerminateAction;
		public DoOnEachSubscriber(ReactiveSubscriber<? super T> actual,
								   Consumer2<? super T> onNext,
								   Consumer2<? super Throwable> onError,
								   ThrowingRunnable onComplete,
								   ThrowingRunnable onAfterTerminate) {
			super(actual);
			this.onNextConsumer = onNext;
			this.onErrorConsumer = onError;
			this.onCompleteAction = onComplete;
			this.onAfterTerminateAction = onAfterTerminate;
		}

		@Override
		public final void onNext(T t) {
			if (done) {
				return;
			}

			// When sourceMode is non-zero, the value is not handled here: null is forwarded, and
			// the callback runs later inside poll as items are pulled.
			if (sourceMode != 0) {
				actual.onNext(null);
				return;
			}

			try {
				onNextConsumer.accept(t);
			} catch (Throwable e) {
				// A throwing callback keeps this item from reaching downstream; the error goes to
				// fail instead.
				fail(e);
				return;
			}

			actual.onNext(t);
		}

		@Override
		public final void onError(Throwable t) {
		    final ReactiveSubscriber<? super T> a = this.actual;
			// An error that arrives after termination cannot be delivered downstream, so it is
			// reported to RxJavaPlugins.
			if (done) {
			    RxJavaPlugins.onError(t);
				return;
			}
			// done is set before any callback runs, so a later error is routed to the plugins and
			// a later completion is ignored.
			done = true;

			notifyError: {
				try {
					onErrorConsumer.accept(t);
				} catch (Throwable e) {
					StaticHelpers.throwIfFatal(e);
					// If the error callback itself throws, downstream receives the original and
					// the new error together in one CompositeException instead of t alone.
					a.onError(new CompositeException(t, e));
					break notifyError;
				}

				a.onError(t);
			}

			try {
				onAfterTerminateAction.run();
			} catch (Throwable ex) {
				StaticHelpers.throwIfFatal(ex);
				RxJavaPlugins.onError(ex);
			}
		}

		@Override
		public final void onComplete() {
			if (done) {
				return;
			}

			try {
				// The complete action runs before done is set; if it throws, fail gets the error
				// and downstream never sees onComplete.
				onCompleteAction.run();
			} catch (Throwable e) {
				fail(e);
				return;
			}
			done = true;
			actual.onComplete();

			try {
				onAfterTerminateAction.run();
			} catch (Throwable e) {
				StaticHelpers.throwIfFatal(e);
				RxJavaPlugins.onError(e);
			}
		}

		@Override
		public final T poll() {
			try {
			final Consumer2<? super Throwable> e = this.onErrorConsumer;
			final T v;
			// Errors from the upstream queue go to the error callback first and are then rethrown;
			// if the callback also throws, both errors are combined.
			try {
				v = queueSubscription.poll();
			} catch (Throwable ex) {
				StaticHelpers.throwIfFatal(ex);
				try {
					e.accept(ex);
				} catch (Throwable exc) {
					throw new CompositeException(ex, exc);
				}
				if (ex instanceof Exception) {
					throw (Exception) ex;
				}
				throw ex;
			}

			final ThrowingRunnable a = this.onAfterTerminateAction;
			if (v != null) {
				try {
					onNextConsumer.accept(v);
				} catch (Throwable ex) {
					StaticHelpers.throwIfFatal(ex);
					try {
						e.accept(ex);
					} catch (Throwable exc) {
						throw new CompositeException(ex, exc);
					}
					if (ex instanceof Exception) {
						throw (Exception) ex;
					}
					throw ex;
				} finally {
					// The after-terminate action runs after each polled value, whether or not the
					// onNext callback threw.
					a.run();
				}
			} else {
				// With sourceMode 1, a null result runs the complete and after-terminate actions;
				// in any other mode, null is returned with no action run.
				if (sourceMode == 1) {
					onCompleteAction.run();
					a.run();
				}
			}
			return v;
		} catch (Throwable thrown) {
		    // Lets the checked Exception rethrown above escape from a method that declares none.
		    throw sneakyThrow(thrown);
		}
		}

		// Rethrows any throwable without declaring it.
		private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
			throw (E) thrown;
		}
	}

	/**
	 * Same callback logic as DoOnEachSubscriber, for a conditional downstream, with tryOnNext
	 * added.
	 */
	public static final class DoOnEachConditionalSubscriber<T> extends BasicFuseableConditionalObserver<T, T> {

		public final Consumer2<? super T> onNextConsumer;
		public final Consumer2<? super Throwable> onErrorConsumer;
		public final  ThrowingRunnable onCompleteAction;
		public final  ThrowingRunnable onAfterTerminateAction;
		public DoOnEachConditionalSubscriber(ConditionalObserver<? super T> actual,
											  Consumer2<? super T> onNext,
											  Consumer2<? super Throwable> onError,
											  ThrowingRunnable onComplete,
											  ThrowingRunnable onAfterTerminate) {
			super(actual);
			this.onNextConsumer = onNext;
			this.onErrorConsumer = onError;
			this.onCompleteAction = onComplete;
			this.onAfterTerminateAction = onAfterTerminate;
		}

		@Override
		public final void onNext(T t) {
			if (done) {
				return;
			}

			if (sourceMode != 0) {
				actual.onNext(null);
				return;
			}

			try {
				onNextConsumer.accept(t);
			} catch (Throwable e) {
				fail(e);
				return;
			}

			actual.onNext(t);
		}

		@Override
		public final boolean tryOnNext(T t) {
			// Returns false (item not taken) when already terminated or when the onNext callback
			// throws; otherwise returns downstream's answer.
			if (done) {
				return false;
			}
			try {
				onNextConsumer.accept(t);
			} catch (Throwable e) {
				fail(e);
				return false;
			}

			return actual.tryOnNext(t);
		}

		@Override
		public final void onError(Throwable t) {
		    final ReactiveSubscriber<? super T> a = this.actual;
			if (done) {
                RxJavaPlugins.onError(t);
				return;
			}
			done = true;

			notifyError: {
				try {
					onErrorConsumer.accept(t);
				} catch (Throwable e) {
					StaticHelpers.throwIfFatal(e);
					a.onError(new CompositeException(t, e));
					break notifyError;
				}

				a.onError(t);
			}

			try {
				onAfterTerminateAction.run();
			} catch (Throwable ex) {
				StaticHelpers.throwIfFatal(ex);
				RxJavaPlugins.onError(ex);
			}
		}

		@Override
		public final void onComplete() {
			if (done) {
				return;
			}

			try {
				onCompleteAction.run();
			} catch (Throwable e) {
				fail(e);
				return;
			}
			done = true;
			actual.onComplete();

			try {
				onAfterTerminateAction.run();
			} catch (Throwable e) {
				StaticHelpers.throwIfFatal(e);
                RxJavaPlugins.onError(e);
			}
		}

		@Override
		public final T poll() {
			try {
			final Consumer2<? super Throwable> e = this.onErrorConsumer;
			final T v;
			try {
				v = queueSubscription.poll();
			} catch (Throwable ex) {
				StaticHelpers.throwIfFatal(ex);
				try {
					e.accept(ex);
				} catch (Throwable exc) {
					throw new CompositeException(ex, exc);
				}
				if (ex instanceof Exception) {
					throw (Exception) ex;
				}
				throw ex;
			}

			final ThrowingRunnable a = this.onAfterTerminateAction;
			if (v != null) {
				try {
					onNextConsumer.accept(v);
				} catch (Throwable ex) {
					StaticHelpers.throwIfFatal(ex);
					try {
						e.accept(ex);
					} catch (Throwable exc) {
						throw new CompositeException(ex, exc);
					}
					if (ex instanceof Exception) {
						throw (Exception) ex;
					}
					throw ex;
				} finally {
					// Here too the action runs after each value, even when onNext threw.
					a.run();
				}
			} else {
				if (sourceMode == 1) {
					onCompleteAction.run();
					a.run();
				}
			}
			return v;
		} catch (Throwable thrown) {
		    throw sneakyThrow(thrown);
		}
		}

		// Rethrows any throwable without declaring it.
		private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
			throw (E) thrown;
		}
	}
}
