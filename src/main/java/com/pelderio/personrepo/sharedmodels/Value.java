/*
 * Describes one entry of a TitleResponse list: its code, display text, default value, country
 * label and display priority, which Moshi reads under the @Json names. It is Serializable with a
 * fixed serialVersionUID.
 */
package com.pelderio.personrepo.sharedmodels;

import androidx.annotation.Keep;

import java.io.Serializable;

import com.squareup.moshi.Json;

@Keep
public class Value implements Serializable {
    private static final long serialVersionUID = 2868219008621026877L;
    @Json(name = "countryLabel")
    private String countryLabel = null;
    @Json(name = "defaultValue")
    private String defaultValue = null;
    /**
     * Because this is an int, a missing displayPriority key leaves it at 0 and it can never be
     * null.
     */
    @Json(name = "displayPriority")
    private int displayPriority = 0;
    @Json(name = "displayValue")
    private String displayValue = null;
    /**
     * The string fields start as null, so getValueCode, getDisplayValue and the other string
     * getters return null for keys absent from the reply.
     */
    @Json(name = "valueCode")
    private String valueCode = null;

    public String getCountryLabel() {
        return this.countryLabel;
    }

    public String getDefaultValue() {
        return this.defaultValue;
    }

    public int getDisplayPriority() {
        return this.displayPriority;
    }

    public String getDisplayValue() {
        return this.displayValue;
    }

    public String getValueCode() {
        return this.valueCode;
    }

    public void setCountryLabel(String countryLabel) {
        this.countryLabel = countryLabel;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setDisplayPriority(int displayPriority) {
        this.displayPriority = displayPriority;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    public void setValueCode(String valueCode) {
        this.valueCode = valueCode;
    }
}
