/*
 * Describes a fixed AAC audio encoder setup as text: toString returns one constant string.
 */
package unnamed;

public final class AudioEncodeConfig {
   @Override
   public final String toString() {
      return "AudioEncodeConfig{codecName='OMX.google.aac.encoder', mimeType='audio/mp4a-latm', bitRate=80000, sampleRate=44100, channelCount=2, profile=1}";
   }
}
