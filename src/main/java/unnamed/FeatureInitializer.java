/*
 * Dispatches on a fixed type code between two callbacks. accept takes an error or Boolean from an
 * Rx stream, and onEnabledChanged switches on one app-events feature of the Facebook SDK when its
 * gate reports enabled. Most feature branches follow one pattern: check CrashShieldHandler for the
 * owning class and often its singleton, sometimes fetch app settings first, call an enable method
 * or set static fields, and report any Throwable to ErrorReporter. The object keeps no state
 * besides the type code. The static helpers read and write a Configuration's color mode, cast to
 * OnBackInvokedDispatcher and throw ConcurrentModificationException.
 */
package unnamed;

import android.content.res.Configuration;
import android.window.OnBackInvokedDispatcher;

import java.util.ConcurrentModificationException;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import com.facebook.FacebookSdk;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.Utility;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.facebook.GraphRequest.Callback;
import com.facebook.appevents.integrity.ProtectedModeManager;
import com.facebook.appevents.aam.MetadataIndexer;
import com.facebook.appevents.integrity.BlocklistEventsManager;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.appevents.integrity.MACARuleMatchingManager;
import com.facebook.appevents.iap.InAppPurchaseManager;
import com.facebook.appevents.integrity.RedactedEventsManager;
import com.facebook.appevents.integrity.SensitiveParamsManager;
import com.facebook.appevents.cloudbridge.AppEventsCAPIManager;
import com.facebook.appevents.restrictivedatafilter.RestrictiveDataManager;
import com.facebook.appevents.eventdeactivation.EventDeactivationManager;
import com.facebook.appevents.gps.pa.PACustomAudienceClient;
import io.reactivex.rxjava3.functions.Consumer;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

/**
 * The type code picks the behaviour. accept handles codes 21 and up. onEnabledChanged handles
 * codes 4 to 18, and any other code goes to the MACARuleMatchingManager branch.
 */
public final class FeatureInitializer implements BooleanCallback, Consumer {
    /**
     * Fixed at construction and read by both accept and onEnabledChanged. A code meant for one
     * method takes the default branch of the other.
     */
    public final int type;

    public FeatureInitializer(int type) {
        this.type = type;
    }

    /**
     * Returns the raw colorMode bit field; a null configuration throws NullPointerException.
     */
    public static int getColorMode(Configuration configuration) {
        return configuration.colorMode;
    }

    /**
     * Unchecked cast: an object of another type throws ClassCastException.
     */
    public static OnBackInvokedDispatcher asBackInvokedDispatcher(Object obj) {
        return (OnBackInvokedDispatcher) obj;
    }

    /**
     * Always throws; it never returns normally.
     */
    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    /**
     * Overwrites the whole colorMode field, so bits of both color-mode groups are replaced
     * together.
     */
    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    @Override
    public void accept(Object obj) {
        // Cases 22 to 24, 26, 27 and the default expect a Throwable and put a fixed label in front
        // of its message. Case 21 only casts to Throwable, and 25 and 28 only cast to Boolean. A
        // wrong argument type throws ClassCastException, and a null Throwable in a labelling case
        // throws NullPointerException on getMessage.
        switch (this.type) {
            case 21: {
                Throwable th = (Throwable) obj;
                return;
            }
            case 22: {
                StringBuilder sb = new StringBuilder("[恢復對話框失敗] ");
                sb.append(((Throwable) obj).getMessage());
                AtomicBoolean flag = AppFlags.flag;
                return;
            }
            case 23: {
                StringBuilder sb = new StringBuilder("[重啟倒數失敗] ");
                sb.append(((Throwable) obj).getMessage());
                AtomicBoolean flag = AppFlags.flag;
                return;
            }
            case 24: {
                StringBuilder sb = new StringBuilder("定時檢查錯誤: ");
                sb.append(((Throwable) obj).getMessage());
                AtomicBoolean flag = AppFlags.flag;
                return;
            }
            case 25: {
                Boolean bool = (Boolean) obj;
                AtomicBoolean flag = AppFlags.flag;
                return;
            }
            case 26: {
                StringBuilder sb = new StringBuilder("[連線時間更新失敗] ");
                sb.append(((Throwable) obj).getMessage());
                AtomicBoolean flag = AppFlags.flag;
                return;
            }
            case 27: {
                StringBuilder sb = new StringBuilder("[對話框] 無法讀取分鐘數設定: ");
                sb.append(((Throwable) obj).getMessage());
                AtomicBoolean flag = AppFlags.flag;
                return;
            }
            case 28: {
                Boolean bool = (Boolean) obj;
                AtomicBoolean flag = AppFlags.flag;
                return;
            }
            // Every code outside 21 to 28 lands here, including codes below 21, so obj must then
            // be a Throwable.
            default: {
                StringBuilder sb = new StringBuilder("[倒數到期時間儲存失敗] ");
                sb.append(((Throwable) obj).getMessage());
                AtomicBoolean flag = AppFlags.flag;
                return;
            }
        }
    }

    @Override
    public void onEnabledChanged(boolean enabled) {
        // Each branch acts only when enabled is true. It also skips a feature whose class is
        // already in CrashShieldHandler.isObjectCrashing. A Throwable from the setup is passed to
        // ErrorReporter with that feature's class.
        switch (this.type) {
            // The inner catch swallows any Exception from enable. Only an Error or another
            // non-Exception Throwable reaches ErrorReporter.
            case 4:
                if (enabled) {
                    MetadataIndexer factoryHub = MetadataIndexer.INSTANCE;
                    if (!CrashShieldHandler.isObjectCrashing(MetadataIndexer.class)) {
                        try {
                            try {
                                MetadataIndexer.enable();
                            } catch (Exception e) {
                                FacebookSdk appContextProvider = FacebookSdk.INSTANCE;
                            }
                        } catch (Throwable th) {
                            ErrorReporter.handleThrowable(MetadataIndexer.class, th);
                        }
                    }
                }
                return;
            case 5:
                if (enabled) {
                    SensitiveBundleCleaner sensitiveBundleCleaner = SensitiveBundleCleaner.INSTANCE;
                    // Reads the crashing set once and checks both the class and the singleton, so
                    // a failure recorded against either skips that level of setup.
                    Set failedObjects = (Set) PrivateAccess.getStatic(CrashShieldHandler.class, "crashingObjects");
                    if (!failedObjects.contains(SensitiveBundleCleaner.class)) {
                        try {
                            // Setup runs only while the cleaner is disabled, so a later enabled
                            // call repeats it until it succeeds.
                            if (!SensitiveBundleCleaner.enabled) {
                                SensitiveBundleCleaner cleaner = SensitiveBundleCleaner.INSTANCE;
                                if (!failedObjects.contains(cleaner)) {
                                    try {
                                        FetchedAppSettings settings = FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false);
                                        // When no settings come back, keys keeps its earlier value
                                        // and enabled is recomputed from it.
                                        if (settings != null) {
                                            JSONArray jSONArray = null;
                                            HashSet keys = null;
                                            if (!failedObjects.contains(cleaner)) {
                                                try {
                                                    HashSet parsed;
                                                    try {
                                                        // A null result or an Exception from the conversion
                                                        // falls back to an empty set.
                                                        parsed = Utility.convertJSONArrayToHashSet(jSONArray);
                                                        if (parsed == null) {
                                                            parsed = new HashSet();
                                                        }
                                                    } catch (Exception unused) {
                                                        parsed = new HashSet();
                                                    }
                                                    keys = parsed;
                                                } catch (Throwable th) {
                                                    ErrorReporter.handleThrowable(cleaner, th);
                                                }
                                            }
                                            SensitiveBundleCleaner.keys = keys;
                                        }
                                    } catch (Throwable th) {
                                        ErrorReporter.handleThrowable(cleaner, th);
                                    }
                                }
                                // Enabled only when at least one key was stored; an empty set
                                // leaves the cleaner off, so the next call retries.
                                SensitiveBundleCleaner.enabled = !SensitiveBundleCleaner.keys.isEmpty();
                            }
                        } catch (Throwable th) {
                            ErrorReporter.handleThrowable(SensitiveBundleCleaner.class, th);
                        }
                    }
                }
                return;
            case 6:
                if (enabled) {
                    InAppPurchaseManager scheduledFeature = InAppPurchaseManager.INSTANCE;
                    if (!CrashShieldHandler.isObjectCrashing(InAppPurchaseManager.class)) {
                        try {
                            InAppPurchaseManager.enableAutoLogging();
                        } catch (Throwable th) {
                            ErrorReporter.handleThrowable(InAppPurchaseManager.class, th);
                        }
                    }
                }
                return;
            case 7:
                if (enabled) {
                    EventParameterFilter eventParameterFilter = EventParameterFilter.INSTANCE;
                    // Same guarded pattern as case 5: the rules load only while the filter is
                    // disabled and app settings are available.
                    Set failedObjects = (Set) PrivateAccess.getStatic(CrashShieldHandler.class, "crashingObjects");
                    if (!failedObjects.contains(EventParameterFilter.class)) {
                        try {
                            if (!EventParameterFilter.enabled) {
                                EventParameterFilter filter = EventParameterFilter.INSTANCE;
                                if (!failedObjects.contains(filter)) {
                                    try {
                                        FetchedAppSettings settings = FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false);
                                        if (settings != null) {
                                            filter.loadRules(null);
                                        }
                                    } catch (Throwable th) {
                                        ErrorReporter.handleThrowable(filter, th);
                                    }
                                }
                                // Enabled when either the regex or the exact rule list has an
                                // entry; if both are empty, a later call retries the setup.
                                EventParameterFilter.enabled = !EventParameterFilter.regexRules.isEmpty() || !EventParameterFilter.exactRules.isEmpty();
                            }
                        } catch (Throwable th) {
                            ErrorReporter.handleThrowable(EventParameterFilter.class, th);
                        }
                    }
                }
                return;
            case 8:
                if (enabled) {
                    MetadataIndexer eventIndexer = MetadataIndexer.INSTANCE;
                    if (!CrashShieldHandler.isObjectCrashing(MetadataIndexer.class)) {
                        try {
                            ProtectedModeManager.enable();
                        } catch (Throwable th) {
                            ErrorReporter.handleThrowable(MetadataIndexer.class, th);
                        }
                    }
                }
                return;
            case 9:
                if (enabled) {
                    // Checks both the class and the singleton in the crashing set. Nothing is
                    // enabled until app settings are available.
                    Set failedObjects = (Set) PrivateAccess.getStatic(CrashShieldHandler.class, "crashingObjects");
                    if (!failedObjects.contains(ProtectedModeManager.class)) {
                        try {
                            ProtectedModeManager snapshotFeature = ProtectedModeManager.INSTANCE;
                            if (!failedObjects.contains(snapshotFeature)) {
                                try {
                                    // A missing settings object just skips enabling; no error is
                                    // reported.
                                    FetchedAppSettings settings = FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false);
                                    if (settings != null) {
                                        MACARuleMatchingManager.enable();
                                    }
                                } catch (Throwable th) {
                                    ErrorReporter.handleThrowable(snapshotFeature, th);
                                }
                            }
                        } catch (Throwable th) {
                            ErrorReporter.handleThrowable(ProtectedModeManager.class, th);
                        }
                    }
                }
                return;
            case 10:
                if (enabled) {
                    BlocklistEventsManager eventNameFilter = BlocklistEventsManager.INSTANCE;
                    // A Throwable inside the settings step is reported under the singleton, and
                    // one escaping the outer block under the class.
                    Set failedObjects = (Set) PrivateAccess.getStatic(CrashShieldHandler.class, "crashingObjects");
                    if (!failedObjects.contains(BlocklistEventsManager.class)) {
                        try {
                            BlocklistEventsManager filterInstance = BlocklistEventsManager.INSTANCE;
                            if (!failedObjects.contains(filterInstance)) {
                                try {
                                    FetchedAppSettings settings = FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false);
                                    if (settings != null) {
                                        BlocklistEventsManager.enable();
                                    }
                                } catch (Throwable th) {
                                    ErrorReporter.handleThrowable(filterInstance, th);
                                }
                            }
                        } catch (Throwable th) {
                            ErrorReporter.handleThrowable(BlocklistEventsManager.class, th);
                        }
                    }
                }
                return;
            case 11:
                if (enabled) {
                    EventBlocklist eventBlocklist = EventBlocklist.INSTANCE;
                    if (!CrashShieldHandler.isObjectCrashing(EventBlocklist.class)) {
                        try {
                            RedactedEventsManager.enable();
                            // The flag is only ever set to true here; an empty entries list leaves
                            // the existing flag as it was.
                            if (!EventBlocklist.entries.isEmpty()) {
                                EventBlocklist.enabled = true;
                            }
                        } catch (Throwable th) {
                            ErrorReporter.handleThrowable(EventBlocklist.class, th);
                        }
                    }
                }
                return;
            case 12:
                if (enabled) {
                    SensitiveParamsManager eventRedactor = SensitiveParamsManager.INSTANCE;
                    // Single guarded call with errors reported under the same class.
                    if (!CrashShieldHandler.isObjectCrashing(SensitiveParamsManager.class)) {
                        try {
                            SensitiveParamsManager.enable();
                        } catch (Throwable th) {
                            ErrorReporter.handleThrowable(SensitiveParamsManager.class, th);
                        }
                    }
                }
                return;
            case 13:
                if (enabled) {
                    boolean deferredEnabled = DeferredFactory.enabled;
                    DebugLogCategory debugLogCategory = DebugLogCategory.APP_EVENTS;
                    // No crash check and no catch: a Throwable from this enable goes straight to
                    // the caller.
                    AppEventsCAPIManager.enable();
                }
                return;
            case 14:
                if (enabled) {
                    TriggerRegistrar triggerRegistrar = TriggerRegistrar.INSTANCE;
                    if (!CrashShieldHandler.isObjectCrashing(TriggerRegistrar.class)) {
                        try {
                            // The flag is set before the client is built. If the TriggerClient
                            // constructor throws, the flag stays true while client and endpoint
                            // keep their earlier values.
                            TriggerRegistrar.enabled = true;
                            TriggerRegistrar.client = new TriggerClient(FacebookSdk.getApplicationContext());
                            // The endpoint joins a fixed scheme and host prefix, the SDK's
                            // configured domain and a fixed path.
                            StringBuilder sb = new StringBuilder("https://www.");
                            sb.append(FacebookSdk.getFacebookDomain());
                            sb.append("/privacy_sandbox/mobile/register/trigger");
                            TriggerRegistrar.endpoint = sb.toString();
                        } catch (Throwable th) {
                            ErrorReporter.handleThrowable(TriggerRegistrar.class, th);
                        }
                    }
                }
                return;
            case 15:
                if (enabled) {
                    // Like case 13, no guard or catch: a Throwable from this call propagates.
                    PACustomAudienceClient.enable();
                }
                return;
            case 16:
                if (enabled) {
                    AtomicBoolean initialized = InitGuard.initialized;
                    if (!CrashShieldHandler.isObjectCrashing(InitGuard.class)) {
                        try {
                            // Only sets the shared AtomicBoolean; setting it again while it is
                            // already true changes nothing.
                            InitGuard.initialized.set(true);
                        } catch (Throwable th) {
                            ErrorReporter.handleThrowable(InitGuard.class, th);
                        }
                    }
                }
                return;
            case 17:
                if (enabled) {
                    ModelManager modelLoader = ModelManager.INSTANCE;
                    if (!CrashShieldHandler.isObjectCrashing(ModelManager.class)) {
                        try {
                            // Errors are reported under ModelManager.class and skipped next time
                            // if that class is recorded as crashing.
                            RestrictiveDataManager.enable();
                        } catch (Throwable th) {
                            ErrorReporter.handleThrowable(ModelManager.class, th);
                        }
                    }
                }
                return;
            case 18:
                if (enabled) {
                    ModelManager backgroundFeature = ModelManager.INSTANCE;
                    if (!CrashShieldHandler.isObjectCrashing(ModelManager.class)) {
                        try {
                            try {
                                // As in case 4, Exceptions are swallowed, so only non-Exception
                                // Throwables reach ErrorReporter.
                                ModelManager.enable();
                            } catch (Exception ignored) {
                            }
                        } catch (Throwable th) {
                            ErrorReporter.handleThrowable(ModelManager.class, th);
                        }
                    }
                }
                return;
            default:
                if (enabled) {
                    MACARuleMatchingManager ruleMatcher = MACARuleMatchingManager.INSTANCE;
                    if (!CrashShieldHandler.isObjectCrashing(MACARuleMatchingManager.class)) {
                        try {
                            // Reached by every code outside 4 to 18, including the accept codes 21
                            // to 28.
                            EventDeactivationManager.enable();
                        } catch (Throwable th) {
                            ErrorReporter.handleThrowable(MACARuleMatchingManager.class, th);
                        }
                    }
                }
                return;
        }
    }

    /**
     * The long argument is ignored; this builds the same object as the one-argument constructor.
     */
    public FeatureInitializer(int type, long j) {
        this.type = type;
    }
}
