/*
 * Renders HTML as Compose text. HtmlText fills in defaulted arguments and builds a click function
 * from enabled, the image-click listener and the context. HtmlContent parses the HTML with
 * parseHtml, builds inline content for local images, and launches an effect that requests images
 * named by annotation tags. RichText then attaches pointer input and draws through basicText. Each
 * composable packs per-argument change state into the int flags, passes re-packed flags to the
 * next call, and registers a restart lambda so the composer can rerun it alone. SharedValues.SPEC
 * marks an empty remembered slot.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.res.PainterResources_androidKt;
import java.lang.Object;
import androidx.compose.ui.text.AnnotatedString.Range;
import androidx.compose.ui.text.AnnotatedString.Builder;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.collections.MapsKt;

public abstract class RichTextKt {
    /**
     * Draws text with its colour merged into textStyle and a pointer-input modifier wired to
     * onClick. The layout callback and pointer handler share one remembered holder.
     */
    public static final void RichText(AnnotatedString text, long color, TextStyle textStyle, Modifier modifier, Map inlineContent, boolean softWrap, int overflow, int maxLines, Function1 onTextLayout, Function1 onClick, Composer currentComposer, int changed) {
        ComposerImpl composer = (ComposerImpl) currentComposer;
        composer.startRestartGroup(-1952998280);
        int dirty;
        // Each parameter owns a three-bit slot in changed and dirty, starting at bit 1. A value of
        // 2 means same, 4 means different, both bits set means fixed, and 0 means unknown. Only
        // unknown slots are checked against the composer; for example, a new text sets 4 in dirty.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedLong(color) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(textStyle) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        // softWrap, overflow, maxLines and onTextLayout are always treated as unchanged
        int dirty2 = ((changed & 24576) == 0 ? dirty | (composer.changedInstance(inlineContent) ? 16384 : 8192) : dirty) | 0x6db0000;
        if ((805306368 & changed) == 0) {
            dirty2 |= composer.changedInstance(onClick) ? 536870912 : 268435456;
        }
        Function1 layoutCallback;
        // The mask keeps bit 0 and the low bit of each slot. The body is skipped only when every
        // slot reports same or fixed and bit 0 is clear; a single different argument forces
        // execution.
        if (composer.shouldExecute((0x12492493 & dirty2) != 306783378, dirty2 & 1)) {
            Object rememberedCallback = composer.rememberedValue();
            Object empty = SharedValues.SPEC;
            if (rememberedCallback == empty) {
                // Created once with no keys, so the same callback object is kept for this call
                // site's lifetime.
                rememberedCallback = new DefaultCallbacks(4);
                composer.updateRememberedValue(rememberedCallback);
            }
            layoutCallback = (Function1) rememberedCallback;
            Object rememberedState = composer.rememberedValue();
            if (rememberedState == empty) {
                // Created from null and cast to ValueSetter. The same instance goes to both the
                // pointer handler and the layout callback, so they act on one shared value.
                rememberedState = androidx.compose.runtime.d.i(null);
                composer.updateRememberedValue(rememberedState);
            }
            ValueSetter stateSetter = (ValueSetter) rememberedState;
            // 536870912 is the "different" value of onClick's slot, so a new onClick rebuilds the
            // pointer handler.
            boolean onClickChanged = (dirty2 & 0x70000000) == 536870912;
            Object rememberedHandler = composer.rememberedValue();
            if (onClickChanged || rememberedHandler == empty) {
                rememberedHandler = new PointerHandler(stateSetter, onClick);
                composer.updateRememberedValue(rememberedHandler);
            }
            PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) rememberedHandler;
            Modifier pointerModifier = modifier.then(new PointerInputElement(onClick, null, pointerInputEventHandler, 6));
            // The copy mask 16777214 has only bit 0 clear, so color is the sole argument applied.
            // Every other field of textStyle is kept as is.
            TextStyle mergedStyle = TextStyle.copy(textStyle, color, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            // 67108864 is the "different" value of slot 8, the onTextLayout position.
            boolean layoutChanged = (dirty2 & 0xe000000) == 67108864;
            Object rememberedLayout = composer.rememberedValue();
            if (layoutChanged || rememberedLayout == empty) {
                rememberedLayout = new PointerInputCoroutine(stateSetter, layoutCallback, 0);
                composer.updateRememberedValue(rememberedLayout);
            }
            // basicText receives overflow 1, softWrap true and unlimited lines whatever was passed
            // in. The final int re-packs this call's slots into basicText's parameter positions.
            MathUtils.basicText(text, pointerModifier, mergedStyle, (Function1) rememberedLayout, 1, true, Integer.MAX_VALUE, 0, inlineContent, null, composer,
                    dirty2 & 0xe | dirty2 >> 6 & 0xe000 | dirty2 & 0x70000 | dirty2 >> 3 & 0x380000 | 0xe000000 & dirty2 << 12, 1664);
            // The locals are overwritten with the values basicText actually received, so the
            // restart lambda replays those.
            overflow = 1;
            softWrap = true;
            maxLines = Integer.MAX_VALUE;
        } else {
            composer.skipToGroupEnd();
            // A skipped pass has no remembered callback in hand, so the caller's onTextLayout is
            // what the restart lambda keeps.
            layoutCallback = onTextLayout;
        }
        // A non-null scope means this group can be invalidated. It gets a lambda that calls the
        // composable again with the same arguments and the original changed flags.
        ViewHolderBinding updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.operation = new RichTextRestarter(text, color, textStyle, modifier, inlineContent, softWrap, overflow, maxLines, layoutCallback, onClick, changed);
        }
    }

    /**
     * Public entry point with defaults. Bits in defaults select default values: 2 for the
     * modifier, 4 for the map, 32 for enabled, 64 for the link style, 128 for verticalAlign and
     * 256 for the image-click listener. A defaulted argument marks its slot as fixed, so it never
     * triggers recomposition.
     */
    public static final void HtmlText(String html, Modifier modifierSource, Map map, long color, TextStyle textStyle, boolean enabled, SpanStyleSpec linkStyle, int verticalAlign, Function0 onImageClickListener, Composer currentComposer, int changed, int defaults) {
        ComposerImpl composer = (ComposerImpl) currentComposer;
        composer.startRestartGroup(-9822761);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(html) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.changed(modifierSource) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(map) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedLong(color) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(textStyle) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= composer.changed(linkStyle) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            // A defaulted verticalAlign skips changedInt and records "same" (4194304).
            dirty |= (defaults & 128) == 0 && composer.changedInt(verticalAlign) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((100663296 & changed) == 0) {
            dirty |= composer.changedInstance(onImageClickListener) ? 67108864 : 33554432;
        }
        Function0 imageClickListener;
        if (composer.shouldExecute((dirty & 0x2492493) != 38347922, dirty & 1)) {
            composer.startDefaults();
            Object empty = SharedValues.SPEC;
            // On a restart (bit 0 set) with defaults still valid, the default block is skipped and
            // the stored arguments are used unchanged.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 128) != 0) {
                    // Clears bits 22 to 24, the verticalAlign slot, back to unknown, because the
                    // value is supplied by default.
                    dirty &= 0xfe3fffff;
                }
                imageClickListener = onImageClickListener;
            } else {
                if ((defaults & 2) != 0) {
                    modifierSource = EmptyModifier.INSTANCE;
                }
                if ((defaults & 4) != 0) {
                    map = MapsKt.INSTANCE;
                }
                if ((defaults & 32) != 0) {
                    enabled = true;
                }
                if ((defaults & 64) != 0) {
                    // The default link style is underline only; mask 61439 leaves every other
                    // field at its default.
                    linkStyle = new SpanStyleSpec(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecorationKind.UNDERLINE, null, 61439);
                }
                if ((defaults & 128) != 0) {
                    dirty &= 0xfe3fffff;
                    verticalAlign = 1;
                }
                if ((defaults & 256) != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        // Remembered without keys, so the default listener stays the same object
                        // across recompositions.
                        remembered = new DefaultValueProvider(2);
                        composer.updateRememberedValue(remembered);
                    }
                    imageClickListener = (Function0) remembered;
                } else {
                    imageClickListener = onImageClickListener;
                }
            }
            composer.endDefaults();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.CONTEXT);
            // The click function is rebuilt when the enabled slot reads different (131072), the
            // listener slot reads different (67108864), or the context instance changes. The
            // non-short-circuit | keeps changedInstance(context) running on every pass.
            boolean invalid = (dirty & 0x70000) == 131072 | (dirty & 0xe000000) == 67108864 | composer.changedInstance(context);
            Object rememberedClick = composer.rememberedValue();
            if (invalid || rememberedClick == empty) {
                rememberedClick = new ActionCallbackFunction(enabled, imageClickListener, context, 3);
                composer.updateRememberedValue(rememberedClick);
            }
            Function1 onClick = (Function1) rememberedClick;
            int shifted = dirty >> 3;
            // Passes slots 0 to 4 unchanged without bit 0. The linkStyle and verticalAlign slots
            // shift down by one slot (>>3), because enabled and the listener are not HtmlContent
            // parameters. The onClick slot is left unknown, so HtmlContent checks it itself.
            HtmlContent(html, modifierSource, map, color, textStyle, linkStyle, verticalAlign, onClick, composer, dirty & 0xfffe | 0x70000 & shifted | shifted & 0x380000);
        } else {
            composer.skipToGroupEnd();
            imageClickListener = onImageClickListener;
        }
        ViewHolderBinding updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.operation = new RichTextRestarter(html, modifierSource, map, color, textStyle, enabled, linkStyle, verticalAlign, imageClickListener, changed, defaults);
        }
    }

    /**
     * Turns the HTML string into an AnnotatedString and gathers inline content for entries of map
     * that are LocalImage. Image annotations not yet in map are handed to a request effect. The
     * text is shown through RichText unless requested images are pending and the remembered flag
     * is still false.
     */
    public static final void HtmlContent(String htmlString, Modifier modifierSource, Map map, long color, TextStyle textStyle, SpanStyleSpec linkStyle, int verticalAlign, Function1 onClickListener, Composer currentComposer, int changed) {
        ComposerImpl composer = (ComposerImpl) currentComposer;
        composer.startRestartGroup(583944314);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(htmlString) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(modifierSource) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(map) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedLong(color) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(textStyle) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changed(linkStyle) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.changedInt(verticalAlign) ? 1048576 : 524288;
        }
        int dirty2 = (12582912 & changed) == 0 ? dirty | (composer.changedInstance(onClickListener) ? 8388608 : 4194304) : dirty;
        // Same skip rule as in RichText, applied to the eight slots of this function.
        if (composer.shouldExecute((dirty2 & 0x492493) != 4793490, dirty2 & 1)) {
            composer.startDefaults();
            // There are no defaulted parameters here, so this block only keeps the defaults group
            // in step with the composer.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.CONTEXT);
            // Moves the map slot from bits 7 to 9 down to bits 4 to 6 and the linkStyle slot from
            // bits 16 to 18 to bits 7 to 9. Together with the html slot kept in bits 1 to 3, they
            // line up with parseHtml's first three parameters.
            int mapFlags = dirty2 >> 3 & 0x70;
            int styleFlags = dirty2 >> 9;
            AnnotatedString annotatedString = parseHtml(htmlString, map, linkStyle, composer, styleFlags & 0x380 | (dirty2 & 0xe | mapFlags), 0);
            Object rememberedState = composer.rememberedValue();
            Object empty = SharedValues.SPEC;
            if (rememberedState == empty) {
                // Boolean holder starting false. It is flipped through the StateToggle given to
                // the image effect and read below to decide whether to draw.
                rememberedState = androidx.compose.runtime.d.i(Boolean.FALSE);
                composer.updateRememberedValue(rememberedState);
            }
            ValueSetter stateSetter = (ValueSetter) rememberedState;
            Object rememberedCache = composer.rememberedValue();
            if (rememberedCache == empty) {
                // Created once with the first context seen; a later context change does not
                // replace it.
                rememberedCache = new PageCacheRepository(context, 14);
                composer.updateRememberedValue(rememberedCache);
            }
            PageCacheRepository cache = (PageCacheRepository) rememberedCache;
            // Keeps only map entries whose value is a LocalImage, preserving insertion order.
            LinkedHashMap localImages = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if (entry.getValue() instanceof LocalImage) {
                    localImages.put(entry.getKey(), entry.getValue());
                }
            }
            composer.startReplaceGroup(458069540);
            Iterable imageEntries = (Iterable) localImages.entrySet();
            // Non-collection iterables count as 10 when sizing; the map never starts below
            // capacity 16.
            int imageCapacity = ComposeHelpersKt.mapCapacity(CollectionSizes.collectionSizeOrDefault(imageEntries, 10));
            Map imageContents = new LinkedHashMap<>(imageCapacity < 16 ? 16 : imageCapacity);
            for (Map.Entry entry : (Iterable<Map.Entry>) imageEntries) {
                String key = (String) entry.getKey();
                LocalImage localImage = (LocalImage) entry.getValue();
                Painter painter = PainterResources_androidKt.painterResource(localImage.source, composer, 0);
                // The painter's intrinsic size is a packed long, with height in the low 32 bits as
                // float bits and width in the high 32 bits.
                float imageHeight = Float.intBitsToFloat((int) (painter.getIntrinsicSize() & 0xffffffffL));
                float aspectRatio = Float.intBitsToFloat((int) (painter.getIntrinsicSize() >> 32)) / imageHeight;
                // The placeholder height is a packed text unit of value 1; the width below reuses
                // its unit bits (mask 0xff00000000) so both share a unit.
                long placeholderHeight = TextUnits.pack(1, 8589934592L);
                TextUnits.checkArithmetic(placeholderHeight);
                // width keeps the image's aspect ratio at the placeholder height
                long placeholderWidth = TextUnits.pack(ColorDefaults.unpackValue(placeholderHeight) * aspectRatio, placeholderHeight & 0xff00000000L);
                // For example, a painter of 200 by 100 gives a ratio of 2, so the placeholder is 2
                // wide and 1 high in the same unit, aligned by verticalAlign.
                imageContents.put(key, new InlineContentEntry(new PlaceholderSpec(placeholderWidth, placeholderHeight, verticalAlign),
                        ComposeHelpersKt.rememberDerivedState(-737684954, new InlineImageContent(0, localImage, painter), composer)));
            }
            composer.endGroup(false);
            LinkedHashMap iconContents = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Object value = entry.getValue();
            }
            composer.startReplaceGroup(-971373164);
            Iterable iconEntries = (Iterable) iconContents.entrySet();
            int iconCapacity = ComposeHelpersKt.mapCapacity(CollectionSizes.collectionSizeOrDefault(iconEntries, 10));
            LinkedHashMap iconMap = new LinkedHashMap<>(iconCapacity < 16 ? 16 : iconCapacity);
            Iterator iconIterator = iconEntries.iterator();
            if (iconIterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iconIterator.next();
                String key = (String) entry.getKey();
                if (entry.getValue() == null) {
                    Density density = (Density) composer.consume(LocalIconSize.DENSITY);
                    throw null;
                }
                RuntimeChecks.fail();
                return;
            }
            composer.endGroup(false);
            Object rememberedToggle = composer.rememberedValue();
            if (rememberedToggle == empty) {
                rememberedToggle = new StateToggle(stateSetter, 9);
                composer.updateRememberedValue(rememberedToggle);
            }
            Function0 onLoaded = (Function0) rememberedToggle;
            // Moves the verticalAlign slot to bits 10 to 12 for the effect-key check below.
            int effectFlags = mapFlags | 0x6000 | styleFlags & 0x1c00;
            Iterable annotations = annotatedString.getAnnotations(0, annotatedString.text.length());
            ArrayList imageTagList = new ArrayList<>();
            // keep annotations whose tag has a known image extension and no inline content yet
            for (Object annotation : annotations) {
                String tag = (String) ((Range) annotation).item;
                FormatList formats = ImageFormat.ALL;
                if (formats == null || !formats.isEmpty()) {
                    Iterator formatIterator = formats.iterator();
                    formatLoop:
                    while (formatIterator.hasNext()) {
                        List extensions = ((ImageFormat) formatIterator.next()).extensions;
                        if (extensions == null || !extensions.isEmpty()) {
                            Iterator extensionIterator = extensions.iterator();
                            String extension;
                            do {
                                if (!extensionIterator.hasNext()) {
                                    // None of this format's extensions matched the tag, so the
                                    // next format is tried.
                                    continue formatLoop;
                                }
                                extension = (String) extensionIterator.next();
                            } while (!TextMatch.endsWith(tag, extension, true));
                            if (!map.keySet().contains(tag)) {
                                imageTagList.add(annotation);
                            }
                            // Stops after the first matching format, so each annotation is added
                            // at most once.
                            break;
                        }
                    }
                }
            }
            Object rememberedRequests = composer.rememberedValue();
            if (rememberedRequests == empty) {
                // Created once with an empty map. The effect fills it with requested image
                // content, and it is collected as state below.
                rememberedRequests = TransactionBase.create(MapsKt.INSTANCE);
                composer.updateRememberedValue(rememberedRequests);
            }
            StateNode needToRequestMap = (StateNode) rememberedRequests;
            Density density = (Density) composer.consume(LocalIconSize.DENSITY);
            // The two branches use different group keys, so the effect's slots exist only while
            // there are tags to request.
            if (!imageTagList.isEmpty()) {
                composer.startReplaceGroup(-1625726779);
                // The non-short-circuit | keeps every changed check running on each pass so
                // composer slots stay aligned.
                boolean inputsChanged = composer.changedInstance(imageTagList) | composer.changedInstance(cache) | composer.changedInstance(needToRequestMap) | composer.changed(density);
                // verticalAlign counts as changed when its slot reads different, or when the slot
                // is unknown and changedInt sees a new value. Any changed input rebuilds the
                // effect.
                boolean invalid = (((effectFlags & 0x1c00) ^ 0xc00) > 2048 && composer.changedInt(verticalAlign) || (effectFlags & 0xc00) == 2048) | inputsChanged;
                Object rememberedEffect = composer.rememberedValue();
                if (invalid || rememberedEffect == empty) {
                    rememberedEffect = new ImageRequestEffect(imageTagList, needToRequestMap, onLoaded, cache, density, verticalAlign, null);
                    composer.updateRememberedValue(rememberedEffect);
                }
                KeyEventUtils.launchEffect(composer, (Function2) rememberedEffect, annotatedString);
            } else {
                composer.startReplaceGroup(-1631875040);
            }
            composer.endGroup(false);
            Map imageStateMap = (Map) ServerConfig.collectAsState(needToRequestMap, composer, 0).getValue();
            // With requested images present and the flag still false, nothing is drawn this pass.
            // Otherwise the text is rendered with all inline content.
            if (!imageStateMap.isEmpty() && !(Boolean) stateSetter.getValue()) {
                composer.startReplaceGroup(1656738440);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1669233703);
                int onClickFlags = dirty2 & 0x1c00000;
                // 8388608 is the "different" value of onClickListener's slot; a new annotated
                // string also rebuilds the semantics callback.
                boolean semanticsChanged = onClickFlags == 8388608 | composer.changed(annotatedString);
                Object rememberedSemantics = composer.rememberedValue();
                if (semanticsChanged || rememberedSemantics == empty) {
                    rememberedSemantics = new ListCallbackAdapter(onClickListener, annotatedString, 0);
                    composer.updateRememberedValue(rememberedSemantics);
                }
                Modifier semanticsModifier = SemanticsModifiers.semantics(modifierSource, true, (Function1) rememberedSemantics);
                // Local-image placeholders, the icon map and the requested image states are
                // combined into one inline-content map for RichText.
                LinkedHashMap allContents = ComposeHelpersKt.plusMap(ComposeHelpersKt.plusMap(imageContents, iconMap), imageStateMap);
                boolean onClickChanged = onClickFlags == 8388608;
                boolean clickChanged = composer.changed(annotatedString) | onClickChanged;
                Object rememberedClick = composer.rememberedValue();
                if (clickChanged || rememberedClick == empty) {
                    rememberedClick = new ListCallbackAdapter(onClickListener, annotatedString, 1);
                    composer.updateRememberedValue(rememberedClick);
                }
                // Only color and textStyle slots are forwarded, moved from bits 10 to 15 down to
                // bits 4 to 9. Text and modifier slots stay unknown, since both are new objects
                // here.
                RichText(annotatedString, color, textStyle, semanticsModifier, allContents, false, 0, 0, null, (Function1) rememberedClick, composer, dirty2 >> 6 & 0x3f0);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ViewHolderBinding updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.operation = new HtmlContentRestarter(htmlString, modifierSource, map, color, textStyle, linkStyle, verticalAlign, onClickListener, changed);
        }
    }

    /**
     * Parses HTML into a Spanned, remembered until the string changes. It then converts bold,
     * italic, underline, bullet, colour, image and URL spans into an AnnotatedString, remembered
     * until the Spanned changes. Defaults bit 2 supplies an empty map and bit 4 an underline link
     * style.
     */
    public static final AnnotatedString parseHtml(String htmlString, Map inlineContents, SpanStyleSpec linkStyleSpanStyle, Composer currentComposer, int changed, int defaults) {
        SpanStyleSpec linkDefaultStyle;
        boolean htmlChanged;
        if ((defaults & 2) != 0) {
            inlineContents = MapsKt.INSTANCE;
        }
        Map inlineContents2 = inlineContents;
        TextDecorationKind underline = TextDecorationKind.UNDERLINE;
        if ((defaults & 4) != 0) {
            linkDefaultStyle = new SpanStyleSpec(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, underline, null, 61439);
        } else {
            linkDefaultStyle = linkStyleSpanStyle;
        }
        ComposerImpl composer = (ComposerImpl) currentComposer;
        // XOR with 6 yields at most 4 only when the caller's html slot is known: same, different
        // or fixed. The caller's answer is then trusted, and only "different" (4) counts. An
        // unknown slot asks the composer, and a new string forces a reparse.
        if (((changed & 14) ^ 6) <= 4 || !composer.changed(htmlString)) {
            htmlChanged = (changed & 6) == 4;
        } else {
            htmlChanged = true;
        }
        Object rememberedSpanned = composer.rememberedValue();
        Object spec = SharedValues.SPEC;
        if (htmlChanged || rememberedSpanned == spec) {
            // On SDK 24 and later, parsing goes through PlatformUtilsKt.fromHtml; older versions
            // use the single-argument Html.fromHtml.
            if (Build.VERSION.SDK_INT >= 24) {
                rememberedSpanned = PlatformUtilsKt.fromHtml(htmlString);
            } else {
                rememberedSpanned = Html.fromHtml(htmlString);
            }
            composer.updateRememberedValue(rememberedSpanned);
        }
        Spanned text = (Spanned) rememberedSpanned;
        // Fails fast with a NullPointerException if parsing yielded null.
        text.getClass();
        // A reparse produces a new Spanned, which normally rebuilds the annotated string below.
        boolean textChanged = composer.changed(text);
        Object rememberedString = composer.rememberedValue();
        if (textChanged || rememberedString == spec) {
            Builder builder = new Builder();
            Object[] spans = text.getSpans(0, text.length(), Object.class);
            int lastIndex = 0;
            // characters inserted for bullets shift every following span
            int offset = 0;
            for (Object span : spans) {
                int spanStart = text.getSpanStart(span);
                int spanEnd = text.getSpanEnd(span);
                // Spans are handled in getSpans order, and the plain text between lastIndex and
                // each span start is appended first. A span starting before lastIndex, for example
                // one inside an image that already moved lastIndex to its end, is skipped with its
                // style.
                if (lastIndex < text.toString().length() && spanStart < text.toString().length() && spanStart - lastIndex >= 0) {
                    builder.append(text.toString().substring(lastIndex, spanStart));
                    // Builder positions are ahead of Spanned positions by the characters inserted
                    // for bullets so far.
                    int start = spanStart + offset;
                    int end = spanEnd + offset;
                    if (span instanceof StyleSpan) {
                        StyleSpan styleSpan = (StyleSpan) span;
                        int style = styleSpan.getStyle();
                        // Style values follow Typeface: 1 is bold, 2 italic and 3 bold italic. Any
                        // other value adds no style but still advances lastIndex.
                        if (style == 1) {
                            builder.addStyle(new SpanStyleSpec(0L, 0L, FontWeights.BOLD, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531), start, end);
                        } else if (style != 2) {
                            if (style == 3) {
                                builder.addStyle(new SpanStyleSpec(0L, 0L, FontWeights.BOLD, new FontStyleSpec(1), null, null, null, 0L, null, null, null, 0L, null, null, 65523), start, end);
                            }
                        } else {
                            builder.addStyle(new SpanStyleSpec(0L, 0L, null, new FontStyleSpec(1), null, null, null, 0L, null, null, null, 0L, null, null, 65527), start, end);
                        }
                        lastIndex = spanStart;
                    } else {
                        if (span instanceof UnderlineSpan) {
                            builder.addStyle(new SpanStyleSpec(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, underline, null, 61439), start, end);
                            lastIndex = spanStart;
                        } else if (span instanceof BulletSpan) {
                            // The bullet and tab go in at the bullet's start, and the offset grows
                            // by 2. Two bullets before a link therefore shift the link's range by
                            // 4; the bullet's own start and end were computed before the
                            // increment.
                            builder.append("•\t");
                            offset += 2;
                            lastIndex = spanStart;
                        } else if (span instanceof ForegroundColorSpan) {
                            builder.addStyle(new SpanStyleSpec(BookUtils.toColor(((ForegroundColorSpan) span).getForegroundColor()), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534), start, end);
                            lastIndex = spanStart;
                        } else if (span instanceof ImageSpan) {
                            ImageSpan imageSpan = (ImageSpan) span;
                            // An image with a source becomes inline content keyed by that source,
                            // with the replacement character as alternate text. lastIndex jumps to
                            // the span end, so the characters the image covers are not appended.
                            if (imageSpan.getSource() != null) {
                                if (!inlineContents2.isEmpty()) {
                                    String source = imageSpan.getSource();
                                    inlineContents2.containsKey(source);
                                }
                                String source2 = imageSpan.getSource();
                                CharClassifier.appendInlineContent(builder, source2, "\ufffd");
                            }
                            lastIndex = spanEnd;
                        } else {
                            if (span instanceof URLSpan) {
                                builder.addStyle(linkDefaultStyle, start, end);
                                String url = ((URLSpan) span).getURL();
                                // The link is styled and annotated with tag "URL" over the same
                                // shifted range, carrying the URL.
                                builder.annotations.add(new AnnotationRange(new UrlAnnotation(url), start, end, "URL"));
                            }
                            // Any other span type adds nothing but moves lastIndex to its start.
                            lastIndex = spanStart;
                        }
                    }
                }
            }
            // Appends whatever text follows the last handled span.
            if (lastIndex != text.toString().length()) {
                builder.append(text.toString().substring(lastIndex));
            }
            AnnotatedString annotatedString = builder.toAnnotatedString();
            // Stores the result in the slot read at the rememberedValue call above, for reuse
            // until the Spanned changes.
            composer.updateRememberedValue(annotatedString);
            rememberedString = annotatedString;
        }
        return (AnnotatedString) rememberedString;
    }
}
