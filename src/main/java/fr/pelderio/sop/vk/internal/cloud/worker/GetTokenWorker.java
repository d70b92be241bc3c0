package fr.pelderio.sop.vk.internal.cloud.worker;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.util.Base64;
import android.util.Pair;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import fr.pelderio.sop.vk.VirtualKey;
import fr.pelderio.sop.vk.internal.VirtualKeyServiceConnection;
import fr.pelderio.sop.vk.internal.cloud.VkLog;
import fr.pelderio.sop.vk.internal.cloud.model.JobModel;
import fr.pelderio.sop.vk.internal.cloud.model.PopTokenModel;
import fr.pelderio.sop.vk.internal.cloud.model.PopTokenRequestModel;
import fr.pelderio.sop.vk.internal.security.SecureStore;
import fr.pelderio.sop.vk.internal.security.SpongyCastleSecureStore;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;
import unnamed.CloudClient;
import unnamed.HashMapBuilder;
import unnamed.JobStatusCall;
import unnamed.KeyEvent;
import unnamed.TypeToken3;
import androidx.work.WorkManager;

/**
 * Background work processed by WorkManager.
 * Calls the Virtual Key Cloud to get a new Pop Token.
 * If valid, the resulting Virtual Key is handed to the Virtual Key service.
 */
public class GetTokenWorker extends Worker {

    /**
     * Default constructor
     *
     * @param appContext   the local application context
     * @param workerParams the worker parameters
     */
    public GetTokenWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    /**
     * The keys "sit", "rid", "name" and "desc" must match those read in doWork. Renewal calls this
     * with the same values, so the chain keeps going.
     */
    public static OneTimeWorkRequest buildWorkRequest(String rid, String sit, String name, String description, Date sendDate) {
        Constraints cloudConstraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();

        Data.Builder builder = HashMapBuilder.of("sit", sit, "rid", rid);
        if(name != null) {
            builder.putString("name", name);
        }
        if(description != null) {
            builder.putString("desc", description);
        }

        Data inputData = builder.build();

        // Linear backoff: after Retry, waits grow by 10 s per attempt (10 s, 20 s, 30 s ...).
        OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(GetTokenWorker.class)
                .setInputData(inputData)
                .setConstraints(cloudConstraints)
                .addTag("rid:" + rid)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
                ;
        // A null or past sendDate adds no delay, so the work runs once a network is connected.
        if(sendDate != null) {
            Date now = new Date();
            if(sendDate.after(now)) {
                // Delay the work until the requested date
                requestBuilder.setInitialDelay(sendDate.getTime()-now.getTime(), TimeUnit.MILLISECONDS);
            }
        }
        return requestBuilder.build();
    }

    /**
     * Call the Virtual Key Cloud to generate a new Pop Token
     *
     * @return a {@link ListenableWorker.Result} that is inspected by WorkManager to know how to proceed
     * (retry in a while, give up, etc...)
     */
    @Override
    public final ListenableWorker.Result doWork() {
        CloudClient cloudClient = CloudClient.getInstance(getApplicationContext());

        // Uptime is monotonic, so wall-clock changes do not skew the elapsed time reported later.
        long execTime = SystemClock.uptimeMillis();

        Data job = this.getInputData();
        String rightId = job.getString("rid");
        String sit = job.getString("sit");
        String name = job.getString("name");
        String description = job.getString("desc");

        // Failure is final: WorkManager does not run this request again.
        if (rightId == null) {
            // We expect a Right Id to be set for this Job
            return new ListenableWorker.Result.Failure();
        }

        if (sit == null) {
            // The SIT is not provided in the Job parameters. We can't proceed
            return new ListenableWorker.Result.Failure();
        }

        // Retrieve from SecureStore the latest index of the Key created for the SIT
        int keyIndex = SecureStore.getInstance().getKeyIndex(sit);
        // -1 means SecureStore holds no key for this SIT.
        if (keyIndex == -1) {
            // This SIT is not known. We can't proceed
            return new ListenableWorker.Result.Failure();
        }

        // Create a Pop Token Request with all claims to be added by the SP
        HashMap<String, String> claims = new HashMap<>();
        claims.put(PopTokenRequestModel.REQUEST_RIGHTID_CLAIM, rightId);
        claims.put(PopTokenRequestModel.REQUEST_OS_CLAIM, PopTokenRequestModel.REQUEST_OS_VALUE);
        claims.put(PopTokenRequestModel.REQUEST_OS_VER_CLAIM, Build.VERSION.RELEASE);
        claims.put(PopTokenRequestModel.REQUEST_MODEL_CLAIM, Build.MODEL);
        claims.put(PopTokenRequestModel.REQUEST_SDK_VER_CLAIM, "2.24.1");
        claims.put(PopTokenRequestModel.REQUEST_APP_NAME_CLAIM, getApplicationContext().getPackageName());

        // The Request Token is signed by the SP using the Key matching the SIT received
        String rt = SecureStore.getInstance().generateKey(keyIndex, SpongyCastleSecureStore.SIGNING_ALGO, claims);
        PopTokenRequestModel requestModel = new PopTokenRequestModel();
        requestModel.requestToken = rt;
        requestModel.spInfoToken = sit;

        Response<TypeToken3<JobModel>> response;
        //First call the Cloud to create a Token Job (asynchronous processing).
        try {
            // Only IOException leads to Retry. Any other exception ends the work for good.
            response = cloudClient.api.postGenerateToken(CloudClient.CLIENT_ID, requestModel, CloudClient.API_KEY).execute();
        } catch(IOException ex) {
            // An IO error occured. We'll reschedule the Job and try again
            ex.toString();
            return new ListenableWorker.Result.Retry();
        } catch(Exception ex) {
            // Something gone wrong. We give up scheduling this Job.
            ex.toString();
            return new ListenableWorker.Result.Failure();
        }
        // Null for a non-2xx status or a missing body.
        JobModel tokenJob = (JobModel) JobResponseHelper.extractBody(response);
        if(tokenJob == null) {
            return new ListenableWorker.Result.Failure();
        }
        String jobId = tokenJob.id;
        if(jobId == null) {
            return new ListenableWorker.Result.Failure();
        }

        //Then wait for the Token Job to end
        PopTokenModel token;
        try{
            // Null when the job ended without a token or was still running after the poll limit.
            // Both cases fail without retry.
            token = JobResponseHelper.awaitJob(new JobStatusCall(3, cloudClient, jobId), PopTokenModel.class);
        } catch(IOException ex) {
            // An IO error occured. We'll reschedule the Job and try again
            ex.toString();
            return new ListenableWorker.Result.Retry();
        } catch(Exception ex) {
            // Something gone wrong. We give up scheduling this Job.
            ex.toString();
            return new ListenableWorker.Result.Failure();
        }

        if(token == null) {
            return new ListenableWorker.Result.Failure();
        }

        // Covers the token creation call and all polling, including sleeps.
        long generationTimeMs = SystemClock.uptimeMillis()-execTime;

        // All of these are used to build the key. Missing ones cannot be defaulted.
        if (token.id == null ||
                token.carPukJwk == null ||
                token.vkEcuId == null ||
                token.tik0 == null ||
                token.tiks == null ||
                token.token == null) {
            return new ListenableWorker.Result.Failure();
        }

        // Build the Virtual Key from the Pop Token
        VirtualKey vk = null;
        // Any IllegalArgumentException in this block, including from valueOf on an unknown right
        // or from malformed Base64, leaves vk null and ends in Failure.
        try{
            VirtualKey.Builder vkBuilder = new VirtualKey.Builder();
            ArrayList<VirtualKey.Command> commandList = vkBuilder.commands;
            vkBuilder.vkEcuId = token.vkEcuId;
            vkBuilder.carPukJwk = token.carPukJwk;
            vkBuilder.rightId = rightId;
            vkBuilder.right = VirtualKey.Right.valueOf(token.rights);
            if(token.endDate < 0) {
                throw new IllegalArgumentException("EndRight must be a positive number");
            }
            vkBuilder.endDate = token.endDate;
            if(token.tokenStartTime < 0) {
                throw new IllegalArgumentException("Exp must be a positive number");
            }
            vkBuilder.tokenStartTime = token.tokenStartTime;
            if(token.tokenExpiration < 0) {
                throw new IllegalArgumentException("Exp must be a positive number");
            }
            vkBuilder.tokenExpiration = token.tokenExpiration;
            vkBuilder.tokenId = token.id;
            vkBuilder.token = token.token;
            vkBuilder.keyIndex = keyIndex;

            // Without a commands list, the mask depends only on whether spConfigs holds
            // "commandvkgen1". LOCK and UNLOCK are always granted.
            if(token.commands == null || token.commands.length==0) {
                // No commands list given. Using spConfig array
                if(token.spConfigs != null && Arrays.asList(token.spConfigs).contains("commandvkgen1")) {
                    vkBuilder.commandMask |= 0xffff3000;
                } else {
                    vkBuilder.commandMask |= 0xc00f0001;
                }
                commandList.add(VirtualKey.Command.LOCK);
                commandList.add(VirtualKey.Command.UNLOCK);
            } else {
                // If it's present, then it takes priority over the spConfig
                for (String command : token.commands) {
                    // Unknown command names are dropped silently, unlike unknown SP
                    // configurations.
                    VirtualKey.Command fromSerial = VirtualKey.Command.fromName(command);
                    if(fromSerial != VirtualKey.Command.UNKNOWN_COMMAND) {
                        commandList.add(fromSerial);
                    }
                }
            }
            if(name != null) {
                vkBuilder.name = name;
            }
            if(description != null) {
                vkBuilder.description = description;
            }

            vkBuilder.tikStartTime = token.tikStartTime;
            vkBuilder.tikPeriod = (int)token.tikPeriod;
            // Every identity key, tik0 and each tiks entry, must be exactly 16 bytes. One bad
            // entry rejects the whole token.
            byte[] tik0 = Base64.decode(token.tik0, Base64.URL_SAFE);
            if(tik0.length != 16) {
                throw new IllegalArgumentException("Illegal IdentityKey size (expected 16 bytes )");
            }
            vkBuilder.tik0 = tik0;

            for (String key: token.tiks) {
                byte[] dynamicKey = Base64.decode(key, Base64.URL_SAFE);
                if(dynamicKey.length != 16) {
                    throw new IllegalArgumentException("Illegal IdentityKey size (expected 16 bytes )");
                }
                vkBuilder.tiks.add(dynamicKey);
            }

            if(token.spConfigs != null) {
                for (String spConfig : token.spConfigs) {
                    // An unknown configuration name rejects the whole token.
                    VirtualKey.SpConfiguration fromSerial = VirtualKey.SpConfiguration.fromName(spConfig);
                    if (fromSerial == null)  {
                        throw new IllegalArgumentException("Unsupported SP configuration: " + spConfig);
                    }
                    vkBuilder.spConfigMask |= VirtualKey.SpConfiguration.flagOf(fromSerial);
                }
            }
            vkBuilder.logToken = token.logToken;

            vk = vkBuilder.build();
        } catch(IllegalArgumentException ex) {
            //The Pop Token isn't valid
            ex.toString();
        }
        // The key reaches the service before renewal is scheduled, so a scheduling problem cannot
        // hold it back.
        if (vk != null) {
            // Send the newly generated Virtual Key to the Virtual Key service
            VirtualKeyServiceConnection.getInstance(getApplicationContext()).awaitSession(new KeyEvent(vk));

            // A Pop Token has a limited Validity, so we need to renew it before it
            // expires if we want the car to respond to our commands.
            if(vk.endRight != -1 && vk.exp < vk.endRight) {// we do not (can not) renew the token of permanent rights
                // Renew the token 24h before its end date, and try to perform the renewal every 24h at least
                // if it is not possible but before end date, and otherwise retry at the end date
                final long currentTime = System.currentTimeMillis()/1000;
                // exp is in seconds. With now = 1,000,000: exp 1,300,000 sends at
                // 1,213,600; exp 1,100,000 sends at 1,086,400; exp 1,050,000 sends at
                // 1,050,000.
                final long oneDayLater = currentTime + 24*60*60;
                final long oneDayBeforeEnd = vk.exp - 24*60*60;
                Date sendDate;
                if(oneDayBeforeEnd > oneDayLater) {
                    sendDate = new Date(oneDayBeforeEnd*1000);
                } else {
                    if(oneDayLater <= vk.exp) {
                        sendDate = new Date(oneDayLater*1000);
                    } else {
                        sendDate = new Date(vk.exp*1000);
                    }
                }
                WorkManager workManager = WorkManager.getInstance(getApplicationContext());
                // Renewal reuses the same rid, SIT, name and description.
                OneTimeWorkRequest workRequest = buildWorkRequest(rightId, sit, name, description, sendDate);
                workManager.enqueue(workRequest);
                sendDate.toString();
            }

            ConcurrentLinkedQueue<Pair<String, String>> domains = VkLog.logQueue;
            VkLog.Event evt = new VkLog.Event();
            evt.withKey(vk);
            evt.name = "popTokenRequest";
            evt.params.put("elapsedTimeMs", String.valueOf(generationTimeMs));
            // Reports the total time to obtain the token, in milliseconds.
            evt.send();

            return new ListenableWorker.Result.Success();
        }

        // Tell the JobScheduler to not schedule this Job again
        return new ListenableWorker.Result.Failure();
    }
}
