/*
 * Builds Typefaces for font resources and caches them by resource key. The static block picks a
 * TypefaceCreator by API level and creates a 16-entry LRU cache. createFromFontResult handles
 * provider font specs by trying installed system families first and then a provider request. It
 * passes every other spec to the chosen creator. Typefaces it obtains are stored in fontCache
 * under the key from createCacheKey. findFontForTypeface shapes text with a lazily created shared
 * Paint to find the concrete Font behind a system typeface.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import androidx.collection.LruCache;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.Collections;
import androidx.tracing.Trace;

public abstract class TypefaceCompat {
    static {
        Trace.beginSection("TypefaceCompat static init");
        if (Build.VERSION.SDK_INT >= 31) {
            impl = new SystemFontProvider();
        } else if (Build.VERSION.SDK_INT >= 29) {
            impl = new CompatTypefaceFactory();
        } else if (Build.VERSION.SDK_INT >= 28) {
            impl = new TypefaceCreatorApi28();
        } else if (Build.VERSION.SDK_INT >= 26) {
            impl = new TypefaceCreatorApi26();
        } else if (Build.VERSION.SDK_INT < 24 || ReflectiveTypefaceBuilder.addFontWeightStyleMethod == null) {
            impl = new TypefaceCreatorBase();
        } else {
            impl = new ReflectiveTypefaceBuilder();
        }
        // With the default size of one per entry, the cache holds at most 16 typefaces and evicts
        // the least recently used.
        fontCache = new LruCache(16);
        measurePaint = null;
        Trace.endSection();
    }

    /**
     * Resolves a typeface for a font spec and reports it through fontLoader when one is given. A
     * provider spec tries installed system families first and returns early on success, caching
     * the result. Otherwise it asks FontsContractCompat, either blocking or asynchronous. Other
     * specs go to impl, and fontLoader receives success or the code -3 on failure.
     */
    public static Typeface createFromFontResult(Context context, ChainHandler fontSpec, Resources resources, int id, String name, int fontWeight, int style, ResourcesCompat.FontCallback fontLoader, boolean honorFetchStrategy) {
        Typeface typeface;
        if (fontSpec instanceof ProviderFontSpec) {
            ProviderFontSpec providerSpec = (ProviderFontSpec) fontSpec;
            String systemFamilyName = providerSpec.systemFontFamilyName;
            typeface = null;
            Typeface systemTypeface;
            resolveSystem: {
                // The spec's own system family name is tried first. The per-request families are
                // consulted only when that name is empty or does not resolve.
                if (TextUtils.isEmpty(systemFamilyName) || (systemTypeface = createSystemTypeface(systemFamilyName)) == null) {
                    ArrayList requests = providerSpec.requests;
                    if (requests.size() == 1) {
                        // With exactly one request its family is used alone, and the result may be
                        // null.
                        systemTypeface = createSystemTypeface(((FontQuery) requests.get(0)).familyName);
                    } else {
                        // Several requests are combined only on API 31 and above. Every family
                        // must resolve, and the first that does not ends the scan with
                        // systemTypeface set to null.
                        if (Build.VERSION.SDK_INT >= 31) {
                            int index = 0;
                            checkFamilies: while (true) {
                                if (index >= requests.size()) {
                                    // Every requested family exists on the system: chain them as custom fallbacks
                                    Typeface.CustomFallbackBuilder builder = null;
                                    for (int position = 0; position < requests.size(); position++) {
                                        FontQuery query = (FontQuery) requests.get(position);
                                        // A final query without variation settings becomes the
                                        // system fallback by name rather than a custom family.
                                        if (position == requests.size() - 1 && TextUtils.isEmpty(query.variationSettings)) {
                                            builder.setSystemFallback(query.familyName);
                                            break;
                                        }
                                        String familyName = query.familyName;
                                        String variationSettings = query.variationSettings;
                                        Font font = findFontForTypeface(createSystemTypeface(familyName));
                                        if (font == null) {
                                            // A family with no shapeable font, or variation
                                            // settings that fail to build, leaves the labelled
                                            // loop and falls through to the null assignment below.
                                            break checkFamilies;
                                        }
                                        FontFamily family;
                                        if (!TextUtils.isEmpty(variationSettings)) {
                                            try {
                                                Font variedFont = new Font.Builder(font).setFontVariationSettings(variationSettings).build();
                                                family = new FontFamily.Builder(variedFont).build();
                                            } catch (IOException e) {
                                                break checkFamilies;
                                            }
                                        } else {
                                            family = new FontFamily.Builder(font).build();
                                        }
                                        if (builder == null) {
                                            builder = new Typeface.CustomFallbackBuilder(family);
                                        } else {
                                            builder.addCustomFallback(family);
                                        }
                                    }
                                    systemTypeface = builder.build();
                                    break resolveSystem;
                                }
                                if (createSystemTypeface(((FontQuery) requests.get(index)).familyName) == null) {
                                    break;
                                }
                                index++;
                            }
                        }
                        systemTypeface = null;
                    }
                }
            }
            if (systemTypeface != null) {
                if (fontLoader != null) {
                    fontLoader.callbackSuccessAsync(systemTypeface, null);
                }
                fontCache.put(createCacheKey(resources, id, name, fontWeight, style), systemTypeface);
                return systemTypeface;
            }
            // When honoring the spec, fetchStrategy 0 means a blocking fetch and its timeout
            // applies. Otherwise the fetch blocks only when there is no callback, and the timeout
            // is -1.
            boolean blocking = honorFetchStrategy ? providerSpec.fetchStrategy == 0 : fontLoader == null;
            int timeout = honorFetchStrategy ? providerSpec.timeout : -1;
            ArrayList<FontRequest> fontRequests = new ArrayList<>();
            for (Object query : providerSpec.requests) {
                fontRequests.add(((FontQuery) query).request);
            }
            // A blocking fetch accepts one request only; with two or more requests the call
            // reports a failure and returns null.
            if (blocking && fontRequests.size() > 1) {
                LogConsumerFunction.failWithMessage("Fallbacks with blocking fetches are not supported for performance reasons");
                return null;
            }
            // Cached results, the blocking wait (up to timeout) and the shared asynchronous fetch
            // are the library's FontsContractCompat.requestFont.
            typeface = FontsContractCompat.requestFont(context, fontRequests, style, blocking, timeout,
                    ResourcesCompat.FontCallback.getHandler(null), new androidx.core.graphics.TypefaceCompat.ResourcesCallbackAdapter(fontLoader));
        } else {
            typeface = impl.createFromFontFamily(context, (HandlerChain) fontSpec, resources, style);
            if (fontLoader != null) {
                if (typeface != null) {
                    fontLoader.callbackSuccessAsync(typeface, null);
                } else {
                    fontLoader.callbackFailAsync(-3, null);
                }
            }
        }
        // Caches results from the provider request and the impl path. The system-font path has
        // already cached and returned above.
        if (typeface != null) {
            fontCache.put(createCacheKey(resources, id, name, fontWeight, style), typeface);
        }
        return typeface;
    }

    /**
     * Joins package name, font name, weight, resource id and style with hyphens. For example,
     * package "app", name "f", weight 400, id 5 and style 0 give "app-f-400-5-0".
     */
    public static String createCacheKey(Resources resource, int id, String name, int fontWeight, int style) {
        return resource.getResourcePackageName(id) + "-" + name + "-" + fontWeight + "-" + id + "-" + style;
    }

    /**
     * Returns null for a null or empty name. Typeface.create falls back to the default typeface
     * for an unknown family, so a result equal to the default is also treated as not installed.
     */
    public static Typeface createSystemTypeface(String systemFontFamilyName) {
        if (systemFontFamilyName == null || systemFontFamilyName.isEmpty()) {
            return null;
        }
        Typeface create = Typeface.create(systemFontFamilyName, 0);
        Typeface create2 = Typeface.create(Typeface.DEFAULT, 0);
        if (create == null || create.equals(create2)) {
            return null;
        }
        return create;
    }

    public static Font findFontForTypeface(Typeface typeface) {
        if (measurePaint == null) {
            measurePaint = new Paint();
        }
        // The Paint is shared across calls, so size and typeface are reset each time before
        // shaping.
        measurePaint.setTextSize(10.0f);
        measurePaint.setTypeface(typeface);
        // Shapes a single space and takes the font of its first glyph. If no glyph is produced
        // there is no font to return, and the method returns null.
        PositionedGlyphs shapeTextRun = TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0.0f, 0.0f, false, measurePaint);
        if (shapeTextRun.glyphCount() == 0) {
            return null;
        }
        return shapeTextRun.getFont(0);
    }
    public static TypefaceCreator impl;
    
    public static final LruCache fontCache;
    
    public static Paint measurePaint;
}
