/*
 * Serves several roles, picked by kind. Kind 1, from the two-argument constructor, encodes a
 * drawable: it takes the drawable's bitmap, wraps it with the bitmap pool as a bitmap resource,
 * and hands that to the inner encoder, whose strategy it also reports. Kind 0 acts as a value pair
 * in equals, hashCode and toString. Kind 2 holds a list. Kind 3 is a command registry that maps
 * command names to handlers, with a function evaluator as the fallback in evaluate. The fields
 * first and second change meaning with kind, so each method assumes the kind it was built for.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.EncodeStrategy;
import com.google.android.gms.internal.measurement.zzbv;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class DrawableResourceEncoder implements ResourceEncoder {
   /**
    * Fixed at construction: 0 pair, 1 drawable encoder, 2 list holder, 3 command registry; the int
    * constructor leaves both fields null for any kind other than 2 and 3.
    */
   public final int kind;
   /**
    * Holds the bitmap pool for kind 1, the list for kind 2, the name-to-handler map for kind 3,
    * and the first value for kind 0.
    */
   public Object first;
   /**
    * Holds the inner encoder for kind 1, the fallback evaluator for kind 3, and the second value
    * for kind 0.
    */
   public Object second;

   public DrawableResourceEncoder(BitmapPool bitmapPool, BitmapEncoder encoder) {
      this.kind = 1;
      this.first = bitmapPool;
      this.second = encoder;
   }

   @Override
   public final EncodeStrategy getEncodeStrategy(LoadOptions options) {
      return ((ResourceEncoder)this.second).getEncodeStrategy(options);
   }

   @Override
   public final boolean encode(Object data, File file, LoadOptions options) {
      ReusableResource resource = (ReusableResource)data;
      // The data must be a ReusableResource holding a BitmapDrawable, or the casts throw; the
      // bitmap is rewrapped with the pool so the inner encoder receives a bitmap resource.
      return ((ResourceEncoder)this.second).encode(new BitmapResource(((BitmapDrawable)resource.get()).getBitmap(), (BitmapPool)this.first), file, options);
   }

   @Override
   public final boolean equals(Object other) {
      switch (this.kind) {
         case 0:
            boolean result = false;
            // A kind-0 instance equals either a ValuePair or another kind-0 instance whose first
            // and second values are equal to its own; two nulls count as equal.
            if (other instanceof ValuePair || other instanceof DrawableResourceEncoder && ((DrawableResourceEncoder)other).kind == 0) {
               Object pairFirst = other instanceof ValuePair ? ((ValuePair)other).first : ((DrawableResourceEncoder)other).first;
               Object ownFirst = this.first;
               if (pairFirst == ownFirst || pairFirst != null && pairFirst.equals(ownFirst)) {
                  Object ownSecond = this.second;
                  Object pairSecond = other instanceof ValuePair ? ((ValuePair)other).second : ((DrawableResourceEncoder)other).second;
                  if (pairSecond == ownSecond || pairSecond != null && pairSecond.equals(ownSecond)) {
                     result = true;
                  }
               }
            }

            return result;
         default:
            // Kinds other than 0 fall back to identity equality.
            return super.equals(other);
      }
   }

   @Override
   public final int hashCode() {
      switch (this.kind) {
         case 0:
            Object firstValue = this.first;
            int secondHash = 0;
            int firstHash;
            if (firstValue == null) {
               firstHash = 0;
            } else {
               firstHash = firstValue.hashCode();
            }

            Object secondValue = this.second;
            if (secondValue != null) {
               secondHash = secondValue.hashCode();
            }

            // XOR of the two hashes, with null counting as 0; for example, hashes 6 and 3 give 5,
            // and two equal hashes give 0.
            return firstHash ^ secondHash;
         default:
            return super.hashCode();
      }
   }

   @Override
   public final String toString() {
      switch (this.kind) {
         case 0:
            // Kind 0 prints as Pair{first second}, for example Pair{a 1}.
            StringBuilder builder = new StringBuilder("Pair{");
            builder.append(this.first);
            builder.append(" ");
            builder.append(this.second);
            builder.append("}");
            return builder.toString();
         default:
            return super.toString();
      }
   }

   public DrawableResourceEncoder(int type) {
      this.kind = type;
      switch (type) {
         case 2:
            this.first = new ArrayList();
            return;
         case 3:
            // Command registry: handlers keyed by command name, with a fallback evaluator
            this.first = new HashMap();
            // Used in evaluate for any name that has no registered handler.
            this.second = new FunctionEvaluator();
            // Registration order matters: a later handler that claims the same command name
            // replaces the earlier one in the map.
            this.registerHandler(new ComparisonCommandHandler());
            this.registerHandler(new ControlCommandHandler());
            this.registerHandler(new FunctionCommandHandler());
            this.registerHandler(new LogicCommandHandler());
            this.registerHandler(new MathCommandHandler());
            this.registerHandler(new ObjectCommandHandler());
            this.registerHandler(new VariableCommandHandler());
            return;
         default:
      }
   }

   /**
    * Maps each command the handler lists, keyed by its toString, to that handler; a duplicate key
    * keeps the last handler registered. It needs kind 3, where first is the map.
    */
   public final void registerHandler(AbstractCommandHandler handler) {
      Iterator iterator = ((ArrayList)handler.commands).iterator();

      while(iterator.hasNext()) {
         zzbv command = (zzbv)iterator.next();
         String key = command.toString();
         ((Map)this.first).put(key, handler);
      }
   }

   public final ScriptValue evaluate(ScriptScope scope, ScriptValue value) {
      ComparisonUtils.checkNotNull(scope);
      // Only function calls are dispatched; any other value comes back unchanged. The call's name
      // picks the registered handler, or the fallback evaluator when none is registered, and that
      // handler receives the name, scope and arguments.
      if (value instanceof FunctionCallValue) {
         FunctionCallValue call = (FunctionCallValue)value;
         ArrayList arguments = call.arguments;
         String name = call.name;
         return (ScriptValue)(((Map)this.first).containsKey(name) ? ((AbstractCommandHandler)((Map)this.first).get(name)).handle(name, scope, arguments) : ((FunctionEvaluator)this.second).handle(name, scope, arguments));
      } else {
         return value;
      }
   }
}
