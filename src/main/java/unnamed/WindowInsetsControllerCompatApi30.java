/*
 * Applies system bar settings to a window through its WindowInsetsController. The light-bar and
 * behavior settings also go through the decor view's legacy system UI visibility flags. The
 * light-bar setters pair each legacy flag with the matching appearance bit, 16 for navigation bars
 * and 8 for status bars, so both mechanisms agree.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class WindowInsetsControllerCompatApi30 extends ProgressController {
  public final WindowInsetsController insetsController;
  public final Window window;

  public WindowInsetsControllerCompatApi30(Window window, DelegatingHandler handler) {
    WindowInsetsController mInsetsController = window.getInsetsController();
    this.insetsController = mInsetsController;
    this.window = window;
  }

  @Override
  public final void hide(int types) {
    this.insetsController.hide(types & -9); //exclude IME
  }

  @Override
  public final void setAppearanceLightNavigationBars(boolean appearanceLightNavigationBars) {
    Window window = this.window;
    if (appearanceLightNavigationBars) {
      if (window != null) {
        addSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
      }
      // The second argument is the mask, so a value of 0 with mask 16 clears only the light
      // navigation bar bit and leaves the other appearance bits alone.
      this.insetsController.setSystemBarsAppearance(16, 16);
    } else {
      if (window != null) {
        clearSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
      }
      this.insetsController.setSystemBarsAppearance(0, 16);
    }
  }

  @Override
  public final void setAppearanceLightStatusBars(boolean appearanceLightStatusBars) {
    Window window = this.window;
    if (appearanceLightStatusBars) {
      if (window != null) {
        addSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
      }
      this.insetsController.setSystemBarsAppearance(8, 8);
    } else {
      if (window != null) {
        clearSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
      }
      this.insetsController.setSystemBarsAppearance(0, 8);
    }
  }

  @Override
  public void setBehavior() {
    // With a window, the decor is tagged, the legacy flags switch from immersive to immersive
    // sticky, and the method returns before the controller call. The controller behavior is set to
    // 2 only when there is no window.
    Window window = this.window;
    if (window != null) {
      View decor = window.getDecorView();
      decor.setTag(356039078, Integer.valueOf(2));
      clearSystemUiFlags(View.SYSTEM_UI_FLAG_IMMERSIVE);
      addSystemUiFlags(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
      return;
    }
    this.insetsController.setSystemBarsBehavior(2);
  }

  @Override
  public final void show() {
    this.insetsController.show(1);
  }

  //Add flags to window
  public final void addSystemUiFlags(int flags) {
    View decor = window.getDecorView();
    // Or-ing into the current flags keeps every other flag set.
    decor.setSystemUiVisibility(decor.getSystemUiVisibility() | flags);
  }

  //Remove flags from window
  public final void clearSystemUiFlags(int flags) {
    View decor = window.getDecorView();
    decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~flags);
  }
}
