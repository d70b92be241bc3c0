/*
 * Body of postLog, filled by UploadLogWorker from its input data, with producer always SP_PRODUCER
 * and collectionDate passed as given.
 */
package fr.pelderio.sop.vk.internal.cloud.model;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
@JsonTypeName("Log")
public class LogModel extends BaseModel {
    public String vkecuId;
    public String type;
    public String producer;
    public String parameters;
    public String collectionDate;

    public static final String SP_PRODUCER = "SP";
}
