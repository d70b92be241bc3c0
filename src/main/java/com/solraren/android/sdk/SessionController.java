/*
 * Routes session calls to three collaborators. The identity store supplies the id and is flushed.
 * The session store takes validators, transactions, named records and network events. The event
 * recorder handles starting and stopping background work and shutdown. pause only flushes
 * identity, while shutdown flushes identity and then shuts down the recorder.
 */
package com.solraren.android.sdk;

import com.solraren.android.api.model.DynamicVarLongValidator;
import com.solraren.android.api.model.DynamicVarStringValidator;
import com.solraren.android.api.model.Transaction;
import com.solraren.android.error.NetworkEvent;

public class SessionController {
    public final EventRecorder eventRecorder;
    public final IdentityStore identityStore;
    public final SessionStore sessionStore;

    public SessionController(SessionStore sessionStore, IdentityStore identityStore, EventRecorder eventRecorder) {
        this.sessionStore = sessionStore;
        this.identityStore = identityStore;
        this.eventRecorder = eventRecorder;
    }

    public String getId() {
        return this.identityStore.getId();
    }

    public void pause() {
        // Only identity is flushed here, and the event recorder is left running.
        this.identityStore.flush();
    }

    public void shutdown() {
        // Identity is flushed before the recorder shuts down.
        this.identityStore.flush();
        this.eventRecorder.shutdown();
    }

    public void startBackground() {
        this.eventRecorder.startBackground();
    }

    public void stopBackground() {
        this.eventRecorder.stopBackground();
    }

    public void addLongValidator(DynamicVarLongValidator validator) {
        this.sessionStore.addLongValidator(validator);
    }

    public void addStringValidator(DynamicVarStringValidator validator) {
        this.sessionStore.addStringValidator(validator);
    }

    public void addTransaction(Transaction transaction) {
        this.sessionStore.addTransaction(transaction);
    }

    public void record(String name, int value, boolean flag) {
        this.sessionStore.record(name, value, flag);
    }

    public void addNetworkEvent(NetworkEvent networkEvent) {
        this.sessionStore.addNetworkEvent(networkEvent);
    }
}
