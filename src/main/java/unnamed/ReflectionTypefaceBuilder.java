/*
 * Builds a Typeface from a font family resource through android.graphics.FontFamily, which it
 * reaches by reflection. Each font file is copied from resources to a temporary file and added
 * with its weight and italic flag. The family is then turned into a Typeface through
 * Typeface.createFromFamiliesWithDefault. The reflective handles are looked up once and kept in
 * static fields, and failures while copying or adding a font make the build return null.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectionTypefaceBuilder extends TypefaceFactory {
    /**
     * The four handles are set by initReflection and stay null when the lookup fails.
     */
    public static Constructor<?> fontFamilyConstructor;
    public static Class<?> fontFamilyClass;
    public static Method addFontWeightStyleMethod;
    public static Method createFromFamiliesMethod;
    public static boolean reflectionInitialized = false;

    public static boolean addFontStyle(String fontPath, boolean italic, int weight, Object fontFamily) {
        initReflection();
        try {
            // Arguments go in the reflected method's order, path then weight then italic, which
            // differs from this method's own parameter order.
            return (boolean) addFontWeightStyleMethod.invoke(fontFamily, fontPath, weight, italic);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    public static void initReflection() {
        // The flag is set before the lookups, so a failed lookup is not retried on later calls.
        if (reflectionInitialized) {
            return;
        }

        reflectionInitialized = true;
        Constructor<?> fontFamilyConstructor = null;
        Class<?> fontFamilyClass = null;
        Method addFontWeightStyleMethod = null;
        Method createFromFamiliesMethod = null;

        try {
            fontFamilyClass = Class.forName("android.graphics.FontFamily");
            fontFamilyConstructor = fontFamilyClass.getConstructor();
            addFontWeightStyleMethod = fontFamilyClass.getMethod("addFontWeightStyle", String.class, int.class,
                    boolean.class);
            // The target method takes FontFamily[], so its class is taken from a one-element array
            // instance.
            final Class<?> fontFamilyArray = Array.newInstance(fontFamilyClass, 1).getClass();
            createFromFamiliesMethod = Typeface.class.getMethod("createFromFamiliesWithDefault", fontFamilyArray);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            // The hidden FontFamily API is unavailable; leave every reflective handle unset.
            fontFamilyClass = null;
            fontFamilyConstructor = null;
            addFontWeightStyleMethod = null;
        }

        ReflectionTypefaceBuilder.fontFamilyConstructor = fontFamilyConstructor;
        ReflectionTypefaceBuilder.fontFamilyClass = fontFamilyClass;
        ReflectionTypefaceBuilder.addFontWeightStyleMethod = addFontWeightStyleMethod;
        ReflectionTypefaceBuilder.createFromFamiliesMethod = createFromFamiliesMethod;
    }

    @Override
    public Typeface createFromFontFamily(Context context, FontResources.FamilyEntry family, Resources resources, int style) {
        initReflection();
        Object fontFamily;
        try {
            fontFamily = fontFamilyConstructor.newInstance();
        } catch (IllegalAccessException | InstantiationException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
        // An empty entry list skips the loop and creates the typeface from an empty family.
        for (FontResources.FileEntry file : family.entries) {
            File temporaryFile = TypefaceFiles.createTempFile(context);
            if (temporaryFile == null) {
                return null;
            }
            try {
                if (!TypefaceFiles.copyToFile(temporaryFile, resources, file.resourceId)) {
                    return null;
                }

                if (!addFontStyle(temporaryFile.getPath(), file.italic, file.weight, fontFamily)) {
                    return null;
                }
            } catch (RuntimeException e) {
                return null;
            } finally {
                temporaryFile.delete();
            }
        }

        // A no-op here, because the flag was already set by the earlier call.
        initReflection();
        Typeface typeFace = null;
        try {
            final Object array = Array.newInstance(fontFamilyClass, 1);
            Array.set(array, 0, fontFamily);
            // The method is static, so the receiver is null and the one-element family array is
            // the only argument.
            typeFace = (Typeface) createFromFamiliesMethod.invoke(null, array);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
        return typeFace;
    }
}
