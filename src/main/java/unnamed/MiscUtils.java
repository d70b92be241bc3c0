/*
 * Static helpers for string building, hashing and parcel writing, plus three interface methods.
 * transform hands a flow to a scheduling helper, create builds a SetFactory over a SingletonHolder
 * made on first use, and apply tests a list for Boolean.TRUE. No state is shared apart from that
 * holder.
 */
package unnamed;

import android.graphics.RectF;
import android.os.Parcel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.spongycastle.asn1.ASN1ObjectIdentifier;
import org.spongycastle.jcajce.provider.config.ConfigurableProvider;

public final class MiscUtils implements ObjectFunction, ComponentCreator, FlowTransformer {
    
    /**
     * Example: height 10, scale 0.5 and offset 2 give 7.
     */
    public static float scaledHeightOffset(RectF rectF, float scale, float offset) {
        return (rectF.height() * scale) + offset;
    }
    
    /**
     * Integer.hashCode returns the value itself, so (3, 1, 31) gives 124; large products wrap
     * around on int overflow.
     */
    public static int hashCombine(int value, int addend, int multiplier) {
        return ((Integer.hashCode(value) + addend) * multiplier);
    }
    
    /**
     * Returns the whole builder contents, not only the appended text, and leaves sb extended.
     */
    public static String appendException(Exception exc, StringBuilder sb) {
        sb.append(exc.toString());
        return sb.toString();
    }
    
    public static String appendIllegalArgument(IllegalArgumentException illegalArgumentException, StringBuilder sb) {
        sb.append(illegalArgumentException.getMessage());
        return sb.toString();
    }
    
    public static String concatWithList(String start, String part1, String part2, List list, String end) {
        StringBuilder sb = new StringBuilder(start);
        sb.append(part1);
        sb.append(part2);
        sb.append(list);
        sb.append(end);
        return sb.toString();
    }
    
    public static String appendCharChecked(StringBuilder sb, char c, String message) {
        sb.append(c);
        String result = sb.toString();
        NullChecks.checkExpressionValue(result, message);
        return result;
    }
    
    /**
     * Only the first count arguments are formatted; a count above args.length pads with nulls,
     * which %s prints as "null".
     */
    public static String formatChecked(Object[] args, int count, String format, String message) {
        String formatted = String.format(format, Arrays.copyOf(args, count));
        NullChecks.checkExpressionValue(formatted, message);
        return formatted;
    }
    
    /**
     * Writes value and then the list size and hands back the iterator, so the caller must write
     * exactly that many elements after this header.
     */
    public static Iterator writeListHeader(Parcel parcel, int value, List list) {
        parcel.writeInt(value);
        parcel.writeInt(list.size());
        return list.iterator();
    }
    
    /**
     * Throws ClassCastException for any non-null argument and returns only for null.
     */
    public static void requireNull(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }
    
    /**
     * The registered name is all of sb's content followed by the identifier's string form.
     */
    public static void addAlgorithmName(StringBuilder sb, ASN1ObjectIdentifier aSN1ObjectIdentifier, ConfigurableProvider configurableProvider, String className) {
        sb.append(aSN1ObjectIdentifier);
        configurableProvider.addAlgorithm(sb.toString(), className);
    }
    
    public static boolean invokeWithTrace(int changed, BinaryFunction binaryFunction, Composer composer) {
        binaryFunction.invoke(composer, changed);
        return ComposerKt.isTraceInProgress();
    }
    
    @Override
    public FlowSource transform(FlowableCarList flowableCarList) {
        return SchedulersKt.scheduleFlowable(flowableCarList);
    }
    
    @Override
    public Object create(ComponentResolver componentResolver) {
        TypedAnnotationKey of = TypedAnnotationKey.of(SetKey.class);
        Set set = ((ContextHolder2) componentResolver).setOf(of);
        SingletonHolder holder = SingletonHolder.instance;
        // Double-checked: the second read under the class lock keeps two racing threads from each
        // installing their own holder.
        if (holder == null) {
            synchronized (SingletonHolder.class) {
                holder = SingletonHolder.instance;
                if (holder == null) {
                    holder = new SingletonHolder();
                    SingletonHolder.instance = holder;
                }
            }
        }
        return new SetFactory(set, holder);
    }
    
    @Override
    public Object apply(Object obj) {
        // An empty list, or one holding only false or null, gives false.
        return Boolean.valueOf(((List) obj).contains(Boolean.TRUE));
    }
}
