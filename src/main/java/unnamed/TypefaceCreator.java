/*
 * Abstract typeface factory: subclasses create typefaces from font files and font families, while
 * the base class can load one by copying a resource to a temporary file. It also holds static
 * helpers that do not use the factory. These cover lenient %s message formatting, parsing a JSON
 * form request, picking the font closest to a style, finding a view's parent, appending an object
 * to an Appendable and rounding a float up to an int.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewParent;

import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.fragment.R;

public abstract class TypefaceCreator {

    {
        new ConcurrentHashMap();
    }

    public abstract Typeface createFromFontFiles(Context context, FontSpec[] fontSpecs, int style);

    /**
     * Returns null when no temporary file is available, when the copy reports failure or when a
     * RuntimeException occurs; once created, the temporary file is deleted in every case.
     */
    public Typeface createFromResourcesFile(Context context, Resources resources, int id, String path, int style) {
        File tempFile = ResourceFileHelper.tempFile(context);
        if (tempFile == null) {
            return null;
        }
        try {
            if (ResourceFileHelper.copyResourceTo(tempFile, resources, id)) {
                return Typeface.createFromFile(tempFile.getPath());
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            tempFile.delete();
        }
    }

    public Typeface createFromFontInfoList(Context context, List list, int style) {
        // The base version always throws; only an override can produce a typeface from a font info
        // list.
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    public abstract Typeface createFromFontFamily(Context context, HandlerChain entry, Resources resources, int style);

    /**
     * A converter, when given, decides the text; otherwise null and CharSequence values are
     * appended directly (Appendable writes null as "null"), a Character as one char, and anything
     * else through toString.
     */
    public static void appendTo(Appendable appendable, Object obj, Function1 function1) throws IOException {
        Intrinsics.checkNotNullParameter(appendable, "<this>");
        if (function1 != null) {
            appendable.append((CharSequence) function1.invoke(obj));
        } else if (obj == null || (obj instanceof CharSequence)) {
            appendable.append((CharSequence) obj);
        } else if (obj instanceof Character) {
            appendable.append(((Character) obj).charValue());
        } else {
            appendable.append(obj.toString());
        }
    }

    /**
     * Rounds up: 2.1 gives 3 and -2.7 gives -2; Math.round saturates values outside the int range
     * and maps NaN to 0.
     */
    public static final int ceilToInt(float f) {
        float ceil = (float) Math.ceil(f);
        return Math.round(ceil);
    }

    /**
     * Bit 0 of style asks for bold (weight 700, else 400) and bit 1 for italic. Weight distance
     * counts double and an italic mismatch adds 1, so for bold italic a 700 italic font scores 0,
     * a 700 upright font 1 and a 600 italic font 200. Ties keep the earlier font, and an empty
     * array returns null.
     */
    public static FontSpec findBestFont(FontSpec[] fonts, int style) {
        int targetWeight = (style & 1) != 0 ? 700 : 400;
        boolean italic = (style & 2) != 0;
        int bestScore = Integer.MAX_VALUE;
        FontSpec best = null;
        for (FontSpec candidate : fonts) {
            int score = (Math.abs(candidate.weight - targetWeight) * 2) + (candidate.italic == italic ? 0 : 1);
            if (best == null || bestScore > score) {
                best = candidate;
                bestScore = score;
            }
        }
        return best;
    }

    /**
     * A detached view falls back to a ViewParent stored in its fragment container tag; otherwise
     * the result is null.
     */
    public static final ViewParent findViewParent(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        ViewParent parent = view.getParent();
        if (parent != null) {
            return parent;
        }
        Object tag = view.getTag(R.id.fragment_container_view_tag);
        if (tag instanceof ViewParent) {
            return (ViewParent) tag;
        }
        return null;
    }

    /**
     * "action" and "params" are required, and a missing one throws JSONException; method and
     * enctype default to null, and title and text to their own key names. Each file needs a name
     * and an accept value, which is either a JSON array of strings or a single value turned into a
     * one-element list. Without a files array, the file list is null.
     */
    public static SelectionSuggestion parseFormRequest(String json) throws JSONException {
        JSONObject root = new JSONObject(json);
        String action = root.getString("action");
        String method = root.optString("method", null);
        String enctype = root.optString("enctype", null);
        JSONObject params = root.getJSONObject("params");
        String title = params.optString("title", "title");
        String text = params.optString("text", "text");
        JSONArray files = params.optJSONArray("files");
        List list = null;
        if (files != null) {
            ArrayList entries = new ArrayList(files.length());
            for (int i = 0; i < files.length(); i++) {
                JSONObject file = files.getJSONObject(i);
                String name = file.getString("name");
                Object accept = file.get("accept");
                if (accept instanceof JSONArray) {
                    JSONArray acceptArray = (JSONArray) accept;
                    List accepted = new ArrayList(acceptArray.length());
                    for (int j = 0; j < acceptArray.length(); j++) {
                        accepted.add(acceptArray.getString(j));
                    }
                    list = accepted;
                } else {
                    list = Collections.singletonList(accept.toString());
                }
                entries.add(new FileEntry(name, list));
            }
            list = entries;
        }
        return new SelectionSuggestion(action, method, enctype, new FormParams(title, list, text));
    }

    /**
     * Every element of args is first overwritten with its string form, so a caller's array is
     * changed. null becomes "null", and a toString that throws is logged at WARNING and replaced
     * by a marker naming the object and the exception class.
     */
    public static String formatMessage(String template, Object... args) {
        int argIndex = 0;
        int index = 0;
        int length;
        while (true) {
            length = args.length;
            if (index >= length) {
                break;
            }
            Object obj = args[index];
            String text;
            if (obj == null) {
                text = "null";
            } else {
                try {
                    text = obj.toString();
                } catch (Exception e) {
                    String objectName = StringConcat.concat(obj.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(obj)));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(objectName), (Throwable) e);
                    text = StringConcat.concat("<", objectName, " threw ", e.getClass().getName(), ">");
                }
            }
            args[index] = text;
            index++;
        }
        StringBuilder sb = new StringBuilder((length * 16) + template.length());
        int start = 0;
        int length2;
        while (true) {
            length2 = args.length;
            if (argIndex >= length2) {
                break;
            }
            // Placeholders are filled in order until %s runs out or arguments do, so
            // formatMessage("a=%s b=%s", 1) gives "a=1 b=%s" and formatMessage("x=%s", 1, 2) gives
            // "x=1 [2]".
            int indexOf = template.indexOf("%s", start);
            if (indexOf == -1) {
                break;
            }
            sb.append((CharSequence) template, start, indexOf);
            sb.append(args[argIndex]);
            argIndex++;
            start = indexOf + 2;
        }
        sb.append((CharSequence) template, start, template.length());
        // Arguments without a matching placeholder are appended in brackets.
        if (argIndex < length2) {
            sb.append(" [");
            sb.append(args[argIndex]);
            for (int extra = argIndex + 1; extra < args.length; extra++) {
                sb.append(", ");
                sb.append(args[extra]);
            }
            sb.append(']');
        }
        return sb.toString();
    }
}
