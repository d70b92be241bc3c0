package com.accenture.bradeza.notifications

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.accenture.bradeza.activities.MainActivity
import com.accenture.myrenault.features.signin.SignInActivity
import javax.inject.Inject
import unnamed.Preferences2

/**
 * FR Classe pour géré la création des Intent
 * Elle gère :
 *  - la création de l'Intent de la MainActivity
 *  - la création des Intent en fonction de A Class et d'un id_notification
 *  - Permet de récupérer le nom de l'activité à partir d'une clé
 * EN Class to generate the different intent.
 * It can :
 *  - generate the main intent of the MainActivity
 *  - generate an intent from a Class and an id_notification
 *  - Get the activity name from a key
 */
class NotificationIntentHelper @Inject constructor(
    private val prefs: Preferences2) {

    /**
     * FR Permet la création d'un intent à partir d'un context, d'une classe d'activité et du bundle
     * @param context contexte de l'application
     * @param targetClass class cible
     * @param bundle bundle contenant les variables du deeplink
     * @param notificationId id de la notification
     * EN Intent generation from context, activity class, bundle and notification id
     */
    fun generateIntent(
        context: Context?,
        targetClass: Class<out Activity>?,
        bundle: Bundle? = null,
        notificationId: Int
    ): Intent {
        // With no stored person id, the requested screen is swapped for SignInActivity, so
        // notifications never open signed-in screens directly.
        val targetActivity = if (context != null && targetClass != null) {
            if (prefs.personId.isNotEmpty()) {
                targetClass
            } else {
                SignInActivity::class.java
            }
        } else {
            null
        }
        return if (targetActivity != null) {
            Intent(context, targetActivity).also { intent ->
                intent.putExtra("BUNDLE_INFO", bundle)
                // The action carries the id, for example "NOTIFICATION_12". Intents differing only
                // in extras compare equal, so the action keeps PendingIntents for different
                // notifications apart.
                intent.setAction("NOTIFICATION_" + notificationId)
            }
        } else {
            // With a null context or class, the fallback intent carries neither bundle nor action.
            if (context != null) Intent(context, SignInActivity::class.java) else Intent()
        }
    }

    /**
     * FR Créer une instance de la classe à partir d'un mot clé
     * @param targetKey mot clé associé à la classe souhaité
     * EN Get the Class from a key
     */
    fun getActivityClassFromKey(targetKey: String): Class<out Activity> {
        return DispatcherEnum.fromKey(targetKey)
    }

    /**
     * FR Crée l'intent de la MainActivity afin d'hériter de la navigation drawer
     * EN Create a MainActivity intent in order to get the navigation drawer
     */
    fun makeIntentMainActivity(context: Context, bundle: Bundle?): Intent {
        val intent = Intent(context, MainActivity::class.java)
        // A null bundle is replaced by an empty one, so BUNDLE_INFO is always present. The action
        // is always "NOTIFICATION_999".
        return (bundle ?: Bundle()).let {
            intent.action = "NOTIFICATION_" + 999
            intent.putExtra("BUNDLE_INFO", it)
            intent
        }
    }
}
