/*
 * Sent by MessengerWorker and returned as the finished job result; forwarded only when vkEcuId and
 * message are both set.
 */
package fr.pelderio.sop.vk.internal.cloud.model;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
@JsonTypeName("Message")
public class MessageModel extends BaseModel {
    public String vkEcuId;
    public String message;
}
