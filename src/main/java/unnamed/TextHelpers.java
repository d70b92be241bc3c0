/*
 * Collects small stateless helpers that build or append strings, read preferences and bundles, and
 * do integer arithmetic. One instance also serves as several callbacks: it maps a cursor's next
 * row to a Long, supplies the UI executor to a component factory, scales a view from an animator
 * value, answers a text-inclusion test and handles a cluster click. The class has no fields, so
 * each method works only on its arguments and the singletons it names.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.compose.ui.unit.Dp;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.UiExecutor;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.util.InstabugSDKLogger;

import java.util.Locale;
import java.util.concurrent.ScheduledExecutorService;

import org.spongycastle.asn1.ASN1ObjectIdentifier;
import org.spongycastle.jcajce.provider.config.ConfigurableProvider;

public final class TextHelpers
    implements ViewAnimationListener, TextInclusionStrategy, CursorQueries.CursorMapper, ComponentDefinition.InstanceFactory, ClusterManager.OnClusterClickListener
{

    /**
     * Multiplies before dividing so integer division keeps the most precision: scaleWithOffset(3,
     * 10, 4, 1) is 30/4+1 = 8. An l of zero throws ArithmeticException, and a large j*k can
     * overflow.
     */
    public static int scaleWithOffset(int j, int k, int l, int i1)
    {
        return j * k / l + i1;
    }

    public static int aggregateChildKinds(LayoutNode layoutnode)
    {
        // Reads the aggregate child kind set from the head node of the layout node's node chain.
        return layoutnode.getNodes$ui_release().getHead$ui_release().getAggregateChildKindSet$ui_release();
    }

    public static ValueElementSequence addDpProperty(float f, ValueElementSequence valueelementsequence, String s, InspectorInfo inspectorinfo)
    {
        // Stores f, boxed as a Dp, under name s, then returns the inspector's own property
        // sequence, which need not be the sequence just written.
        valueelementsequence.set(s, Dp.box_impl(f));
        return inspectorinfo.getProperties();
    }

    public static Object invokeOnChar(CharSequence charsequence, int j, UnaryFunction unaryfunction)
    {
        // j must be a valid index into the sequence, otherwise charAt throws; the char is boxed
        // before the call.
        return unaryfunction.invoke(Character.valueOf(charsequence.charAt(j)));
    }

    public static Object invokeOnULong(long al[], int j, UnaryFunction unaryfunction)
    {
        // Reads element j of the raw long array through UnsignedLongArray and boxes it as
        // UnsignedLong, so the function receives the unsigned wrapper rather than a signed long.
        return unaryfunction.invoke(UnsignedLong.box_impl(UnsignedLongArray.get_s_VKNKU(al, j)));
    }

    public static String buildString(int j, String s, String s1)
    {
        // j only sets the builder's starting capacity, so the result equals s; s1 is passed along
        // with it to NullChecks.checkNotNullValue.
        s = (new StringBuilder(j)).append(s).toString();
        NullChecks.checkNotNullValue(s, s1);
        return s;
    }

    public static String appendExceptionLabel(RecyclerView recyclerview, StringBuilder stringbuilder)
    {
        stringbuilder.append(recyclerview.exceptionLabel());
        return stringbuilder.toString();
    }

    public static String appendInt(String s, int j)
    {
        return (new StringBuilder(s)).append(j).toString();
    }

    public static String concatWithPair(String s, PairElement pairelement, String s1, PairElement pairelement1)
    {
        // Pair elements go through StringBuilder.append(Object), so their toString output appears
        // around s1.
        return (new StringBuilder(s)).append(pairelement).append(s1).append(pairelement1).toString();
    }

    public static String toUpperLocale(String s, String s1, String s2)
    {
        // Upper-casing follows the default locale, so results can differ with the device language.
        // s and s2 are only handed to the null checks alongside the locale and the result.
        Locale locale = Locale.getDefault();
        NullChecks.checkNotNullValue(locale, s);
        s1 = s1.toUpperCase(locale);
        NullChecks.checkNotNullValue(s1, s2);
        return s1;
    }

    public static String appendIdentifier(String s, ASN1ObjectIdentifier asn1objectidentifier, String s1)
    {
        return (new StringBuilder(s)).append(asn1objectidentifier).append(s1).toString();
    }

    public static String appendBoolChar(StringBuilder stringbuilder, boolean flag, char c)
    {
        // flag is written as true or false, followed by c, and the builder's whole content is
        // returned.
        stringbuilder.append(flag);
        stringbuilder.append(c);
        return stringbuilder.toString();
    }

    public static String addAlgorithmAndConcat(ConfigurableProvider configurableprovider, String s, String s1, String s2, String s3)
    {
        // Registers algorithm s with value s1 on the provider as a side effect; the returned
        // string is just s2 followed by s3.
        configurableprovider.addAlgorithm(s, s1);
        return (new StringBuilder()).append(s2).append(s3).toString();
    }

    public static StringBuilder logResponseCode(RequestResponse requestresponse, StringBuilder stringbuilder, String s, String s1)
    {
        // Appends the numeric response code and logs the message under tag s. It then returns a
        // fresh builder seeded with s1 for the next message; the passed builder is not reset.
        stringbuilder.append(requestresponse.getResponseCode());
        InstabugSDKLogger.d(s, stringbuilder.toString());
        return new StringBuilder(s1);
    }

    public static void appendColor(long l, StringBuilder stringbuilder, String s)
    {
        stringbuilder.append(Color.toString_impl(l));
        stringbuilder.append(s);
    }

    public static void appendClassName(Class class1, StringBuilder stringbuilder, String s)
    {
        stringbuilder.append(class1.getName());
        stringbuilder.append(s);
    }

    public static void appendBoolean(StringBuilder stringbuilder, String s, String s1, Boolean boolean1, String s2)
    {
        stringbuilder.append(s);
        stringbuilder.append(s1);
        // A null Boolean appends the text "null".
        stringbuilder.append(boolean1);
        stringbuilder.append(s2);
    }

    public static boolean getBooleanPreference(Boolean boolean1, SharedPreferences sharedpreferences, String s)
    {
        // The default goes through toString, so when the key is absent the parser receives true or
        // false. A null default throws NullPointerException.
        return StringConversions.parseBoolean(sharedpreferences.getString(s, boolean1.toString()));
    }

    public static boolean bundleContainsKey(Class class1, Bundle bundle, String s)
    {
        // The loader is set first so Parcelable classes visible to class1's loader can be resolved
        // when the bundle unparcels for the lookup.
        bundle.setClassLoader(class1.getClassLoader());
        return bundle.containsKey(s);
    }

    public static int linearCombine(int j, int k, int l, int i1)
    {
        // Example: linearCombine(2, 3, 4, 5) is 2*3 + 4 + 5 = 15.
        return j * k + l + i1;
    }

    @Override
    public final Object apply(Object obj)
    {
        Cursor cursor = (Cursor)obj;
        EventEncoding encoding = CursorQueries.DEFAULT_ENCODING;
        // Advances to the next row and returns its first column as a Long, or null when no row
        // remains; the cursor is not closed here.
        if (cursor.moveToNext())
        {
            return Long.valueOf(cursor.getLong(0));
        } else
        {
            return null;
        }
    }

    @Override
    public final Object create(ComponentResolver componentresolver)
    {
        // The resolver is not consulted; the same UiExecutor.INSTANCE is returned on every call.
        LazyValue<ScheduledExecutorService> executor = ExecutorsRegistrar.a;
        return UiExecutor.INSTANCE;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueanimator, View view)
    {
        // The animator must produce Float values, otherwise the cast throws. The same value is
        // applied to both axes, so the view scales uniformly.
        Float animatedValue = (Float)valueanimator.getAnimatedValue();
        view.setScaleX(animatedValue.floatValue());
        view.setScaleY(animatedValue.floatValue());
    }

    @Override
    public final boolean isIncluded(Rect rect, Rect rect1)
    {
        return TextInclusionStrategy.Companion.c(rect, rect1);
    }

    @Override
    public final boolean onClusterClick(Cluster cluster)
    {
        // The returned boolean tells the cluster manager whether this listener consumed the click.
        return ClusterMarkerController.canClusterClick(cluster);
    }
}
