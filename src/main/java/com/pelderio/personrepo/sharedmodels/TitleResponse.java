/*
 * Holds one reference list from the API: the country, its reference code and the Value entries,
 * which Moshi maps from the country, referenceCode and values keys. All fields start as null, so a
 * reply without values yields a null list rather than an empty one. getValues returns the stored
 * list itself.
 */
package com.pelderio.personrepo.sharedmodels;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

import com.squareup.moshi.Json;

@Keep
public class TitleResponse implements Serializable {
    private static final long serialVersionUID = 87176208646206263L;
    @Json(name = "country")
    private String country = null;
    @Json(name = "referenceCode")
    private String referenceCode = null;
    @Json(name = "values")
    private List<Value> values = null;

    public String getCountry() {
        return this.country;
    }

    public String getReferenceCode() {
        return this.referenceCode;
    }

    public List<Value> getValues() {
        return this.values;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setReferenceCode(String referenceCode) {
        this.referenceCode = referenceCode;
    }

    public void setValues(List<Value> values) {
        this.values = values;
    }
}
