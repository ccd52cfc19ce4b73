/*
 * Resolves one dependency per call: get() reads a value from the wrapped Provider and, depending
 * on kind, returns it after a check, wraps it in a new object, or passes it on and returns null.
 * Kind is fixed at construction, so each instance always yields the same sort of object. Any kind
 * of 29 or more, or below zero, takes the default branch. Each get() call resolves source again,
 * and builds a new object wherever a case constructs one.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.stripe.android.core.ApiConfiguration$State;
import com.stripe.android.link.LinkConfiguration;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import androidx.viewbinding.ViewBindings;
import javax.inject.Provider;

public final class DependencyProvider3 implements yp2 {
    public final int kind;
    public final Provider source;

    /**
     * The module argument is not kept. Only provider and kind are stored, so this constructor
     * behaves like the one that takes a Provider.
     */
    public DependencyProvider3(hr3 module, yp2 provider, int kind) {
        this.kind = kind;
        this.source = provider;
    }

    public DependencyProvider3(Provider source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        ApiConfiguration$State apiConfiguration;
        switch (this.kind) {
            case 0:
                PaymentMethodMetadata metadata = (PaymentMethodMetadata) this.source.get();
                // A null metadata and a null configuration both end at null here. The assignment
                // inside the condition keeps the configuration when metadata has one.
                if (metadata == null || (apiConfiguration = metadata.getApiConfiguration()) == null) {
                    apiConfiguration = null;
                }
                // When no configuration was found, u00.h is called with the message. If that call
                // returns, get() still returns null, so callers of kind 0 can receive null.
                if (apiConfiguration == null) {
                    u00.h("Required value was null.");
                    apiConfiguration = null;
                }
                return apiConfiguration;
            case 1:
                Application application = (Application) this.source.get();
                // getClass() on a null reference throws NullPointerException, so these calls fail
                // at once on a missing application or package name instead of returning null.
                application.getClass();
                String packageName = application.getPackageName();
                packageName.getClass();
                return packageName;
            case 2:
                cn1 lazy = (cn1) this.source.get();
                lazy.getClass();
                return lazy;
            case 3:
                us0 googlePayApiClientProviderFactory = (us0) this.source.get();
                return new ct0(googlePayApiClientProviderFactory);
            case 4:
                ox1 application2 = (ox1) this.source.get();
                return new com.stripe.android.paymentelement.confirmation.b(application2);
            case 5:
                v46 errorReporter = (v46) this.source.get();
                return new com.stripe.android.paymentsheet.state.b(errorReporter);
            case 6:
                // Kind 6 also reads from the static provider zv.c, not only from source, so two
                // inputs feed this object.
                hj5 constructor = (hj5) zv.c.get();
                v46 errorReporter2 = (v46) this.source.get();
                return new com.stripe.android.paymentsheet.state.c(constructor, errorReporter2);
            case 7:
                String publishableKey = (String) this.source.get();
                publishableKey.getClass();
                // The result of oh5.a is not used, and this kind always returns null after the
                // call. Kinds 20, 23, 24 and 25 and the default branch do the same.
                oh5.a(publishableKey);
                return null;
            case 8:
                // Kinds 8, 14, 16, 18 and 22 all read a Context from source. They differ only in
                // the object built around it.
                Context context = (Context) this.source.get();
                return new ln1(context);
            case 9:
                hh2 constructor2 = (hh2) this.source.get();
                return new kq1(constructor2);
            case 10:
                com.stripe.android.link.r args = (com.stripe.android.link.r) this.source.get();
                return new iu1(args);
            case 11:
                xu1 activityResultRegistryOwner = (xu1) this.source.get();
                return new ju1(activityResultRegistryOwner);
            case 12:
                LinkConfiguration configuration = (LinkConfiguration) this.source.get();
                return new zu1(configuration);
            case 13:
                PaymentMethodMetadata metadata2 = (PaymentMethodMetadata) this.source.get();
                return new av1(metadata2);
            case 14:
                Context context2 = (Context) this.source.get();
                return new bv1(context2);
            case 15:
                ui7 observer = (ui7) this.source.get();
                return new ew(observer);
            case 16:
                Context context3 = (Context) this.source.get();
                return new xi(context3, 1);
            case 17:
                PaymentMethodMetadata metadata3 = (PaymentMethodMetadata) this.source.get();
                metadata3.getClass();
                // The metadata is null-checked first and then handed to ViewBindings.l, whose
                // result is returned unchanged.
                return ViewBindings.l(metadata3);
            case 18:
                Context context4 = (Context) this.source.get();
                context4.getClass();
                // The context and the number 30 go into a new b02.
                return new b02(context4, 30);
            case 19:
                li6 eventSource = (li6) this.source.get();
                eventSource.getClass();
                return new p54(eventSource);
            case 20:
                String publishableKey2 = (String) this.source.get();
                publishableKey2.getClass();
                oh5.a(publishableKey2);
                return null;
            case 21:
                v46 errorReporter3 = (v46) this.source.get();
                return new hp2(errorReporter3);
            case 22:
                Context context5 = (Context) this.source.get();
                return new yb0(context5);
            case 23:
                String publishableKey3 = (String) this.source.get();
                publishableKey3.getClass();
                oh5.a(publishableKey3);
                return null;
            case 24:
                String publishableKey4 = (String) this.source.get();
                publishableKey4.getClass();
                oh5.a(publishableKey4);
                return null;
            case 25:
                String publishableKey5 = (String) this.source.get();
                publishableKey5.getClass();
                oh5.a(publishableKey5);
                return null;
            case 26:
                com.stripe.android.link.r args2 = (com.stripe.android.link.r) this.source.get();
                return new x94(args2);
            case 27:
                q54 state = (q54) this.source.get();
                return new nb4(state);
            case 28:
                // Unboxing a null Boolean throws NullPointerException. True selects x86.l and
                // false selects x86.m.
                return ((Boolean) this.source.get()).booleanValue() ? x86.l : x86.m;
            default:
                String publishableKey6 = (String) this.source.get();
                publishableKey6.getClass();
                oh5.a(publishableKey6);
                return null;
        }
    }
}
