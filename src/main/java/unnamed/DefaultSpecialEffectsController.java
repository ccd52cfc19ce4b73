/*
 * Plans transition effects for a batch of fragment operations on one container. It first finds a
 * boundary operation at each end of the batch, then copies the last fragment's animation settings
 * onto every fragment. It wraps each operation in animation and transition info and attaches a
 * completion listener. Finally it queues either an animator effect or a view-animation effect in
 * each eligible operation's pending effects. Operations that already carry effects get no new
 * animation.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;
import kotlin.collections.CollectionsKt;

public final class DefaultSpecialEffectsController extends EffectsController {
   @Override
   public final void applyOperations(ArrayList operations, boolean isPop) {
      FragmentManager.isLoggingEnabled(2);
      Iterator iterator = operations.iterator();

      // First operation whose view is visible and that does not end visible.
      EffectsOperation firstOut;
      while(true) {
         if (!iterator.hasNext()) {
            firstOut = null;
            break;
         }

         EffectsOperation operation = (EffectsOperation)iterator.next();
         View view = operation.fragment.N;
         view.getClass();
         // A VISIBLE view with alpha 0 counts as not shown and is skipped. INVISIBLE (4) and GONE
         // (8) views are skipped too, so only shown views whose final state is not 2 qualify.
         if (view.getAlpha() == 0.0F && view.getVisibility() == 0) {
            continue;
         }

         int visibility = view.getVisibility();
         if (visibility != 0) {
            if (visibility != 4 && visibility != 8) {
               LogConsumerFunction.failWithMessage(MessageFormats.format(visibility, "Unknown visibility "));
               return;
            }

            continue;
         }

         if (operation.finalState != 2) {
            firstOut = operation;
            break;
         }
      }

      // Last operation whose view is not visible and that ends visible.
      EffectsOperation lastIn = null;
      ListIterator reverseIterator = operations.listIterator(operations.size());

      while(reverseIterator.hasPrevious()) {
         EffectsOperation operation = (EffectsOperation)reverseIterator.previous();
         View view = operation.fragment.N;
         view.getClass();
         // Scanning backwards, a VISIBLE view with alpha 0 counts as hidden and falls through to
         // the final-state check, as INVISIBLE and GONE views do. Shown views are skipped.
         if (view.getAlpha() != 0.0F || view.getVisibility() != 0) {
            int visibility = view.getVisibility();
            if (visibility == 0) {
               continue;
            }

            if (visibility != 4 && visibility != 8) {
               LogConsumerFunction.failWithMessage(MessageFormats.format(visibility, "Unknown visibility "));
               return;
            }
         }

         // Example: with A shown and final state 1, then B hidden and final state 2, firstOut is A
         // and lastIn is B.
         if (operation.finalState == 2) {
            lastIn = operation;
            break;
         }
      }

      if (FragmentManager.isLoggingEnabled(2)) {
         Objects.toString(firstOut);
         Objects.toString(lastIn);
      }

      ArrayList animations = new ArrayList();
      ArrayList transitions = new ArrayList();
      androidx.fragment.app.b lastFragment = ((EffectsOperation)CollectionsKt.last(operations)).fragment;
      Iterator opIterator = operations.iterator();

      // Every fragment, including the last one itself, takes the enter, exit, pop-enter and
      // pop-exit animations of the last operation's fragment.
      while(opIterator.hasNext()) {
         EffectsOperation operation = (EffectsOperation)opIterator.next();
         AnimationSettings target = operation.fragment.Q;
         AnimationSettings source = lastFragment.Q;
         target.enterAnim = source.enterAnim;
         target.exitAnim = source.exitAnim;
         target.popEnterAnim = source.popEnterAnim;
         target.popExitAnim = source.popExitAnim;
      }

      opIterator = operations.iterator();

      while(opIterator.hasNext()) {
         EffectsOperation operation = (EffectsOperation)opIterator.next();
         animations.add(new AnimEffectInfo(operation, isPop));
         boolean isBoundary;
         if (isPop) {
            isBoundary = operation == firstOut;
         } else {
            isBoundary = operation == lastIn;
         }

         TransitionEffectInfo transition = new TransitionEffectInfo(operation);
         androidx.fragment.app.b fragment = operation.fragment;
         if (operation.finalState == 2) {
            if (isPop) {
               AnimationSettings settings = fragment.Q;
            } else {
               fragment.getClass();
            }
         } else if (isPop) {
            AnimationSettings settings = fragment.Q;
         } else {
            fragment.getClass();
         }

         if (operation.finalState == 2) {
            if (isPop) {
               AnimationSettings settings = fragment.Q;
            } else {
               AnimationSettings settings = fragment.Q;
            }
         }

         if (isBoundary) {
            if (isPop) {
               AnimationSettings settings = fragment.Q;
            } else {
               fragment.getClass();
            }
         }

         transitions.add(transition);
         // Each operation gets its own listener holding this controller and that operation, added
         // to the operation's completion listeners.
         DispatchRunnable listener = new DispatchRunnable(19, this, operation);
         operation.completionListeners.add(listener);
      }

      ArrayList activeTransitions = new ArrayList();
      opIterator = transitions.iterator();

      while(opIterator.hasNext()) {
         TransitionEffectInfo transition = (TransitionEffectInfo)opIterator.next();
         if (!transition.isVisibilityUnchanged()) {
            activeTransitions.add(transition);
         }
      }

      ArrayList sharedTransitions = new ArrayList();
      opIterator = activeTransitions.iterator();

      while(opIterator.hasNext()) {
         ((TransitionEffectInfo)opIterator.next()).getClass();
      }

      opIterator = sharedTransitions.iterator();

      while(opIterator.hasNext()) {
         ((TransitionEffectInfo)opIterator.next()).getClass();
      }

      ArrayList animationsWithoutAnimator = new ArrayList();
      ArrayList allEffects = new ArrayList();
      opIterator = animations.iterator();

      while(opIterator.hasNext()) {
         AnimEffectInfo info = (AnimEffectInfo)opIterator.next();
         MutableCollectionHelpers.addAllTo(((EffectsOperation)info.operation).effects, allEffects);
      }

      // True only when no operation in the batch carries any effect; this gates the view-animation
      // fallback below.
      boolean noEffects = allEffects.isEmpty();
      boolean startedAnyAnimator = false;
      opIterator = animations.iterator();

      while(opIterator.hasNext()) {
         AnimEffectInfo info = (AnimEffectInfo)opIterator.next();
         Context context = this.container.getContext();
         EffectsOperation operation = (EffectsOperation)info.operation;
         context.getClass();
         AnimationHolder holder = info.getAnimation(context);
         // A null holder means no animation for this operation. A holder without an animator is
         // set aside for the fallback pass.
         if (holder == null) {
            continue;
         }

         AnimatorSet animator = (AnimatorSet)holder.animator;
         if (animator == null) {
            animationsWithoutAnimator.add(info);
            continue;
         }

         androidx.fragment.app.b fragment = operation.fragment;
         // An operation that already has effects keeps them and gets no animator effect.
         if (!operation.effects.isEmpty()) {
            if (FragmentManager.isLoggingEnabled(2)) {
               Objects.toString(fragment);
            }

            continue;
         }

         // For final state 3, the operation stops awaiting container changes once its animator
         // effect is queued.
         if (operation.finalState == 3) {
            operation.awaitingContainerChanges = false;
         }

         AnimatorSetEffect effect = new AnimatorSetEffect(info);
         operation.pendingEffects.add(effect);
         startedAnyAnimator = true;
      }

      opIterator = animationsWithoutAnimator.iterator();

      while(opIterator.hasNext()) {
         AnimEffectInfo info = (AnimEffectInfo)opIterator.next();
         EffectsOperation operation = (EffectsOperation)info.operation;
         androidx.fragment.app.b fragment = operation.fragment;
         // A view-animation effect is queued only when no operation has effects and the loop above
         // queued no animator effect. For example, if one operation got an AnimatorSetEffect, the
         // other operations' view animations are dropped.
         if (!noEffects) {
            if (FragmentManager.isLoggingEnabled(2)) {
               Objects.toString(fragment);
            }
         } else if (startedAnyAnimator) {
            if (FragmentManager.isLoggingEnabled(2)) {
               Objects.toString(fragment);
            }
         } else {
            ViewAnimationEffect effect = new ViewAnimationEffect(info);
            operation.pendingEffects.add(effect);
         }
      }

   }

   public DefaultSpecialEffectsController(ViewGroup container) {
      super(container);
   }
}
