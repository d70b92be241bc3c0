/*
 * Holds the registration request body that register sends, which Moshi writes under the @Json
 * names. It is also a data binding Observable, so bound views hear about changes. Each setter
 * except setConsents stores its value and then calls notifyChange with its own fixed property id.
 * setConsents instead rebuilds purposes from a ContactChannels value. Adding callbacks, removing
 * them and sending notifications all synchronize on this object.
 */
package com.pelderio.personrepo.sharedmodels;

import androidx.annotation.Keep;

import com.pelderio.personrepo.sharedmodels.request.Purpose;

import java.util.ArrayList;
import java.util.List;

import com.squareup.moshi.Json;
import androidx.databinding.PropertyChangeRegistry;
import androidx.databinding.Observable;

@Keep
public class RegistrationPersonV2 implements Observable {
    @Json(name = "civility")
    private String civility;

    @Json(name = "firstName")
    private String firstName;

    @Json(name = "lastName")
    private String lastName;

    @Json(name = "locale")
    private String locale;

    @Json(name = "login")
    private String login;

    @Json(name = "loginType")
    private String loginType;
    @Json(name = "password")
    private String password;

    /**
     * Within this class, only setConsents writes this list.
     */
    @Json(name = "purposes")
    private List<Purpose> purposes;

    @Json(name = "source")
    private String source;

    @Json(name = "subApiKey")
    private String subApiKey;

    /**
     * Because this is a primitive boolean, it is false until set and is written as true or false,
     * never null.
     */
    @Json(name = "termsConditionAcceptance")
    private boolean termsConditionAcceptance;

    /**
     * Marked transient so Moshi does not write it into the JSON. The null checks in notifyChange
     * and addOnPropertyChangedCallback rebuild it if it is ever null.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    /**
     * Synchronized on the same object as the add and remove methods, so a notification cannot run
     * while a callback is being registered or removed.
     */
    private synchronized void notifyChange(int propertyId) {
        if (this.propertyChangeRegistry == null) {
            this.propertyChangeRegistry = new PropertyChangeRegistry();
        }
        this.propertyChangeRegistry.notifyChange(this, propertyId);
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        if (this.propertyChangeRegistry == null) {
            this.propertyChangeRegistry = new PropertyChangeRegistry();
        }
        this.propertyChangeRegistry.add(callback);
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getLocale() {
        return this.locale;
    }

    public String getLogin() {
        return this.login;
    }

    public String getLoginType() {
        return this.loginType;
    }

    public String getPassword() {
        return this.password;
    }

    public List<Purpose> getPurposes() {
        return this.purposes;
    }

    public String getSource() {
        return this.source;
    }

    public String getSubApiKey() {
        return this.subApiKey;
    }

    public boolean getTermsConditionAcceptance() {
        return this.termsConditionAcceptance;
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // Reads the field into a local and does nothing when no registry exists, since there is
        // then no callback to remove.
        PropertyChangeRegistry propertyChangeRegistry = this.propertyChangeRegistry;
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }

    /**
     * A non-null argument replaces purposes with a new list that holds the single Purpose built by
     * buildMarketingAgreements, while null sets purposes to null. Unlike the other setters, this
     * one sends no change notification.
     */
    public void setConsents(ContactChannels consents) {
        if (consents != null) {
            ArrayList arrayList = new ArrayList();
            this.purposes = arrayList;
            arrayList.add(Purpose.buildMarketingAgreements(consents));
            return;
        }
        this.purposes = null;
    }

    public void setFirstName(String firstName) {
        // The field is assigned before notifyChange runs, so a callback that reads getFirstName
        // already sees the new name.
        this.firstName = firstName;
        notifyChange(35);
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
        notifyChange(55);
    }

    public void setLocale(String locale) {
        this.locale = locale;
        notifyChange(59);
    }

    public void setLogin(String login) {
        this.login = login;
        notifyChange(60);
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
        notifyChange(61);
    }

    public void setPassword(String password) {
        this.password = password;
        notifyChange(70);
    }

    public void setSource(String source) {
        this.source = source;
        notifyChange(90);
    }

    public void setSubApiKey(String subApiKey) {
        this.subApiKey = subApiKey;
        notifyChange(97);
    }

    public void setTermsConditionAcceptance(boolean termsConditionAcceptance) {
        this.termsConditionAcceptance = termsConditionAcceptance;
        notifyChange(98);
    }
}
