/*
 * Turns a notification's messaging-style conversation into the d1 built by toProto, with
 * iconToByteString supplying image bytes. Outside driver mode only lastMessage is encoded, through
 * messageToProto. In driver mode a w0 record is filled with the app's package, label, icon, count
 * and last timestamp. That record also gets a z0 conversation holding the user description, group
 * flag, title and each message since connectionTime. Each message, with any sender icon downscaled
 * to 150 pixels, goes through messageToProto.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Icon

import androidx.core.app.NotificationCompat

import com.google.android.gms.internal.connectionservice.a1
import com.google.android.gms.internal.connectionservice.b1
import com.google.android.gms.internal.connectionservice.d1
import com.google.android.gms.internal.connectionservice.w0
import com.google.android.gms.internal.connectionservice.z
import com.google.android.gms.internal.connectionservice.z0
import com.google.android.gms.internal.connectionservice.zzhf

import java.time.Instant
import kotlin.math.max

class ConversationEncoder(
    private val context: Context,
    private val key: String,
    private val packageName: String,
    private val style: NotificationCompat.MessagingStyle,
    private val lastMessage: NotificationCompat.MessagingStyle.Message,
    val driverMode: Boolean,
    private val appIcon: Icon,
    private val count: Int,
    private val connectionTime: Instant
) {

    companion object {
        val compressFormat = Bitmap.CompressFormat.PNG

        /**
         * Loads the icon through the encoder's context, turns it into a bitmap, optionally
         * downscales it, and returns the compressed bytes from z().b(). The encoder is needed only
         * for its private context, which this companion can reach.
         */
        fun iconToByteString(
            encoder: ConversationEncoder,
            icon: Icon,
            format: Bitmap.CompressFormat = compressFormat,
            quality: Int = 100,
            maxSize: Int? = null
        ): zzhf {
            return with(encoder) {
                // Throws NullPointerException if the icon yields no drawable.
                val loadDrawable = icon.loadDrawable(context)!!

                val bitmap = when {
                    loadDrawable is BitmapDrawable -> loadDrawable.bitmap
                    else -> {
                        // Drawables that are not a BitmapDrawable are drawn at their intrinsic
                        // size onto a new ARGB_8888 bitmap, with bounds set to the whole canvas.
                        val bitmap = Bitmap.createBitmap(
                            loadDrawable.intrinsicWidth,
                            loadDrawable.intrinsicHeight,
                            Bitmap.Config.ARGB_8888
                        )
                        val canvas = Canvas(bitmap)
                        loadDrawable.setBounds(0, 0, canvas.width, canvas.height)
                        loadDrawable.draw(canvas)
                        bitmap
                    }
                }.let {
                    if (maxSize != null) {
                        // The longer side is scaled down to maxSize and the aspect ratio is kept.
                        // For example, 600x300 with maxSize 150 gives ratio 0.25 and a 150x75
                        // bitmap. 100x80 gives 1.875 and stays unchanged, so images are never
                        // enlarged.
                        val ratio = maxSize.toFloat() / max(it.width, it.height)
                        if (ratio < 1f) {
                            Bitmap.createScaledBitmap(
                                it,
                                (it.width * ratio).toInt(),
                                (it.height * ratio).toInt(),
                                true
                            )
                        } else {
                            it
                        }
                    } else {
                        it
                    }
                }

                z().let {
                    // With the default PNG format the quality argument is ignored, so callers
                    // passing quality 0 still get lossless output.
                    bitmap.compress(format, quality, it)
                    it.b()
                }
            }
        }
    }

    val driverLabel = "DRIVER"
    val conversationLabel = "CONVERSATION"

    /**
     * Encodes the text, the timestamp and, when there is a sender, the sender's name and icon into
     * an a1. a1.F is applied with no argument after the text.
     */
    private fun messageToProto(message: NotificationCompat.MessagingStyle.Message): a1 {
        val builder = a1.y()
        val text = message.text.toString()
        // Every write through builder.instance is preceded by copyOnWrite, here and in toProto;
        // keep that pairing for any new field.
        builder.copyOnWrite()
        a1.C(builder.instance as a1, text)
        builder.copyOnWrite()
        a1.F(builder.instance as a1)
        val timestamp = message.timestamp
        builder.copyOnWrite()
        a1.D(builder.instance as a1, timestamp)

        message.person?.let { person ->
            val personBuilder = b1.y()
            val name = person.name.toString()
            personBuilder.copyOnWrite()
            b1.A(personBuilder.instance as b1, name)
            // Sender icons are capped at 150 pixels on the longer side; a person without an icon
            // gets no icon field.
            person.icon?.let { icon ->
                iconToByteString(this@ConversationEncoder, icon.toIcon(context), quality = 0, maxSize = 150).let {
                    personBuilder.copyOnWrite()
                    b1.B(personBuilder.instance as b1, it)
                }
            }
            val personProto = personBuilder.build() as b1
            builder.copyOnWrite()
            a1.E(builder.instance as a1, personProto)
        }
        return builder.build() as a1
    }

    /**
     * driverMode picks one of two payloads for the d1: a full w0 record, or just lastMessage
     * through d1.D. The key is set in both cases.
     */
    fun toProto(): d1 {
        val builder = d1.z()
        builder.copyOnWrite()
        d1.B(builder.instance as d1, key)

        if (driverMode) {
            val recordBuilder = w0.y()
            recordBuilder.copyOnWrite()
            w0.B(recordBuilder.instance as w0, packageName)
            // An unknown package prints its stack trace and falls back to an empty name, so the
            // encode still completes.
            val name = try {
                with(context.packageManager) {
                    getApplicationLabel(getApplicationInfo(packageName, PackageManager.GET_META_DATA))
                } as String
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                ""
            }
            recordBuilder.copyOnWrite()
            w0.A(recordBuilder.instance as w0, name)

            // The app icon is sent at full size with the default PNG settings, unlike sender
            // icons.
            val payload = iconToByteString(this, appIcon)
            recordBuilder.copyOnWrite()
            w0.E(recordBuilder.instance as w0, payload)

            recordBuilder.copyOnWrite()
            w0.F(recordBuilder.instance as w0, count)
            val timestamp = lastMessage.timestamp
            recordBuilder.copyOnWrite()
            w0.D(recordBuilder.instance as w0, timestamp)

            val conversationBuilder = z0.y()
            // A user whose name is empty is described by driverLabel; otherwise the user's own
            // name is used.
            val description = if (style.user?.name?.toString()?.isEmpty() == true) {
                driverLabel
            } else {
                style.user.name.toString()
            }
            conversationBuilder.copyOnWrite()
            z0.C(conversationBuilder.instance as z0, description)

            val isGroup = style.isGroupConversation
            conversationBuilder.copyOnWrite()
            z0.D(conversationBuilder.instance as z0, isGroup)

            // A conversation without a title gets conversationLabel.
            val title = style.conversationTitle?.toString() ?: conversationLabel
            conversationBuilder.copyOnWrite()
            z0.B(conversationBuilder.instance as z0, title)

            // Only messages received since the connection started are sent
            style.messages.filter { Instant.ofEpochMilli(it.timestamp) >= connectionTime }.forEach { message ->
                val messageProto = messageToProto(message)
                // Messages are appended in style.messages order. The time cut-off is inclusive, so
                // a message stamped exactly at connectionTime is kept. If every message is older,
                // the conversation carries none.
                conversationBuilder.copyOnWrite()
                z0.A(conversationBuilder.instance as z0, messageProto)
            }

            val conversation = conversationBuilder.build() as z0
            recordBuilder.copyOnWrite()
            w0.C(recordBuilder.instance as w0, conversation)

            val record = recordBuilder.build() as w0
            builder.copyOnWrite()
            d1.C(builder.instance as d1, record)
        } else {
            // Outside driver mode only lastMessage is sent, whatever its timestamp relative to
            // connectionTime.
            val message = messageToProto(lastMessage)
            builder.copyOnWrite()
            d1.D(builder.instance as d1, message)
        }
        return builder.build() as d1
    }

}
