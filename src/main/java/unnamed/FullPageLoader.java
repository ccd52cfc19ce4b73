/*
 * Describes a full-page loading screen for the LoaderScreen contract. It renders by passing its
 * LoaderParams to AnalyticsEvent3.render inside a Compose restart group. The loading flow is
 * params.state mapped through a ValueMapper. The other flows are constants: the dismiss state is
 * null and visibility is false. The screen is neither closable nor navigable, and its minimum,
 * maximum and default heights are fixed at construction.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlinx.coroutines.flow.StateFlow;

public final class FullPageLoader implements LoaderScreen {
   public final LoaderParams params;
   public final EntryChildren contentState;
   public final float minimumHeight;
   public final float maximumHeight;
   public final float defaultHeight;

   public FullPageLoader(LoaderParams params) {
      this.params = params;
      // The content state starts as loading, with a message built from a string resource id and an
      // empty format-argument array.
      this.contentState = new EntryChildren(StateFlows.stateOf(new LoadingContent(true, new ContentMessage(StringResources.resolvable(new Object[0], 2131887002)))));
      this.minimumHeight = 0;
      this.maximumHeight = LoaderHeights.LARGE_HEIGHT;
      this.defaultHeight = LoaderHeights.DEFAULT_HEIGHT;
   }

   public void content(Modifier modifier, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(-521548963);
      // Bit 32 is set if this instance changed and bit 16 if it did not; for example, with changed
      // 0 and an unchanged instance, dirty is 16 and dirty & 17 equals 16, so the body is skipped.
      int dirty = (composerImpl.changed(this) ? 32 : 16) | changed;
      if (composerImpl.shouldExecute((dirty & 17) != 16, dirty & 1)) {
         AnalyticsEvent3.render(this.params, composerImpl, 0);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // Registers, as the scope's restart action, a lambda that holds this, the modifier and
         // the caller's original changed flags.
         scope.updateScope(new ComposeLambda2(this, modifier, changed, 11));
      }

   }

   public EntryChildren getContentState() {
      return this.contentState;
   }

   public LoaderDisplayMode getDisplayMode() {
      return LoaderDisplayMode.FullPage;
   }

   public StateFlow getDismissState(boolean enabled, boolean animate) {
      return StateFlows.stateOf(null);
   }

   public StateFlow getLoadingFlow() {
      return StateFlows.map(this.params.state, new ValueMapper(26));
   }

   public float getMaximumHeight() {
      return this.maximumHeight;
   }

   public float getMinimumHeight() {
      return this.minimumHeight;
   }

   public float getDefaultHeight() {
      return this.defaultHeight;
   }

   public StateFlow getVisibleState(boolean enabled) {
      return StateFlows.stateOf(Boolean.FALSE);
   }

   public boolean isClosable() {
      return false;
   }

   public boolean isNavigable() {
      return false;
   }
}
