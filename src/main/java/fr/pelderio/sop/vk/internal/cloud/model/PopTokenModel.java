/*
 * Finished token job result turned into a VirtualKey by GetTokenWorker, which fails if id,
 * carPukJwk, vkEcuId, tik0, tiks or token is null.
 */
package fr.pelderio.sop.vk.internal.cloud.model;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
@JsonTypeName("PopToken")
public class PopTokenModel extends BaseModel {
    /**
     * tik0 and each tiks entry are URL-safe Base64 that must decode to 16 bytes.
     */
    public String tik0;
    public String[] tiks;
    public String token;
    public String rights;
    public String vkEcuId;
    /**
     * In seconds, as tokenExpiration, which GetTokenWorker multiplies by 1000 to build a Date.
     * Absent numbers default to 0.
     */
    public long endDate;
    public String logToken;
    /**
     * When non-empty, overrides spConfigs for the command list; unknown names are dropped.
     */
    public String[] commands;
    public String[] spConfigs;
    public String carPukJwk;
    public long tokenStartTime;
    public long tokenExpiration;
    public long startDate;
    public long tikStartTime;
    public long tikPeriod;

}
