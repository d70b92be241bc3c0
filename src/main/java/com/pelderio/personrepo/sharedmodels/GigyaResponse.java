/*
 * Carries the fields returned after registration: a code, the account and person ids and a
 * registration token, which Moshi maps from JSON through the @Json names. The fields start as
 * null, so any key missing from the reply stays null.
 */
package com.pelderio.personrepo.sharedmodels;

import androidx.annotation.Keep;

import java.io.Serializable;

import com.squareup.moshi.Json;

@Keep
public class GigyaResponse implements Serializable {
    @Json(name= "code")
    private String code = null;
    /**
     * A fixed serialVersionUID keeps Java serialization compatible as long as the fields stay the
     * same.
     */
    private static final long serialVersionUID = 446461005494097492L;
    @Json(name= "gigyaId")
    private String gigyaId = null;
    @Json(name= "personId")
    private String personId = null;
    @Json(name= "regToken")
    private String regToken = null;

    public String getCode() {
        return this.code;
    }

    public String getGigyaId() {
        return this.gigyaId;
    }

    public String getPersonId() {
        return this.personId;
    }

    public String getRegToken() {
        return this.regToken;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setGigyaId(String gigyaId) {
        this.gigyaId = gigyaId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setRegToken(String regToken) {
        this.regToken = regToken;
    }
}
