/*
 * Function0 that returns one of many unrelated values, chosen by the selector fixed at
 * construction; each invoke builds or looks up its value again rather than caching it. Results
 * include random ids, enum serializers, an HTTP client, a regex spec and a Class lookup. Any
 * Throwable, checked ones included, is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import com.stripe.android.financialconnections.model.Balance;
import com.stripe.android.financialconnections.model.BalanceRefresh;
import com.stripe.android.financialconnections.model.CashBalance;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity;
import com.stripe.android.view.CardInputWidget;
import com.stripe.android.view.CardNumberEditText;

import java.lang.annotation.Annotation;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.Unit;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;
import okhttp3.OkHttpClient;

public final class SwitchedSupplier implements Function0 {
    public final int selector;

    /**
     * The widget argument is ignored; this constructor always sets selector 21.
     */
    public SwitchedSupplier(CardInputWidget cardInputWidget) {
        this.selector = 21;
    }

    public SwitchedSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.selector) {
                case 0:
                // Adds 65536 to a value bounded by 2147418112, so if nextInt returns from 0 up to
                // but not including the bound, the result lies between 65536 and
                // Integer.MAX_VALUE.
                return m36.g.d().nextInt(2147418112) + 65536;
                case 1:
                // A fresh random UUID on each call, in its hyphenated string form.
                return UUID.randomUUID().toString();
                case 2:
                return new fx(z77.a);
                case 3:
                // Serializer for FieldRequirement, with the names hidden, optional and required in
                // value order and no annotations per constant.
                return ViewCompatHelper.createEnumSerializer("com.stripe.android.uicore.elements.AddressFieldConfiguration", FieldRequirement.values(), new String[]{"hidden", "optional", "required"}, new Annotation[][]{null, null, null});
                case 4:
                StaticProvidableCompositionLocal compositionLocal2 = ne.a;
                return mj2.c;
                case 5:
                return new qc4(z77.a);
                case 6:
                HttpMethod[] methodArr = HttpMethod.values();
                methodArr.getClass();
                // Pairs the qualified type name with every HttpMethod constant; case 7 does the
                // same for vc7.
                return new yl2("com.stripe.android.core.networking.StripeRequest.Method", methodArr);
                case 7:
                vc7[] vc7VarArr = vc7.values();
                vc7VarArr.getClass();
                return new yl2("com.stripe.android.core.networking.StripeRequest.MimeType", vc7VarArr);
                case 8:
                return new aw5(Reflection.getOrCreateKotlinClass(Iterable.class), new Annotation[0]);
                case 9:
                String str = ApiHttpClient.BASE_URL;
                return ApiProvider.INSTANCE.service;
                case 10:
                String str2 = ApiHttpClient.BASE_URL;
                ClientBuilder r = new ClientBuilder();
                try {
                    // A failure here is swallowed; the null checks below then leave the builder
                    // without a custom socket factory.
                    ApiHttpClient.initTrustManager();
                } catch (Exception unused) {
                }
                SSLSocketFactory sSLSocketFactory = ApiHttpClient.socketFactory;
                if (sSLSocketFactory != null && ApiHttpClient.trustManager != null) {
                    r.sslSocketFactory(sSLSocketFactory, ApiHttpClient.trustManager);
                }
                ApiHttpClient.applyAuthHeader(r, ApiHttpClient.BASE_URL);
                TimeUnit timeUnit = TimeUnit.SECONDS;
                timeUnit.getClass();
                r.connectTimeout = i28.b("timeout", 5L);
                r.readTimeout(5L);
                timeUnit.getClass();
                r.writeTimeout = i28.b("timeout", 5L);
                return new OkHttpClient(r);
                case 11:
                return new d37(BookUtils.toColor(1308617531));
                case 12:
                int i = BacsMandateConfirmationActivity.i;
                return Unit.INSTANCE;
                case 13:
                return Balance.b();
                case 14:
                return Balance.a();
                case 15:
                return Balance.Type.a();
                case 16:
                return BalanceRefresh.a();
                case 17:
                return BalanceRefresh.BalanceRefreshStatus.a();
                case 18:
                StaticProvidableCompositionLocal compositionLocal22 = q80.a;
                return null;
                case 19:
                // Matches exactly six ASCII digits, anchored at both ends.
                return new RegexSpec("^[0-9]{6}$");
                case 20:
                StaticProvidableCompositionLocal compositionLocal23 = nj0.a;
                return oj2.c;
                case 21:
                // Reading the static field makes CardInputWidget's class initialize if it has not
                // yet; the supplier itself yields null, like cases 18 and 24, which also read a
                // static and return null.
                KProperty[] kPropertyArr = CardInputWidget.I;
                return null;
                case 22:
                StaticProvidableCompositionLocal compositionLocal24 = ol0.a;
                return NoOpCallback.INSTANCE;
                case 23:
                int num = CardNumberEditText.R;
                return Unit.INSTANCE;
                case 24:
                StaticProvidableCompositionLocal compositionLocal = im0.a;
                return null;
                case 25:
                StaticProvidableCompositionLocal compositionLocal3 = im0.a;
                return qj2.a;
                case 26:
                return new wv1();
                case 27:
                // Class.forName throws the checked ClassNotFoundException when the class is
                // absent; the catch below passes it on unwrapped.
                return Class.forName("com.stripe.android.stripecardscan.cardscan.CardScanActivity");
                case 28:
                return androidx.compose.runtime.d.i(Boolean.FALSE);
                // Every selector outside 0 to 28, negatives included, lands here.
                default:
                return CashBalance.a();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so the original object propagates with no
        // throws clause; the RuntimeException return type only lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }
}
