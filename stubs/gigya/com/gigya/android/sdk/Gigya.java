/* Stand-in for the SAP CDC / Gigya Android SDK (com.gigya.android.sdk, not served): a plain sign-in SDK that keeps what the app hands it; the app signs in through its own REST interfaces. Only the members the app calls. */
package com.gigya.android.sdk;

import android.app.Application;
import android.content.Context;

import com.gigya.android.sdk.account.models.GigyaAccount;
import com.gigya.android.sdk.session.SessionInfo;

/** One instance per process, bound to the application handed to setApplication. */
public final class Gigya<T extends GigyaAccount> {
    private static Application application;
    private static Gigya<? extends GigyaAccount> instance;

    private final Class<T> accountClass;
    private SessionInfo session;

    private Gigya(Class<T> accountClass) {
        this.accountClass = accountClass;
    }

    public static void setApplication(Application app) {
        application = app;
    }

    public static synchronized Gigya<? extends GigyaAccount> getInstance() {
        return getInstance(GigyaAccount.class);
    }

    /** The instance; the account class of the first call stays. */
    @SuppressWarnings("unchecked")
    public static synchronized <A extends GigyaAccount> Gigya<A> getInstance(Class<A> accountClass) {
        if (instance == null) {
            instance = new Gigya<>(accountClass);
        }
        return (Gigya<A>) instance;
    }

    /** The application context, or null before setApplication. */
    public Context getContext() {
        return application == null ? null : application.getApplicationContext();
    }

    /** The session in force, or null when signed out. */
    public SessionInfo getSession() {
        return session;
    }

    public void logout() {
        session = null;
    }
}
