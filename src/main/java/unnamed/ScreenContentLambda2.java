/*
 * Packs ten composable screen pieces behind one Function2 over a Composer and flags, chosen by
 * kind and all driven by a single Function0 action. Kinds 0, 4, 6 and 7 read the incoming flags
 * and render only when the composer's shouldExecute agrees; otherwise they skip the group. The
 * other kinds ignore the flags and call a helper with fixed changed flags. Kind 0 builds a tinted
 * full-width row node by hand, and kind 6 nests a kind 7 instance as the icon content of a top
 * bar.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.Alignment.Companion;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer.Empty;
import androidx.compose.ui.Alignment.Vertical;

public final class ScreenContentLambda2 implements Function2 {
   public final int kind;
   public final Function0 action;

   public ScreenContentLambda2(int unused, int kind, Function0 action) {
      this.kind = kind;
      this.action = action;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      switch(this.kind) {
      case 0: {
         Composer composer = (Composer)composerArg;
         int flags = (Integer)flagsArg;
         // When the low two bits equal 2, no rendering is requested; bit 0 is passed on
         // separately. For example, flags 2 gives shouldRender false and forceFlag 0, and flags 3
         // gives true and 1.
         boolean shouldRender = (flags & 3) != 2;
         int forceFlag = flags & 1;
         DefaultComposer impl = (DefaultComposer)composer;
         if (impl.shouldExecute(forceFlag, shouldRender)) {
            // a light theme gets a darker tint, otherwise a lighter one
            long tint = ThemeLocals.isLight(((ThemeConfig)impl.consume(ThemeLocals.LOCAL_THEME)).colors.surface()) ? Color.copyWithAlpha(0.07F, 14, Color.BLACK) : Color.copyWithAlpha(0.07F, 14, Color.WHITE);
            Vertical verticalAlignment = Companion.CENTER_VERTICALLY;
            HorizontalArrangement horizontalArrangement = Arrangement.CENTER;
            // The modifier chain starts with a rectangle background in the tint, then fills the
            // width, adds insets padding and a handler, and applies padding last.
            Modifier modifier = PaddingModifiers.padding(LayoutModifiers.withHandler(LayoutModifiers.insetsPadding(SizeKt.fillMaxWidth(BackgroundModifiers.background(ModifierCompanion.INSTANCE, tint, BasicShapes.RECTANGLE), 1.0F)), HandlerDefaults.INSTANCE, new ModifierLambda(29)), 0.0F, 8, 1);
            MeasurePolicy measurePolicy = MeasurePolicy.measure(horizontalArrangement, verticalAlignment, impl, 54);
            long keyHash = impl.compoundKeyHash;
            // Folds the 64-bit key hash into an int by XOR-ing its two halves; for example,
            // 0x0000000100000002 becomes 3.
            int compositeKeyHash = (int)(keyHash ^ keyHash >>> 32);
            androidx.compose.runtime.internal.a localMap = impl.currentLocalMap();
            Modifier resolvedModifier = BundleUtils.resolve(impl, modifier);
            NodeDefaults.INSTANCE.getClass();
            NodeConstructor constructor = ComposeUiNodes.CONSTRUCTOR;
            impl.startReusableNode();
            // While inserting, a new node is created; on recomposition, the existing node is
            // reused.
            if (impl.inserting) {
               impl.createNode(constructor);
            } else {
               impl.useNode();
            }

            // Measure policy, locals and key hash are set before initNode, and the modifier after
            // it.
            NodeUpdater.set(impl, ComposeUiNodes.SET_MEASURE_POLICY, measurePolicy);
            NodeUpdater.set(impl, ComposeUiNodes.SET_LOCAL_MAP, localMap);
            NodeUpdater.setKeyHash(impl, compositeKeyHash, ComposeUiNodes.SET_KEY_HASH);
            NodeUpdater.initNode(impl, ComposeUiNodes.INIT_NODE);
            NodeUpdater.set(impl, ComposeUiNodes.SET_MODIFIER, resolvedModifier);
            Function0 action = this.action;
            boolean changed = impl.changed(action);
            Object remembered = impl.rememberedValue();
            // The ActionLambda is rebuilt only when action differs from last time or nothing has
            // been remembered yet, so one wrapper survives recomposition.
            if (changed || remembered == Empty.INSTANCE) {
               remembered = new ActionLambda(action, 3);
               impl.updateRememberedValue(remembered);
            }

            ComposeHelpers.challengeToolbar((Function0)remembered, impl, 0);
            // Closes the node opened by startReusableNode above.
            impl.end(true);
         } else {
            // When skipped, the group keeps what it emitted last time.
            impl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 1: {
         Composer composer = (Composer)composerArg;
         ((Integer)flagsArg).getClass();
         // Kinds 1, 2, 3 and 5 drop the incoming flags and pass updateChangedFlags(1) instead.
         int flags = ComposeFlags.updateChangedFlags(1);
         BackgroundModifiers.headerButton(this.action, composer, flags);
         break;
      }
      case 2: {
         Composer composer = (Composer)composerArg;
         ((Integer)flagsArg).getClass();
         int flags = ComposeFlags.updateChangedFlags(1);
         ComposeHelpers.challengeToolbar(this.action, composer, flags);
         break;
      }
      case 3: {
         Composer composer = (Composer)composerArg;
         ((Integer)flagsArg).getClass();
         int flags = ComposeFlags.updateChangedFlags(1);
         NfcScreenContent.closeButton(this.action, composer, flags);
         break;
      }
      case 4: {
         Composer composer = (Composer)composerArg;
         int flags = (Integer)flagsArg;
         boolean shouldRender = (flags & 3) != 2;
         int forceFlag = flags & 1;
         DefaultComposer impl = (DefaultComposer)composer;
         if (impl.shouldExecute(forceFlag, shouldRender)) {
            // The content slots are fixed parts; only the action varies between instances.
            com.stripe.android.common.nfcscan.ui.d.a(NfcScreenParts.LEADING_CONTENT, NfcScreenParts.TRAILING_CONTENT, this.action, impl, 3126);
         } else {
            impl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 5: {
         Composer composer = (Composer)composerArg;
         ((Integer)flagsArg).getClass();
         int flags = ComposeFlags.updateChangedFlags(1);
         ScanningScreen.scanningCard(this.action, composer, flags);
         break;
      }
      case 6: {
         Composer composer = (Composer)composerArg;
         int flags = (Integer)flagsArg;
         boolean shouldRender = (flags & 3) != 2;
         int forceFlag = flags & 1;
         DefaultComposer impl = (DefaultComposer)composer;
         if (impl.shouldExecute(forceFlag, shouldRender)) {
            // The background color comes from the palette local, read during composition.
            long background = ((ColorPalette)impl.consume(ColorLocals.LOCAL_PALETTE)).background();
            // The top bar's icon content is a new kind 7 instance that shares this action, wrapped
            // in a composable lambda.
            TopBarLayout.render(SheetDefaults.TITLE, null, CommonBuilders.composableLambda(-1411609844, new ScreenContentLambda2(this.action, 7), impl), null, background, 0L, 0, impl, 1573254, 42);
         } else {
            impl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 7: {
         Composer composer = (Composer)composerArg;
         int flags = (Integer)flagsArg;
         boolean shouldRender = (flags & 3) != 2;
         int forceFlag = flags & 1;
         DefaultComposer impl = (DefaultComposer)composer;
         if (impl.shouldExecute(forceFlag, shouldRender)) {
            ComposableLambdaImpl icon = SheetDefaults.ICON_CONTENT;
            IconButtons.iconButton(this.action, null, false, icon, impl, 24576, 14);
         } else {
            impl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 8: {
         Composer composer = (Composer)composerArg;
         ((Integer)flagsArg).getClass();
         // Kind 8 and the default branch pass updateChangedFlags(7) rather than 1.
         int flags = ComposeFlags.updateChangedFlags(7);
         MicrodepositsVerificationFooter.footer(this.action, composer, flags);
         break;
      }
      // Any kind above 8 lands here and renders the secondary footer.
      default: {
         Composer composer = (Composer)composerArg;
         ((Integer)flagsArg).getClass();
         int flags = ComposeFlags.updateChangedFlags(7);
         MicrodepositsVerificationFooter.secondaryFooter(this.action, composer, flags);
         break;
      }
      }

      return Unit.INSTANCE;
   }

   /**
    * Case 6 uses this constructor to build its kind 7 icon content.
    */
   public ScreenContentLambda2(Function0 action, int kind) {
      this.kind = kind;
      this.action = action;
   }
}
