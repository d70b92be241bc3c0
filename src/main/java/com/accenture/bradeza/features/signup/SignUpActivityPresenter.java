/*
 * Holds the sign-up screen only while it is started. On ON_START the lifecycle owner is cast to
 * SignUpView and kept, and on ON_STOP the reference is dropped and all collected subscriptions are
 * cancelled. The remaining public fields are assigned from outside and are not used by this code.
 */
package com.accenture.bradeza.features.signup;

import android.view.View;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.Lifecycle;

import java.util.Map;

import unnamed.RemoteConfig;
import unnamed.SignUpNavigator;
import unnamed.SignUpRepository;
import unnamed.SignUpView;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.f37;
import androidx.lifecycle.MutableLiveData;
import unnamed.kf7;
import androidx.lifecycle.OnLifecycleEvent;

public class SignUpActivityPresenter implements LifecycleObserver {

    /**
     * Null outside the start-to-stop window, so callers must check it before use.
     */
    public SignUpView view;

    public RemoteConfig useCase;

    // Available labels
    public Map<String, String> messages;

    public SignUpNavigator navigator;

    public MutableLiveData<Boolean> loading;

    // Visibility holder
    public ObservableInt visibility = new ObservableInt(View.GONE);

    public SignUpRepository repository;

    public kf7<f37> signUpRequest;

    public CompositeDisposable disposables = new CompositeDisposable();

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onViewAttached(LifecycleOwner owner) {
        // The owner must implement SignUpView, or this cast throws.
        view = (SignUpView) owner;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onViewDetached() {
        view = null;
        // clear disposes the current subscriptions but leaves the container usable for the next
        // start, which dispose would not.
        disposables.clear();
    }
}
