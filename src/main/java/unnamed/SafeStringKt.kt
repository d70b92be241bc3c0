package unnamed

import java.io.IOException
import okhttp3.ResponseBody as MonoError

/**
 * Extension pour extraire un message d'erreur de MonoError de manière sûre.
 * MonoError.string() peut lancer une IOException, cette extension la capture.
 */
fun MonoError.safeString(): String? {
    // Only IOException is caught. Other exceptions still propagate, and the result can be null.
    return try {
        string()
    } catch (e: IOException) {
        // Si on ne peut pas lire le corps d'erreur, on retourne le message de l'exception
        e.message
    }
}
