package com.accenture.bradeza.notifications

import com.accenture.bradeza.notifications.register.AdobeNotificationRepo
import com.dacia.mydacia.one.fr.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.android.AndroidInjector
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.BitmapDownloader2
import dagger.android.HasAndroidInjector
import unnamed.NotificationHelper
import dagger.internal.Preconditions
import unnamed.Preferences2
import unnamed.PushNotification
import unnamed.RemoteConfigSource as RemoteConfigProvider

/**
 * FR Classe de base.
 */
open class MessagingService : FirebaseMessagingService() {

    @Inject
    open lateinit var notifHelper: NotificationHelper

    @Inject
    open lateinit var prefs: Preferences2

    @Inject
    open lateinit var remoteConfig: RemoteConfigProvider

    @Inject
    open lateinit var ioDispatcher: CoroutineDispatcher

    @Inject
    open lateinit var adobeNotificationRepo: AdobeNotificationRepo

    private val serviceJob = Job()
    open lateinit var serviceScope: CoroutineScope

    /**
     * FR Classe de base, elle traite les notifications emssent depuis la console adobe
     * EN Basic class, which treat the notification coming from the adoe console
     */
    open fun manageNotificationFromAdobeCompaign(data: Map<String, String>) {
        val dispatcherEnum = data["redirection"]?.let {
            DispatcherEnum.fromString(it)
        }
        // FR --- LAST_MILE_NAVIGATION redirection ---
        // FR --> Need to check if personid not empty and unleach the use of navigation
        if (data.isNotEmpty() && !data["title"].isNullOrEmpty() && !data["msg"].isNullOrEmpty() &&
            (prefs.personId.isNotEmpty() || dispatcherEnum == DispatcherEnum.MOBILITY) &&
            (dispatcherEnum != DispatcherEnum.LAST_MILE_NAVIGATION || remoteConfig.getBoolean("last_mile_navigation"))
        ) {
            // Reached only when title and msg are non-empty. A person id must be stored unless the
            // redirection is MOBILITY. LAST_MILE_NAVIGATION also needs the remote flag. Otherwise
            // the message is dropped.
            sendNotification(data)
        }
    }

    /**
     * FR on reçoit la notification de test
     */
    open fun manageNotificationFromCloudMessagingTestFirebase(notification: RemoteMessage.Notification) {
        // A missing title or body becomes an empty string, so this path always posts a
        // notification, unlike the Adobe path.
        val title = notification.title ?: ""
        val body = notification.body ?: ""
        sendNotification(mutableMapOf("title" to title, "msg" to body))
    }

    override fun onCreate() {
        // Inject dependencies from the application's Dagger injector
        val app = application
        if (app !is HasAndroidInjector) {
            throw RuntimeException(
                String.format(
                    "%s does not implement %s",
                    app.javaClass.canonicalName,
                    HasAndroidInjector::class.java.canonicalName
                )
            )
        }
        // Injection runs before super.onCreate so injected members are set before the service
        // starts work.
        val injector: AndroidInjector<Any> = app.androidInjector()
        Preconditions.checkNotNull(injector, "%s.androidInjector() returned null", app.javaClass)
        injector.inject(this)
        super.onCreate()
        // serviceScope will call coroutines on an io thread by default
        serviceScope = CoroutineScope(ioDispatcher + serviceJob)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the scope also cancels any token registration still running from onNewToken.
        serviceScope.cancel()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val notification = remoteMessage.notification
        // A message with a notification payload takes the test path; its data map is ignored.
        if (notification != null) {
            manageNotificationFromCloudMessagingTestFirebase(notification)
        } else {
            val dataFromFirebase = remoteMessage.data
            manageNotificationFromAdobeCompaign(dataFromFirebase)
        }
    }

    /**
     * Called if the FCM registration token is updated.
     */
    override fun onNewToken(token: String) {
        // The person id is read here, before the coroutine starts, so registration uses the value
        // stored when the token arrived.
        val personId = prefs.getString("PERSON_ID")
        /**
         * FR Le token est renvoyé en cas de création ou de mise à jour sur chaque appli
         * EN the token is return in case of creation or update on each app
         */
        serviceScope.launch {
            adobeNotificationRepo.registerDeviceToServer(token, personId)
        }
    }

    /**
     * FR Lance la notification via le notifHelper
     */
    open fun sendNotification(data: Map<String, String>) {
        // A message without a redirection key falls back to HOME. Channel and notification id then
        // follow from this value.
        val dispatcherEnum = data["redirection"]?.let { DispatcherEnum.fromString(it) } ?: DispatcherEnum.HOME
        val channelNotificationEnum = dispatcherEnum()
        notifHelper.sendNotification(
            this,
            PushNotification(
                notifId = channelNotificationEnum.notifId,
                channelId = channelNotificationEnum.channelId,
                icNotif = R.mipmap.ic_notif_small,
                bigPicture = BitmapDownloader2.download(
                    this,
                    data["picture_url"],
                    R.drawable.ic_rond_notif_place_holder
                ),
                data = data
            )
        )
    }
}
