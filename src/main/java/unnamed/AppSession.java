/*
 * Holds the session state in static fields and static methods. The cached login is read lazily
 * from the ORM and supplies the token, which names the per-user preferences file and the database.
 * saveLogin moves the session to a new account. clearUserData signs out under a lock, and
 * resetInMemoryState then drops the cached login and sync settings. Beside this sit standalone
 * helpers that use none of the session state: a bracket-style map flattener, a six-mode encodation
 * look-ahead, an okio byte-trie writer, a Cache-Control tokenizer, semantics visibility
 * collection, and Jetpack Compose screens and theme wrappers. The instance members form an
 * abstract host API whose optional hooks do nothing by default.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Trace;
import android.text.TextUtils;
import android.view.DragEvent;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.facebook.appevents.codeless.internal.EventBinding;
import com.facebook.appevents.codeless.internal.ParameterComponent;
import com.facebook.appevents.codeless.internal.PathComponent;
import com.fenvotix.data.bean.BeanAccountSync;
import com.fenvotix.data.bean.BeanAppInit;
import com.fenvotix.data.bean.BeanBook;
import com.fenvotix.data.bean.BeanLogin;
import com.fenvotix.data.bean.setting.BeanSetting;
import com.fenvotix.data.domain.BeanShelfBook;
import com.fenvotix.data.domain.BizBookShelfPrivate;
import com.fenvotix.data.markup.BeanBookReadState;
import com.stripe.android.core.strings.IdentifierResolvableString;
import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.model.LinkBrand;
import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.stripe3ds2.init.ui.ButtonCustomization;
import com.stripe.android.stripe3ds2.views.ThreeDS2Button;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KFunction;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment.Companion;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.Pair;
import kotlinx.serialization.KSerializer;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpOffset;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;
import kotlin.jvm.internal.FloatCompanionObject;
import kotlin.jvm.internal.IntCompanionObject;
import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.internal.Util;
import okio.Buffer;
import okio.ByteString;
import unnamed.BookCacheManager;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SpacerKt;
import unnamed.AppUtilities;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.Shapes;
import androidx.compose.material.Typography;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.ui.unit.Density;
import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec;
import com.stripe.android.customersheet.CustomerSheetViewModel;

public abstract class AppSession {
    /**
     * Cached login row. getToken, getUserId and loadLogin fill it from the first stored BeanLogin
     * row. saveLogin replaces it and resetInMemoryState clears it, so every token lookup in this
     * class goes through this field.
     */
    public static BeanLogin currentLogin;
    public static BeanAppInit appInit;
    /**
     * Sync settings parsed by getAccountSync. Only resetInMemoryState sets this back to null, so
     * saveLogin keeps whatever value was read before it ran.
     */
    public static BeanAccountSync accountSync;
    public static volatile int cachedMode = -1;
    /** The login generation (BookCacheManager.version): the kind 1 markup sync runs only for it, the kind 0 state sync skips it. */
    public static volatile int cacheVersion;
    public static final ProviderFactory4 providerFactory = new ProviderFactory4(3);
    public static final ComposableLambdaImpl primaryContent;
    public static final ComposableLambdaImpl secondaryContent;
    public static final ComposableLambdaImpl tertiaryContent;
    public static final ComposableLambdaImpl overlayContent;
    /**
     * Monitor that clearUserData holds for its whole sign-out sequence, so two calls cannot
     * interleave their database switches and deletions.
     */
    public static final Object accountLock;
    public static final IndexedSpec defaultSpec;
    public static final DefaultProvider defaultProvider;
    public static final DefaultProvider secondaryProvider;
    /**
     * Fallback box, 10 by 10 at the origin. collectUncoveredNodes gives it to a fake semantics
     * node whose parent is missing or detached.
     */
    public static final ClickAction defaultBounds;
    /**
     * Nine converters, in this order for Float, Int, Dp, DpOffset, Size, Offset, IntOffset,
     * IntSize and Rect. Each is obtained once when the class loads and then shared.
     */
    public static final TwoWayConverter firstConverter;
    public static final TwoWayConverter secondConverter;
    public static final TwoWayConverter thirdConverter;
    public static final TwoWayConverter fourthConverter;
    public static final TwoWayConverter fifthConverter;
    public static final TwoWayConverter sixthConverter;
    public static final TwoWayConverter seventhConverter;
    public static final TwoWayConverter eighthConverter;
    public static final TwoWayConverter ninthConverter;

    static {
        TwoArgContent unusedContent1 = new TwoArgContent(22);
        new ComposableLambdaImpl(866784315, false, unusedContent1);
        TwoArgContent unusedContent2 = new TwoArgContent(23);
        new ComposableLambdaImpl(1714259275, false, unusedContent2);
        ThreeArgContent unusedContent3 = new ThreeArgContent(12);
        new ComposableLambdaImpl(-1836397928, false, unusedContent3);
        TwoArgContent unusedContent4 = new TwoArgContent(24);
        new ComposableLambdaImpl(-1406416085, false, unusedContent4);
        // Each stored wrapper pairs a fixed integer key with a content lambda chosen by an index.
        // They are created once at class load, so every composition that reads the fields gets the
        // same instances.
        TwoArgContent primary = new TwoArgContent(25);
        primaryContent = new ComposableLambdaImpl(566090785, false, primary);
        TwoArgContent secondary = new TwoArgContent(26);
        secondaryContent = new ComposableLambdaImpl(-1624772335, false, secondary);
        ThreeArgContent tertiary = new ThreeArgContent(13);
        tertiaryContent = new ComposableLambdaImpl(939725476, false, tertiary);
        TwoArgContent overlay = new TwoArgContent(27);
        overlayContent = new ComposableLambdaImpl(-1341284559, false, overlay);
        accountLock = new Object();
        defaultSpec = new IndexedSpec(10);
        defaultProvider = new DefaultProvider(5);
        secondaryProvider = new DefaultProvider(24);
        defaultBounds = new ClickAction(0.0F, 0.0F, 10.0F, 10.0F);
        firstConverter = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);
        secondConverter = VectorConvertersKt.getVectorConverter(IntCompanionObject.INSTANCE);
        thirdConverter = VectorConvertersKt.getVectorConverter(Dp.Companion);
        fourthConverter = VectorConvertersKt.getVectorConverter(DpOffset.Companion);
        fifthConverter = VectorConvertersKt.getVectorConverter(Size.Companion);
        sixthConverter = VectorConvertersKt.getVectorConverter(Offset.Companion);
        seventhConverter = VectorConvertersKt.getVectorConverter(IntOffset.Companion);
        eighthConverter = VectorConvertersKt.getVectorConverter(IntSize.Companion);
        ninthConverter = VectorConvertersKt.getVectorConverter(androidx.compose.ui.geometry.Rect.Companion);
    }

    /**
     * Rounds each of the six costs up into ceilCosts and sets a flag in minFlags for every mode
     * whose rounded cost equals the minimum. The flags are wiped whenever a lower minimum appears,
     * so only ties at the final minimum stay set. Example: costs 1.2, 2.0, 1.5, 3.0, 2.9 and 2.0
     * round to 2, 2, 2, 3, 3 and 2, which returns 2 with flags 1, 1, 1, 0, 0, 1. Only indexes 0 to
     * 5 are read or written.
     */
    public static int countMinCeil(float[] costs, int[] ceilCosts, byte[] minFlags) {
        Arrays.fill(minFlags, (byte) 0);
        int min = Integer.MAX_VALUE;
        for (int mode = 0; mode < 6; mode++) {
            int ceil = (int) Math.ceil(costs[mode]);
            ceilCosts[mode] = ceil;
            if (min > ceil) {
                Arrays.fill(minFlags, (byte) 0);
                min = ceil;
            }
            if (min == ceil) {
                minFlags[mode]++;
            }
        }
        return min;
    }

    // Converts two packed ints into two packed floats.
    public static final long intPairToFloatPair(long packed) {
        // Each half is converted from int to float and its raw bits are stored in the same half.
        // Example: ints 1 and 2 become the bit patterns of 1.0f and 2.0f.
        long high = Float.floatToRawIntBits((int) (packed >> 32));
        // The lower bits are masked to 32 bits so that the sign extension of a negative value
        // cannot spill into the upper half.
        return Float.floatToRawIntBits((int) (packed & 0xffffffffL)) & 0xffffffffL | high << 32;
    }

    /**
     * Turns a nested map into flat pairs of key and string value. Each key becomes prefix[key]
     * when a prefix is given and stays bare at the top level, and its value is then flattened by
     * flattenValue under that key. Example: {card: {exp: 12}} with a null prefix yields the single
     * pair (card[exp], 12). A null map returns the shared empty list, not a new list.
     */
    public static List flattenMap(String prefix, Map map) {
        if (map != null) {
            ArrayList result = new ArrayList<>();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                if (prefix != null) {
                    key = prefix + "[" + key + "]";
                }
                CollectionsHelper.addAllTo(flattenValue(value, key), result);
            }
            return result;
        }
        return EmptyListValues.EMPTY;
    }

    /**
     * Returns the token of the cached login. On first use it fills the cache from the first stored
     * BeanLogin row. A query failure is printed and treated as no login, so callers get null both
     * when logged out and when the database cannot be read. While the cache is set, this method
     * does not query again.
     */
    public static String getToken() {
        if (AppSession.currentLogin == null) {
            try {
                List query = AppUtils.getOrm().query(BeanLogin.class);
                if (query.size() > 0) {
                    AppSession.currentLogin = (BeanLogin) query.get(0);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        BeanLogin login = AppSession.currentLogin;
        return login == null ? null : login.token;
    }

    /**
     * Flattens one value under its key. Maps recurse through flattenMap. A null value or an empty
     * list gives the key with an empty string. Any other non-list value gives one pair holding its
     * toString. A list of only strings, numbers, booleans or characters repeats key[] for each
     * element. A list with any other element gives every element an indexed key. Examples: tags
     * [a, b] gives (tags[], a) and (tags[], b), and items [{id: 1}] gives (items[0][id], 1).
     */
    public static List flattenValue(Object value, String key) {
        if (value instanceof Map) {
            return flattenMap(key, (Map) value);
        }
        if (value instanceof List) {
            List list = (List) value;
            if (list.isEmpty()) {
                return ListUtils.listOf(new Pair(key, ""));
            }
            if (!list.isEmpty()) {
                // The scan stops at the first element that is not a scalar. Finding one makes the
                // whole list use indexed keys, including its scalar elements.
                for (Object element : list) {
                    if (!(element instanceof String) && !(element instanceof Number) && !(element instanceof Boolean)
                            && !(element instanceof Character)) {
                        ArrayList result = new ArrayList<>();
                        Iterator iterator = list.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            int nextIndex = index + 1;
                            // Guards the running index against wrapping negative on a list longer
                            // than Integer.MAX_VALUE elements.
                            if (index < 0) {
                                ListUtils.throwIndexOverflow();
                                throw null;
                            }
                            CollectionsHelper.addAllTo(flattenValue(item, key + "[" + index + "]"), result);
                            index = nextIndex;
                        }
                        return result;
                    }
                }
            }
            String arrayKey = StringUtils.concat(key, "[]");
            ArrayList result = new ArrayList<>();
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                CollectionsHelper.addAllTo(flattenValue(iterator.next(), arrayKey), result);
            }
            return result;
        }
        if (value == null) {
            return ListUtils.listOf(new Pair(key, ""));
        }
        return ListUtils.listOf(new Pair(key, value.toString()));
    }

    /**
     * Fills the cached login the same lazy way as getToken, but without the try block, so a
     * failing query reaches the caller. With no stored login the result is 0.
     */
    public static int getUserId() {
        if (AppSession.currentLogin == null) {
            List query = AppUtils.getOrm().query(BeanLogin.class);
            if (query.size() > 0) {
                AppSession.currentLogin = (BeanLogin) query.get(0);
            }
        }
        BeanLogin login = AppSession.currentLogin;
        if (login == null) {
            return 0;
        }
        return login.id;
    }

    /**
     * Maps semantics node ids to each node plus the part of its bounds not hidden by nodes drawn
     * above it. The whole root box starts as unclaimed space. A root whose layout node is detached
     * or not yet placed yields the shared empty map. The trace section is closed in finally, so it
     * ends on the early return and on any exception.
     */
    public static final IntKeyedMap collectSemanticsNodes(SemanticsTree tree, Function1 skip) {
        Trace.beginSection("getAllUncoveredSemanticsNodesToIntObjectMap");
        IntKeyedMap empty;
        try {
            SemanticsEntry root = tree.getUnmergedRoot();
            LayoutNodeEntry layoutNode = root.layoutNode;
            if (layoutNode.isAttached() && layoutNode.isPlaced()) {
                IntKeyedMap nodes = new IntKeyedMap(48);
                // Two region holders are used. This one is the unclaimed area, which shrinks
                // across the whole walk. The one passed last is scratch space, reused for each
                // node's own bounds.
                EdgeToEdgeDelegate2 unaccountedSpace = new EdgeToEdgeDelegate2(11);
                IntBounds rootBounds = SurfaceComposable.toIntBounds(root.getBoundsInRoot());
                ((Region) unaccountedSpace.value).set(rootBounds.left, rootBounds.top, rootBounds.right, rootBounds.bottom);
                collectUncoveredNodes(unaccountedSpace, root, nodes, skip, root, new EdgeToEdgeDelegate2(11));
                return nodes;
            }
            empty = EmptyIntMaps.EMPTY;
            empty.getClass();
        } finally {
            Trace.endSection();
        }
        return empty;
    }

    /**
     * Builds a composition-local map from the provided values alone, starting from the empty
     * persistent map. A value whose canOverride is false is dropped when the parent scope already
     * holds its local, so the outer provider wins. Otherwise its holder comes from updatedStateOf,
     * given the previous map's holder for that local. When two values target the same local, the
     * later put replaces the earlier one.
     */
    public static final CompositionLocalMap mergeProvidedValues(ProvidedValue[] values,
            CompositionLocalMap parentScope, CompositionLocalMap previous) {
        CompositionLocalMap emptyMap = androidx.compose.runtime.internal.PersistentCompositionLocalHashMap.Companion.getEmpty();
        ScopeMapBuilder builder = new ScopeMapBuilder(emptyMap);
        builder.baseMap = emptyMap;
        for (ProvidedValue value : values) {
            CompositionLocal local = value.getCompositionLocal();
            if (value.getCanOverride() || !((PersistentCompositionLocalMap) parentScope).containsKey(local)) {
                builder.put(local, local.updatedStateOf$runtime(value, (androidx.compose.runtime.ValueHolder) previous.get(local)));
            }
        }
        return builder.build();
    }

    /**
     * Depth-first walk that gives each semantics node the part of its bounds still inside the
     * unclaimed region. It records the node in nodes under its id, or under -1 for the root.
     * Children are visited from last to first, so later siblings claim space before earlier ones.
     * Once a recorded node's children are done, a node for which hasFocusableDescendant holds
     * removes its bounds from the unclaimed region. Children for which skip returns true are left
     * out together with their subtrees.
     */
    public static final void collectUncoveredNodes(EdgeToEdgeDelegate2 unaccountedSpace, SemanticsEntry root,
            IntKeyedMap nodes, Function1 skip, SemanticsEntry current, EdgeToEdgeDelegate2 scratch) {
        int rootId = root.id;
        Region currentRegion = (Region) scratch.value;
        LayoutNodeEntry layoutNode = current.layoutNode;
        int currentId = current.id;
        boolean attached = layoutNode.isAttached();
        int hasBoundsKey = 0;
        int notPlaced = attached && layoutNode.isPlaced() ? 0 : 1;
        Region remaining = (Region) unaccountedSpace.value;
        // A node is processed only while unclaimed space remains, though the root is always
        // processed. A node that is detached or unplaced is also skipped, unless it is fake.
        if ((!remaining.isEmpty() || currentId == rootId) && (notPlaced == 0 || current.isFake)) {
            SemanticsModifierEntry outerNode = current.findOuterNode();
            ClickAction bounds;
            // Without a semantics modifier, the bounds come from the layout node's outer
            // coordinator. With one, a detached modifier gives a zero box. A config without
            // BOUNDS_KEY uses the coordinator's clipped bounding box measured from the root
            // coordinator. A config with BOUNDS_KEY uses boundsInRoot.
            if (outerNode == null) {
                bounds = layoutNode.nodes.outerCoordinator.boundsInRoot();
            } else {
                ModifierNodeEntry node = ((ModifierNodeEntry) outerNode).node;
                if (current.config.getOrNull(SemanticsPropertyKeys.BOUNDS_KEY) != null) {
                    hasBoundsKey = 1;
                }
                if (!node.node.attached) {
                    bounds = ClickAction.ZERO;
                } else if (hasBoundsKey == 0) {
                    Coordinator coordinator = CoordinatorLookup.requireCoordinator(node, 8);
                    bounds = LayoutRoots.findRootCoordinator(coordinator).localBoundingBoxOf(coordinator, true);
                } else {
                    bounds = CoordinatorLookup.requireCoordinator(node, 8).boundsInRoot();
                }
            }
            IntBounds intBounds = SurfaceComposable.toIntBounds(bounds);
            currentRegion.set(intBounds.left, intBounds.top, intBounds.right, intBounds.bottom);
            // The root is stored under -1 in place of its real id.
            if (currentId == rootId) {
                currentId = -1;
            }
            // Region.op returns whether the intersection is non-empty. When it is, currentRegion
            // now holds only the visible part, and that part's bounding box is recorded. Example:
            // a node box from 0,0 to 100,100 against an unclaimed area from 0,50 to 100,200 is
            // recorded as 0,50 to 100,100.
            if (currentRegion.op(remaining, Region.Op.INTERSECT)) {
                Rect clipped = currentRegion.getBounds();
                int left = clipped.left;
                int top = clipped.top;
                int right = clipped.right;
                int bottom = clipped.bottom;
                IntBounds visibleBounds = new IntBounds(left, top, right, bottom);
                nodes.put(currentId, new NodeWithBounds(current, visibleBounds));
                List children = SemanticsEntry.getChildren(4, current);
                for (int index = children.size() - 1; -1 < index; index--) {
                    if (!(Boolean) skip.invoke(children.get(index))) {
                        collectUncoveredNodes(unaccountedSpace, root, nodes, skip, (SemanticsEntry) children.get(index),
                                scratch);
                    }
                }
                if (hasFocusableDescendant(current)) {
                    // The subtraction uses the node's full integer bounds, not only its visible
                    // part. It runs after the children, so they have already claimed space inside
                    // it.
                    remaining.op(intBounds.left, intBounds.top, intBounds.right, intBounds.bottom, Region.Op.DIFFERENCE);
                    return;
                }
            } else {
                // A fake node with nothing visible still gets an entry, so it stays reachable by
                // id. Its bounds are its parent's root bounds, or the fixed fallback box.
                if (current.isFake) {
                    SemanticsEntry parent = current.getParent();
                    LayoutNodeEntry parentNode;
                    ClickAction parentBounds;
                    if (parent != null && (parentNode = parent.layoutNode) != null && parentNode.isAttached()) {
                        parentBounds = parent.getBoundsInRoot();
                    } else {
                        parentBounds = defaultBounds;
                    }
                    IntBounds fakeBounds = SurfaceComposable.toIntBounds(parentBounds);
                    nodes.put(currentId, new NodeWithBounds(current, fakeBounds));
                    return;
                }
                // An empty intersection is recorded only for the root, so a walk that starts from
                // a placed root always leaves an entry for it. Any other hidden node is left out
                // together with its children.
                if (currentId == -1) {
                    Rect clipped = currentRegion.getBounds();
                    int left = clipped.left;
                    int top = clipped.top;
                    int right = clipped.right;
                    int bottom = clipped.bottom;
                    IntBounds rootBounds = new IntBounds(left, top, right, bottom);
                    nodes.put(currentId, new NodeWithBounds(current, rootBounds));
                }
            }
        }
    }

    /**
     * Reads the reader display mode from the default preferences. With no stored mode, a stored
     * fit-to-screen flag maps true to 1 and false to 0. With neither key present, the mode is 3.
     * The chosen value is then written under the mode key, so later calls read it directly.
     * Example: with only reader_fit_to_screen=true stored, the method saves and returns 1.
     */
    public static int getReaderDisplayMode() {
        SharedPreferences sharedPreferences = AppContext.instance().getSharedPreferences("default", 0);
        boolean hasMode = sharedPreferences.contains("reader_display_mode");
        int mode = sharedPreferences.getInt("reader_display_mode", 0);
        boolean hasFitToScreen = sharedPreferences.contains("reader_fit_to_screen");
        int fitMode = sharedPreferences.getBoolean("reader_fit_to_screen", false) ? 1 : 0;
        if (!hasMode) {
            if (hasFitToScreen) {
                mode = fitMode;
            } else {
                mode = 3;
            }
        }
        if (!hasMode) {
            sharedPreferences.edit().putInt("reader_display_mode", mode).apply();
        }
        return mode;
    }

    /**
     * Builds a codeless event binding from its JSON form. The method and event type are
     * upper-cased with the English locale, so matching does not depend on the device locale. They
     * are then mapped to one-based numbers that index the library's enum arrays after subtracting
     * one; MANUAL, for example, selects MappingMethod.values()[0]. Unknown names go to
     * ErrorHelpers.illegalArgument. When event_name, method, event_type, app_version or path is
     * absent, JSONObject throws JSONException.
     */
    public static EventBinding parseEventBinding(JSONObject object) throws JSONException {
        String eventName = object.getString("event_name");
        String method = object.getString("method");
        Locale locale = Locale.ENGLISH;
        String methodName = method.toUpperCase(locale);
        int mappingMethod;
        if (methodName != null) {
            if (methodName.equals("MANUAL")) {
                mappingMethod = 1;
            } else if (methodName.equals("INFERENCE")) {
                mappingMethod = 2;
            } else {
                ErrorHelpers.illegalArgument(
                        "No enum constant com.facebook.appevents.codeless.internal.EventBinding.MappingMethod.".concat(methodName));
                mappingMethod = 0;
            }
        } else {
            NullHelpers.nullPointer("Name is null");
            mappingMethod = 0;
        }
        String eventType = object.getString("event_type");
        String typeName = eventType.toUpperCase(locale);
        int actionType;
        if (typeName != null) {
            if (typeName.equals("CLICK")) {
                actionType = 1;
            } else if (typeName.equals("SELECTED")) {
                actionType = 2;
            } else if (typeName.equals("TEXT_CHANGED")) {
                actionType = 3;
            } else {
                ErrorHelpers.illegalArgument(
                        "No enum constant com.facebook.appevents.codeless.internal.EventBinding.ActionType.".concat(typeName));
                actionType = 0;
            }
        } else {
            NullHelpers.nullPointer("Name is null");
            actionType = 0;
        }
        String appVersion = object.getString("app_version");
        JSONArray pathArray = object.getJSONArray("path");
        ArrayList path = new ArrayList<>();
        int pathLength = pathArray.length();
        for (int index = 0; index < pathLength; index++) {
            JSONObject jsonObject = pathArray.getJSONObject(index);
            path.add(new PathComponent(Objects.requireNonNull(jsonObject)));
        }
        // path_type defaults to absolute. A missing parameters array leaves an empty list. A
        // missing component_id or activity_name becomes an empty string through optString.
        String pathType = object.optString("path_type", "absolute");
        JSONArray parameterArray = object.optJSONArray("parameters");
        int index = 0;
        ArrayList parameters = new ArrayList<>();
        if (parameterArray != null) {
            int parameterLength = parameterArray.length();
            for (; index < parameterLength; index++) {
                JSONObject jsonObject = parameterArray.getJSONObject(index);
                parameters.add(new ParameterComponent(Objects.requireNonNull(jsonObject)));
            }
        }
        String componentId = object.optString("component_id");
        String activityName = object.optString("activity_name");
        return new EventBinding(Objects.requireNonNull(eventName), EventBinding.MappingMethod.values()[mappingMethod - 1], EventBinding.ActionType.values()[actionType - 1],
                Objects.requireNonNull(appVersion), path, parameters, Objects.requireNonNull(componentId),
                Objects.requireNonNull(pathType), Objects.requireNonNull(activityName));
    }

    /**
     * Parses the JSON list stored under localDeleteCartBooks in the preferences file named by the
     * current token. A logged-out session and an absent or empty entry both return null, not an
     * empty list.
     */
    public static List getLocalDeletedCartBooks() {
        if (isLoggedIn()) {
            String string = getPrefs(getToken()).getString("localDeleteCartBooks", "");
            if (!TextUtils.isEmpty(string)) {
                return JSON.parseArray(string, BeanBook.class);
            }
        }
        return null;
    }

    /**
     * Unlike getToken, this always queries again and overwrites the cache with the first row. An
     * empty table leaves the previous cached login in place and returns it.
     */
    public static BeanLogin loadLogin() {
        List query = AppUtils.getOrm().query(BeanLogin.class);
        if (query.size() > 0) {
            currentLogin = (BeanLogin) query.get(0);
        }
        return currentLogin;
    }

    /**
     * Resolves the up-navigation target. The activity's own getParentActivityIntent wins, then the
     * parent named in the manifest. A parent that declares no parent of its own gets a
     * main-activity intent; any other parent gets a plain component intent. A missing manifest
     * entry for the current activity becomes IllegalArgumentException, while a missing entry for
     * the parent returns null.
     */
    public static Intent getParentActivityIntent(BaseActivity activity) {
        Intent parentActivityIntent = activity.getParentActivityIntent();
        if (parentActivityIntent != null) {
            return parentActivityIntent;
        }
        String parentName;
        try {
            parentName = getParentActivityName(activity, activity.getComponentName());
        } catch (PackageManager.NameNotFoundException exception) {
            throw new IllegalArgumentException(exception);
        }
        if (parentName != null) {
            ComponentName name = new ComponentName(activity, parentName);
            try {
                if (getParentActivityName(activity, name) == null) {
                    return Intent.makeMainActivity(name);
                }
                return new Intent().setComponent(name);
            } catch (PackageManager.NameNotFoundException exception) {
                return null;
            }
        }
        return null;
    }

    /**
     * Runs the same parent lookup from any component, building the parent's name in the child's
     * package. Returns null when no parent is declared. A missing child entry throws
     * NameNotFoundException to the caller.
     */
    public static Intent getParentIntent(Context context, ComponentName name) throws PackageManager.NameNotFoundException {
        String parentName = getParentActivityName(context, name);
        if (parentName == null) {
            return null;
        }
        ComponentName parentComponent = new ComponentName(name.getPackageName(), parentName);
        if (getParentActivityName(context, parentComponent) == null) {
            return Intent.makeMainActivity(parentComponent);
        }
        return new Intent().setComponent(parentComponent);
    }

    /**
     * Reads the activity's manifest info and prefers its parentActivityName attribute, falling
     * back to the android.support.PARENT_ACTIVITY meta-data entry. A meta-data name that starts
     * with a dot is taken as relative to the context's package, so .Main in package a.b becomes
     * a.b.Main. Any other name is returned unchanged. The lookup flags passed to getActivityInfo
     * depend on the SDK level.
     */
    public static String getParentActivityName(Context context, ComponentName name)
            throws PackageManager.NameNotFoundException {
        PackageManager packageManager = context.getPackageManager();
        int sdkInt = Build.VERSION.SDK_INT;
        ActivityInfo activityInfo = packageManager.getActivityInfo(name,
                sdkInt >= 29 ? 269222528 : sdkInt >= 24 ? 787072 : 640);
        String parentActivityName = activityInfo.parentActivityName;
        if (parentActivityName != null) {
            return parentActivityName;
        }
        BaseBundle metaData = activityInfo.metaData;
        if (metaData == null) {
            return null;
        }
        String string = metaData.getString("android.support.PARENT_ACTIVITY");
        if (string == null) {
            return null;
        }
        if (string.charAt(0) == '.') {
            return context.getPackageName() + string;
        }
        return string;
    }

    /**
     * Packs the drag position as raw float bits, x in the upper 32 bits and y in the lower 32. y
     * is masked so that its sign extension cannot overwrite x.
     */
    public static final long packDragPosition(androidx.compose.ui.draganddrop.DragAndDropEvent holder) {
        DragEvent dragEvent = androidx.compose.ui.draganddrop.DragAndDrop_androidKt.toAndroidDragEvent(holder);
        float x = dragEvent.getX();
        float y = dragEvent.getY();
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static boolean isReduceMotionEnabled() {
        return AppContext.instance().getSharedPreferences("default", 0).getBoolean("reader_reduce_motion", false);
    }

    /**
     * Each logged-in user gets a preferences file named by their token, so switching tokens
     * switches files. Without a token, the shared default file is used.
     */
    public static SharedPreferences getUserPrefs() {
        if (TextUtils.isEmpty(getToken())) {
            return AppContext.instance().getSharedPreferences("default", 0);
        }
        return AppContext.instance().getSharedPreferences(getToken(), 0);
    }

    /**
     * Chooses the file the same way for an explicit name: a null or empty name falls back to the
     * default file.
     */
    public static SharedPreferences getPrefs(String s) {
        if (TextUtils.isEmpty(s)) {
            return AppContext.instance().getSharedPreferences("default", 0);
        }
        return AppContext.instance().getSharedPreferences(s, 0);
    }

    /**
     * Parses the accountSyncMode JSON from the current user's preferences on first use and caches
     * it. An empty entry gives a fresh BeanAccountSync. The cached value is not tied to the token,
     * so it stays until resetInMemoryState clears it.
     */
    public static BeanAccountSync getAccountSync() {
        if (accountSync == null) {
            String string = getUserPrefs().getString("accountSyncMode", "");
            if (TextUtils.isEmpty(string)) {
                accountSync = new BeanAccountSync();
            } else {
                accountSync = JSON.parseObject(string, BeanAccountSync.class);
            }
        }
        return accountSync;
    }

    /**
     * Always throws. The message shows the character and its code as four hex digits, left-padded
     * with zeros, so é (0xe9) is reported as 0x00e9. A char never exceeds 0xffff, so the padding
     * length is never negative.
     */
    public static void throwIllegalCharacter(char c) {
        String hex = Integer.toHexString(c);
        String padded = "0000".substring(0, 4 - hex.length()).concat(hex);
        throw new IllegalArgumentException("Illegal character: " + c + " (0x" + padded + ")");
    }

    /**
     * Calls the companion's serializer method by reflection, passing one KSerializer per type
     * argument; two type serializers select serializer(KSerializer, KSerializer). Returns null
     * when no such method exists or the result is not a KSerializer. Every throwable is rethrown
     * through sneakyThrow without being wrapped.
     */
    public static final KSerializer findSerializer(Object companion, KSerializer... typeSerializers) {
        try {
            try {
                int length = typeSerializers.length;
                int index = 0;
                Class[] parameterTypes;
                if (length == 0) {
                    parameterTypes = new Class[0];
                } else {
                    int count = typeSerializers.length;
                    parameterTypes = new Class[count];
                    for (; index < count; index++) {
                        parameterTypes[index] = KSerializer.class;
                    }
                }
                Object result = companion.getClass()
                        .getDeclaredMethod("serializer", Arrays.copyOf(parameterTypes, parameterTypes.length))
                        .invoke(companion, Arrays.copyOf(typeSerializers, typeSerializers.length));
                if (result instanceof KSerializer) {
                    return (KSerializer) result;
                }
            } catch (NoSuchMethodException ignored) {
            } catch (InvocationTargetException exception) {
                // The wrapper is rebuilt around the underlying cause. It takes the cause's message
                // when there is one, and the original wrapper's message otherwise.
                Throwable cause = exception.getCause();
                if (cause != null) {
                    String message;
                    throw new InvocationTargetException(cause,
                            (message = cause.getMessage()) == null ? exception.getMessage() : message);
                }
                throw exception;
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Accepts only ASCII 0 to 9; other Unicode digits return false.
     */
    public static boolean isDigitChar(char c) {
        return c >= '0' && c <= '9';
    }

    /**
     * Accepts characters 0x80 to 0xff. findBreakIndex charges these more in every mode except the
     * last.
     */
    public static boolean isLatin1Supplement(char c) {
        return c >= '\u0080' && c <= '\u00ff';
    }

    /**
     * A node is invisible when its coordinator reports transparent, or when its config carries the
     * HIDDEN or INVISIBLE property. A node without a coordinator is judged on those two properties
     * alone.
     */
    public static final boolean isInvisibleNode(SemanticsEntry entry) {
        Coordinator coordinator = entry.findCoordinator();
        HashedMap props = entry.config.props;
        return (coordinator != null ? coordinator.isTransparent() : false)
                || props.containsKey(SemanticsPropertyKeys.HIDDEN)
                || props.containsKey(SemanticsPropertyKeys.INVISIBLE);
    }

    /**
     * Returns true when the node is visible and either its config clears children or some property
     * key reports isImportantForAccessibility. An invisible node always gives false.
     * collectUncoveredNodes uses the result to decide whether a node's bounds hide what lies
     * beneath it.
     */
    public static final boolean hasFocusableDescendant(SemanticsEntry entry) {
        if (!isInvisibleNode(entry)) {
            SemanticsConfig config = entry.config;
            if (!config.clearsChildren) {
                HashedMap props = config.props;
                Object[] keys = props.keys;
                Object[] values = props.values;
                long[] metadata = props.metadata;
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    // Scans the open-addressing metadata words for occupied slots.
                    while (true) {
                        long word = metadata[group];
                        // A group is scanned only when at least one of its eight control bytes
                        // marks a full slot. A control byte below 128 means the slot is full.
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // Evaluates to 8 for every group before the last and to 7 for the last
                            // group, and the scan stops after any group with fewer than 8 slots.
                            // Example: with lastGroup 2, group 0 gives 8 - (~(-2) >>> 31) = 8 - 0
                            // = 8, and group 2 gives 8 - (~0 >>> 31) = 8 - 1 = 7.
                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((0xffL & word) < 128L) {
                                    // The entry index is the group times eight plus the slot, so
                                    // group 1, slot 3 reads entry 11 of keys.
                                    int index = (group << 3) + slot;
                                    Object key = keys[index];
                                    Object value = values[index];
                                    if (((SemanticsPropertyKey) key).isImportantForAccessibility$ui()) {
                                        return true;
                                    }
                                }
                                // Shifting right by one byte moves the next slot's control byte
                                // into the low end.
                                word >>= 8;
                            }
                            if (slotCount != 8) {
                                return false;
                            }
                        }
                        if (group == lastGroup) {
                            return false;
                        }
                        group++;
                    }
                }
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Compose body of a payment-method sheet screen: an optional confirmation dialog, a header,
     * handlers provided to nested content, an optional mandate text, an error line and the primary
     * save button. The handler lambdas are remembered and rebuilt only when onAction changes, or
     * when config changes for the update handler, so children receive the same instances across
     * recompositions. The restart scope at the end re-invokes this function with the original
     * arguments.
     */
    public static final void addPaymentMethodScreen(EditScreenState state, Function1 onAction, SheetConfig config,
            Composer composer, int changed) {
        state.getClass();
        onAction.getClass();
        config.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1095696825);
        // Each parameter has a 3-bit slot in dirty, where 4 means changed and 2 means unchanged.
        // For the constant true in the fourth slot, only its changed result is recorded.
        int dirty = changed | (composerImpl.changedInstance(state) ? 4 : 2)
                | (composerImpl.changedInstance(onAction) ? 32 : 16)
                | (composerImpl.changedInstance(config) ? 256 : 128) | (composerImpl.changed(true) ? 2048 : 1024);
        // 1170 is 2 in each of the four slots (2 + 16 + 128 + 1024) with the force bit clear,
        // which means every argument is unchanged. Any other pattern runs the body; that one skips
        // to the end of the group.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            PaddingSpec padding = ThemeUtils.horizontalPadding((Dimensions) composerImpl.consume(ThemeUtils.LOCAL_DIMENSIONS));
            boolean showDialog = state.showConfirmationDialog;
            ResolvableString error = state.errorMessage;
            boolean errorAboveButton = state.errorAboveButton;
            ResolvableString mandate = state.mandateText;
            Object empty = SharedValues.SPEC;
            // True when the onAction slot holds 4, meaning changed. In that case every remembered
            // callback below is rebuilt around the new onAction.
            boolean actionChanged = (dirty & 0x70) == 32;
            // Both branches open a replace group, each with its own key, so the dialog's slots
            // stay separate from the no-dialog case when showDialog flips.
            if (showDialog) {
                composerImpl.startReplaceGroup(-152298731);
                String title = StringResources.get(composerImpl, 2131886781);
                String message = StringResources.get(composerImpl, 2131886780);
                String confirmLabel = StringResources.get(composerImpl, 2131887001);
                String dismissLabel = StringResources.get(composerImpl, 2131886754);
                Object confirm = composerImpl.rememberedValue();
                if (actionChanged || confirm == empty) {
                    confirm = new CallbackLambda(onAction, 7);
                    composerImpl.updateRememberedValue(confirm);
                }
                Function0 onConfirm = (Function0) confirm;
                Object dismiss = composerImpl.rememberedValue();
                if (actionChanged || dismiss == empty) {
                    dismiss = new CallbackLambda(onAction, 8);
                    composerImpl.updateRememberedValue(dismiss);
                }
                Function0 onDismiss = (Function0) dismiss;
                AlertDialogs.show(title, message, confirmLabel, dismissLabel, true, onConfirm, onDismiss, composerImpl,
                        24576);
            } else {
                composerImpl.startReplaceGroup(-161480869);
            }
            composerImpl.endReplaceGroup();
            String header = StringResources.get(composerImpl, 2131887098);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            SheetComponents.headerText(header,
                    LayoutHelpers.withPadding(LayoutHelpers.paddingFrom(modifier, 0.0F, 0.0F, 0.0F, 4, 7), padding),
                    composerImpl, 0, 0);
            Object edit = composerImpl.rememberedValue();
            if (actionChanged || edit == empty) {
                edit = new PaymentEditHandler(onAction);
                composerImpl.updateRememberedValue(edit);
            }
            PaymentEditHandler editHandler = (PaymentEditHandler) edit;
            Object remove = composerImpl.rememberedValue();
            if (actionChanged || remove == empty) {
                remove = new PaymentRemoveHandler(onAction);
                composerImpl.updateRememberedValue(remove);
            }
            PaymentRemoveHandler removeHandler = (PaymentRemoveHandler) remove;
            Object add = composerImpl.rememberedValue();
            if (actionChanged || add == empty) {
                add = new PaymentAddHandler(onAction);
                composerImpl.updateRememberedValue(add);
            }
            PaymentAddHandler addHandler = (PaymentAddHandler) add;
            boolean updateChanged = actionChanged | composerImpl.changed(config);
            Object update = composerImpl.rememberedValue();
            if (updateChanged || update == empty) {
                update = new PaymentUpdateHandler(onAction, config);
                composerImpl.updateRememberedValue(update);
            }
            PaymentUpdateHandler updateHandler = (PaymentUpdateHandler) update;
            composerImpl.startReplaceGroup(-150772787);
            ProvidedValue editValue = LocalEditHandler.LOCAL.provides(editHandler);
            ProvidedValue removeValue = LocalRemoveHandler.LOCAL.provides(removeHandler);
            ProvidedValue addValue = LocalAddHandler.LOCAL.provides(addHandler);
            ProvidedValue updateValue = LocalUpdateHandler.LOCAL.provides(updateHandler);
            ProvidableCompositionLocal clickLocal = LocalClickHandlers.LOCAL;
            Object click = composerImpl.rememberedValue();
            if (actionChanged || click == empty) {
                click = new CallbackLambda(onAction, 9);
                composerImpl.updateRememberedValue(click);
            }
            SurfaceComposable.provideValues(
                    new ProvidedValue[]{editValue, removeValue, addValue, updateValue, clickLocal.provides((Function0) click)},
                    SurfaceComposable.rememberLambda(1294033369, new IndexedLambda(15, state, onAction), composerImpl),
                    composerImpl, 56);
            composerImpl.endReplaceGroup();
            SpacerKt.Spacer(LayoutHelpers.paddingFrom(modifier, 0.0F, 24, 0.0F, 0.0F, 13), composerImpl, 0);
            if (mandate == null) {
                composerImpl.startReplaceGroup(-149379834);
            } else {
                composerImpl.startReplaceGroup(-149379833);
                UiBuilders.infoText(ResolvableStrings.resolve(mandate, composerImpl),
                        LayoutHelpers.withPadding(modifier, padding), composerImpl, 0, 0);
            }
            composerImpl.endReplaceGroup();
            String bottomError = null;
            // The error line goes above the button when errorAboveButton is set, and below it
            // otherwise. Each branch emits a balanced group, and the error text element is emitted
            // even without an error, with null text.
            if (errorAboveButton) {
                composerImpl.startReplaceGroup(-149175791);
                String topError;
                if (error == null) {
                    composerImpl.startReplaceGroup(-149119279);
                    composerImpl.endReplaceGroup();
                    topError = null;
                } else {
                    composerImpl.startReplaceGroup(-697546960);
                    topError = ResolvableStrings.resolve(error, composerImpl);
                    composerImpl.endReplaceGroup();
                }
                // The top padding is 8 only when a mandate text comes before the error, and 0
                // otherwise.
                SheetComponents.errorText(topError,
                        LayoutHelpers.withPadding(LayoutHelpers.paddingFrom(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F,
                                mandate != null ? (float) 8 : 0, 0.0F, 0.0F, 13), padding),
                        0, 0, null, composerImpl, 0, 28);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-161480869);
                composerImpl.endReplaceGroup();
            }
            String buttonLabel = ResolvableStrings.resolve(state.primaryButtonLabel, composerImpl);
            boolean buttonEnabled = state.primaryButtonEnabled;
            boolean processing = state.isProcessing;
            Modifier buttonModifier = LayoutHelpers.withPadding(
                    LayoutHelpers.paddingFrom(TestTagKt.testTag(modifier, "CustomerSheetSaveButton"), 0.0F, 10, 0.0F,
                            0.0F, 13),
                    padding);
            Object save = composerImpl.rememberedValue();
            if (actionChanged || save == empty) {
                save = new CallbackLambda(onAction, 2);
                composerImpl.updateRememberedValue(save);
            }
            LayoutHelpers.primaryButton(buttonLabel, buttonEnabled, (Function0) save, buttonModifier, false,
                    processing, true, null, composerImpl, 1572864, 144);
            if (!errorAboveButton) {
                composerImpl.startReplaceGroup(-148286804);
                if (error == null) {
                    composerImpl.startReplaceGroup(-148226479);
                } else {
                    composerImpl.startReplaceGroup(-697518160);
                    bottomError = ResolvableStrings.resolve(error, composerImpl);
                }
                composerImpl.endReplaceGroup();
                SheetComponents.errorText(bottomError,
                        LayoutHelpers.withPadding(
                                LayoutHelpers.paddingFrom(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 8, 0.0F, 0.0F, 13),
                                padding),
                        0, 0, null, composerImpl, 0, 28);
            } else {
                composerImpl.startReplaceGroup(-161480869);
            }
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a scope is returned, it receives a lambda that re-invokes this function with the
        // original arguments and changed flags.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new UpdateLambda(state, onAction, config, changed));
        }
    }

    public static boolean isLoggedIn() {
        return !TextUtils.isEmpty(getToken());
    }

    /**
     * Chooses the button style from the type's ordinal. 0 draws the standard primary button. 1
     * draws an outlined full-width button with a transparent background, a label in the palette's
     * primary color and the small shape. Any other ordinal throws the error built by
     * ComposeErrors.unexpectedBranch.
     */
    public static final void actionButton(ButtonType type, String label, Function0 onClick, Composer composer,
            int changed) {
        label.getClass();
        onClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1081806703);
        int dirty = changed | (composerImpl.changed(label) ? 32 : 16) | (composerImpl.changedInstance(onClick) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            int ordinal = type.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw ComposeErrors.unexpectedBranch(composerImpl, -234151997, false);
                }
                composerImpl.startReplaceGroup(1331430077);
                TextStyleSpec baseStyle = ThemeUtils.resolveTextStyle(
                        (TypographySpec) composerImpl.consume(ThemeUtils.LOCAL_TYPOGRAPHY), composerImpl);
                ProvidableCompositionLocal colorsLocal = ColorPaletteLocals.LOCAL;
                TextStyleSpec labelStyle = TextStyleSpec.copy(baseStyle,
                        ComposeBridge.primary((Colors) composerImpl.consume(colorsLocal)), 0L, null, null, 0L, 0, 0L, null,
                        null, 16777214);
                Modifier fillWidth = SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
                CornerBasedShape shape = ((Shapes) composerImpl.consume(LocalSpacing.LOCAL)).getSmall();
                PaddingSpec buttonPadding = new PaddingSpec(ComponentDefaults2.ButtonPadding);
                OutlinedButtons.button(onClick, fillWidth, false, shape, null,
                        ComponentDefaults2.buttonColors(ColorBox.TRANSPARENT,
                                ComposeBridge.primary((Colors) composerImpl.consume(colorsLocal)), 0L, 0L, composerImpl, 6, 12),
                        null, SurfaceComposable.rememberLambda(-336976269, new LabelLambda(1, label, labelStyle),
                                composerImpl),
                        composerImpl, dirty >> 6 & 0xe | 0x30000030, 348);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-234151098);
                // The flags move label's change bits from slot 1 down to slot 0 and keep onClick's
                // in slot 2, matching primaryButton's first and third parameters. 0x30 marks the
                // constant true in slot 1 as static.
                LayoutHelpers.primaryButton(label, true, onClick, null, false, false, false, null, composerImpl,
                        dirty >> 3 & 0xe | 0x30 | dirty & 0x380, 248);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new UpdateLambda(type, label, onClick, changed, 9));
        }
    }

    /**
     * Accepts carriage return, asterisk, greater-than, space, digits and capital letters.
     * findBreakIndex charges these 2/3 in the X12 cost, and when breaking a tie it checks for the
     * first three.
     */
    public static boolean isWordChar(char c) {
        return c == '\r' || c == '*' || c == '>' || c == ' ' || c >= '0' && c <= '9' || c >= 'A' && c <= 'Z';
    }

    /**
     * Compose progress indicator. The 2 bit of defaults replaces color with the palette's primary
     * color, and the 4 bit replaces strokeWidth with ProgressDefaults.strokeWidth. Whenever
     * defaults are computed, trackColor is set to transparent. Preview mode draws the static
     * preview indicator; otherwise the animated one is drawn.
     */
    public static final void progressIndicator(float strokeWidth, int changed, int defaults, long color, long trackColor,
            Composer composer, Modifier modifier) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1612004165);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            int colorBits;
            if ((defaults & 2) == 0 && composerImpl.changed(color)) {
                colorBits = 32;
            } else {
                colorBits = 16;
            }
            dirty |= colorBits;
        }
        if ((changed & 0x180) == 0) {
            int strokeBits;
            if ((defaults & 4) == 0 && composerImpl.changed(strokeWidth)) {
                strokeBits = 256;
            } else {
                strokeBits = 128;
            }
            dirty |= strokeBits;
        }
        int dirtyAll = dirty | 0xc00;
        if ((changed & 0x6000) == 0) {
            dirtyAll = dirty | 0x2c00;
        }
        if (composerImpl.shouldExecute((dirtyAll & 0x2493) != 9362, dirtyAll & 1)) {
            composerImpl.startDefaults();
            int finalDirty;
            // When the caller reports that defaults were already computed and they are still
            // valid, the values passed in are kept. Only the dirty bits of the defaulted arguments
            // are cleared.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirtyAll &= ~0x70;
                }
                finalDirty = ((defaults & 4) != 0 ? dirtyAll & ~0x380 : dirtyAll) & ~0xe000;
            } else {
                if ((defaults & 2) != 0) {
                    color = ComposeBridge.primary((Colors) composerImpl.consume(ColorPaletteLocals.LOCAL));
                    dirtyAll &= ~0x70;
                }
                if ((defaults & 4) != 0) {
                    strokeWidth = ProgressDefaults.strokeWidth;
                    dirtyAll &= ~0x380;
                }
                trackColor = ColorBox.TRANSPARENT;
                finalDirty = dirtyAll & ~0xe000;
            }
            composerImpl.endDefaults();
            if ((Boolean) composerImpl.consume(LocalPreviewMode.LOCAL)) {
                composerImpl.startReplaceGroup(-1186419359);
                int shifted = finalDirty << 3;
                ProgressIndicators.previewIndicator(modifier, color, strokeWidth, trackColor, composerImpl,
                        shifted & 0x70 | 6 | shifted & 0x380 | shifted & 0x1c00 | shifted & 0xe000);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1186148233);
                ProgressIndicators.animatedIndicator(modifier, color, strokeWidth, trackColor, 0, composerImpl,
                        finalDirty & 0xfffe, 0);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProgressLambda(modifier, color, strokeWidth, trackColor, changed, defaults));
        }
    }

    /**
     * Reads the cached account settings, which getAccountSync loads on first use.
     */
    public static boolean isServerSyncEnabled() {
        BeanAccountSync sync = getAccountSync();
        if (sync != null) {
            return sync.isServerSyncEnabled;
        }
        return false;
    }

    /**
     * Lays out the sheet as a scaffold. Its top bar is built from state and onAction, and its
     * content from state, onAction, nameProvider and config. After the body runs, the restart
     * lambda receives true for expanded and EmptyModifier for the modifier. A skipped run passes
     * the original expanded and modifier through.
     */
    public static final void customerSheetScreen(SheetState state, boolean expanded, Modifier modifier,
            Function1 onAction, Function1 nameProvider, SheetConfig config, Composer composer, int changed) {
        state.getClass();
        nameProvider.getClass();
        config.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-397120279);
        // 0x1b0 puts 3, meaning static, in the expanded and modifier slots, so the skip test
        // treats both as unchanged.
        int dirty = (composerImpl.changed(state) ? 4 : 2) | changed | 0x1b0
                | (composerImpl.changedInstance(onAction) ? 2048 : 1024)
                | (composerImpl.changedInstance(nameProvider) ? 16384 : 8192)
                | (composerImpl.changedInstance(config) ? 131072 : 65536);
        Modifier resolvedModifier;
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            ComposableLambdaImpl topBar = SurfaceComposable.rememberLambda(-870306936,
                    new IndexedLambda(14, state, onAction), composerImpl);
            ComposableLambdaImpl content = SurfaceComposable.rememberLambda(1383985255,
                    new SheetLambda(state, onAction, nameProvider, config), composerImpl);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            SheetComponents.scaffold(topBar, content, empty, null, composerImpl, 438, 8);
            expanded = true;
            resolvedModifier = empty;
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SheetRestartLambda(state, expanded, resolvedModifier, onAction, nameProvider, config, changed));
        }
    }

    /**
     * Look-ahead that picks which of six encodation modes, numbered 0 to 5, should encode the text
     * from startPos. The locals call them ASCII, C40, Text, X12, EDIFACT and Base256. Each mode
     * keeps a running cost in fractional codewords; the current mode starts at 0 and the others
     * pay a switch penalty. From the fourth character on, the rounded costs are compared after
     * each character until one mode wins, and at the end of the text the lowest cost decides. A
     * startPos at or past the end returns currentMode.
     */
    public static int findBreakIndex(CharSequence text, int startPos, int currentMode) {
        if (startPos >= text.length()) {
            return currentMode;
        }
        float[] costs;
        if (currentMode == 0) {
            // From mode 0, entering any other mode costs one, or 1.25 for the last. From another
            // mode every cost is one higher, and the current mode's own cost is reset to 0.
            costs = new float[]{0.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.25F};
        } else {
            costs = new float[]{1.0F, 2.0F, 2.0F, 2.0F, 2.0F, 2.25F};
            costs[currentMode] = 0.0F;
        }
        int charsProcessed = 0;
        while (true) {
            int position = startPos + charsProcessed;
            if (position == text.length()) {
                // At the end of the text, mode 0 wins whenever its rounded cost ties the minimum.
                // Otherwise a single minimum in 5, 4, 2 or 3 selects that mode, checked in that
                // order, and any other case, ties included, gives 1.
                byte[] minFlags = new byte[6];
                int[] ceilCosts = new int[6];
                int min = countMinCeil(costs, ceilCosts, minFlags);
                int minCount = 0;
                for (int mode = 0; mode < 6; mode++) {
                    minCount += minFlags[mode];
                }
                if (ceilCosts[0] != min) {
                    if (minCount == 1 && minFlags[5] > 0) {
                        return 5;
                    }
                    if (minCount == 1 && minFlags[4] > 0) {
                        return 4;
                    }
                    if (minCount == 1 && minFlags[2] > 0) {
                        return 2;
                    }
                    if (minCount == 1 && minFlags[3] > 0) {
                        return 3;
                    }
                    return 1;
                }
                return 0;
            }
            char c = text.charAt(position);
            charsProcessed++;
            if (isDigitChar(c)) {
                // In mode 0 a digit adds half, so two digits add one. Any other character first
                // rounds the cost up to a whole number, then adds 2 for a Latin-1 supplement
                // character and 1 otherwise. Example: the text 12A costs 0.5, then 1.0, then
                // ceil(1.0) + 1 = 2.0.
                costs[0] += 0.5F;
            } else if (isLatin1Supplement(c)) {
                costs[0] = (costs[0] = (float) Math.ceil(costs[0])) + 2.0F;
            } else {
                costs[0] = (costs[0] = (float) Math.ceil(costs[0])) + 1.0F;
            }
            // Mode 1 charges 2/3 for space, digits and capitals, 8/3 for Latin-1 supplement
            // characters and 4/3 for anything else. Mode 2 uses the same table with lower-case
            // letters in place of capitals.
            if (c != ' ' && (c < '0' || c > '9') && (c < 'A' || c > 'Z')) {
                if (isLatin1Supplement(c)) {
                    costs[1] += 2.6666667F;
                } else {
                    costs[1] += 1.3333334F;
                }
            } else {
                costs[1] += 0.6666667F;
            }
            if (c != ' ' && (c < '0' || c > '9') && (c < 'a' || c > 'z')) {
                if (isLatin1Supplement(c)) {
                    costs[2] += 2.6666667F;
                } else {
                    costs[2] += 1.3333334F;
                }
            } else {
                costs[2] += 0.6666667F;
            }
            // Mode 3 charges 2/3 for characters accepted by isWordChar, 13/3 for Latin-1
            // supplement characters and 10/3 otherwise. Mode 4 charges 3/4 for space through
            // caret, 17/4 for Latin-1 supplement characters and 13/4 otherwise. Mode 5 always adds
            // one.
            if (isWordChar(c)) {
                costs[3] += 0.6666667F;
            } else if (isLatin1Supplement(c)) {
                costs[3] += 4.3333335F;
            } else {
                costs[3] += 3.3333333F;
            }
            if (c >= ' ' && c <= '^') {
                costs[4] += 0.75F;
            } else if (isLatin1Supplement(c)) {
                costs[4] += 4.25F;
            } else {
                costs[4] += 3.25F;
            }
            costs[5] += 1.0F;
            // No decision is made before four characters have been read.
            if (charsProcessed < 4) {
                continue;
            }
            int[] ceilCosts = new int[6];
            byte[] minFlags = new byte[6];
            countMinCeil(costs, ceilCosts, minFlags);
            int minCount = 0;
            for (int mode = 0; mode < 6; mode++) {
                minCount += minFlags[mode];
            }
            int asciiCost = ceilCosts[0];
            int base256Cost = ceilCosts[5];
            // Mode 0 wins at once only when its rounded cost is strictly below all five others.
            // Example: from mode 0 on the text 1234, the costs reach 2, 11/3, 11/3, 11/3, 4 and
            // 5.25, which round to 2, 4, 4, 4, 4 and 6, so 0 is returned.
            if (asciiCost < base256Cost && asciiCost < ceilCosts[1] && asciiCost < ceilCosts[2]
                    && asciiCost < ceilCosts[3] && asciiCost < ceilCosts[4]) {
                return 0;
            }
            // Once mode 5 is cheaper than mode 0, the loop exits and the method returns 5.
            if (base256Cost < asciiCost) {
                break;
            }
            byte c40Min = minFlags[1];
            byte textMin = minFlags[2];
            byte x12Min = minFlags[3];
            byte edifactMin = minFlags[4];
            // When none of modes 1 to 4 holds the minimum, 5 is chosen. A minimum held by mode 4,
            // 2 or 3 alone selects that mode.
            if (c40Min + textMin + x12Min + edifactMin == 0) {
                return 5;
            }
            if (minCount == 1 && edifactMin > 0) {
                return 4;
            }
            if (minCount == 1 && textMin > 0) {
                return 2;
            }
            if (minCount == 1 && x12Min > 0) {
                return 3;
            }
            int c40Cost = ceilCosts[1];
            int c40Next = c40Cost + 1;
            // Mode 1 qualifies when its cost plus one is still below modes 0, 5, 4 and 2. It is
            // then returned if it is also below mode 3; on a tie with mode 3, the text ahead
            // decides.
            if (c40Next < asciiCost && c40Next < base256Cost && c40Next < ceilCosts[4] && c40Next < ceilCosts[2]) {
                int x12Cost = ceilCosts[3];
                if (c40Cost < x12Cost) {
                    return 1;
                }
                if (c40Cost == x12Cost) {
                    // The scan begins one position past the next unread character. The first
                    // carriage return, asterisk or greater-than selects mode 3. The first
                    // character that isWordChar rejects, or the end of the text, selects mode 1.
                    for (int index = startPos + charsProcessed + 1; index < text.length(); index++) {
                        char next = text.charAt(index);
                        if (next == '\r' || next == '*' || next == '>') {
                            return 3;
                        }
                        if (!isWordChar(next)) {
                            return 1;
                        }
                    }
                    return 1;
                }
            }
        }
        return 5;
    }

    /**
     * Entry composable that collects the view model's state flow and renders it with
     * customerSheetScreen. The method references to handleViewAction and providePaymentMethodName
     * are remembered and rebuilt only when a different view model instance is passed. A new
     * SheetConfig is built on every run of the body.
     */
    public static final void customerSheet(CustomerSheetViewModel viewModel, Composer composer, int changed) {
        viewModel.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1645160815);
        int dirty = (composerImpl.changedInstance(viewModel) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            SheetState state = (SheetState) StateFlows.collectAsState(viewModel.getViewState(), composerImpl, 0).getValue();
            boolean viewModelChanged = composerImpl.changedInstance(viewModel);
            Object actionHandler = composerImpl.rememberedValue();
            Object empty = SharedValues.SPEC;
            if (viewModelChanged || actionHandler == empty) {
                MethodReference reference = new MethodReference(1, viewModel, CustomerSheetViewModel.class,
                        "handleViewAction",
                        "handleViewAction(Lcom/stripe/android/customersheet/CustomerSheetViewAction;)V", 0, 12);
                composerImpl.updateRememberedValue(reference);
                actionHandler = reference;
            }
            Function1 onAction = (Function1) (KFunction) actionHandler;
            boolean nameChanged = composerImpl.changedInstance(viewModel);
            Object nameProvider = composerImpl.rememberedValue();
            if (nameChanged || nameProvider == empty) {
                MethodReference reference = new MethodReference(1, viewModel, CustomerSheetViewModel.class,
                        "providePaymentMethodName",
                        "providePaymentMethodName(Ljava/lang/String;)Lcom/stripe/android/core/strings/ResolvableString;",
                        0, 13);
                composerImpl.updateRememberedValue(reference);
                nameProvider = reference;
            }
            customerSheetScreen(state, false, null, onAction, (Function1) (KFunction) nameProvider, new SheetConfig(),
                    composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2) new RestartLambda(viewModel, changed, 13));
        }
    }

    /**
     * Draws the text in the theme's h4 style with the content text color. The 2 bit of defaults
     * replaces the modifier with EmptyModifier and marks that slot static, so the skip test treats
     * it as unchanged.
     */
    public static final void sectionTitle(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        text.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-214069769);
        int dirtyText = changed | (composerImpl.changed(text) ? 4 : 2);
        int modifierDefault = defaults & 2;
        int dirty;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty = dirtyText | 0x30;
            resolvedModifier = modifier;
        } else {
            resolvedModifier = modifier;
            dirty = dirtyText | (composerImpl.changed(modifier) ? 32 : 16);
        }
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            resolvedModifier = modifierDefault != 0 ? EmptyModifier.INSTANCE : resolvedModifier;
            TextComposable.text(text, resolvedModifier,
                    ((ContentColors) composerImpl.consume(ThemeUtils.LOCAL_CONTENT_COLORS)).textColor, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, ((Typography) composerImpl.consume(LocalTextColors.LOCAL)).getH4(),
                    composerImpl, dirty & 0x7e, 0, 65528);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TitleLambda(text, resolvedModifier, changed, defaults));
        }
    }

    /**
     * Wraps scrollableList and fills in defaults. The 1 bit of defaults replaces the modifier with
     * EmptyModifier, and the 0x10 bit replaces the arrangement with VerticalArrangement.DEFAULT.
     * Alignment, scroll behaviour and overscroll are always recomputed when defaults run. The
     * decay animation is remembered per screen density and the scroll behaviour per decay
     * animation, so a density change rebuilds both. Overscroll comes from the local configuration
     * and is null when none is provided.
     */
    public static final void lazyList(int changed, int defaults, ArrangementSpec arrangement, AlignmentSpec alignment,
            Composer composer, ScrollBehavior scrollBehavior, ScrollState state, Modifier modifier,
            OverscrollSpec overscroll, PaddingSpec contentPadding, Function1 content, boolean enabled) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1884325601);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else if ((changed & 6) == 0) {
            resolvedModifier = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            resolvedModifier = modifier;
            dirty = changed;
        }
        int dirtyState = dirty | (composerImpl.changed(state) ? 32 : 16)
                | (composerImpl.changed(contentPadding) ? 256 : 128) | 0xc00;
        ArrangementSpec resolvedArrangement;
        if ((changed & 0x6000) == 0) {
            int arrangementBits;
            if ((defaults & 0x10) == 0) {
                resolvedArrangement = arrangement;
                if (composerImpl.changed(arrangement)) {
                    arrangementBits = 16384;
                } else {
                    arrangementBits = 8192;
                }
            } else {
                resolvedArrangement = arrangement;
                arrangementBits = 8192;
            }
            dirtyState |= arrangementBits;
        } else {
            resolvedArrangement = arrangement;
        }
        int dirtyAll = dirtyState | 0xb0000 | (composerImpl.changed(enabled) ? 8388608 : 4194304) | 0x2000000
                | (composerImpl.changedInstance(content) ? 536870912 : 268435456);
        AlignmentSpec resolvedAlignment;
        ScrollBehavior resolvedBehavior;
        OverscrollSpec resolvedOverscroll;
        if (composerImpl.shouldExecute((0x12492493 & dirtyAll) != 306783378, dirtyAll & 1)) {
            composerImpl.startDefaults();
            int finalDirty;
            // On a restart after defaults were computed, the alignment, behaviour and overscroll
            // passed in are kept as they are.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                finalDirty = ((defaults & 0x10) != 0 ? dirtyAll & ~0xe000 : dirtyAll) & 0xf1c7ffff;
                resolvedAlignment = alignment;
                resolvedBehavior = scrollBehavior;
                resolvedOverscroll = overscroll;
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = EmptyModifier.INSTANCE;
                }
                if ((defaults & 0x10) != 0) {
                    VerticalArrangement defaultArrangement = VerticalArrangement.DEFAULT;
                    dirtyAll &= ~0xe000;
                    resolvedArrangement = defaultArrangement;
                }
                resolvedAlignment = AlignmentSpec.START;
                float flingThreshold = ScrollDefaults.flingThreshold;
                Density density = (Density) composerImpl.consume(CompositionLocals.DENSITY);
                boolean densityChanged = composerImpl.changed(density.getDensity());
                Object decay = composerImpl.rememberedValue();
                Object empty = SharedValues.SPEC;
                if (densityChanged || decay == empty) {
                    SplineBasedFloatDecayAnimationSpec spline = new SplineBasedFloatDecayAnimationSpec(density);
                    decay = new DecayAnimation(spline);
                    composerImpl.updateRememberedValue(decay);
                }
                DecayAnimation decayAnimation = (DecayAnimation) decay;
                boolean decayChanged = composerImpl.changed(decayAnimation);
                Object behavior = composerImpl.rememberedValue();
                if (decayChanged || behavior == empty) {
                    behavior = new ScrollBehavior(decayAnimation);
                    composerImpl.updateRememberedValue(behavior);
                }
                resolvedBehavior = (ScrollBehavior) behavior;
                ProvidableCompositionLocal overscrollLocal = OverscrollLocals.LOCAL;
                composerImpl.startReplaceGroup(282942128);
                OverscrollConfig overscrollConfig = (OverscrollConfig) composerImpl.consume(OverscrollLocals.LOCAL);
                // With no overscroll configuration provided, the replace group is closed early and
                // no effect is remembered.
                if (overscrollConfig == null) {
                    composerImpl.endReplaceGroup();
                    resolvedOverscroll = null;
                } else {
                    boolean configChanged = composerImpl.changed(overscrollConfig);
                    Object effect = composerImpl.rememberedValue();
                    if (configChanged || effect == empty) {
                        effect = new DefaultOverscroll(overscrollConfig.primary, overscrollConfig.secondary,
                                overscrollConfig.tertiary, overscrollConfig.quaternary);
                        composerImpl.updateRememberedValue(effect);
                    }
                    resolvedOverscroll = (OverscrollSpec) effect;
                    composerImpl.endReplaceGroup();
                }
                finalDirty = dirtyAll & 0xf1c7ffff;
            }
            composerImpl.endDefaults();
            LayoutHelpers.scrollableList(
                    finalDirty & 0xe | 0x6000 | finalDirty & 0x70 | finalDirty & 0x380 | 0xc00 | finalDirty >> 3 & 0x380000,
                    finalDirty >> 6 & 0x380 | 0x30 | finalDirty >> 18 & 0x1c00, resolvedArrangement, resolvedAlignment,
                    composerImpl, resolvedBehavior, state, resolvedModifier, resolvedOverscroll, contentPadding, content,
                    enabled);
        } else {
            composerImpl.skipToGroupEnd();
            resolvedBehavior = scrollBehavior;
            resolvedOverscroll = overscroll;
            resolvedAlignment = alignment;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListRestartLambda(resolvedModifier, state, contentPadding, resolvedArrangement,
                    resolvedAlignment, resolvedBehavior, enabled, resolvedOverscroll, content, changed, defaults));
        }
    }

    /**
     * Theme wrapper. Colors, typography and shapes are read from the current locals when the
     * matching defaults bit (1, 2 or 4) is set. It then provides the palette, a content alpha, a
     * ripple, the shapes, the text selection colors and the typography to content. The palette
     * object is remembered once and refreshed from the resolved colors on each run, so readers
     * keep the same instance across recompositions.
     */
    public static final void appTheme(Colors colors, Typography typography, Shapes shapes, ComposableLambdaImpl content,
            Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(53836214);
        int colorsBits;
        Colors resolvedColors;
        if ((defaults & 1) == 0) {
            resolvedColors = colors;
            if (composerImpl.changed(colors)) {
                colorsBits = 4;
            } else {
                colorsBits = 2;
            }
        } else {
            resolvedColors = colors;
            colorsBits = 2;
        }
        int dirty = colorsBits | changed;
        int typographyBits;
        Typography resolvedTypography;
        if ((defaults & 2) == 0) {
            resolvedTypography = typography;
            if (composerImpl.changed(typography)) {
                typographyBits = 32;
            } else {
                typographyBits = 16;
            }
        } else {
            resolvedTypography = typography;
            typographyBits = 16;
        }
        dirty |= typographyBits;
        int shapesBits;
        Shapes resolvedShapes;
        if ((defaults & 4) == 0) {
            resolvedShapes = shapes;
            if (composerImpl.changed(shapes)) {
                shapesBits = 256;
            } else {
                shapesBits = 128;
            }
        } else {
            resolvedShapes = shapes;
            shapesBits = 128;
        }
        dirty |= shapesBits;
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 2048 : 1024;
        }
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                if ((defaults & 1) != 0) {
                    resolvedColors = (Colors) composerImpl.consume(ColorPaletteLocals.LOCAL);
                }
                if ((defaults & 2) != 0) {
                    resolvedTypography = (Typography) composerImpl.consume(LocalTextColors.LOCAL);
                }
                if ((defaults & 4) != 0) {
                    resolvedShapes = (Shapes) composerImpl.consume(LocalSpacing.LOCAL);
                }
            }
            composerImpl.endDefaults();
            Object remembered = composerImpl.rememberedValue();
            Object empty = SharedValues.SPEC;
            if (remembered == empty) {
                remembered = ComposeBridge.copyColors(resolvedColors);
                composerImpl.updateRememberedValue(remembered);
            }
            Colors palette = (Colors) remembered;
            ProvidableCompositionLocal unusedColorsLocal = ColorPaletteLocals.LOCAL;
            // Copies every color of the given palette into the remembered one.
            ColorsKt.updateColorsFrom(palette, resolvedColors);
            Indication ripple = Ripples.create(7, 0.0F);
            long primaryColor = ComposeBridge.primary(palette);
            long backgroundColor = ComposeBridge.background(palette);
            composerImpl.startReplaceGroup(-2060762245);
            long contentColor = ColorPaletteLocals.contentColorFor(palette, backgroundColor);
            // When contentColorFor returns the value 16, the ambient content color is used
            // instead.
            long textColor = contentColor != 16L ? contentColor
                    : ((ColorBox) composerImpl.consume(ContentColorLocals.LOCAL)).value;
            composerImpl.endReplaceGroup();
            long currentContent = ((ColorBox) composerImpl.consume(ContentColorLocals.LOCAL)).value;
            // The selection text color gets alpha 0.74 when the ambient content's luminance,
            // compared with 0.5, is on the same side as the theme's lightness, and 0.6 otherwise.
            long selectionTextColor = ColorBox.withAlpha(
                    (((Colors) composerImpl.consume(ColorPaletteLocals.LOCAL)).isLight()
                            ? ColorMath.luminance(currentContent) > 0.5
                            : ColorMath.luminance(currentContent) < 0.5) ? 0.74F : 0.6F,
                    14, textColor);
            boolean selectionChanged = composerImpl.changed(primaryColor) | composerImpl.changed(backgroundColor)
                    | composerImpl.changed(selectionTextColor);
            Object selection = composerImpl.rememberedValue();
            float fullAlpha = 1.0F;
            if (selectionChanged || selection == empty) {
                long handleColor = ComposeBridge.primary(palette);
                // Alpha 0.4 is used when it already gives a contrast of 4.5 or more. Failing that,
                // 0.2 is used when even 0.2 falls short. Otherwise the search below picks a value
                // between the two.
                float highContrast = SurfaceComposable.contrastRatio(primaryColor, 0.4F, selectionTextColor, backgroundColor);
                float lowContrast = SurfaceComposable.contrastRatio(primaryColor, 0.2F, selectionTextColor, backgroundColor);
                float lowerAlpha = 0.4F;
                float alpha;
                if (highContrast >= 4.5F) {
                    alpha = 0.4F;
                } else {
                    alpha = 0.2F;
                    if (!(lowContrast < 4.5F)) {
                        // Binary search for the alpha that keeps the contrast ratio just above 4.5.
                        float candidate = 0.4F;
                        // Each of at most seven steps tests the candidate alpha. Too little
                        // contrast moves the failing bound to it, and enough contrast moves the
                        // passing bound to it. A ratio no more than 1 percent above 4.5 stops the
                        // search early. The first candidate, 0.4, is known to fail, so the second
                        // is 0.3. The final alpha is the last candidate computed.
                        for (int step = 0; step < 7; step++) {
                            float ratio = SurfaceComposable.contrastRatio(primaryColor, candidate, selectionTextColor,
                                    backgroundColor) / 4.5F - 1.0F;
                            if (0.0F <= ratio && ratio <= 0.01F) {
                                break;
                            }
                            if (ratio < 0.0F) {
                                lowerAlpha = candidate;
                            } else {
                                alpha = candidate;
                            }
                            candidate = (lowerAlpha + alpha) / 2.0F;
                        }
                        alpha = candidate;
                    }
                }
                long selectionBackground = ColorBox.withAlpha(alpha, 14, primaryColor);
                TextSelectionColors selectionColors = ComposeBridge.selectionColors(handleColor, selectionBackground);
                composerImpl.updateRememberedValue(selectionColors);
                selection = selectionColors;
            }
            TextSelectionColors selectionColors = (TextSelectionColors) selection;
            ProvidableCompositionLocal paletteLocal = ColorPaletteLocals.LOCAL;
            ProvidedValue paletteValue = paletteLocal.provides(palette);
            ProvidableCompositionLocal alphaLocal = AlphaLocals.LOCAL;
            long alphaContent = ((ColorBox) composerImpl.consume(ContentColorLocals.LOCAL)).value;
            // Content alpha is 0.87 when the ambient content's luminance is on the opposite side
            // of 0.5 from the theme's lightness, and 1.0 when it is on the same side.
            SurfaceComposable.provideValues(new ProvidedValue[]{paletteValue,
                    alphaLocal.provides((((Colors) composerImpl.consume(paletteLocal)).isLight()
                            ? !(ColorMath.luminance(alphaContent) > 0.5)
                            : !(ColorMath.luminance(alphaContent) < 0.5)) ? 0.87F : fullAlpha),
                    RippleLocals.LOCAL.provides(ripple), LocalSpacing.LOCAL.provides(resolvedShapes),
                    SelectionLocals.LOCAL.provides(selectionColors), LocalTextColors.LOCAL.provides(resolvedTypography)},
                    SurfaceComposable.rememberLambda(496803446,
                            new ThemeContentLambda(0, resolvedTypography, content), composerImpl),
                    composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThemeRestartLambda(resolvedColors, resolvedTypography, resolvedShapes, content, changed,
                    defaults));
        }
    }

    /**
     * Forwards to overlayHostContent and remaps the flags: the modifier keeps slot 0, slot 1 is
     * marked static, and content moves from slot 1 to slot 2.
     */
    public static final void overlayHost(Modifier modifier, ComposableLambdaImpl content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2064964257);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 32 : 16;
        }
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            overlayHostContent(modifier, content, composerImpl, dirty << 3 & 0x380 | (dirty & 0xe | 0x30));
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HostRestartLambda(modifier, content, changed, 0));
        }
    }

    /**
     * Remembers a mutable state, initially null, and passes it with the modifier and content to
     * the nested lambda. It also remembers a dismiss callback bound to that state. The overlay
     * controller built from the dismiss callback is provided through OverlayLocals to everything
     * inside content.
     */
    public static final void overlayHostContent(Modifier modifier, ComposableLambdaImpl content, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(771959668);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(null) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 256 : 128;
        }
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object remembered = composerImpl.rememberedValue();
            Object empty = SharedValues.SPEC;
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(remembered);
            }
            MutableState overlayState = (MutableState) remembered;
            Object dismiss = composerImpl.rememberedValue();
            if (dismiss == empty) {
                dismiss = new StateLambda(overlayState, 0);
                composerImpl.updateRememberedValue(dismiss);
            }
            OverlayController controller = rememberOverlayController((Function0) dismiss, composerImpl, 0);
            SurfaceComposable.provideValue(OverlayLocals.LOCAL.provides(controller),
                    SurfaceComposable.rememberLambda(-291176396,
                            new UpdateLambda(modifier, overlayState, content, 3), composerImpl),
                    composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HostRestartLambda(modifier, content, changed, 1));
        }
    }

    public static CacheControl parseCacheControl(Headers headers) {
        int size = headers.size();
        int canUseHeaderValue = 1;
        String headerValue = null;
        boolean noCache = false;
        boolean noStore = false;
        int maxAgeSeconds = -1;
        int sMaxAgeSeconds = -1;
        boolean isPrivate = false;
        boolean isPublic = false;
        boolean mustRevalidate = false;
        int maxStaleSeconds = -1;
        int minFreshSeconds = -1;
        boolean onlyIfCached = false;
        boolean noTransform = false;
        boolean immutable = false;
        for (int index = 0; index < size; index++) {
            String name = headers.name(index);
            String value = headers.value(index);
            if (StringScans.textEquals(name, "Cache-Control", true)) {
                if (headerValue == null) {
                    headerValue = value;
                } else {
                    canUseHeaderValue = 0;
                }
            } else {
                if (!StringScans.textEquals(name, "Pragma", true)) {
                    continue;
                }
                canUseHeaderValue = 0;
            }
            int pos = 0;
            while (pos < value.length()) {
                int length = value.length();
                int tokenEnd = pos;
                while (true) {
                    if (tokenEnd >= length) {
                        tokenEnd = value.length();
                        break;
                    }
                    // A directive name ends at the first equals sign, comma or semicolon, or at
                    // the end of the value.
                    if (StringScans.containsChar("=,;", value.charAt(tokenEnd))) {
                        break;
                    }
                    tokenEnd++;
                }
                String directive = StringScans.trim(value.substring(pos, tokenEnd)).toString();
                String parameter;
                // Only an equals sign introduces a parameter. After it, spaces and tabs are
                // skipped. A quoted parameter runs to the next double quote; an unquoted one runs
                // to the next comma or semicolon and is trimmed. Example: max-age=60, private
                // gives max-age with 60, then private with no parameter.
                if (tokenEnd != value.length() && value.charAt(tokenEnd) != ',' && value.charAt(tokenEnd) != ';') {
                    tokenEnd++;
                    byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
                    int valueLength = value.length();
                    while (true) {
                        if (tokenEnd >= valueLength) {
                            tokenEnd = value.length();
                            break;
                        }
                        char c = value.charAt(tokenEnd);
                        if (c != ' ' && c != '\t') {
                            break;
                        }
                        tokenEnd++;
                    }
                    if (tokenEnd < value.length() && value.charAt(tokenEnd) == '"') {
                        tokenEnd++;
                        int closingQuote = StringScans.indexOf('"', tokenEnd, 4, value);
                        parameter = value.substring(tokenEnd, closingQuote);
                        pos = closingQuote + 1;
                    } else {
                        int remainingLength = value.length();
                        pos = tokenEnd;
                        while (true) {
                            if (pos >= remainingLength) {
                                pos = value.length();
                                break;
                            }
                            if (StringScans.containsChar(",;", value.charAt(pos))) {
                                break;
                            }
                            pos++;
                        }
                        parameter = StringScans.trim(value.substring(tokenEnd, pos)).toString();
                    }
                } else {
                    // With no parameter, the scan resumes just past the separator.
                    tokenEnd++;
                    pos = tokenEnd;
                    parameter = null;
                }
                if ("no-cache".equalsIgnoreCase(directive)) {
                    noCache = true;
                } else if ("no-store".equalsIgnoreCase(directive)) {
                    noStore = true;
                } else if ("max-age".equalsIgnoreCase(directive)) {
                    maxAgeSeconds = Util.toNonNegativeInt(parameter, -1);
                } else if ("s-maxage".equalsIgnoreCase(directive)) {
                    sMaxAgeSeconds = Util.toNonNegativeInt(parameter, -1);
                } else if ("private".equalsIgnoreCase(directive)) {
                    isPrivate = true;
                } else if ("public".equalsIgnoreCase(directive)) {
                    isPublic = true;
                } else if ("must-revalidate".equalsIgnoreCase(directive)) {
                    mustRevalidate = true;
                } else if ("max-stale".equalsIgnoreCase(directive)) {
                    // A parameter that is missing or not a non-negative integer leaves -1. For
                    // max-stale it becomes Integer.MAX_VALUE instead.
                    maxStaleSeconds = Util.toNonNegativeInt(parameter, Integer.MAX_VALUE);
                } else if ("min-fresh".equalsIgnoreCase(directive)) {
                    minFreshSeconds = Util.toNonNegativeInt(parameter, -1);
                } else if ("only-if-cached".equalsIgnoreCase(directive)) {
                    onlyIfCached = true;
                } else if ("no-transform".equalsIgnoreCase(directive)) {
                    noTransform = true;
                } else if ("immutable".equalsIgnoreCase(directive)) {
                    immutable = true;
                }
            }
        }
        String resolvedHeaderValue = canUseHeaderValue == 0 ? null : headerValue;
        return CacheControl.Companion.parse(headers);
    }

    /**
     * Emits a column node by hand and fills it with a header, the list of payment options, an
     * optional mandate text, an optional primary button and an error line. The option items are
     * built from the saved methods and the Google Pay flag, and the selected item is looked up
     * from the state's selection. The add, select, modify and confirm callbacks are remembered and
     * rebuilt only when onAction changes.
     */
    public static final void selectPaymentMethodScreen(SelectScreenState state, Function1 onAction,
            Function1 nameProvider, Modifier modifier, Composer composer, int changed) {
        state.getClass();
        onAction.getClass();
        nameProvider.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1248593812);
        int dirty = changed | (composerImpl.changedInstance(state) ? 4 : 2)
                | (composerImpl.changedInstance(onAction) ? 32 : 16)
                | (composerImpl.changedInstance(nameProvider) ? 256 : 128) | 0xc00;
        Modifier resolvedModifier;
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            PaddingSpec padding = ThemeUtils.horizontalPadding((Dimensions) composerImpl.consume(ThemeUtils.LOCAL_DIMENSIONS));
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(),
                    composerImpl, 0);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XOR of its high and low halves.
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier materialized = UiBuilders.materialize(composerImpl, empty);
            NodeCompanion.INSTANCE.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // A new layout node is created only while the composer is inserting; on recomposition
            // the existing node is reused. The setters below are applied to whichever node is
            // current.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposerSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            ComposerSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            ComposerSetters.setCompositeKeyHash(composerImpl, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.apply(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposerSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            String title = state.title;
            // The title from the state is used when set; otherwise a string resource is shown. The
            // two cases open replace groups with different keys.
            if (title == null) {
                composerImpl.startReplaceGroup(-1298848779);
                title = StringResources.get(composerImpl, 2131887014);
            } else {
                composerImpl.startReplaceGroup(-1298849368);
            }
            composerImpl.endReplaceGroup();
            float largeSpacing = 20;
            SheetComponents.headerText(title,
                    LayoutHelpers.withPadding(LayoutHelpers.paddingFrom(empty, 0.0F, 0.0F, 0.0F, largeSpacing, 7), padding),
                    composerImpl, 0, 0);
            List paymentMethods = state.paymentMethods;
            boolean googlePayEnabled = state.googlePayEnabled;
            LinkBrand brand = LinkBrand.Link;
            PaymentSelection selection = state.selection;
            brand.getClass();
            ArrayList items = PaymentOptionItems.buildItems(paymentMethods, googlePayEnabled, false, brand, nameProvider,
                    null);
            PaymentOptionItem selectedItem = PaymentOptionItems.findSelected(items, selection);
            boolean editing = state.isEditing;
            boolean processing = state.isProcessing;
            boolean actionChanged = (dirty & 0x70) == 32;
            Object addCard = composerImpl.rememberedValue();
            Object emptyValue = SharedValues.SPEC;
            if (actionChanged || addCard == emptyValue) {
                addCard = new CallbackLambda(onAction, 3);
                composerImpl.updateRememberedValue(addCard);
            }
            Function0 onAddCard = (Function0) addCard;
            Object select = composerImpl.rememberedValue();
            if (actionChanged || select == emptyValue) {
                select = new SelectLambda(onAction, 3);
                composerImpl.updateRememberedValue(select);
            }
            Function1 onSelect = (Function1) select;
            Object modify = composerImpl.rememberedValue();
            if (actionChanged || modify == emptyValue) {
                modify = new SelectLambda(onAction, 4);
                composerImpl.updateRememberedValue(modify);
            }
            Function1 onModify = (Function1) modify;
            float smallSpacing = 2;
            PaymentOptionLists.list(items, selectedItem, brand, editing, processing, onAddCard, onSelect, onModify,
                    LayoutHelpers.paddingFrom(empty, 0.0F, 0.0F, 0.0F, smallSpacing, 7), null, composerImpl, 100663680);
            String mandate = state.mandateText;
            if (mandate == null) {
                composerImpl.startReplaceGroup(-1608224907);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1608224906);
                UiBuilders.infoText(mandate,
                        LayoutHelpers.withPadding(LayoutHelpers.paddingSymmetric(empty, 0.0F, smallSpacing, 1), padding),
                        composerImpl, 0, 0);
                composerImpl.endReplaceGroup();
            }
            if (state.primaryButtonVisible) {
                composerImpl.startReplaceGroup(-1607931491);
                String buttonLabel = ResolvableStrings.resolve(state.primaryButtonLabel, composerImpl);
                boolean buttonProcessing = state.isProcessing;
                // The button is enabled exactly when the state is not processing, and the same
                // flag drives its processing display.
                boolean buttonEnabled = !buttonProcessing;
                Modifier buttonModifier = LayoutHelpers.withPadding(LayoutHelpers.paddingFrom(
                        TestTagKt.testTag(empty, "CustomerSheetConfirmButton"), 0.0F, largeSpacing, 0.0F, 0.0F, 13),
                        padding);
                Object confirm = composerImpl.rememberedValue();
                if (actionChanged || confirm == emptyValue) {
                    confirm = new CallbackLambda(onAction, 4);
                    composerImpl.updateRememberedValue(confirm);
                }
                LayoutHelpers.primaryButton(buttonLabel, buttonEnabled, (Function0) confirm, buttonModifier, false,
                        buttonProcessing, false, null, composerImpl, 0, 208);
            } else {
                composerImpl.startReplaceGroup(-1615933800);
            }
            composerImpl.endReplaceGroup();
            ResolvableString error = state.errorMessage;
            String errorText;
            if (error == null) {
                composerImpl.startReplaceGroup(-1607335858);
                composerImpl.endReplaceGroup();
                errorText = null;
            } else {
                composerImpl.startReplaceGroup(-1298775533);
                errorText = ResolvableStrings.resolve(error, composerImpl);
                composerImpl.endReplaceGroup();
            }
            SheetComponents.errorText(errorText,
                    LayoutHelpers.withPadding(
                            LayoutHelpers.paddingFrom(SizeKt.fillMaxWidth(empty, 1.0F), 0.0F, 8, 0.0F, 0.0F, 13),
                            padding),
                    0, 0, null, composerImpl, 0, 28);
            // Closes the column node opened by startReusableNode; the two calls must stay paired.
            composerImpl.endNode();
            resolvedModifier = empty;
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SheetLambda(state, onAction, nameProvider, resolvedModifier, changed, 3));
        }
    }

    /**
     * Remembers one OverlayController per host View and rebuilds it when the View from ViewLocals
     * changes. It also registers DisposeLambda through Effects.disposableEffect, keyed on the
     * controller. onDismiss is captured only when the controller is built, so a new onDismiss with
     * the same View is not picked up.
     */
    public static final OverlayController rememberOverlayController(Function0 onDismiss, Composer composer,
            int changed) {
        ProvidableCompositionLocal viewLocal = ViewLocals.VIEW;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        View view = (View) composerImpl.consume(viewLocal);
        boolean viewChanged = composerImpl.changed(view);
        Object remembered = composerImpl.rememberedValue();
        Object empty = SharedValues.SPEC;
        if (viewChanged || remembered == empty) {
            remembered = new OverlayController(view, null, onDismiss);
            composerImpl.updateRememberedValue(remembered);
        }
        OverlayController controller = (OverlayController) remembered;
        boolean controllerChanged = composerImpl.changedInstance(controller);
        Object dispose = composerImpl.rememberedValue();
        if (controllerChanged || dispose == empty) {
            dispose = new DisposeLambda(controller, 3);
            composerImpl.updateRememberedValue(dispose);
        }
        Effects.disposableEffect(controller, (Function1) dispose, composerImpl);
        return controller;
    }

    /**
     * Column holding the form content rendered by FormContent, with a header above it when the
     * form arguments have a title. After the body runs, the restart lambda receives EmptyModifier
     * in place of the modifier passed in.
     */
    public static final void formScreen(FormScreenState state, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1607914208);
        int dirty = (composerImpl.changed(state) ? 4 : 2) | changed | 0x30;
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            PaddingSpec padding = ThemeUtils.horizontalPadding((Dimensions) composerImpl.consume(ThemeUtils.LOCAL_DIMENSIONS));
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(),
                    composerImpl, 0);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier materialized = UiBuilders.materialize(composerImpl, empty);
            NodeCompanion.INSTANCE.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposerSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            ComposerSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            ComposerSetters.setCompositeKeyHash(composerImpl, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.apply(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposerSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            IdentifierResolvableString title = state.formArgs.title;
            if (title == null) {
                composerImpl.startReplaceGroup(242101524);
            } else {
                composerImpl.startReplaceGroup(242101525);
                SheetComponents.headerText(ResolvableStrings.resolve(title, composerImpl),
                        LayoutHelpers.withPadding(LayoutHelpers.paddingFrom(empty, 0.0F, 0.0F, 0.0F, 20, 7), padding),
                        composerImpl, 0, 0);
            }
            composerImpl.endReplaceGroup();
            FormContent.render(state.formArgs, empty, composerImpl, 48);
            composerImpl.endNode();
            modifier = empty;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IndexedLambda(state, modifier, changed, 13));
        }
    }

    /**
     * Reads a local from the given map, falling back to the local's default holder when the map
     * has no entry. The holder then reads its value with this map passed in.
     */
    public static final Object readCompositionLocal(CompositionLocalMap localMap,
            CompositionLocal local) {
        local.getClass();
        Object holder = localMap.get(local);
        return ((androidx.compose.runtime.ValueHolder) (holder == null ? local.getDefaultValueHolder$runtime() : holder)).readValue((PersistentCompositionLocalMap) localMap);
    }

    /**
     * Appends each non-null map value as a query parameter through Uri.Builder, keeping the URL's
     * existing query. An empty map returns the original string untouched. A non-empty map always
     * returns the rebuilt URI, even when every value is null. Example: a?x=1 with {y: 2, z: null}
     * gives a?x=1&y=2.
     */
    public static final String appendQueryParams(String url, Map params) {
        if (params.isEmpty()) {
            return url;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            if (value != null) {
                builder.appendQueryParameter(key, value);
            }
        }
        String result = builder.build().toString();
        result.getClass();
        return result;
    }

    /**
     * Removes the book from the stored list, matching by equals, and writes the shorter JSON back
     * to the file named by the token. Nothing is written when the book is absent, the stored list
     * is empty, or no one is logged in.
     */
    public static void removeLocalDeletedCartBook(BeanBook book) {
        if (book == null) {
            return;
        }
        if (isLoggedIn()) {
            String string = getPrefs(getToken()).getString("localDeleteCartBooks", "");
            if (!TextUtils.isEmpty(string)) {
                List books = JSON.parseArray(string, BeanBook.class);
                if (books.contains(book)) {
                    books.remove(book);
                    getPrefs(getToken()).edit().putString("localDeleteCartBooks", JSON.toJSONString(books)).apply();
                }
            }
        }
    }

    /**
     * Keeps the largest value ever stored under the key; a missing key counts as 0, so zero and
     * negative values are never written. The method is synchronized on the class, so two callers
     * cannot both read the old value and each write. apply updates the in-memory preferences at
     * once.
     */
    public static synchronized void updateMaxLong(SharedPreferences preferences, String key, long value) {
        if (value > preferences.getLong(key, 0L)) {
            preferences.edit().putLong(key, value).apply();
        }
    }

    /**
     * Unpacks two floats from the upper and lower 32 bits, rounds each with Math.round and packs
     * the two ints the same way. Example: 1.6 and -2.5 give 2 and -2, because Math.round rounds
     * halves toward positive infinity. The lower int is masked so that a negative value cannot
     * overwrite the upper half.
     */
    public static final long roundFloatPairBits(long packed) {
        int high = Math.round(Float.intBitsToFloat((int) (packed >> 32)));
        return Math.round(Float.intBitsToFloat((int) (packed & 0xffffffffL))) & 0xffffffffL | (long) high << 32;
    }

    /**
     * Shoelace area of the triangle whose x, y pairs are the first six values. Fewer than six
     * values give 0, and any later values are ignored. Example: (0,0), (4,0), (0,3) gives 12 * 0.5
     * = 6. The sign of the raw sum depends on the winding order, hence the absolute value.
     */
    public static float triangleArea(float[] points) {
        if (points.length < 6) {
            return 0.0F;
        }
        float p0 = points[0];
        float p1 = points[1];
        float p2 = points[2];
        float p3 = points[3];
        float p4 = points[4];
        float p5 = points[5];
        float area = (p2 * p5 + (p1 * p4 + p0 * p3) - p3 * p4 - p1 * p2 - p0 * p5) * 0.5F;
        if (area < 0.0F) {
            return -area;
        }
        return area;
    }

    // Encodes the sorted keys from fromIndex to toIndex as a trie node into the buffer.
    public static void buildTrie(long nodeOffset, Buffer out, int byteIndex, ArrayList keys, int fromIndex,
            int toIndex, ArrayList values) {
        // Writes one node of a byte trie, in 4-byte words, for the sorted keys from fromIndex to
        // toIndex, which share their first byteIndex bytes. Child nodes go to a separate buffer
        // that is appended after this node. A select node starts with a positive count and lists
        // each distinct next byte, then for each either a key's value or a negated word offset to
        // its child. A scan node starts with a negated length, lists the bytes shared by all keys,
        // then holds one value or child offset. The second word holds the value of a key ending at
        // byteIndex, or -1.
        if (fromIndex < toIndex) {
            for (int index = fromIndex; index < toIndex; index++) {
                // Every key must be at least byteIndex bytes long; otherwise the requirement error
                // is raised.
                if (((ByteString) keys.get(index)).size() < byteIndex) {
                    ErrorHelpers.illegalArgument("Failed requirement.");
                    return;
                }
            }
            ByteString from = (ByteString) keys.get(fromIndex);
            ByteString to = (ByteString) keys.get(toIndex - 1);
            int prefixValue;
            // A key that ends exactly here becomes the node's prefix value and is dropped from the
            // range. Sorting guarantees that this key comes first.
            if (byteIndex == from.size()) {
                prefixValue = ((Number) values.get(fromIndex)).intValue();
                fromIndex++;
                from = (ByteString) keys.get(fromIndex);
            } else {
                prefixValue = -1;
            }
            if (from.getByte(byteIndex) != to.getByte(byteIndex)) {
                int selectChoiceCount = 1;
                for (int index = fromIndex + 1; index < toIndex; index++) {
                    if (((ByteString) keys.get(index - 1)).getByte(byteIndex)
                            != ((ByteString) keys.get(index)).getByte(byteIndex)) {
                        selectChoiceCount++;
                    }
                }
                long size = out.size();
                long wordSize = 4;
                // Children start after the words already in out, plus the two header words, plus
                // two words per choice (its byte, and its value or pointer), all counted from
                // nodeOffset. Example: an empty buffer at offset 0 with three choices puts the
                // children at word 8.
                long childNodesOffset = size / wordSize + nodeOffset + 2 + selectChoiceCount * 2;
                out.writeInt(selectChoiceCount);
                out.writeInt(prefixValue);
                for (int index = fromIndex; index < toIndex; index++) {
                    byte rangeByte = ((ByteString) keys.get(index)).getByte(byteIndex);
                    if (index == fromIndex || rangeByte != ((ByteString) keys.get(index - 1)).getByte(byteIndex)) {
                        out.writeInt(rangeByte & 0xff);
                    }
                }
                Buffer childNodes = new Buffer();
                int rangeEnd;
                for (; fromIndex < toIndex; fromIndex = rangeEnd) {
                    byte rangeByte = ((ByteString) keys.get(fromIndex)).getByte(byteIndex);
                    int rangeStart = rangeEnd = fromIndex + 1;
                    while (true) {
                        if (rangeEnd >= toIndex) {
                            rangeEnd = toIndex;
                            break;
                        }
                        if (rangeByte != ((ByteString) keys.get(rangeEnd)).getByte(byteIndex)) {
                            break;
                        }
                        rangeEnd++;
                    }
                    // A choice holding a single key that ends right after this byte stores that
                    // key's value directly. Any other choice stores the negated child position and
                    // recurses on its range, so values and pointers differ by sign.
                    if (rangeStart == rangeEnd && byteIndex + 1 == ((ByteString) keys.get(fromIndex)).size()) {
                        out.writeInt(((Number) values.get(fromIndex)).intValue());
                    } else {
                        out.writeInt((int) (childNodes.size() / wordSize + childNodesOffset) * -1);
                        buildTrie(childNodesOffset, childNodes, byteIndex + 1, keys, fromIndex, rangeEnd, values);
                    }
                }
                out.write(childNodes, childNodes.size());
                return;
            }
            // A scan node covers the bytes that the first and last key share from byteIndex on; in
            // a sorted range, every key between them shares those bytes too. Example: keys ab and
            // ac at byteIndex 0 share only a, which gives a scan node of length 1 whose child is a
            // select node over b and c.
            int min = Math.min(from.size(), to.size());
            int scanByteCount = 0;
            for (int index = byteIndex; index < min && from.getByte(index) == to.getByte(index); index++) {
                scanByteCount++;
            }
            long size = out.size();
            long wordSize = 4;
            // The offset skips the two header words, the scanned bytes, and one more word for the
            // value or child pointer.
            long childNodesOffset = size / wordSize + nodeOffset + 2 + scanByteCount + 1L;
            out.writeInt(-scanByteCount);
            out.writeInt(prefixValue);
            int scanEnd = byteIndex + scanByteCount;
            for (; byteIndex < scanEnd; byteIndex++) {
                out.writeInt(from.getByte(byteIndex) & 0xff);
            }
            // A single remaining key must end exactly where the scan ends, and its value is
            // written there. Any other case is reported as a failed check.
            if (fromIndex + 1 == toIndex) {
                if (scanEnd == ((ByteString) keys.get(fromIndex)).size()) {
                    out.writeInt(((Number) values.get(fromIndex)).intValue());
                    return;
                }
                ErrorHelpers.illegalState("Check failed.");
                return;
            }
            Buffer childNodes = new Buffer();
            out.writeInt((int) (childNodes.size() / wordSize + childNodesOffset) * -1);
            buildTrie(childNodesOffset, childNodes, scanEnd, keys, fromIndex, toIndex, values);
            out.write(childNodes, childNodes.size());
            return;
        }
        ErrorHelpers.illegalArgument("Failed requirement.");
    }

    /**
     * Sign-out sequence, run under accountLock. The public-folder book paths are gathered first,
     * before any table is cleared. Then the user tables are cleared, the database from
     * clearGuestData is opened and in-memory state is reset. Last, gathered files that the current
     * shelf no longer references are deleted. The nested finally blocks run the database switch
     * and the reset even if an earlier step throws, but such an exception skips the file cleanup.
     * Without a token, nothing changes.
     */
    public static void clearUserData(String source) {
        synchronized (accountLock) {
            if (!TextUtils.isEmpty(getToken())) {
                HashSet legacyPaths = collectLegacyBookPaths(source);
                try {
                    deleteLoginRecords(source);
                } finally {
                    try {
                        clearGuestData(source);
                    } finally {
                        resetInMemoryState(source);
                    }
                }
                deleteStaleLegacyFiles(legacyPaths, source);
                return;
            }
            new StringBuilder("[IO\u57f7\u884c\u7dd2] ").append(source)
                    .append(": \u5df2\u662f\u8a2a\u5ba2\u72c0\u614b\uff0c\u7565\u904e\u5e33\u865f\u8cc7\u6599\u6e05\u9664");
        }
    }

    /**
     * Each table is cleared in its own try block, so a failure moves on to the next table. The
     * no-sync namespace is wiped only when the open database file is named no_sync_ followed by
     * the token. getToken still returns the token at this point, because resetInMemoryState clears
     * the cached login later.
     */
    public static void deleteLoginRecords(String source) {
        try {
            AppUtils.getOrm().delete(BeanLogin.class);
        } catch (Exception exception) {
            StringUtils.builderOf("[IO\u57f7\u884c\u7dd2] ", source, ": \u6e05\u7406\u767b\u5165\u8a18\u9304\u7570\u5e38 - ")
                    .append(exception.getMessage());
        }
        try {
            AppUtils.getOrm().delete(BeanSetting.class);
        } catch (Exception exception) {
            StringUtils.builderOf("[IO\u57f7\u884c\u7dd2] ", source, ": \u6e05\u7406\u61c9\u7528\u8a2d\u7f6e\u7570\u5e38 - ")
                    .append(exception.getMessage());
        }
        try {
            AppUtils.getOrm().deleteAll(BizBookShelfPrivate.class);
        } catch (Exception exception) {
            StringUtils.builderOf("[IO\u57f7\u884c\u7dd2] ", source, ": \u6e05\u7406\u66f8\u67b6\u8a18\u9304\u7570\u5e38 - ")
                    .append(exception.getMessage());
        }
        try {
            AppUtils.getOrm().deleteAll(BeanBookReadState.class);
        } catch (Exception exception) {
            StringUtils.builderOf("[IO\u57f7\u884c\u7dd2] ", source, ": \u6e05\u7406\u95b1\u8b80\u72c0\u614b\u7570\u5e38 - ")
                    .append(exception.getMessage());
        }
        try {
            String token = getToken();
            if (!TextUtils.isEmpty(token)) {
                String namespace = "no_sync_" + token;
                if (namespace.equals(new File(AppUtils.getOrm().getWritableDatabase().getPath()).getName())) {
                    DatabaseHolder.clearAllTables(namespace);
                }
            }
        } catch (Exception exception) {
            StringUtils.builderOf("[IO\u57f7\u884c\u7dd2] ", source,
                    ": \u6e05\u7a7a\u4e0d\u540c\u6b65\u547d\u540d\u7a7a\u9593\u7570\u5e38 - ").append(exception.getMessage());
        }
    }

    /**
     * Drops the cached login and sync settings, so the next getToken or getAccountSync reads from
     * the current database and preferences. It then posts AppEvent 9 on the default EventBus and
     * clears the SharedHolder cache.
     */
    public static void resetInMemoryState(String source) {
        currentLogin = null;
        accountSync = null;
        org.greenrobot.eventbus.EventBus.getDefault().post(new AppEvent(9));
        SharedHolder.getInstance().clearCache();
    }

    /**
     * Collects the absolute paths of shelf entries whose file lies under StoragePaths.PUBLIC_DIR.
     * The appended separator stops a sibling directory whose name merely starts with the same text
     * from matching. Any exception returns the paths gathered so far.
     */
    public static HashSet collectLegacyBookPaths(String source) {
        HashSet paths = new HashSet<>();
        try {
            List books = DatabaseHolder.getRepository().queryAll(BizBookShelfPrivate.class);
            if (books != null) {
                Iterator iterator = books.iterator();
                while (iterator.hasNext()) {
                    BeanShelfBook book = (BizBookShelfPrivate) iterator.next();
                    String uri = book.uri;
                    String root = StoragePaths.ROOT;
                    if (TextUtils.isEmpty(uri) ? false
                            : new File(uri).getAbsolutePath().startsWith(StoragePaths.PUBLIC_DIR + File.separator)) {
                        paths.add(new File(book.uri).getAbsolutePath());
                    }
                }
            }
            return paths;
        } catch (Exception exception) {
            StringUtils.builderOf("[IO\u57f7\u884c\u7dd2] ", source, ": \u6536\u96c6 public \u820a\u66f8\u6a94\u7570\u5e38 - ")
                    .append(exception.getMessage());
            return paths;
        }
    }

    /**
     * Copies the map, recursing into nested maps so that each level is a new HashMap, and drops
     * every key whose value is null at any depth. Other values are shared with the input, and
     * lists are not descended into. Keys must be strings and are read from a snapshot set, because
     * entries are removed inside the loop. Example: {a: null, b: {c: null, d: 1}} gives {b: {d:
     * 1}}.
     */
    public static HashMap deepCopyNonNull(Map map) {
        HashMap hashMap = new HashMap<>(map);
        Iterator iterator = new HashSet<>((Collection) hashMap.keySet()).iterator();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            Object value = hashMap.get(key);
            if (value instanceof Map) {
                hashMap.put(key, deepCopyNonNull((Map) value));
            } else {
                if (value != null) {
                    continue;
                }
                hashMap.remove(key);
            }
        }
        return hashMap;
    }

    /**
     * Deletes the collected files only when the open database file is named share, and skips any
     * path the current shelf still references. A file counts as handled when it was deleted or no
     * longer exists. An empty set returns at once, and an exception stops the remaining deletions.
     */
    public static void deleteStaleLegacyFiles(HashSet set, String source) {
        if (set.isEmpty()) {
            return;
        }
        try {
            String path = AppUtils.getOrm().getWritableDatabase().getPath();
            if (!"share".equals(new File(path).getName())) {
                new StringBuilder("[IO\u57f7\u884c\u7dd2] ").append(source)
                        .append(": \u672a\u78ba\u8a8d\u5207\u56de\u8a2a\u5ba2\u5eab\uff0c\u7565\u904e\u522a\u9664 public \u820a\u66f8\u6a94");
                return;
            }
            HashSet referenced = new HashSet<>();
            List books = DatabaseHolder.getRepository().queryAll(BizBookShelfPrivate.class);
            if (books != null) {
                Iterator iterator = books.iterator();
                while (iterator.hasNext()) {
                    BeanShelfBook book = (BizBookShelfPrivate) iterator.next();
                    if (!TextUtils.isEmpty(book.uri)) {
                        referenced.add(new File(book.uri).getAbsolutePath());
                    }
                }
            }
            for (String filePath : (HashSet<String>) set) {
                if (referenced.contains(filePath)) {
                    continue;
                }
                File file = new File(filePath);
                if (file.exists() && file.delete() || !file.exists()) {
                    continue;
                }
                new StringBuilder().append("[IO\u57f7\u884c\u7dd2] ").append(source)
                        .append(": \u522a\u9664 public \u820a\u66f8\u6a94\u5931\u6557 - ").append(filePath);
            }
            set.size();
            return;
        } catch (Exception exception) {
            StringUtils.builderOf("[IO\u57f7\u884c\u7dd2] ", source, ": \u522a\u9664 public \u820a\u66f8\u6a94\u7570\u5e38 - ")
                    .append(exception.getMessage());
            return;
        }
    }

    /**
     * When server sync is enabled, this sets the scheduler's syncRequested flag before starting
     * its sync, then runs the ReadingProgressSync and BookmarkSync syncs with the same source.
     * With sync disabled, nothing runs.
     */
    public static void syncAll(String source) {
        if (isServerSyncEnabled()) {
            SyncScheduler.getInstance().syncRequested.set(true);
            int syncVersion = SyncConfig.version;
            SyncScheduler.getInstance().startSync(source);
            ReadingProgressSync.INSTANCE.sync(source);
            BookmarkSync.INSTANCE.sync(source);
        }
    }

    /**
     * Deletes depth-first, and a null or missing file counts as success. The first child that
     * fails stops the walk and returns false, leaving its later siblings and the directory in
     * place. A directory whose listing is null is deleted directly.
     */
    public static boolean deleteRecursive(File file) {
        if (file != null && file.exists()) {
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                if (files != null) {
                    for (File child : files) {
                        if (!deleteRecursive(child)) {
                            new StringBuilder("deleteRecursive: \u5220\u9664\u5b50\u6587\u4ef6\u5931\u8d25 - ")
                                    .append(child.getAbsolutePath());
                            return false;
                        }
                    }
                }
            }
            boolean delete = file.delete();
            if (!delete) {
                new StringBuilder("deleteRecursive: \u5220\u9664\u5931\u8d25 - ").append(file.getAbsolutePath());
            }
            return delete;
        }
        return true;
    }

    /**
     * Sign-in sequence. The login generation is bumped first and published to SessionGate under
     * its class lock, and the pending callback runs, all before the new login is cached. The
     * database is then opened under the token, or under no_sync_ plus the token when server sync
     * is off. The stored login and shelf rows are then rewritten. Last, the mall, paid-book and
     * category timestamps and lists are reset.
     */
    public static void saveLogin(BeanLogin login) {
        AtomicInteger version = BookCacheManager.version;
        version.incrementAndGet();
        int currentVersion = version.get();
        synchronized (SessionGate.class) {
            SessionGate.version = currentVersion;
        }
        BookCacheManager.paidLoading = false;   // a load of the old version, ending late, never clears it (as in clearCache)
        BookCacheManager.runPendingCallback();
        AppSession.currentLogin = login;
        SharedHolder.getInstance().clearCache();
        // isServerSyncEnabled reads the cached account settings. This method does not clear them,
        // so the choice follows whatever settings were last loaded.
        if (isServerSyncEnabled()) {
            AppUtils.initDatabase(login.token);
        } else {
            String token = login.token;
            AppUtils.initDatabase("no_sync_" + login.token);
        }
        // The shelf rows are read before the delete and saved again after it, so they survive
        // while the login table ends up holding only the new row.
        ArrayList shelfBooks = AppUtils.getOrm().query(BizBookShelfPrivate.class);
        AppUtils.getOrm().deleteAll(BeanLogin.class);
        AppUtils.getOrm().deleteAll(BizBookShelfPrivate.class);
        AppUtils.getOrm().save(login);
        if (shelfBooks != null && !shelfBooks.isEmpty()) {
            AppUtils.getOrm().save(shelfBooks);
        }
        BookCacheManager cacheState = new BookCacheManager();
        // The mall cache is cleared only when a mall time was set; the paid-book caches are always
        // cleared.
        if (BookCacheManager.mallTime != 0L) {
            BookCacheManager.mallTime = 0L;
            cacheState.storage.getClass();
            AppUtilities.getInstance().clearCache("cache_mall_time");
        }
        BookCacheManager.paidTime = 0L;
        cacheState.storage.getClass();
        AppUtilities.getInstance().clearCache("cache_paid_books_time");
        cacheState.storage.getClass();
        AppUtilities.getInstance().clearCache("cache_paid_books");
        // Category slots 1 to 6 are reset, and slot 0 is left as it is.
        for (int category = 1; category <= 6; category++) {
            BookCacheManager.categoryTimes[category] = 0L;
        }
        BookCacheManager.paidBooks = new ArrayList<>();
    }

    /**
     * Opens the database for the empty name, cancels the call of every queued download task, then
     * deletes the login rows in that database. A delete failure is caught, and the method returns
     * normally.
     */
    public static void clearGuestData(String source) {
        AppUtils.initDatabase("");
        for (DownloadTask task : (ConcurrentSkipListSet<DownloadTask>) Downloads.manager.tasks) {
            task.call.cancel();
        }
        try {
            AppUtils.getOrm().delete(BeanLogin.class);
            return;
        } catch (Exception exception) {
            StringUtils.builderOf("[IO\u57f7\u884c\u7dd2] ", source,
                    ": \u6e05\u7406\u8a2a\u5ba2\u5eab\u767b\u5165\u8a18\u9304\u7570\u5e38 - ").append(exception.getMessage());
            return;
        }
    }

    /**
     * The base versions of these hooks do nothing and return false or null; subclasses override
     * the ones they support.
     */
    public boolean invalidateMenu() {
        return false;
    }

    public void release() {}

    public boolean handleKeyEvent(KeyEvent event) {
        return false;
    }

    public boolean openMenu() {
        return false;
    }

    public boolean closeMenu() {
        return false;
    }

    public ActionModeCallback startActionMode(ActionModeCallback callback) {
        return null;
    }

    public abstract int getLayoutId();

    public abstract Context getThemedContext();

    public abstract void hide();

    public abstract boolean handleKeyDown(int keyCode, KeyEvent event);

    public abstract void setBackground(ColorDrawable drawable);

    public abstract void bindButton(ThreeDS2Button button, ButtonCustomization customization);

    public abstract void setLoading(boolean loading);

    public abstract void dismiss();

    public abstract void setVisible(boolean visible);

    public abstract void showPlaceholder();

    public abstract boolean isProcessing();

    public abstract void setTitle(CharSequence title);

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setInteractive(boolean interactive);

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the throwable passes through
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
