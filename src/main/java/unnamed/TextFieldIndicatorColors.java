package unnamed;

public final class TextFieldIndicatorColors implements Callback3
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
			InteractionState state = (InteractionState) transitionArg;
			Composer composer = (Composer) composerArg;
			((Integer) changedArg).getClass();

			((ComposerImpl)composer).X(1849239065);

			if(state.isTransition(FocusState.Focused, FocusState.UnfocusedEmpty))
			{
				SubjectFactory curve = IndicatorDefaults.curve;

				indicatorSpec = ErrorReporter2.timedSpec(67, 0, curve, 2);
			} else
			{
				if (!state.isTransition(FocusState.UnfocusedEmpty, FocusState.Focused) && !state.isTransition(FocusState.UnfocusedNotEmpty, FocusState.UnfocusedEmpty))
				{
					indicatorSpec = ErrorReporter2.defaultSpec(0.0F, null, 7);
				} else
				{
					SubjectFactory curve = IndicatorDefaults.curve;

					indicatorSpec = new IndicatorShape(83, 67, curve);
				}
			}

			((ComposerImpl)composer).p(false);
			return indicatorSpec;
		} else
		{
			InteractionState state = (InteractionState) transitionArg;
			state.getClass();

			Composer composer = (Composer) composerArg;
			((Integer) changedArg).getClass();

			((ComposerImpl)composer).X(831788644);

			if(state.isTransition(FocusStateLegacy.Focused, FocusStateLegacy.UnfocusedEmpty))
			{
				SubjectFactory curve = IndicatorDefaults.curve;

				indicatorSpec = ErrorReporter2.timedSpec(67, 0, curve, 2);
			} else
			{
				if (!state.isTransition(FocusStateLegacy.UnfocusedEmpty, FocusStateLegacy.Focused) && !state.isTransition(FocusStateLegacy.UnfocusedNotEmpty, FocusStateLegacy.UnfocusedEmpty))
				{
					indicatorSpec = ErrorReporter2.defaultSpec(0.0F, null, 7);
				} else
				{
					SubjectFactory curve = IndicatorDefaults.curve;

					indicatorSpec = new IndicatorShape(83, 67, curve);
				}
			}

			((ComposerImpl)composer).p(false);
			return indicatorSpec;
		}
	}
}
