/*
 * Holds the collaborators for the sign-up screen and tracks which view is attached across the
 * start and stop lifecycle events. ON_START stores the view passed in, cast to SignUpView. ON_STOP
 * drops that reference and clears the shared CompositeDisposable, so subscriptions added while the
 * view was attached end when it stops.
 */
package com.accenture.bradeza.features.signup;

import android.view.View;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.disposables.CompositeDisposable;

import unnamed.BooleanSubject;
import unnamed.ErrorMapper;
import unnamed.RemoteConfig;
import unnamed.SchedulerProvider;
import unnamed.SignUpInteractorImpl;
import unnamed.SignUpNavigator;
import unnamed.SignUpView;
import unnamed.ViewContract;
import unnamed.ViewLifecycleObserver;
import unnamed.AnalyticsTracker;

public class SignUpActivityLifecycleObserver implements ViewLifecycleObserver {

    public final RemoteConfig interactor;

    public final SchedulerProvider schedulers;

    public final ErrorMapper errorMapper;

    public SignUpView view;

    public final SignUpNavigator navigator;

    public final AnalyticsTracker tracker;

    /**
     * Starts as View.GONE; because it is an ObservableInt, bindings that read it update whenever a
     * new value is set.
     */
    public final ObservableInt visibility = new ObservableInt(View.GONE);

    public BooleanSubject<Boolean> enabledState;

    public final CompositeDisposable disposables = new CompositeDisposable();

    public SignUpActivityLifecycleObserver(SignUpInteractorImpl interactor, SchedulerProvider schedulers,
                                         ErrorMapper errorMapper, SignUpNavigator navigator,
                                         AnalyticsTracker tracker) {
        this.interactor = interactor;
        this.schedulers = schedulers;
        this.errorMapper = errorMapper;
        this.navigator = navigator;
        this.tracker = tracker;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onViewAttached(ViewContract viewContract) {
        // Throws ClassCastException if the given contract is not a SignUpView.
        view = (SignUpView) viewContract;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onViewDetached() {
        view = null;
        // clear() disposes every held subscription but leaves the composite usable, so it can
        // collect new ones after the next start.
        disposables.clear();
    }
}
