/*
 * Static helpers that build strings, compute sizes and forward calls. The string helpers put the
 * prefix in front whatever the parameter order, so format(5, "x=") gives "x=5". The ViewModel
 * helpers forward to a ViewModelProvider.Factory, and send forwards crash reports without the
 * extras.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import java.util.List;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import org.acra.data.CrashReportData;
import org.acra.sender.ReportSender;
import org.acra.sender.ReportSenderException;

/** Shared message builders (prefix first, then the value) and small delegating defaults. */
public final class MessageFormats {
    private MessageFormats() {
    }

    public static String format(Object value, String prefix) {
        return prefix + value;
    }

    public static String q(Object value, String prefix) {
        return prefix + value;
    }

    public static String prefixed(Object value, String prefix) {
        return prefix + value;
    }

    public static String concat(Object value, String prefix) {
        return prefix + value;
    }

    /** prefix + value + suffix, e.g. "Can't open " + url + '.'. */
    public static String concat(char suffix, String prefix, String value) {
        return prefix + value + suffix;
    }

    public static String withClass(Class<?> type, String prefix) {
        // Class.toString adds "class " or "interface " before the name, unlike withClassName,
        // which uses getName only.
        return prefix + type;
    }

    public static String withClassName(Class<?> type, String prefix) {
        return prefix + type.getName();
    }

    /** first + a + middle + b, e.g. "startIndex: 3 > endIndex: 1". */
    public static String joinPair(String first, int a, int b, String middle) {
        return first + a + middle + b;
    }

    /** first + a + second + b + third; the caller appends the size. */
    public static String joinRange(String first, int a, int b, String second, String third) {
        return first + a + second + b + third;
    }

    public static int hashWithList(int hash, int multiplier, List<?> items) {
        // Example: hash 1, a list hash of 30 and multiplier 31 give (1 + 30) * 31 = 961.
        return (hash + items.hashCode()) * multiplier;
    }

    /** Length-delimited size: varint size of length, the length itself, plus the tag size. */
    public static int combine(int length, int size, int tagSize) {
        // Each mask tests whether length fits in 7, 14, 21 or 28 bits. Example: 300 needs 2 bytes,
        // and a negative length takes 5.
        int varint = (length & -128) == 0 ? 1 : (length & -16384) == 0 ? 2 : (length & -2097152) == 0 ? 3 : (length & -268435456) == 0 ? 4 : 5;
        return varint + size + tagSize;
    }

    public static void reportInvalid(String message) {
        Log.e("CustomTabsIntent", message);
    }

    public static void send(ReportSender sender, Context context, CrashReportData report, Bundle extras) throws ReportSenderException {
        // The extras bundle is not passed on; only the two-argument send is called.
        sender.send(context, report);
    }

    public static ViewModel createForKClass(Object factory, KClass kClass, Object extras) {
        // Converts the KClass to its Java class for the factory's Java-class create.
        return ((ViewModelProvider.Factory) factory).create(JvmClassMappingKt.getJavaClass(kClass), (CreationExtras) extras);
    }

    public static ViewModel createFromKClass(Object factory, KClass kClass, Object extras) {
        return createForKClass(factory, kClass, extras);
    }

    public static ViewModel createWithExtras(Object factory, Class modelClass, Object extras) {
        // The extras are not passed on; the factory's one-argument create is used.
        return ((ViewModelProvider.Factory) factory).create(modelClass);
    }
}
