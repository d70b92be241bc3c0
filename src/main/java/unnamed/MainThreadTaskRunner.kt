/*
 * Runs a task chosen by taskId. Task 0 adds a listener to the owner's registry together with its
 * executor. Task 1 turns main-thread and all-thread dump JSON into a FatalHang. It rewrites the
 * main thread's error as a fatal hang, snapshots Instabug state into a file and copies extra
 * attachment files. It then hands the result to the tracker's onFatalHang callback. Any other
 * taskId does nothing.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.instabug.library.Feature
import com.instabug.library.Instabug
import com.instabug.library.core.InstabugCore
import com.instabug.library.internal.storage.AttachmentsUtility
import com.instabug.library.internal.storage.DiskUtils
import com.instabug.library.internal.storage.cache.db.userAttribute.UserAttributesDbHelper
import com.instabug.library.internal.storage.operation.WriteStateToFileDiskOperation
import com.instabug.library.logging.InstabugLog
import com.instabug.library.model.Attachment
import com.instabug.library.model.Report
import com.instabug.library.model.State
import com.instabug.library.settings.SettingsManager
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.ReportHelper
import com.instabug.library.util.memory.MemoryUtils
import java.io.File
import java.util.concurrent.Executor
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Runs one of two tasks chosen by taskId (the third, CouchbaseLitePlugin's vehicle deletion task,
 * stands in PluginActionRunnable); target, extra and data are cast to the types that task
 * expects, so a mismatched argument throws ClassCastException.
 */
public class MainThreadTaskRunner(
    private val taskId: Int,
    private val target: Any,
    private val extra: Any,
    private val data: Any
) : Runnable {
    override fun run() {
        when (this.taskId) {
            0 -> {
                // Registers the listener together with the executor it runs on
                val owner = target as ListenerOwner
                val executor = extra as Executor
                val listener = data as Listener
                val registry = owner.registry
                // The listener list and the listener-to-executor map are updated together, so
                // every listener added here also has an executor entry.
                registry.listeners.add(listener)
                registry.executors.put(listener, executor)
            }
            1 -> {
                // Builds a fatal hang from the thread dumps and hands it to the tracker
                val mainThreadData = target as JSONObject
                val threadsData = extra as JSONArray
                val tracker = data as FatalHangTracker
                // State and the state file both need this context, so without it no FatalHang is
                // built and this run does not call the tracker.
                val applicationContext: Context? = Instabug.getApplicationContext()
                val fatalHangsSensitivity = SettingsManager.getFatalHangsSensitivity()
                val threadsDataString = threadsData.toString()
                var fatalHang: FatalHang? = null
                if (applicationContext == null) {
                    InstabugSDKLogger.v(
                        "FatalHang",
                        "Couldn't create a new instance of FatalHang due to a null context."
                    )
                } else {
                    fatalHang = FatalHang()
                    // The id is the creation time in epoch milliseconds, written as a decimal
                    // string.
                    fatalHang.id = System.currentTimeMillis().toString()
                    // The threshold goes into the message; for example, a sensitivity of 2000
                    // gives "The app's main thread was unresponsive for more than 2000
                    // milliseconds".
                    fatalHang.message = "The app\u2019s main thread was unresponsive for more than xxx milliseconds"
                        .replace("xxx", fatalHangsSensitivity.toString())
                    // The error object is edited in place; if mainThreadData has no object under
                    // "error", all of the name, exception, message and stack trace edits are
                    // skipped.
                    val error: JSONObject? = mainThreadData.optJSONObject("error")
                    error?.put("name", "Fatal Hang")
                        ?.put("exception", "Fatal Hang: " + fatalHang.message)
                        ?.put("message", "Fatal Hang: " + fatalHang.message)
                    // optString returns an empty string for a missing key, so this branch runs
                    // whenever error exists and prefixes the existing trace with the fatal hang
                    // message.
                    val stackTrace: String? = error?.optString("stackTrace")
                    if (stackTrace != null) {
                        val newStackTrace = "Fatal Hang: " + fatalHang.message + stackTrace
                        error?.put("stackTrace", newStackTrace)
                    }
                    if (error != null) {
                        mainThreadData.put("error", error)
                    }
                    // This is serialized only after the error edits, so the stored main-thread
                    // JSON carries the fatal hang name and message.
                    fatalHang.mainThreadData = mainThreadData.toString()
                    fatalHang.threadsData = threadsDataString
                    // A null state skips all the enrichment below, but the report, the state file
                    // write and the attachments are still attempted.
                    val state: State? = State.getState(applicationContext)
                    fatalHang.state = state
                    if (state != null) {
                        // User events are refreshed only when memory is not low and the feature is
                        // enabled; a JSON parse failure is logged and enrichment continues.
                        if (!MemoryUtils.isLowMemory(applicationContext) &&
                            InstabugCore.getFeatureState(Feature.USER_EVENTS) == Feature.State.ENABLED
                        ) {
                            try {
                                state.updateUserEvents()
                            } catch (e: JSONException) {
                                InstabugSDKLogger.e("IBG-CR", "Got error while parsing user events logs", e)
                            }
                        }
                        // Tags, the console log, user data and Instabug logs are gathered only
                        // when SettingsManager has no report-created listener.
                        if (SettingsManager.getInstance().getOnReportCreatedListener() == null) {
                            state.setTags(InstabugCore.getTagsAsString())
                            state.updateConsoleLog()
                            val enabled = Feature.State.ENABLED
                            if (InstabugCore.getFeatureState(Feature.USER_DATA) == enabled) {
                                state.setUserData(InstabugCore.getUserData())
                            }
                            if (InstabugCore.getFeatureState(Feature.INSTABUG_LOGS) == enabled) {
                                state.setInstabugLog(InstabugLog.getLogs())
                            }
                        }
                        // The custom user attribute is appended under IBG_phone_number only when
                        // the feature is available and the attribute exists; otherwise the plain
                        // SDK attributes are used.
                        if (InstabugCore.isFeatureAvailable(Feature.REPORT_PHONE_NUMBER) &&
                            state.getCustomUserAttribute() != null
                        ) {
                            val customUserAttribute = state.getCustomUserAttribute()!!
                            state.setUserAttributes(
                                UserAttributesDbHelper.getSDKUserAttributesAndAppendToIt(
                                    "IBG_phone_number",
                                    customUserAttribute
                                )
                            )
                        } else {
                            state.setUserAttributes(UserAttributesDbHelper.getSDKUserAttributes())
                        }
                        state.updateVisualUserSteps()
                    }
                    val report: Report = ReportHelper.getReport(InstabugCore.getOnReportCreatedListener())
                    // This runs before the state is serialized below, so whatever it sets on the
                    // state becomes part of the written file.
                    ReportHelper.update(fatalHang.state, report)
                    val currentState = fatalHang.state
                    val stateFile: File = DiskUtils.createStateTextFile(applicationContext, "fatal_hang_state")
                    fatalHang.stateUri = DiskUtils.with(applicationContext)
                        .writeOperation(WriteStateToFileDiskOperation(stateFile, currentState?.toJson()))
                        .execute()
                    // Once the state is written, the in-memory copy is dropped, so the tracker
                    // gets the state only through stateUri.
                    fatalHang.state = null
                    if (InstabugCore.getExtraAttachmentFiles() != null) {
                        val extraAttachmentFiles = InstabugCore.getExtraAttachmentFiles()!!
                        if (extraAttachmentFiles.size >= 1) {
                            for ((uri, name) in InstabugCore.getExtraAttachmentFiles()!!) {
                                // Each extra file is copied to a new attachment URI; a null URI
                                // skips that file, and the name and local path are set only when
                                // the URI provides them.
                                val newFileAttachmentUri: Uri? =
                                    AttachmentsUtility.getNewFileAttachmentUri(applicationContext, uri, name)
                                if (newFileAttachmentUri != null) {
                                    val attachment = Attachment()
                                    if (newFileAttachmentUri.lastPathSegment != null) {
                                        attachment.setName(newFileAttachmentUri.lastPathSegment)
                                    }
                                    if (newFileAttachmentUri.path != null) {
                                        attachment.setLocalPath(newFileAttachmentUri.path)
                                    }
                                    attachment.setType(Attachment.Type.ATTACHMENT_FILE)
                                    fatalHang.attachments.add(attachment)
                                }
                            }
                        }
                    }
                }
                // The tracker hears about the hang only when a FatalHang was built, which needs a
                // non-null context.
                if (fatalHang != null) {
                    tracker.onFatalHang.invoke(fatalHang)
                }
            }
        }
    }
}
