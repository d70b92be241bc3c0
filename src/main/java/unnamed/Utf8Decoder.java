/*
 * Validates and decodes UTF-8 in byte arrays. partialIsValidUtf8 checks a range and can resume a
 * sequence left unfinished at the end of an earlier chunk; decodeUtf8 turns a range into a String.
 * Both first skip ASCII bytes, which are non-negative as signed bytes, then classify each lead
 * byte by signed value: below -32 starts a two-byte sequence, below -16 a three-byte one, and
 * anything else a four-byte one. A partial state packs the pending bytes into one int, with the
 * lead in the low 8 bits and the following bytes XORed in at shifts of 8 and 16.
 */
package unnamed;

import com.google.android.gms.internal.connectionservice.zzjc;

public final class Utf8Decoder extends Utf8Processor {
   /* Resumes validation from a packed partial state: 0 means complete, -1 malformed, anything else an unfinished sequence. */
   public final int partialIsValidUtf8(int state, int index, byte[] bytes, int limit) {
      int complete = 0;
      int malformed = -1;
      // A nonzero state means the earlier chunk ended mid-sequence, so its missing bytes are taken
      // from the start of this range before the normal scan.
      if (state != 0) {
         // An empty range returns the pending state unchanged.
         if (index >= limit) {
            return state;
         }

         byte first = (byte)state;
         int next;
         // A two-byte lead needs one more byte. Leads below -62 (0xC2) could only encode overlong
         // forms and are rejected.
         if (first < -32) {
            if (first < -62) {
               return -1;
            }

            next = index + 1;
            // Continuation bytes are 0x80 to 0xBF, which is -128 to -65 as signed bytes, so any
            // value above -65 is malformed.
            if (bytes[index] > -65) {
               return -1;
            }
         } else {
            // Because the lead is sign-extended before the XOR, shifting and inverting recovers
            // the second byte. A zero field means that byte was not seen yet, since a continuation
            // byte is never zero.
            int inverted = ~(state >> 8);
            if (first < -16) {
               byte second = (byte)inverted;
               if (second == 0) {
                  int afterSecond = index + 1;
                  second = bytes[index];
                  // If the range ends right after the second byte, the result of r0.e(first,
                  // second) is returned.
                  if (afterSecond >= limit) {
                     return com.google.android.gms.internal.connectionservice.r0.e(first, second);
                  }

                  index = afterSecond;
               }

               // This rejects a non-continuation byte, 0xE0 followed by less than 0xA0 (overlong),
               // and 0xED followed by 0xA0 or more (UTF-16 surrogate range).
               if (second > -65 || first == -32 && second < -96 || first == -19 && second >= -96) {
                  return -1;
               }

               next = index + 1;
               if (bytes[index] > -65) {
                  return -1;
               }
            } else {
               int second = (byte)inverted;
               int third;
               if (second == 0) {
                  int afterSecond = index + 1;
                  second = bytes[index];
                  if (afterSecond >= limit) {
                     return com.google.android.gms.internal.connectionservice.r0.e(first, second);
                  }

                  index = afterSecond;
                  third = 0;
               } else {
                  // With three bytes pending, state >> 16 gives the third byte directly; it is
                  // zero when only two were pending.
                  third = state >> 16;
               }

               if (third == 0) {
                  int afterThird = index + 1;
                  byte thirdByte = bytes[index];
                  if (afterThird >= limit) {
                     // If the range ends after the third byte, the three bytes are packed into a
                     // new state when the lead is at most 0xF4 and both followers are continuation
                     // bytes; otherwise the result is -1.
                     return first <= -12 && second <= -65 && thirdByte <= -65 ? second << 8 ^ first ^ thirdByte << 16 : malformed;
                  }

                  index = afterThird;
                  third = thirdByte;
               }

               if (second > -65) {
                  return -1;
               }

               // Adding 112 and the lead shifted by 28 checks overlong and too-large values in one
               // step. For example, 0xF0 0x90 gives 0 and passes, 0xF0 0x80 gives -16 and shifts
               // to -1, and 0xF4 0x90 shifts to 1, so the last two are rejected.
               second += 112;
               if (second + (first << 28) >> 30 != 0 || third > -65) {
                  return -1;
               }

               next = index + 1;
               if (bytes[index] > -65) {
                  return -1;
               }
            }
         }

         index = next;
      }

      while(index < limit && bytes[index] >= 0) {
         ++index;
      }

      if (index < limit) {
         while(index < limit) {
            int next = index + 1;
            byte lead = bytes[index];
            if (lead < 0) {
               if (lead < -32) {
                  // A two-byte lead in the last position is returned as the state, which is the
                  // packed form of a lone lead.
                  if (next >= limit) {
                     return lead;
                  }

                  // Leads 0xC2 to 0xDF followed by a continuation byte move ahead two; any other
                  // case falls through to -1.
                  if (lead >= -62) {
                     index += 2;
                     if (bytes[next] <= -65) {
                        continue;
                     }
                  }
               } else if (lead < -16) {
                  // When fewer than two bytes follow the lead, the result comes from r0.a(next,
                  // limit, bytes).
                  if (next >= limit - 1) {
                     return com.google.android.gms.internal.connectionservice.r0.a(next, limit, bytes);
                  }

                  int thirdIndex = index + 2;
                  byte second = bytes[next];
                  // These are the same second-byte rules as on the resume path above.
                  if (second <= -65 && (lead != -32 || second >= -96) && (lead != -19 || second < -96)) {
                     index += 3;
                     if (bytes[thirdIndex] <= -65) {
                        continue;
                     }
                  }
               } else {
                  // When fewer than three bytes follow the lead, the result comes from r0.a(next,
                  // limit, bytes).
                  if (next >= limit - 2) {
                     return com.google.android.gms.internal.connectionservice.r0.a(next, limit, bytes);
                  }

                  int thirdIndex = index + 2;
                  int second = bytes[next];
                  if (second <= -65) {
                     second += 112;
                     if (second + (lead << 28) >> 30 == 0) {
                        int fourthIndex = index + 3;
                        if (bytes[thirdIndex] <= -65) {
                           index += 4;
                           if (bytes[fourthIndex] <= -65) {
                              continue;
                           }
                        }
                     }
                  }
               }

               // Every failed check in the branches above ends here.
               return -1;
            }

            index = next;
         }

         return complete;
      }

      return complete;
   }

   public final String decodeUtf8(int index, int size, byte[] bytes) throws zzjc {
      int length = bytes.length;
      // ORing the three values gives a negative result if any one is negative, so this single test
      // catches a negative index, a negative size, or a range past the end. For example, length
      // 10, index 8 and size 4 gives -2 and throws.
      if ((length - index - size | index | size) < 0) {
         throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d", length, index, size));
      }

      int limit = index + size;
      // size chars are enough, because no sequence yields more chars than bytes; four bytes give
      // two chars.
      char[] chars = new char[size];
      int count = 0;

      while(index < limit) {
         byte ascii = bytes[index];
         if (ascii < 0) {
            break;
         }

         ++index;
         chars[count] = (char)ascii;
         ++count;
      }

      while(index < limit) {
         int next = index + 1;
         byte lead = bytes[index];
         if (lead >= 0) {
            chars[count] = (char)lead;
            ++count;
            index = next;

            // After one ASCII byte, the following ASCII bytes are copied here without going
            // through the lead-byte branches.
            while(index < limit) {
               byte ascii = bytes[index];
               if (ascii < 0) {
                  break;
               }

               ++index;
               chars[count] = (char)ascii;
               ++count;
            }

            continue;
         }

         if (lead < -32) {
            // A sequence cut off by the end of the range throws the exception returned by
            // zzjc.c().
            if (next >= limit) {
               throw zzjc.c();
            }

            index += 2;
            Utf8DecodeUtil.decodeTwoBytes(lead, bytes[next], chars, count);
            ++count;
         } else if (lead >= -16) {
            if (next >= limit - 2) {
               throw zzjc.c();
            }

            byte second = bytes[next];
            int fourthIndex = index + 3;
            byte third = bytes[index + 2];
            index += 4;
            Utf8DecodeUtil.decodeFourBytes(lead, second, third, bytes[fourthIndex], chars, count);
            count += 2;
         } else {
            if (next >= limit - 1) {
               throw zzjc.c();
            }

            int thirdIndex = index + 2;
            byte second = bytes[next];
            index += 3;
            Utf8DecodeUtil.decodeThreeBytes(lead, second, bytes[thirdIndex], chars, count);
            ++count;
         }
      }

      // Only the filled prefix of the buffer becomes the string.
      return new String(chars, 0, count);
   }
}
