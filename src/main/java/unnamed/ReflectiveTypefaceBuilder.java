/*
 * Builds Typefaces through the hidden platform FontFamily class, reached by reflection. The static
 * block looks up FontFamily's constructor, its addFontWeightStyle method and
 * Typeface.createFromFamiliesWithDefault once. Each creation path then makes a new family,
 * memory-maps each font into a ByteBuffer, adds it with its ttc index, weight and italic flag, and
 * turns the family into a Typeface. If any font cannot be loaded or added, the result is null
 * rather than a partial family.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.List;

import androidx.collection.SimpleArrayMap;
import androidx.core.graphics.TypefaceCompatUtil;

public final class ReflectiveTypefaceBuilder extends TypefaceCreator {
    public static final Constructor familyConstructor;
    public static final Class fontFamilyClass;
    public static final Method addFontWeightStyleMethod;
    public static final Method createFromFamiliesMethod;

    static {
        Constructor<?> constructor;
        Class<?> cls;
        Method method;
        // If any lookup fails, all four fields end up null, because method2 is assigned only after
        // the last lookup has succeeded.
        Method method2 = null;
        try {
            cls = Class.forName("android.graphics.FontFamily");
            Constructor<?> constructor2 = cls.getConstructor(new Class[0]);
            Method method3 = cls.getMethod("addFontWeightStyle", new Class[]{ByteBuffer.class, Integer.TYPE, List.class, Integer.TYPE, Boolean.TYPE});
            constructor = constructor2;
            // The parameter type is a FontFamily array, obtained as the class of a one-element
            // array.
            method = Typeface.class.getMethod("createFromFamiliesWithDefault", Array.newInstance(cls, 1).getClass());
            method2 = method3;
        } catch (ClassNotFoundException | NoSuchMethodException unused) {
            constructor = null;
            cls = null;
            method = null;
        }
        familyConstructor = constructor;
        fontFamilyClass = cls;
        addFontWeightStyleMethod = method2;
        createFromFamiliesMethod = method;
    }

    public static boolean addFontToFamily(Object fontFamily, ByteBuffer font, int ttcIndex, int weight, boolean style) {
        try {
            // The List argument is passed as null; a reflective access or invocation failure gives
            // false, just as a false result from the platform does.
            return ((Boolean) addFontWeightStyleMethod.invoke(fontFamily, font, Integer.valueOf(ttcIndex), null, Integer.valueOf(weight), Boolean.valueOf(style))).booleanValue();
        } catch (IllegalAccessException | InvocationTargetException unused) {
            return false;
        }
    }

    public static Typeface createTypeface(Object fontFamily) {
        try {
            // Wraps the single family in a one-element FontFamily array, as the looked-up method
            // expects.
            Object newInstance = Array.newInstance(fontFamilyClass, 1);
            Array.set(newInstance, 0, fontFamily);
            return (Typeface) createFromFamiliesMethod.invoke(null, newInstance);
        } catch (IllegalAccessException | InvocationTargetException unused) {
            return null;
        }
    }

    @Override
    public final Typeface createFromFontFamily(Context context, HandlerChain family, Resources resources, int style) {
        ByteBuffer byteBuffer;
        Object obj;
        try {
            obj = familyConstructor.newInstance(new Object[0]);
        } catch (IllegalAccessException | InstantiationException | InvocationTargetException unused) {
            obj = null;
        }
        if (obj == null) {
            return null;
        }
        for (Handler3 entry : family.handlers) {
            FontVariant fontVariant = (FontVariant) entry;
            int resourceId = fontVariant.resourceId;
            // Each font resource is copied to a temporary file and memory-mapped; the file is
            // deleted in finally, and the mapped buffer is what gets used afterwards.
            File tempFile = TypefaceCompatUtil.getTempFile(context);
            byteBuffer = null;
            // A null temp file, a failed copy or a mapping error leaves the buffer null, which
            // makes the whole method return null below.
            if (tempFile != null) {
                try {
                    if (TypefaceCompatUtil.copyToFile(tempFile, resources, resourceId)) {
                        try (FileInputStream fileInputStream = new FileInputStream(tempFile)) {
                            FileChannel channel = fileInputStream.getChannel();
                            long size = channel.size();
                            // The read-only mapping covers the whole file, from offset 0 to its
                            // size.
                            byteBuffer = channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
                        } catch (IOException e) {
                            byteBuffer = null;
                        }
                    }
                } finally {
                    tempFile.delete();
                }
            }
            if (byteBuffer != null) {
                if (!addFontToFamily(obj, byteBuffer, fontVariant.ttcIndex, fontVariant.weight, fontVariant.italic)) {
                    return null;
                }
            } else {
                return null;
            }
        }
        return createTypeface(obj);
    }

    @Override
    public final Typeface createFromFontFiles(Context context, FontSpec[] fontSpecArr, int i) {
        Object obj;
        try {
            obj = familyConstructor.newInstance(new Object[0]);
        } catch (IllegalAccessException | InstantiationException | InvocationTargetException unused) {
            obj = null;
        }
        if (obj == null) {
            return null;
        }
        // Caches buffers per URI, so several specs that name the same file share a single mapping.
        SimpleArrayMap bufferCache = new SimpleArrayMap(0);
        for (FontSpec fontSpec : fontSpecArr) {
            Uri uri = fontSpec.uri;
            ByteBuffer byteBuffer = (ByteBuffer) bufferCache.get(uri);
            if (byteBuffer == null) {
                byteBuffer = TypefaceCompatUtil.mmap(context, null, uri);
                bufferCache.put(uri, byteBuffer);
            }
            if (byteBuffer != null) {
                if (!addFontToFamily(obj, byteBuffer, fontSpec.ttcIndex, fontSpec.weight, fontSpec.italic)) {
                    return null;
                }
            } else {
                return null;
            }
        }
        Typeface createTypeface = createTypeface(obj);
        if (createTypeface == null) {
            return null;
        }
        // Derives the requested style, such as Typeface.BOLD, from the family typeface.
        return Typeface.create(createTypeface, i);
    }
}
