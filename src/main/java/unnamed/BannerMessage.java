/*
 * Immutable banner-type in-app message. The constructor passes the metadata, the BANNER type and
 * the data map up to InAppMessage, and keeps the text, image, action, trigger and campaign id in
 * final fields. Equality and hashing use only these five fields, never the metadata or the data
 * map held by the superclass. The nested builder is a set of public fields with no methods.
 */
package unnamed;

import com.google.firebase.inappmessaging.model.MessageType;

import java.util.Map;

public final class BannerMessage extends InAppMessage {
   public final MessageData text;
   public final MessageData image;
   public final ImageData action;
   public final TriggerData triggerEvent;
   public final String campaignId;

   public BannerMessage(MessageMetadata metadata, MessageData text, MessageData image, ImageData action, TriggerData triggerEvent, String campaignId, Map<String, String> data) {
      super(metadata, MessageType.BANNER, data);
      this.text = text;
      this.image = image;
      this.action = action;
      this.triggerEvent = triggerEvent;
      this.campaignId = campaignId;
   }

   // Not usable: always fails with a NullPointerException before the superclass is set up.
   public BannerMessage() {
      this(unavailable(), null, null, null, null, null, null);
   }

   private static MessageMetadata unavailable() {
      throw null;
   }

   @Override
   public final ImageData getAction() {
      return this.action;
   }

   @Override
   public final boolean equals(Object object) {
      if(object == this) {
         return true;
      } else if(!(object instanceof BannerMessage)) {
         return false;
      } else {
         BannerMessage other = (BannerMessage)object;
         // Comparing hash codes first rejects most unequal banners cheaply. Equal banners always
         // have equal hashes, because hashCode sums the same five fields that are compared below.
         if(this.hashCode() != other.hashCode()) {
            return false;
         } else {
            MessageData otherImage = other.image;
            // Image, action and trigger are each matched null-safely, in that order. Both null
            // passes, exactly one null fails, and otherwise equals decides.
            if(this.image != null || otherImage == null) {
               if(this.image == null || this.image.equals(otherImage)) {
                  ImageData otherAction = other.action;
                  if(this.action != null || otherAction == null) {
                     if(this.action == null || this.action.equals(otherAction)) {
                        TriggerData otherTrigger = other.triggerEvent;
                        if(this.triggerEvent != null || otherTrigger == null) {
                           if(this.triggerEvent == null || this.triggerEvent.equals(otherTrigger)) {
                              // text and campaignId are dereferenced without a null check, so both
                              // must be non-null for equals to return normally.
                              if(!this.text.equals(other.text)) {
                                 return false;
                              }

                              if(this.campaignId.equals(other.campaignId)) {
                                 return true;
                              }
                           }
                        }
                     }
                  }
               }
            }

            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      int imageHash;
      if(this.image != null) {
         imageHash = this.image.hashCode();
      } else {
         imageHash = 0;
      }

      int actionHash;
      if(this.action != null) {
         actionHash = this.action.hashCode();
      } else {
         actionHash = 0;
      }

      int triggerHash;
      if(this.triggerEvent != null) {
         triggerHash = this.triggerEvent.hashCode();
      } else {
         triggerHash = 0;
      }

      // A null image, action or trigger counts as 0, while text and campaignId must be non-null.
      // Example: image null, action hash 3, trigger null, text hash 10 and campaignId hash 20 give
      // 0 + 3 + 0 + 10 + 20 = 33. The int sum wraps on overflow.
      int hash = imageHash + actionHash + triggerHash + this.text.hashCode();
      return hash + this.campaignId.hashCode();
   }

   /**
    * Holds one public, mutable slot per banner field, which callers fill directly.
    */
   public static final class BannerMessageBuilder {
      public MessageData textData;
      public MessageData imageData;
      public ImageData actionData;
      public TriggerData triggerData;
      public String campaignIdData;
   }
}
