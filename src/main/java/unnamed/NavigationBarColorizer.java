/*
 * Colors a window's navigation bar from a long color converted with BookUtils.toArgb. It first
 * turns light navigation-bar appearance off through the insets helper and, from API 29, turns on
 * contrast enforcement.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

import kotlin.jvm.functions.Function1;

public final class NavigationBarColorizer implements StatusBarController {
  public final CompositeHandler insetsHelper;
  public final Window window;

  public NavigationBarColorizer(View view, Window window) {
    view.getClass();
    this.window = window;
    // With no window there is no helper, so every window step is skipped.
    this.insetsHelper = window != null ? new CompositeHandler(view, window) : null;
  }

  public final void setNavigationBarColor(long j, Function1 function1) {
    function1.getClass();
    CompositeHandler compositeHandler = this.insetsHelper;
    if (compositeHandler != null) {
      ((ProgressController) compositeHandler.target).setAppearanceLightNavigationBars(false);
    }
    Window window = this.window;
    // setNavigationBarContrastEnforced exists only from API 29.
    if (Build.VERSION.SDK_INT >= 29 && window != null) {
      window.setNavigationBarContrastEnforced(true);
    }
    if (window == null) {
      return;
    }
    window.setNavigationBarColor(BookUtils.toArgb(j));
  }
}
