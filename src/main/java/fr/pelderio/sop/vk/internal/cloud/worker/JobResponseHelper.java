package fr.pelderio.sop.vk.internal.cloud.worker;

import fr.pelderio.sop.vk.internal.cloud.model.BaseModel;
import fr.pelderio.sop.vk.internal.cloud.model.JobModel;

import java.io.IOException;

import retrofit2.Response;
import unnamed.TypeToken3;

/**
    * Utility functions used by the different job implementations to process Cloud Job and return
    * the Model object provided by the Cloud.
 */
public final class JobResponseHelper {

    /**
        * Asynchronous Job call
        */
    public interface JobCall {
        /**
         * Lets awaitJob poll different status endpoints the same way.
         */
        Response<TypeToken3<BaseModel>> execute() throws IOException;
    }

    /**
     * Extracts the result model object from a Job response
     * @param response the response to extract the object from
     * @return the result model object if present, null if not documented or the request failed
     */
    public static BaseModel extractBody(Response response) {
        // The body wraps the model in a data field. The model is returned only for a 2xx status.
        TypeToken3 body = (TypeToken3) response.body();
        okhttp3.Response response2 = response.raw();
        if (body == null) {
            response2.code();
        } else {
            // Has Data field
            Object data = body.data;
            if(data != null) {
                data.getClass();
            }
            if(response2.isSuccessful()) {
                return (BaseModel) data;
            }
            response2.code();
        }
        return null;
    }

    /**
        * Waits for a Job to be complete by polling its status.
        *
        * If the requested Job isn't complete after a maximum number of polls, the method returns null.
        * The value of the Retry-After http header, if present, is used as a waiting time between queries.
        * If this value is higher than 10 seconds, it will be ignored and only 10 seconds will be waited.
        *
        * @param caller the call to execute to check the job status
        * @param resultType the class bound to the expected job result Model
        * @param <T> the type of job result expected
        * @return if the job is completed and the requested class could be deserialized, the request job result, otherwise null.
        * @throws IOException server communication error
        */
    public static <T extends BaseModel> T awaitJob(JobCall caller, Class<T> resultType) throws IOException {

        // Pre-decrement gives at most 9 polls. With the 10 s cap, that is at most about 90 s of
        // waiting.
        int maxCount = 10;
        while (--maxCount > 0) {
            Response<TypeToken3<BaseModel>> response = caller.execute();
            BaseModel body = JobResponseHelper.extractBody(response);
            if(body == null) {
                return null;
            }
            // Checked before resultType, so a job status is never handed back as the result.
            if(body instanceof JobModel) {
                if(!JobModel.STATE_RUNNING.equals(((JobModel)body).state)) {
                    // Job is complete. It failed. Stop processing.
                    break;
                }
            } else if(resultType.isInstance(body)) {
                return (T)body;
            } else {
                //Cast exception
                break;
            }

            int retryAfter = 1;
            {
                // Read as whole seconds. A non-numeric value keeps the 1 s default.
                String retryAfterHeader = response.raw().headers().get("Retry-After");
                if(retryAfterHeader != null) {
                    try {
                        retryAfter = Integer.parseInt(retryAfterHeader);
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
            if(retryAfter>10) {
                retryAfter = 10;//Do not wait more than 10s
            }
            try {
                Thread.sleep(retryAfter * 1000L);
            } catch (InterruptedException ignored) {
                // Restores the interrupt flag. Later sleeps then throw at once, so the remaining
                // polls run without delay.
                Thread.currentThread().interrupt();
            }
        }
        return null;
    }
}
