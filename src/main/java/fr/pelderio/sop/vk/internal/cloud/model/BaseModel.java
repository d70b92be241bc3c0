/*
 * Common base of the cloud models here, carrying the server id; unknown JSON fields are ignored
 * rather than failing parsing.
 */
package fr.pelderio.sop.vk.internal.cloud.model;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonTypeName("Base")
@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
public abstract class BaseModel {
    @JsonProperty
    public String id;

}
