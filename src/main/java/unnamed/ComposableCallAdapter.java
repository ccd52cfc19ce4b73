/*
 * Adapts eight different composable render calls to one Kotlin Function2 that takes a Composer and
 * a flags value. The constructor stores up to four arguments of any type in first to fourth, plus
 * a changed bitmask and a kind. invoke casts the four slots to the types that kind expects and
 * calls the matching render function with the composer. The incoming flags value is only checked
 * to be an Integer. The flags passed on are built from changed with bit 0 set.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableCallAdapter implements Function2 {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final int changed;

   /**
    * Kind 5 only: content goes to first, while model, title and value fill second to fourth, which
    * is the layout that case 5 reads back.
    */
   public ComposableCallAdapter(FormFieldModel model, String title, String value, ComposableLambdaImpl content, int changed) {
      this.kind = 5;
      this.second = model;
      this.third = title;
      this.fourth = value;
      this.first = content;
      this.changed = changed;
   }

   public ComposableCallAdapter(Object first, Object second, Object third, Object fourth, int changed, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      switch(this.kind) {
      case 0: {
         ComposableLambdaImpl content = (ComposableLambdaImpl)this.first;
         Composer composer = (Composer)composerArg;
         ((Integer)flagsArg).getClass();
         // The cast above throws ClassCastException on a non-Integer and getClass throws on null,
         // but the value itself is dropped. Here bit 0 is OR-ed in after updateChangedFlags; the
         // other cases set it before the call.
         int flags = ComposeFlags.updateChangedFlags(this.changed) | 1;
         content.invoke(this.second, this.third, this.fourth, composer, flags);
         break;
      }
      // Slot order must match the constructor arguments: second is passed to render uncast,
      // between checked and helper.
      case 1: {
         Boolean checked = (Boolean)this.first;
         FlowHelper helper = (FlowHelper)this.third;
         Function1 callback = (Function1)this.fourth;
         Composer composer = (Composer)composerArg;
         ((Integer)flagsArg).getClass();
         // updateChangedFlags receives changed with bit 0 already set; case 2 through case 6 and
         // the default branch follow the same pattern.
         int flags = ComposeFlags.updateChangedFlags(this.changed | 1);
         BindAccountRow.render(checked, this.second, helper, callback, composer, flags);
         break;
      }
      case 2: {
         ResultIcon icon = (ResultIcon)this.first;
         String text = (String)this.second;
         Function0 action = (Function0)this.third;
         Modifier modifier = (Modifier)this.fourth;
         Composer composer = (Composer)composerArg;
         ((Integer)flagsArg).getClass();
         ResultContentField.iconRow(icon, text, action, modifier, composer, ComposeFlags.updateChangedFlags(this.changed | 1));
         break;
      }
      case 3: {
         String title = (String)this.first;
         String text = (String)this.second;
         Function0 firstAction = (Function0)this.third;
         Function0 secondAction = (Function0)this.fourth;
         Composer composer = (Composer)composerArg;
         ((Integer)flagsArg).getClass();
         ResultContentField.textRow(title, text, firstAction, secondAction, composer, ComposeFlags.updateChangedFlags(this.changed | 1));
         break;
      }
      case 4: {
         ComposableLambdaImpl content = (ComposableLambdaImpl)this.first;
         String title = (String)this.second;
         String text = (String)this.third;
         Modifier modifier = (Modifier)this.fourth;
         Composer composer = (Composer)composerArg;
         ((Integer)flagsArg).getClass();
         RenderRequestForm.section(content, title, text, modifier, composer, ComposeFlags.updateChangedFlags(this.changed | 1));
         break;
      }
      case 5: {
         // Reads the layout of the five-argument constructor; building kind 5 with the
         // six-argument constructor also needs content in first.
         FormFieldModel model = (FormFieldModel)this.second;
         String title = (String)this.third;
         String value = (String)this.fourth;
         ComposableLambdaImpl content = (ComposableLambdaImpl)this.first;
         Composer composer = (Composer)composerArg;
         ((Integer)flagsArg).getClass();
         RequestFormField.render(model, title, value, content, composer, ComposeFlags.updateChangedFlags(this.changed | 1));
         break;
      }
      case 6: {
         String firstText = (String)this.first;
         String secondText = (String)this.second;
         String thirdText = (String)this.third;
         String fourthText = (String)this.fourth;
         Composer composer = (Composer)composerArg;
         ((Integer)flagsArg).getClass();
         InfoTextBlock.render(firstText, secondText, thirdText, fourthText, composer, ComposeFlags.updateChangedFlags(this.changed | 1));
         break;
      }
      // Any kind outside 0 to 6 lands here and casts first to MainPageState, so any other slot
      // layout fails with ClassCastException.
      default: {
         MainPageState state = (MainPageState)this.first;
         Function1 firstCallback = (Function1)this.second;
         Function1 secondCallback = (Function1)this.third;
         Function0 action = (Function0)this.fourth;
         Composer composer = (Composer)composerArg;
         ((Integer)flagsArg).intValue();
         MainPage.content(state, firstCallback, secondCallback, action, composer, ComposeFlags.updateChangedFlags(this.changed | 1));
         break;
      }
      }

      return Unit.INSTANCE;
   }
}
