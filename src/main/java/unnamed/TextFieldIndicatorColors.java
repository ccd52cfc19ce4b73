/*
 * Chooses the animation spec for a text field indicator from the focus transition being run,
 * inside its own replaceable composition group. Variant 0 reads FocusState and any other variant
 * reads FocusStateLegacy, with the same rules. Going from focused to unfocused-empty gets a 67 ms
 * tween with no delay. Going from unfocused-empty to focused, or from unfocused-not-empty to
 * unfocused-empty, gets an 83 ms tween after a 67 ms delay. Every other change gets a spring.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class TextFieldIndicatorColors implements Function3
{
	public final int variant;

	public TextFieldIndicatorColors(final int variant)
	{
		this.variant = variant;
	}

	@Override
	public final Object invoke(Object transitionArg, Object composerArg, Object changedArg)
	{
		Object indicatorSpec;

		if (this.variant == 0)
		{
			Transition.Segment state = (Transition.Segment) transitionArg;
			Composer composer = (Composer) composerArg;
			((Integer) changedArg).getClass();

			((ComposerImpl)composer).startReplaceGroup(1849239065);

			// isTransitioningTo(a, b) is true for a change from a to b.
			if(state.isTransitioningTo(FocusState.Focused, FocusState.UnfocusedEmpty))
			{
				SubjectFactory curve = IndicatorDefaults.curve;

				indicatorSpec = AnimationSpecKt.tween(67, 0, curve);
			} else
			{
				if (!state.isTransitioningTo(FocusState.UnfocusedEmpty, FocusState.Focused) && !state.isTransitioningTo(FocusState.UnfocusedNotEmpty, FocusState.UnfocusedEmpty))
				{
					// Spring with damping ratio 1, so no bounce, and stiffness 1500.
					indicatorSpec = AnimationSpecKt.spring(1.0F, 1500.0F, null);
				} else
				{
					SubjectFactory curve = IndicatorDefaults.curve;

					// Duration 83 ms, starting 67 ms late.
					indicatorSpec = new TweenSpec(83, 67, curve);
				}
			}

			((ComposerImpl)composer).endReplaceGroup();
			return indicatorSpec;
		} else
		{
			Transition.Segment state = (Transition.Segment) transitionArg;
			// This branch checks the segment for null before use.
			state.getClass();

			Composer composer = (Composer) composerArg;
			((Integer) changedArg).getClass();

			((ComposerImpl)composer).startReplaceGroup(831788644);

			if(state.isTransitioningTo(FocusStateLegacy.Focused, FocusStateLegacy.UnfocusedEmpty))
			{
				SubjectFactory curve = IndicatorDefaults.curve;

				indicatorSpec = AnimationSpecKt.tween(67, 0, curve);
			} else
			{
				if (!state.isTransitioningTo(FocusStateLegacy.UnfocusedEmpty, FocusStateLegacy.Focused) && !state.isTransitioningTo(FocusStateLegacy.UnfocusedNotEmpty, FocusStateLegacy.UnfocusedEmpty))
				{
					indicatorSpec = AnimationSpecKt.spring(1.0F, 1500.0F, null);
				} else
				{
					SubjectFactory curve = IndicatorDefaults.curve;

					indicatorSpec = new TweenSpec(83, 67, curve);
				}
			}

			((ComposerImpl)composer).endReplaceGroup();
			return indicatorSpec;
		}
	}
}
