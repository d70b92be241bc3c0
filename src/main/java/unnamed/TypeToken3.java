package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import fr.pelderio.sop.vk.internal.cloud.model.JobModel;
import fr.pelderio.sop.vk.internal.cloud.model.MessageModel;
import fr.pelderio.sop.vk.internal.cloud.model.PopTokenModel;

/**
 * The virtual key cloud's response envelope: the model in "data", whose "type" names it (the
 * models' JsonTypeName: Job, PopToken, Message).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class TypeToken3<T> {
    @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
    @JsonSubTypes({
            @JsonSubTypes.Type(JobModel.class),
            @JsonSubTypes.Type(PopTokenModel.class),
            @JsonSubTypes.Type(MessageModel.class)
    })
    public T data;
}
