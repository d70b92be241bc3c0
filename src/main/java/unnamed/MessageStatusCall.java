/*
 * Performs one blocking status request for a car message job, using the job id it was built with
 * and the cloud client's fixed client id and key. Each execute call issues a new request, and an
 * I/O failure is thrown to the caller.
 */
package unnamed;

import fr.pelderio.sop.vk.internal.cloud.model.BaseModel;
import fr.pelderio.sop.vk.internal.cloud.worker.JobResponseHelper;

import java.io.IOException;

import retrofit2.Response;

/**
 * Polls the status of a car message job (MessengerWorker, through JobResponseHelper.awaitJob).
 */
public final class MessageStatusCall implements JobResponseHelper.JobCall {
    public final CloudClient client;
    public final String jobId;

    public MessageStatusCall(CloudClient client, String jobId) {
        this.client = client;
        this.jobId = jobId;
    }

    @Override
    public Response<TypeToken3<BaseModel>> execute() throws IOException {
        return client.api.getVkEcuMessageJobStatus(CloudClient.CLIENT_ID, jobId, CloudClient.API_KEY).execute();
    }
}
