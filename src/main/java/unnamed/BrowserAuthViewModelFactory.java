/*
 * Builds the browser authentication view model from creation extras. create resolves the context
 * and event source, makes an analytics executor and a request factory, and probes for Custom Tabs
 * support by binding the service. It then passes these, the Custom Tabs package and a string
 * resource to the view model. createFor hands its work to the shared factory defaults.
 */
package unnamed;

import android.content.Context;

import com.stripe.android.auth.PaymentBrowserAuthContract;

import kotlin.reflect.KClass;
import androidx.lifecycle.ViewModel;
import com.stripe.android.core.networking.DefaultAnalyticsRequestExecutor;

public final class BrowserAuthViewModelFactory implements ViewModelFactory {
  public final PaymentBrowserAuthContract.Args args;

  public BrowserAuthViewModelFactory(PaymentBrowserAuthContract.Args args) {
    this.args = args;
  }

  @Override
  public final ViewModel create(Class modelClass, re1 extras) {
    Context context = BundleUtils.requireContext(extras);
    EventSource eventSource = CoroutineLauncher.resolveEventSource(extras);
    DefaultAnalyticsRequestExecutor callback = new DefaultAnalyticsRequestExecutor();
    ApiRequestFactory requestFactory = new ApiRequestFactory(context, new MultiTaskRunner(this, 6));
    // Custom Tabs are supported only if binding to the Chrome service succeeds
    Object bindResult;
    try {
      // A thrown exception becomes a FailureResult, so a failed probe never aborts creation.
      bindResult = CustomTabsHelper.bindCustomTabsService(context, "com.android.chrome", new TabsServiceConnection());
    } catch (Throwable e) {
      bindResult = new FailureResult(e);
    }
    // A FailureResult counts as false. Otherwise the bind result must be a Boolean: true gives
    // CustomTabs and false gives Unknown.
    BrowserSupport browserSupport = ((Boolean) (bindResult instanceof FailureResult ? Boolean.FALSE : bindResult)).booleanValue() ? BrowserSupport.CustomTabs : BrowserSupport.Unknown;
    return new BrowserAuthViewModel(
      callback,
      requestFactory,
      browserSupport,
      CustomTabsHelper.findCustomTabsPackage(context),
      context.getString(2131886808),
      eventSource
    );
  }

  @Override
  public final ViewModel createUnsupported(Class modelClass) {
    ViewModelFactoryDefaults.createUnsupported(modelClass);
    throw null;
  }

  @Override
  public final ViewModel createFor(KClass modelClass, CopyableScope extras) {
    return ViewModelFactoryDefaults.create(this, modelClass, extras);
  }
}
