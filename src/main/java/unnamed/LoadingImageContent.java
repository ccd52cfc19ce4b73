/*
 * Compose content lambda for an image that may still be loading, called with render constraints, a
 * Composer and change flags. It derives a target size from the constraints and keeps a
 * loading-state holder across calls. When the local animation setting is off, it binds an
 * ImageRequestEffect for the request, key and size. It then passes the current state, a modifier
 * aligned by placeholderInfo, a lambda built from the animateEnabled field and the loading, error
 * and scope contents to jn.b, under the label loading_image_animation.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import com.facebook.GraphRequest.Callback;
import androidx.compose.runtime.ComposerImpl;
import java.lang.Object;
import androidx.compose.runtime.Composer;

public final class LoadingImageContent implements Function3 {

  public final String imageKey;
  public final PageCacheRepository imageRequest;
  public final Callback placeholderInfo;

  public final boolean animateEnabled;
  public final NullableSpec loadingAnimationSpec;

  public final Function3 loadingContent;
  public final Function3 errorContent;
  public final a11 contentScope;

  public LoadingImageContent(String imageKey, PageCacheRepository imageRequest, Callback placeholderInfo, boolean animateEnabled, NullableSpec loadingAnimationSpec, Function3 function3, Function3 lambda, a11 lambda2) {
    this.imageKey = imageKey;
    this.imageRequest = imageRequest;
    this.placeholderInfo = placeholderInfo;
    this.animateEnabled = animateEnabled;
    this.loadingAnimationSpec = loadingAnimationSpec;
    this.loadingContent = function3;
    this.errorContent = lambda;
    this.contentScope = lambda2;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    RenderConstraints renderconstraints = (RenderConstraints) obj;
    Composer composer = (Composer) obj2;
    int i = (Integer) obj3;
    renderconstraints.getClass();
    // When the caller has not classified the constraints, bit 4 or 2 is added. O then receives bit
    // 1 and whether bits 1, 2 and 16 differ from 18; when it returns false, R is called instead of
    // the body.
    if ((i & 6) == 0) {
      i |= ((ComposerImpl) composer).f(renderconstraints) ? 4 : 2;
    }
    if (!((ComposerImpl) composer).O(i & 1, (i & 19) != 18)) {
      ((ComposerImpl) composer).R();
    }
    else {
      boolean animateEnabled = (boolean) ((ComposerImpl) composer).j(LocalAnimationEnabled.local);
      long j = renderconstraints.constraints;
      // Unbounded constraints (Integer.MAX_VALUE) count as unknown
      int width = ConstraintUtils.getWidth(j) > 0 && ConstraintUtils.getWidth(j) < (int) Float.POSITIVE_INFINITY ? ConstraintUtils.getWidth(j) : -1;
      int height = ConstraintUtils.getHeight(j) > 0 && ConstraintUtils.getHeight(j) < (int) Float.POSITIVE_INFINITY ? ConstraintUtils.getHeight(j) : -1;
      // A missing dimension borrows the other: unbounded width with height 200 gives 200 by 200,
      // and when both are unknown both stay -1.
      if (width == -1) {
        width = height;
      }
      if (height == -1) {
        height = width;
      }
      ComposerImpl composerimpl = (ComposerImpl) composer;
      Object rememberedValue = composerimpl.L();
      Object errorAction = Composer.a;
      // The holder is built only when the held value is the Composer.a marker, so its Noop-or-spec
      // choice is fixed from then on.
      if (rememberedValue == errorAction) {
        rememberedValue = (!animateEnabled || this.loadingAnimationSpec == null) ? androidx.compose.runtime.d.i(ImageLoadingStateNoop.INSTANCE) : androidx.compose.runtime.d.i(new ImageLoadingStateWithSpec(this.loadingAnimationSpec));
        composerimpl.g0(rememberedValue);
      }
      ValueSetter boxedloadingstate = (ValueSetter) rememberedValue;
      // This branch uses the composition-local setting read above, not the animateEnabled field,
      // which feeds only the lambda below.
      if (!animateEnabled) {
        composerimpl.X(1979859687);
        boolean changed0 = composerimpl.h(this.imageRequest) | composerimpl.f(this.imageKey) | composerimpl.d(width) | composerimpl.d(height);
        Object rememberedValue2 = composerimpl.L();
        // The effect is rebuilt when any check over the request, key, width or height comes back
        // true.
        if (changed0 || rememberedValue2 == errorAction) {
          rememberedValue2 = new ImageRequestEffect(this.imageRequest, this.imageKey, width, height, boxedloadingstate, null);
          composerimpl.g0(rememberedValue2);
        }
        KeyEventUtils.bindImageRequest(composerimpl, (Function2) rememberedValue2, this.imageKey);
      }
      else {
        composerimpl.X(1974193445);
      }
      composerimpl.p(false);
      Modifier5 animateContentSize = PlaceholderStyles.INSTANCE.align(Modifier.INSTANCE, this.placeholderInfo);
      ImageLoadingState value = (ImageLoadingState) boxedloadingstate.getValue();
      boolean z = this.animateEnabled;
      boolean changed = composerimpl.g(z);
      Object rememberedValue3 = composerimpl.L();

      if (changed || rememberedValue3 == errorAction) {
        rememberedValue3 = new ConfigureLambda(z, 2);
        composerimpl.g0(rememberedValue3);
      }
      a11 derivedState = ComposeHelpersKt.rememberDerivedState(-285888799, new LoadingImageLambda(2, this.loadingContent, renderconstraints, this.errorContent, this.contentScope), composerimpl);
      jn.b(value, animateContentSize, null, null, "loading_image_animation", (Function1) rememberedValue3, derivedState, composerimpl, 1597440, 12);
    }
    return Unit.INSTANCE;
  }
}
