/*
 * Holds one shared empty CompositionLocalMap, taken from the persistent hash map's empty instance.
 */
package unnamed;

public abstract class ComposeDefaults {
    public static final androidx.compose.runtime.CompositionLocalMap defaultInlineContent = androidx.compose.runtime.internal.PersistentCompositionLocalHashMap.Companion.getEmpty();
}
