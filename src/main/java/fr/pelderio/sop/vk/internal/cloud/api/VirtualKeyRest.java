/*
 * Retrofit declarations for the Virtual Key Cloud endpoints: creating a token job, creating a
 * message job, polling either job's status, and uploading logs. Every call sends the client id
 * header and the apikey query parameter. The create calls answer with a JobModel inside
 * TypeToken3, whose id is then polled. Status calls are typed BaseModel because
 * JobResponseHelper.awaitJob receives a RUNNING JobModel until the finished result model arrives.
 */
package fr.pelderio.sop.vk.internal.cloud.api;

import fr.pelderio.sop.vk.internal.cloud.model.BaseModel;
import fr.pelderio.sop.vk.internal.cloud.model.JobModel;
import fr.pelderio.sop.vk.internal.cloud.model.LogModel;
import fr.pelderio.sop.vk.internal.cloud.model.MessageModel;
import fr.pelderio.sop.vk.internal.cloud.model.PopTokenRequestModel;

import retrofit2.http.Body;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.Query;
import unnamed.TypeToken3;

/**
 * Internal API to use the Virtual Key Cloud API
 */
public interface VirtualKeyRest {

    /**
     * GetTokenWorker sends a signed request token plus the SIT here and then polls using the
     * returned job id.
     */
    @POST("tokens")
    Call<TypeToken3<JobModel>> postGenerateToken(@Header("X-Renault-Apigee-clientId") String clientId,
                                                     @Body PopTokenRequestModel popTokenRequest,
                                                   @Query("apikey") String apkey);

    /**
     * Body holds either a JobModel or the final PopTokenModel.
     */
    @GET("tokens/queue-jobs/{uid}")
    Call<TypeToken3<BaseModel>> getTokenJobStatus(@Header("X-Renault-Apigee-clientId") String clientId, @Path("uid") String id,
                                                   @Query("apikey") String apkey);

    /**
     * Returns no body; UploadLogWorker ignores the response.
     */
    @POST("upload-logs")
    Call<Void> postLog(@Header("X-Renault-Apigee-clientId") String clientId, @Query("logToken") String logToken,
                          @Body LogModel log,
                          @Query("apikey") String apkey);

    /**
     * Starts an asynchronous job that MessengerWorker polls.
     */
    @POST("messages")
    Call<TypeToken3<JobModel>> postVkEcuMessage(@Header("X-Renault-Apigee-clientId") String clientId,
                                                          @Body MessageModel log,
                                                          @Query("apikey") String apkey);
    /**
     * Polled until a MessageModel comes back.
     */
    @GET("messages/queue-jobs/{uid}")
    Call<TypeToken3<BaseModel>> getVkEcuMessageJobStatus(@Header("X-Renault-Apigee-clientId") String clientId,
                                                          @Path("uid") String id,
                                                          @Query("apikey") String apkey);

}
