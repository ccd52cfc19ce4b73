package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class FullPageLoader implements LoaderScreen {
   public final LoaderParams params;
   public final EntryChildren contentState;
   public final float minimumHeight;
   public final float maximumHeight;
   public final float defaultHeight;

   public FullPageLoader(LoaderParams params) {
      this.params = params;
      this.contentState = StateFlows.stateOf(new LoadingContent(true, new ContentMessage(StringResources.resolvable(new Object[0], 2131887002))));
      this.minimumHeight = 0;
      this.maximumHeight = LoaderHeights.LARGE_HEIGHT;
      this.defaultHeight = LoaderHeights.DEFAULT_HEIGHT;
   }

   public void Render(Modifier modifier, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startGroup(-521548963);
      int dirty = (composerImpl.changed(this) ? 32 : 16) | changed;
      if (composerImpl.shouldRun(dirty & 1, (dirty & 17) != 16)) {
         AnalyticsEvent3.render(this.params, composerImpl, 0);
      } else {
         composerImpl.skipGroup();
      }

      ViewHolderBinding scope = composerImpl.endGroup();
      if (scope != null) {
         scope.operation = new ComposeLambda2(this, modifier, changed, 11);
      }

   }

   public EntryChildren getContentState() {
      return this.contentState;
   }

   public LoaderDisplayMode getDisplayMode() {
      return LoaderDisplayMode.FullPage;
   }

   public ObservedValue getDismissState(boolean enabled, boolean animate) {
      return StateFlows.stateOf(null);
   }

   public ObservedValue getLoadingFlow() {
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

   public ObservedValue getVisibleState(boolean enabled) {
      return StateFlows.stateOf(Boolean.FALSE);
   }

   public boolean isClosable() {
      return false;
   }

   public boolean isNavigable() {
      return false;
   }
}
