/*
 * Job status from create and status calls; awaitJob keeps polling only while state equals RUNNING,
 * so FAIL or null ends polling.
 */
package fr.pelderio.sop.vk.internal.cloud.model;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
@JsonTypeName("Job")
public class JobModel extends BaseModel {

    public static final String STATE_FAIL = "FAIL";
    public static final String STATE_RUNNING = "RUNNING";
    public String state;


}
