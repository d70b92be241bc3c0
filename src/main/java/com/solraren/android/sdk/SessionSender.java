/*
 * Pairs a SessionSink with one session's info and lifecycle handle. The sink's observable state is
 * captured once in the constructor, and both currentState and getState read that captured object.
 * send passes the destination, payload and session id from info to the sink, and release delegates
 * to the lifecycle handle.
 */
package com.solraren.android.sdk;

public class SessionSender {
    public final ObservableValue<SessionSink.State> state;
    public final SessionSink sink;
    public final SessionInfo info;
    public final LifecycleHandle lifecycle;

    public SessionSender(SessionSink sink, SessionInfo info, LifecycleHandle lifecycle) {
        this.sink = sink;
        this.info = info;
        this.state = sink.getState();
        this.lifecycle = lifecycle;
    }

    public SessionSink.State currentState() {
        return this.state.getValue();
    }

    public String getSessionId() {
        return this.info.getSessionId();
    }

    public ObservableValue<SessionSink.State> getState() {
        return this.state;
    }

    public void release() {
        this.lifecycle.release();
    }

    public void send() {
        this.sink.send(this.info.getDestination(), this.info.getPayload(), getSessionId());
    }
}
