/*
 * A helper that implements many small adapter and callback interfaces, with one static instance
 * per mode number. It builds the request bundle for an app-events call and finds exact entries in
 * a sorted, newline-separated byte list. It also lazily creates a shared LinkFetcher, reads the
 * real screen size, and opens asset and parcel file descriptors for media and file access. The
 * code that touches the Facebook SDK runs behind CrashShieldHandler checks, so a class flagged as
 * crashing yields null instead of throwing. Many interface methods are empty or allocate without
 * keeping anything.
 */
package unnamed;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.Display;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.eventdeactivation.EventDeactivationManager;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import io.reactivex.rxjava3.functions.Predicate;

import org.json.JSONArray;
import kotlin.coroutines.CoroutineContext.Key;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import io.reactivex.rxjava3.functions.Consumer;

public class EventLoggingHelper implements Consumer, TaskHandle, ValueConsumer, Callback, BitmapPool, Key, FileSerializer, DigestUpdater, MediaFrameExtractor, CompositeCallback, Predicate {
    /**
     * Of the methods here, only test() reads this value: mode 7 returns the tested Boolean, and
     * every other mode returns true.
     */
    public final int mode;
    /**
     * buildEventsBundle calls getCustomEvents on this instance.
     */
    public static final EventLoggingHelper modeZero = new EventLoggingHelper(0);
    public static final EventLoggingHelper modeOne = new EventLoggingHelper(1);
    public static final EventLoggingHelper modeTwo = new EventLoggingHelper(2);
    public static final yh sharedModeOne = new yh(1);
    public static final yh sharedModeTwo = new yh(2);
    public static final EventLoggingHelper modeFour = new EventLoggingHelper(4);
    public static final EventLoggingHelper modeFive = new EventLoggingHelper(5);
    public static final EventLoggingHelper modeSix = new EventLoggingHelper(6);
    public static final EventLoggingHelper modeSeven = new EventLoggingHelper(7);
    public static final EventLoggingHelper modeEight = new EventLoggingHelper(8);
    public static volatile mq3 instance;

    public EventLoggingHelper(int mode) {
        this.mode = mode;
    }

    /**
     * The request parameters are ignored; an instance built this way always has mode 26.
     */
    public EventLoggingHelper(RequestParams requestParams) {
        this.mode = 26;
    }

    // Binary search over the newline-separated entries of the suffix list.
    public static final String findSuffixMatch(byte[] labels, byte[][] rules, int ruleIndex) {
        int labelLength;
        int startColon;
        boolean skipLabel;
        // start and end bound the byte range still being searched. Each probe narrows the range to
        // the entries before or after the probed one.
        int start = 0;
        int end = labels.length;
        while (start < end) {
            int middle = (start + end) / 2;
            // Back up from the midpoint to the preceding newline, or to -1 for the first entry, so
            // that middleStart lands on the first byte of a whole entry.
            while (middle > -1 && labels[middle] != 10) {
                middle--;
            }
            int middleStart = middle + 1;
            int middleEnd = 1;
            // Scan forward from the entry's second byte to its terminating newline. labelLength
            // ends up as that newline's index, not as a length, so every entry, including the
            // last, must end with a newline byte.
            while (true) {
                labelLength = middleStart + middleEnd;
                byte newline = 10;
                boolean isLabelEnd = labels[labelLength] == newline;
                if (!isLabelEnd) {
                    middleEnd++;
                    continue;
                } else {
                    break;
                }
            }
            // The entry's length, excluding its newline.
            int middleLength = labelLength - middleStart;
            skipLabel = false;

            int row = ruleIndex;
            int labelIdx = 0;
            startColon = 0;
            int mismatch = 0;

            // Compare the entry against the rule rows from ruleIndex onward as if the rows were
            // joined with dots; for example, rows {"co","uk"} compare like co.uk.
            while (true) {
                int ruleValue;
                // skipLabel inserts the '.' between two rows. labelIdx was set to -1, so the
                // increment after this comparison moves it to the next row's first byte.
                if (skipLabel) {
                    skipLabel = false;
                    ruleValue = 46; // '.'
                } else {
                    byte matchByte = rules[row][labelIdx];
                    ruleValue = matchByte & 0xff;
                }

                byte labelByte = labels[middleStart + startColon];
                int labelValue = labelByte & 0xff;

                // A nonzero difference decides the direction of the search: a negative value means
                // the rule sorts before this entry.
                mismatch = ruleValue - labelValue;
                if (mismatch != 0) {
                    break;
                }

                startColon++;
                labelIdx++;
                boolean endOfLabel = startColon == middleLength;
                if (endOfLabel) {
                    break;
                }

                // Once the current row is used up, the loop either stops (on the last row) or
                // moves to the next row by way of the dot.
                boolean shouldTryNext = rules[row].length == labelIdx;
                if (!shouldTryNext) {
                    continue;
                }

                // Move to the next row if possible
                int lastRowIndex = rules.length - 1;
                boolean isLastRow = (row == lastRowIndex);
                if (isLastRow) {
                    break;
                }

                skipLabel = true;
                row++;
                labelIdx = -1;
            }

            // Worked case: rows {"co","uk"} against the entry "com" match c and o, then '.' (46)
            // minus 'm' (109) is negative, so the search continues among the entries before the
            // probe.
            if (mismatch < 0) {
                end = middle;
            } else if (mismatch > 0) {
                // Skip past this entry's newline so the next probe starts in the upper part of the
                // range.
                start = labelLength + 1;
            } else {
                // Every compared byte matched, so the shorter side sorts first. The rule's
                // remainder is the unread part of the current row plus the full length of each
                // later row.
                int remainingLabelLength = middleLength - startColon;
                int remainingRuleLength = rules[row].length - labelIdx;

                row++;
                int loopEnd = rules.length;
                while (row < loopEnd) {
                    int ruleLength = rules[row].length;
                    remainingRuleLength += ruleLength;
                    row++;
                }

                boolean tooShort = (remainingRuleLength < remainingLabelLength);
                if (tooShort) {
                    end = middle;
                } else {
                    // Worked case: rows {"co","uk"} against the entry "co" leave 0 entry bytes and
                    // 2 rule bytes, so the rule sorts after the entry and the search moves to
                    // later entries.
                    boolean tooLong = (remainingRuleLength > remainingLabelLength);
                    if (tooLong) {
                        start = labelLength + 1;
                    } else {
                        Charset utf8 = StandardCharsets.UTF_8;
                        utf8.getClass();
                        // Equal remainders mean an exact match, so the entry is decoded as UTF-8
                        // and returned.
                        return new String(labels, middleStart, middleLength, utf8);
                    }
                }
            }
        }
        // Reached when the range empties without an exact match.
        return null;
    }

    /**
     * Type 1 yields a bundle with event MOBILE_APP_INSTALL and app_id. Type 2 yields
     * CUSTOM_APP_EVENTS plus custom_events, holding the filtered events as a JSON string, or null
     * when no events survive the filter. Any other type, and any throw inside, goes to
     * CrashShieldHandler and produces null.
     */
    public static final Bundle buildEventsBundle(String applicationId, int eventType, List events) {
        if (!CrashShieldHandler.isObjectCrashing(EventLoggingHelper.class)) {
            try {
                // an unset event type is rejected
                if (eventType == 0) {
                    throw null;
                }
                Bundle bundle = new Bundle();
                String eventName;
                if (eventType != 1) {
                    if (eventType != 2) {
                        // Any type other than 1 or 2 throws here and ends in the catch below with
                        // a null result.
                        throw null;
                    }
                    eventName = "CUSTOM_APP_EVENTS";
                } else {
                    eventName = "MOBILE_APP_INSTALL";
                }
                bundle.putString("event", eventName);
                bundle.putString("app_id", applicationId);
                // Only the custom-events type needs the event list.
                if (2 != eventType) {
                    return bundle;
                }
                JSONArray customEvents = modeZero.getCustomEvents(applicationId, events);
                // An empty filtered array falls through to the final return, so the call yields
                // null and not a bundle without events.
                if (customEvents.length() != 0) {
                    bundle.putString("custom_events", customEvents.toString());
                    return bundle;
                }
            } catch (Throwable error) {
                CrashShieldHandler.handleThrowable(error, EventLoggingHelper.class);
                return null;
            }
        }
        return null;
    }

    /**
     * Returns the events as a JSON array of their JSON objects. Implicit events are dropped unless
     * the fetched app settings support implicit logging, and when no settings are available every
     * implicit event is dropped. Returns null if this instance is flagged as crashing or anything
     * throws.
     */
    public JSONArray getCustomEvents(String applicationId, List events) {
        FetchedAppSettings settings;
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null;
        }

        try {
            JSONArray customEvents = new JSONArray();
            // Processing acts on a copy, so the caller's list object itself is never handed to
            // EventDeactivationManager.
            ArrayList eventsCopy = new ArrayList(events);
            EventDeactivationManager.processEvents(eventsCopy);
            FetchedAppSettings fetchedSettings = null;
            if (!CrashShieldHandler.isObjectCrashing(this)) {
                try {
                    settings = FetchedAppSettingsManager.queryAppSettings(applicationId, false);
                } catch (Throwable error) {
                    // A failure here only clears the settings, so implicit events are dropped
                    // rather than the whole call failing.
                    CrashShieldHandler.handleThrowable(error, this);
                    settings = null;
                }
                if (settings != null) {
                    fetchedSettings = settings;
                }
            }
            boolean flagEnabled = fetchedSettings != null && fetchedSettings.supportsImplicitLogging();
            Iterator it = eventsCopy.iterator();
            while (it.hasNext()) {
                AppEvent eventWithView = (AppEvent) it.next();
                boolean restricted = eventWithView.getIsImplicit();
                // This keeps every explicit event, and keeps implicit events only when flagEnabled
                // is true.
                if (!restricted || (restricted && flagEnabled)) {
                    customEvents.put(eventWithView.getJsonObject());
                }
            }
            return customEvents;
        } catch (Throwable error) {
            CrashShieldHandler.handleThrowable(error, this);
            return null;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
    }

    @Override
    public Class getValueClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public void configureExtractor(MediaExtractor mediaExtractor, Object obj) throws IOException {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
        // Passing the descriptor's start offset and length limits the extractor to the asset's own
        // byte range within the underlying file.
        mediaExtractor.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    @Override
    public void cancel() {
    }

    @Override
    public void updateDigest(byte[] bArr, Object obj, MessageDigest messageDigest) {
    }

    @Override
    public void onFailure(Call call, Throwable th) {
    }

    @Override
    public void accept(Object obj) {
        // getClass() rejects a null throwable before its message is read.
        Throwable th = (Throwable) obj;
        th.getClass();
        StringUtils.concat("比對清理公告失敗: ", th.getMessage());
    }

    @Override
    public Object get() {
        // Each call returns a new AppEventUtility built with 26; nothing is cached.
        return new AppEventUtility(26);
    }

    @Override
    public Bitmap get(int i, int i2, Bitmap.Config config) {
        // The pool keeps nothing: get and getDirty both allocate a new bitmap, put recycles the
        // bitmap it receives, and getMaxSize reports 0.
        return Bitmap.createBitmap(i, i2, config);
    }

    @Override
    public void extractMetadata(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
        // Uses the same offset and length handling as configureExtractor, applied to the metadata
        // retriever.
        mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    /**
     * Returns the shared LinkFetcher, creating and publishing it on first use while holding this
     * helper's lock. Before the SDK is initialized, it returns an existing instance if one is set,
     * and otherwise null without creating one. Each read or write of LinkFetcher.sharedInstance is
     * guarded by CrashShieldHandler, and a shielded read counts as no instance.
     */
    public LinkFetcher getInstanceOrNull() {
        LinkFetcher fetcher;
        boolean z = CrashShieldHandler.isObjectCrashing(LinkFetcher.class);
        fetcher = null;
        if (!z) {
            try {
                fetcher = LinkFetcher.sharedInstance;
            } catch (Throwable th) {
                CrashShieldHandler.handleThrowable(th, LinkFetcher.class);
                fetcher = null;
            }
        }
        if (fetcher != null) {
            return fetcher;
        }
        synchronized (this) {
            if (!FacebookSdk.isInitialized()) {
                return null;
            }
            // The field is read again inside the lock so that concurrent callers on this helper do
            // not each create a fetcher.
            boolean z2 = CrashShieldHandler.isObjectCrashing(LinkFetcher.class);
            LinkFetcher sharedFetcher = null;
            if (!z2) {
                try {
                    sharedFetcher = LinkFetcher.sharedInstance;
                } catch (Throwable th2) {
                    CrashShieldHandler.handleThrowable(th2, LinkFetcher.class);
                }
            }
            fetcher = sharedFetcher;
            if (fetcher == null) {
                fetcher = new LinkFetcher(0);
                boolean z3 = CrashShieldHandler.isObjectCrashing(LinkFetcher.class);
                if (!z3) {
                    try {
                        // If this shielded write fails, the new fetcher is still returned but is
                        // not stored, so a later call creates another one.
                        LinkFetcher.sharedInstance = fetcher;
                    } catch (Throwable th3) {
                        CrashShieldHandler.handleThrowable(th3, LinkFetcher.class);
                    }
                }
            }
            return fetcher;
        }
    }

    @Override
    public Object readFile(File file) throws FileNotFoundException {
        // 268435456 is ParcelFileDescriptor.MODE_READ_ONLY. The descriptor opened here is closed
        // by writeObject.
        return ParcelFileDescriptor.open(file, 268435456);
    }

    @Override
    public Bitmap getDirty(int i, int i2, Bitmap.Config config) {
        return Bitmap.createBitmap(i, i2, config);
    }

    @Override
    public void trimMemory(int i2) {
    }

    public Rect getScreenRect(Activity activity) {
        Display realSizeHelper = activity.getWindowManager().getDefaultDisplay();
        realSizeHelper.getClass();
        Point realSize = new Point();
        realSizeHelper.getRealSize(realSize);
        Rect rect = new Rect();
        int i = realSize.x;
        // A zero width or height from getRealSize falls back to getRectSize. For example, a real
        // size of 1080 by 2400 gives Rect(0, 0, 1080, 2400), with left and top left at 0.
        if (i != 0) {
            int i2 = realSize.y;
            if (i2 != 0) {
                rect.right = i;
                rect.bottom = i2;
                return rect;
            }
        }
        realSizeHelper.getRectSize(rect);
        return rect;
    }

    @Override
    public void put(Bitmap bitmap) {
        bitmap.recycle();
    }

    @Override
    public boolean test(Object obj) {
        // Only mode 7 inspects the value, unboxing it after a null check; every other mode accepts
        // all items.
        switch (this.mode) {
            case 7:
                Boolean bool = (Boolean) obj;
                bool.getClass();
                return bool.booleanValue();
            default:
                return true;
        }
    }

    public void release() {
    }

    @Override
    public void clearMemory() {
    }

    @Override
    public long getMaxSize() {
        return 0;
    }

    @Override
    public void setSizeMultiplier(float multiplier) {
    }

    @Override
    public void start() {
    }

    /**
     * Closes a descriptor such as one opened by readFile; the argument must be a
     * ParcelFileDescriptor.
     */
    @Override
    public void writeObject(Object obj) throws IOException {
        ((ParcelFileDescriptor) obj).close();
    }
}
