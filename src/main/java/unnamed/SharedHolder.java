/*
 * Gathers many unrelated callbacks and helpers into one class whose role is fixed by kind and
 * whose target holds the object that role works on. The int constructor creates a fresh target for
 * each kind; others take it from the caller, build it from a Context or content URIs, or leave it
 * null. Each method casts target to the type it needs without checking kind, so a method only
 * works on a holder built for its role. getInstance shares one kind-0 holder whose target falls
 * through to a 500-entry LruCache, the type the book cache methods expect.
 */
package unnamed;

import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.fenvotix.data.bean.BeanLogin;
import com.fenvotix.data.bean.BeanLoginCountryCode;
import com.fenvotix.data.bean.BeanResponse;
import com.fenvotix.data.domain.BeanShelfBook;
import com.fenvotix.login.AccountBindActivity;
import com.fenvotix.login.AccountLoginActivity;
import com.fenvotix.ui.home.BookDetailActivity;
import com.fenvotix.ui.home.CategoryDetailActivity;
import com.stripe.android.core.AppInfo;
import com.stripe.android.core.model.StripeModel;
import com.stripe.android.model.ConsumerSession;
import com.stripe.android.model.ConsumerSessionRefresh;
import com.stripe.android.model.LinkAuthIntent;
import com.stripe.android.paymentsheet.model.PaymentSelection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.spec.SecretKeySpec;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Pair;
import kotlin.Unit;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;
import com.stripe.android.networking.FraudDetectionData;
import android.widget.EditText;
import androidx.collection.LruCache;
import com.stripe.android.model.parsers.ConsumerSessionJsonParser;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.StringFormat;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

// Shared holder whose role is selected by kind; target holds the object that role works on.
public class SharedHolder implements Callback, CountryCodeListener, JsonModelParser, InstanceFactory, InsetsListener, ChoiceCallback, EdgeListener, ValueAdapter, IndexMapper, ValueProvider, HasHttpClient, PermissionCallback, ByteReader, ViewCommand, TypeHolder, SettingsReader {
   /**
    * Volatile so the double-checked lock in getInstance never exposes a half-built holder to
    * another thread.
    */
   public static volatile SharedHolder instance;
   /**
    * One pool shared by every kind-1 holder, not a copy each.
    */
   public static final ObjectPool defaultPool = new ObjectPool(26);
   /**
    * Picks the target seeded by the int constructor and the branch taken in parse; other methods
    * ignore it.
    */
   public final int kind;
   public Object target;

   /**
    * Kind 0 is not listed in the int constructor, so the singleton's target is a new
    * LruCache(500); the lock is taken only while instance is still null.
    */
   public static SharedHolder getInstance() {
      if (instance == null) {
         synchronized (SharedHolder.class) {
            if (instance == null) {
               instance = new SharedHolder(0);
            }
         }
      }
      return instance;
   }

   /**
    * Null is treated as an empty array, so the result is the encoded length from
    * AppUtils.intToBytes followed by the bytes; an empty input yields just the encoded zero.
    */
   public static byte[] prefixWithLength(byte[] byteArray) {
      if (byteArray == null) {
         byteArray = new byte[0];
      }

      return StateResolver.concat(new byte[][]{AppUtils.intToBytes(byteArray.length), byteArray});
   }

   /**
    * Looks up by the boxed Long id. An entry stamped at time t and read at t + 300001 ms is
    * removed and null returned, so the next lookup is a plain miss.
    */
   public BookCacheEntry getCachedBook(long bookId) {
      LruCache cache = (LruCache) target;
      BookCacheEntry cached = (BookCacheEntry) cache.get(bookId);
      if (cached == null) {
         String.format("快取未命中 - ID: %d", Long.valueOf(bookId));
         AtomicBoolean flag = AppFlags.flag;
         return null;
      }
      // Entries older than five minutes are dropped.
      if (System.currentTimeMillis() - cached.timestamp > 300000L) {
         String.format("快取已過期 - ID: %d", Long.valueOf(bookId));
         AtomicBoolean flag = AppFlags.flag;
         cache.remove(bookId);
         return null;
      }
      String.format("快取命中 - ID: %d", Long.valueOf(bookId));
      AtomicBoolean flag = AppFlags.flag;
      return cached;
   }

   /**
    * A null or empty text is left as it is, but focus and caret are still moved. For "abc" the
    * text becomes "ab" and the caret lands at 2, the end.
    */
   public void deleteLastChar() {
      EditText inputView = (EditText) target;
      Editable editable = inputView.getText();
      String text;
      if (editable == null || (text = editable.toString()) == null) {
         text = "";
      }

      if (text.length() > 0) {
         inputView.setText(text.substring(0, text.length() - 1));
      }

      inputView.requestFocus();
      inputView.setSelection(inputView.length());
   }

   /**
    * guid, muid and sid are all required; if any is missing the result is null. The timestamp
    * comes from the TimeSupplier in target, not from the JSON.
    */
   public FraudDetectionData parseFraudData(JSONObject json) {
      String guid = JsonHelper.optString("guid", json);
      if (guid == null) return null;
      String muid = JsonHelper.optString("muid", json);
      if (muid == null) return null;
      String sid = JsonHelper.optString("sid", json);
      if (sid == null) return null;
      long timestamp = ((Number) (((TimeSupplier) target)).invoke()).longValue();
      return new FraudDetectionData(guid, muid, sid, timestamp);
   }

   /**
    * Stores a fresh entry even when book is null, so an absent book is cached as such. The entry
    * is stamped now and replaces any earlier entry for the same id, restarting its five-minute
    * lifetime.
    */
   public void putBook(long bookId, BeanShelfBook book, boolean fileExists) {
      BookCacheEntry cacheEntry = new BookCacheEntry();
      cacheEntry.book = book;
      cacheEntry.fileExists = fileExists;
      cacheEntry.timestamp = System.currentTimeMillis();
      LruCache cache = (LruCache) target;
      cache.put(bookId, cacheEntry);

      if (book == null) {
         String.format("快取已更新 - ID: %d, 書籍不存在", Long.valueOf(bookId));
         AtomicBoolean flag = AppFlags.flag;
         return;
      }
      String.format("快取已更新 - ID: %d, 檔案存在: %b", Long.valueOf(bookId), Boolean.valueOf(fileExists));
      AtomicBoolean flag = AppFlags.flag;
   }

   /**
    * Drops the entry for this id; a missing id is not an error.
    */
   public void removeBook(long bookId) {
      ((LruCache) target).remove(bookId);
      String.format("快取已移除 - ID: %d", Long.valueOf(bookId));
      AtomicBoolean flag = AppFlags.flag;
   }

   /**
    * Empties the whole cache, so every later lookup misses until putBook runs again.
    */
   public void clearCache() {
      ((LruCache) target).evictAll();
      AtomicBoolean flag = AppFlags.flag;
   }

   /**
    * Resumes each pending continuation in index order from span.first through span.last, then
    * empties the list; when last is below first nothing is resumed, but the list is still cleared.
    */
   public void resumeAllRequests() {
      RequestList requests = (RequestList) target;
      IndexSpan span = RangeUtils.range(0, requests.size);
      int index = span.first;
      int last = span.last;
      if (index <= last) {
         while (true) {
            ((BoundsRequest) requests.items[index]).continuation.resumeWith(Unit.INSTANCE);
            if (index == last) {
               break;
            }

            ++index;
         }
      }

      requests.clear();
   }

   /**
    * getClass makes a null selection fail here, before the handler runs.
    */
   public void notifySelection(PaymentSelection selection, boolean shouldReset) {
      selection.getClass();
      ((SelectionHandler) target).invoke(selection, shouldReset);
   }

   @Override
   public Object create() {
      LifecycleCallbackHelper helper = (LifecycleCallbackHelper) target;
      return new ViewModelPair((LifecycleOwnerRef) helper.ownerRef, (SavedStateRef) helper.stateRef);
   }

   public EntryChildren getChildren() {
      return (EntryChildren) target;
   }

   @Override
   public boolean perform(View child) {
      DrawerLayout drawer = (DrawerLayout) target;
      // 2 is the locked-open mode, which must not be dismissed.
      if (drawer.isDrawerOpen(child) && drawer.getDrawerLockMode(child) != 2) {
         drawer.closeDrawer(child);
         return true;
      } else {
         return false;
      }
   }

   public void onStateChanged(int state) {
   }

   @Override
   public int readUnsignedShort() throws UnexpectedEndOfFileException {
      return this.readUnsignedByte() << 8 | this.readUnsignedByte();
   }

   @Override
   public StripeModel parse(JSONObject json) {
      switch (kind) {
         case 15: {
            ConsumerSession session = new ConsumerSessionJsonParser().parse(json);
            // Fails at once if the parser returns null.
            session.getClass();
            // The nested intent is optional; when the key is absent the refresh carries a null
            // intent.
            String string = JsonHelper.optString("link_auth_intent", json);
            LinkAuthIntent linkAuthIntent;
            if (string != null) {
               StringFormat format = (Json) target;
               format.getClass();
               // Decoded with the Json instance seeded for kind 15.
               linkAuthIntent = (LinkAuthIntent) format.decodeFromString((DeserializationStrategy) LinkAuthIntent.Companion.serializer(), string);
            } else {
               linkAuthIntent = null;
            }

            return new ConsumerSessionRefresh(session, linkAuthIntent);
         }
         default:
            return this.parseFraudData(json);
      }
   }

   @Override
   public Type getType() {
      return (Type) target;
   }

   @Override
   public Object get() {
      Context context = (Context) ((ContextHolder) target).context;
      TypedFactory factory = new TypedFactory(26, (byte) 0);
      TypedHandler handler = new TypedHandler(25);
      BindingRegistry registry = new BindingRegistry();
      registry.primary = context;
      registry.secondary = factory;
      registry.tertiary = handler;
      return registry;
   }

   @Override
   public Boolean getBoolean(String key) {
      String value = Settings.Global.getString((ContentResolver) target, key);
      return value != null ? Integer.parseInt(value) != 0 : null;
   }

   @Override
   public String getString(String key) {
      return Settings.Global.getString((ContentResolver) target, key);
   }

   @Override
   public Object adapt(Call emitter) {
      ValueSubscriber subscriber = new ValueSubscriber(emitter);
      emitter.enqueue(new ValueCallback(subscriber, 0));
      return subscriber;
   }

   public Object refresh(RefreshRequest request, Continuation continuation) {
      return null;
   }

   @Override
   public void onResponse(Call call, Response wrapper) {
      AccountBindActivity activity = (AccountBindActivity) target;
      okhttp3.Response response = wrapper.raw();
      Object body = wrapper.body();
      BeanResponse beanResponse;
      if (response.isSuccessful() && body != null && (beanResponse = (BeanResponse) body).succ) {
         BeanLogin login = (BeanLogin) beanResponse.data;
         // The source is set before the login is stored, so both the session and the saved copy
         // carry it.
         login.source = 4;
         AppSession.currentLogin = login;
         // Stored in memory first, then persisted, then synced; loading is cleared only after all
         // three.
         AppSession.saveLogin(login);
         AppSession.syncAll("createNamespace");
         login.toString();
         activity.setLoadingState(false);
         // Follow-up work runs on the UI thread because this callback may arrive on another
         // thread.
         activity.runOnUiThread(new MultiActionRunnable(0, activity, true));
      } else {
         int unusedZeroFlag = AccountBindActivity.NONE;
         activity.setLoadingState(false);
         AccountBindActivity.showTipDialog(activity, AccountBindActivity.getResponseErrorText(activity, (BeanResponse) body));
      }
      response.toString();
      AtomicBoolean flag = AppFlags.flag;
   }

   @Override
   public void onCountryCodeSelected(BeanLoginCountryCode code) {
      AccountLoginActivity activity = (AccountLoginActivity) target;
      String prefix = code.prefix;
      if (!TextUtils.isEmpty(prefix)) {
         List prefixes = Arrays.asList(activity.phonePrefixes);
         String fullPrefix = ParcelSetReader.join("+", prefix);
         if (prefixes.contains(fullPrefix)) {
            // Saves the prefix and country name as the last input before the UI update is posted.
            activity.lastInput = ErrorFactory.builderOf("+", prefix, " ").append(code.name).toString();
            activity.runOnUiThread(new DispatchRunnable(3, this, fullPrefix));
         }
      }
   }

   @Override
   public void onFailure(Call call, Throwable cause) {
      AccountBindActivity activity = (AccountBindActivity) target;
      int unusedZeroFlag = AccountBindActivity.NONE;
      activity.setLoadingState(false);
      AccountBindActivity.showTipDialog(activity, AccountBindActivity.getBindFailureMessage(activity, cause));
      cause.toString();
      AtomicBoolean flag = AppFlags.flag;
   }

   /**
    * Fetches the current value from the ExtendedHandler in target.
    */
   public HandleResult obtain() {
      return (HandleResult) ((ExtendedHandler) target).get();
   }

   @Override
   public int readFully(byte[] b, int length) throws UnexpectedEndOfFileException {
      try {
         int totalRead = 0;
         int readCount = 0;
         for (; totalRead < length; totalRead += readCount) {
            readCount = ((InputStream) target).read(b, totalRead, length - totalRead);
            if (readCount == -1) {
               break;
            }
         }
         if (totalRead == 0 && readCount == -1) {
            throw new UnexpectedEndOfFileException();
         }
         return totalRead;
      } catch (Throwable e) {
         // Checked exceptions such as IOException pass through unchanged, without being wrapped.
         throw rethrow(e);
      }
   }

   @Override
   public short readUnsignedByte() throws UnexpectedEndOfFileException {
      try {
         int value = ((InputStream) target).read();
         if (value == -1) {
            throw new UnexpectedEndOfFileException();
         }
         return (short) value;
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   @Override
   public void openAppSettings() {
      Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
      BookDetailActivity activity = (BookDetailActivity) target;
      intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
      activity.startActivityForResult(intent, 1001);
   }

   public void onCancel() {
   }

   @Override
   public void onEdgeReached(VerticalEdge edge) {
      VerticalEdge topEdge = VerticalEdge.TOP;
      CategoryDetailActivity activity = (CategoryDetailActivity) target;
      if (edge == topEdge) {
         // Reaching the top restarts loading from the first page.
         LoadMoreListener loadMore = activity.loadMoreHelper;
         if (loadMore != null) {
            // Re-enables load-more paging, which may have been switched off after the last page.
            loadMore.hasMore = true;
         }
         PagedLoader loader = activity.bookLoader;
         loader.cursor = null;
         loader.page = 1;
         // Reset runs after the cursor is cleared and page set to 1, so it restarts from the
         // beginning.
         loader.reset(loader.cursor);
         activity.bookLoader.load();
         return;
      }
      activity.bookLoader.load();
   }

   @Override
   public long skip(long j) {
      try {
         InputStream inputStream = (InputStream) target;
         if (j < 0) {
            return 0;
         }
         long n = j;
         while (n > 0) {
            long skipped = inputStream.skip(n);
            // InputStream.skip may return 0 before the end, so one byte is read to tell end of
            // stream from a stall.
            if (skipped <= 0) {
               if (inputStream.read() == -1) {
                  break;
               } else {
                  skipped = 1;
               }
            }
            n -= skipped;
         }
         return j - n;
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public void onSelected(int index) {
   }

   public void onScrolled(int position, float positionOffset) {
   }

   /**
    * Continuations are copied into an array before any is cancelled, so changes that cancellation
    * makes to the list do not disturb the loop. The list is expected to be empty afterwards, and a
    * warning is logged when it is not.
    */
   public void cancelRequests(CancellationException cause) {
      RequestList requests = (RequestList) target;
      int size = requests.size;
      CancellableContinuation[] handles = new CancellableContinuation[size];
      int i = 0;
      for (int j = 0; j < size; j++) {
         handles[j] = ((BoundsRequest) requests.items[j]).continuation;
      }
      for (; i < size; i++) {
         handles[i].cancel(cause);
      }
      if (requests.size == 0) {
         return;
      }
      AppLog.warn("uncancelled requests present");
   }

   /**
    * Default fields describe the platform and binding; http.agent is looked up through the
    * function in target. Headers from appInfo, if any, are merged in, and the whole map is sent as
    * JSON in a single header.
    */
   public Map createClientHeaders(AppInfo appInfo) {
      Pair osName = new Pair("os.name", "android");
      String sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
      Pair osVersion = new Pair("os.version", sdkVersion);
      Pair bindingsVersion = new Pair("bindings.version", "23.24.0");
      Pair lang = new Pair("lang", "Java");
      Pair publisher = new Pair("publisher", "Stripe");
      Object httpAgent = ((Function1) target).invoke("http.agent");
      Map defaults = ComposeHelpersKt.mapOf(new Pair[]{osName, osVersion, bindingsVersion, lang, publisher, new Pair("http.agent", httpAgent)});
      Map<String, Map<String, String>> appHeaders;
      if (appInfo != null) {
         appHeaders = appInfo.createClientHeaders$stripe_core_release();
      } else {
         appHeaders = null;
      }

      LinkedHashMap merged = ComposeHelpersKt.plus(defaults, appHeaders == null ? kotlin.collections.MapsKt.emptyMap() : appHeaders);
      // Serialising the merged map gives one JSON string, so all fields travel in one header
      // value.
      Map headers = Collections.singletonMap("X-Stripe-Client-User-Agent", new JSONObject(merged).toString());
      headers.getClass();
      return headers;
   }

   // Counter-mode KDF: SHA-256(counter || key || context), cut to a 32-byte AES key.
   public SecretKeySpec deriveKey(SecretKeySpec key, byte[] deviceId, byte[] appId, byte[] presentationInstanceGlobalId, byte[] deviceIdAndEventId, byte[] deviceIdAndAppId) throws KeyDerivationException {
      byte[] keyContext =
            StateResolver.concat(
                  new byte[][] {
                     deviceId,
                     appId,
                     presentationInstanceGlobalId,
                     deviceIdAndEventId,
                     deviceIdAndAppId
                  });

      int counter = 1;
      ByteArrayOutputStream out = new ByteArrayOutputStream();

      Provider provider = ((com.nimbusds.jose.jca.JCAContext) target).getProvider();
      MessageDigest digestObject;
      try {
         if (provider == null) {
            digestObject = MessageDigest.getInstance("SHA-256");
         } else {
            digestObject = MessageDigest.getInstance("SHA-256", provider);
         }
      } catch (NoSuchAlgorithmException ex) {
         throw new KeyDerivationException("Couldn't get message digest for KDF: " + ex.getMessage(), ex);
      }

      while (true) {
         // Digest length in bits, computed as a long so a value that does not fit an int is caught
         // before use.
         long digestBits = digestObject.getDigestLength() * 8L;
         int bits = (int) digestBits;
         if (bits != digestBits) {
            throw new OverflowException("Integer overflow");
         }
         // Rounds needed is (bits + 255) / bits, rounding 256 key bits up to whole digests. For
         // SHA-256, bits is 256, so (256 + 255) / 256 = 1: one round, 32 bytes.
         if (counter > (bits + 255) / bits) {
            break;
         }

         // Each round hashes the counter, then the raw key, then the context, in that order.
         digestObject.update(AppUtils.intToBytes(counter));
         digestObject.update(key.getEncoded());
         if (keyContext != null) {
            digestObject.update(keyContext);
         }
         try {
            out.write(digestObject.digest());
            counter++;
         } catch (IOException ex) {
            throw new KeyDerivationException("Couldn't write derived key: " + ex.getMessage(), ex);
         }
      }

      byte[] finalBytes = out.toByteArray();

      // With SHA-256 the output is exactly 32 bytes and is used without copying.
      if (finalBytes.length == 32) return new SecretKeySpec(finalBytes, "AES");

      byte[] derivedBytes = StateResolver.copyOfRange(finalBytes, 0, 32);

      return new SecretKeySpec(derivedBytes, "AES");
   }

   /**
    * The boolean is ignored and target stays null until a method that needs it is given one.
    */
   public SharedHolder(int i, boolean b) {
      this.kind = i;
   }

   /**
    * Target and kind come from the caller, so their types must match the methods that kind will
    * use.
    */
   public SharedHolder(Object inpTarget, int inpKind) {
      this.kind = inpKind;
      this.target = inpTarget;
   }

   /**
    * Seeds a target for kinds 1, 7, 10, 11, 14, 15 and 19; every other kind, 0 included, gets a
    * new 500-entry LruCache.
    */
   public SharedHolder(int i) {
      this.kind = i;
      switch (i) {
         case 1:
            this.target = defaultPool;
            return;
         case 7:
            this.target = new AtomicReference<>(null);
            return;
         case 10:
            // Starts with room for 16 pending requests.
            this.target = new RequestList(new BoundsRequest[16]);
            return;
         case 11:
            this.target = new Bundle();
            return;
         case 14:
            this.target = new com.nimbusds.jose.jca.JCAContext();
            return;
         case 15:
            this.target = JsonKt.Json(Json.Default, new FieldMapper(14));
            return;
         case 19:
            this.target = StateFlowKt.MutableStateFlow(Boolean.FALSE);
            return;
         default:
            this.target = new LruCache(500);
            return;
      }
   }

   /**
    * Kind 26 holds the context's ContentResolver, which the Settings.Global readers need; a null
    * context or resolver fails here.
    */
   public SharedHolder(Context context) {
      this.kind = 26;
      context.getClass();
      ContentResolver contentResolver = context.getContentResolver();
      contentResolver.getClass();
      this.target = contentResolver;
   }

   /**
    * Kind 29: on API 25 and above the content data is wrapped in the platform-backed type,
    * otherwise in a SavedStateRef.
    */
   public SharedHolder(Uri contentUri, ClipDescription clipDescription, Uri linkUri) {
      this.kind = 29;
      if (Build.VERSION.SDK_INT >= 25) {
         PlatformContentInfo impl = new PlatformContentInfo(contentUri, clipDescription, linkUri);

         target = impl;
      } else {
         SavedStateRef savedStateRef = new SavedStateRef(contentUri, clipDescription, linkUri, 9);

         target = savedStateRef;
      }
   }

   @Override
   public InsetsCompat onApplyInsets(View v, InsetsCompat insets) {
      int originalTop = insets.getTop();
      ToolbarHolder holder = (ToolbarHolder) this.target;
      Context context = holder.context;
      int newTop = insets.getTop();
      View statusBar = holder.bar;
      int hiddenVisibility = 8;
      boolean showSpacer;
      // Without a bar that takes margin layout params nothing is moved and the spacer is hidden.
      if (statusBar != null && statusBar.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
         ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) holder.bar.getLayoutParams();
         boolean shown = holder.bar.isShown();
         boolean relayout = true;
         if (shown) {
            // The two Rects are allocated once and reused on later inset passes.
            if (holder.tmpInsets == null) {
               holder.tmpInsets = new Rect();
               holder.tmpOverlay = new Rect();
            }
            Rect tmpInsets = holder.tmpInsets;
            Rect tmpOverlay = holder.tmpOverlay;
            tmpInsets.set(insets.getLeft(), insets.getTop(), insets.getRight(), insets.getBottom());
            ViewGroup contentContainer = holder.contentContainer;
            if (Build.VERSION.SDK_INT >= 29) {
               boolean resolved = FitSystemWindowsHelper.resolved;
               FitSystemWindowsApi29.compute(contentContainer, tmpInsets, tmpOverlay);
            } else {
               // Older releases only expose computeFitSystemWindows through reflection.
               if (!FitSystemWindowsHelper.resolved) {
                  FitSystemWindowsHelper.resolved = true;
                  try {
                     if (!(FitSystemWindowsHelper.computeMethod = View.class
                           .getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class))
                           .isAccessible()) {
                        FitSystemWindowsHelper.computeMethod.setAccessible(true);
                     }
                  } catch (NoSuchMethodException e) {
                  }
               }
               // If the method could not be found it stays null, and the raw insets are used as
               // they are.
               Method computeMethod = FitSystemWindowsHelper.computeMethod;
               if (computeMethod != null) {
                  try {
                     computeMethod.invoke(contentContainer, tmpInsets, tmpOverlay);
                  } catch (Exception e) {
                  }
               }
            }
            int statusbarInset = tmpInsets.top;
            int contentInsetLeft = tmpInsets.left;
            int contentInsetRight = tmpInsets.right;
            ViewGroup container = holder.contentContainer;
            WeakHashMap registry = WindowInsetsHelper.registry;
            InsetsCompat rootInsets = RootInsetsReader.getRootWindowInsets(container);
            // Root insets left and right become the spacer's side margins; with no root insets
            // they are 0.
            int paddingStartInset = rootInsets == null ? 0 : rootInsets.getLeft();
            int paddingEndInset = rootInsets == null ? 0 : rootInsets.getRight();
            boolean marginsChanged;
            // Margins are rewritten only when they differ, so unchanged insets skip a relayout.
            if (mlp.topMargin == statusbarInset && mlp.leftMargin == contentInsetLeft && mlp.rightMargin == contentInsetRight) {
               marginsChanged = false;
            } else {
               mlp.topMargin = statusbarInset;
               mlp.leftMargin = contentInsetLeft;
               mlp.rightMargin = contentInsetRight;
               marginsChanged = true;
            }
            // Created once, on the first positive top inset, hidden at first (8 is View.GONE),
            // full width (-1) and as tall as the top margin, with gravity 51, top and left.
            if (statusbarInset > 0 && holder.spacer == null) {
               (holder.spacer = new View(context)).setVisibility(8);
               FrameLayout.LayoutParams spacerLayoutParams =
                  new FrameLayout.LayoutParams(-1, mlp.topMargin, 51);
               spacerLayoutParams.leftMargin = paddingStartInset;
               spacerLayoutParams.rightMargin = paddingEndInset;
               holder.contentContainer.addView(holder.spacer, -1, spacerLayoutParams);
            } else {
               View existingSpacer = holder.spacer;
               if (existingSpacer != null) {
                  ViewGroup.MarginLayoutParams oldSpacerLayoutParams =
                     (ViewGroup.MarginLayoutParams) existingSpacer.getLayoutParams();
                  int height = oldSpacerLayoutParams.height;
                  int topMargin = mlp.topMargin;
                  // An existing spacer is resized only when its height or side margins no longer
                  // match.
                  if (height != topMargin
                      || oldSpacerLayoutParams.leftMargin != paddingStartInset
                      || oldSpacerLayoutParams.rightMargin != paddingEndInset) {
                     oldSpacerLayoutParams.height = topMargin;
                     oldSpacerLayoutParams.leftMargin = paddingStartInset;
                     oldSpacerLayoutParams.rightMargin = paddingEndInset;
                     holder.spacer.setLayoutParams(oldSpacerLayoutParams);
                  }
               }
            }
            View currentSpacer = holder.spacer;
            showSpacer = currentSpacer != null;
            // The colour is set only while the spacer is not yet visible, choosing between two
            // colour resources by the status bar style.
            if (showSpacer && currentSpacer.getVisibility() != 0) {
               View spacerView = holder.spacer;
               // 0x2000 marks a light status bar.
               spacerView.setBackgroundColor((spacerView.getWindowSystemUiVisibility() & 0x2000) != 0
                     ? context.getColor(2131099654) : context.getColor(2131099653));
            }
            // Zeroing the top keeps content from padding for the status bar a second time when the
            // spacer already covers it.
            if (!holder.extendBehind && showSpacer) {
               newTop = 0;
            }
            relayout = marginsChanged;
         } else if (mlp.topMargin != 0) {
            mlp.topMargin = 0;
            showSpacer = false;
         } else {
            showSpacer = false;
            relayout = false;
         }
         if (relayout) {
            holder.bar.setLayoutParams(mlp);
         }
      } else {
         showSpacer = false;
      }

      View spacer = holder.spacer;
      if (spacer != null) {
         // Applied last, after every branch has decided showSpacer.
         spacer.setVisibility(showSpacer ? 0 : hiddenVisibility);
      }

      // New insets are built only when the top changed: a top of 63 with a shown spacer and no
      // extendBehind is passed on as 0.
      return WindowInsetsHelper.setRootWindowInsets(v, originalTop != newTop ? insets.replace(insets.getLeft(), newTop, insets.getRight(), insets.getBottom()) : insets);
   }

   @Override
   public Object getClient() {
      return target;
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
