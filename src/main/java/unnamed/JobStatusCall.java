/*
 * Each execute builds and runs a new synchronous Retrofit call for jobId's status, passing
 * CloudClient's client id and API key, and returns the raw response. A network failure reaches the
 * poller as an IOException.
 */
package unnamed;

import fr.pelderio.sop.vk.internal.cloud.model.BaseModel;
import fr.pelderio.sop.vk.internal.cloud.worker.JobResponseHelper;

import java.io.IOException;

import retrofit2.Response;

/**
 * Polls the status of a token job (GetTokenWorker, through JobResponseHelper.awaitJob).
 */
public final class JobStatusCall implements JobResponseHelper.JobCall {
    public final int kind;
    public final CloudClient client;
    public final String jobId;

    public JobStatusCall(int kind, CloudClient client, String jobId) {
        this.kind = kind;
        this.client = client;
        this.jobId = jobId;
    }

    @Override
    public Response<TypeToken3<BaseModel>> execute() throws IOException {
        return client.api.getTokenJobStatus(CloudClient.CLIENT_ID, jobId, CloudClient.API_KEY).execute();
    }
}
