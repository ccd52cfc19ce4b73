/*
 * No-argument callback that asks a sheet to move to a target state chosen by switchIndex. It
 * launches the move as a coroutine in the given scope only when the draggable state reports that
 * the target is allowed.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class SheetStateCallback implements Callback0
{
	public final int switchIndex;
	public final SheetStateHolder state;
	public final CoroutineScope scope;

	public SheetStateCallback(SheetStateHolder state, CoroutineScope scope, int index)
	{
		this.switchIndex = index;
		this.state = state;
		this.scope = scope;
	}

	@Override
	public final Object invoke()
	{
		// Indices 0, 1 and 2 target Hidden, Expanded and HalfExpanded with SheetCoroutine variants
		// 1, 2 and 3 and return true. Any other index also targets Hidden, with variant 0, and
		// returns Unit.
		switch (this.switchIndex)
		{
			case 0:
			{
				SheetStateHolder state = this.state;

				if ((Boolean)state.draggableState.canChangeTo.invoke(SheetValue.Hidden) == true)
				{
					SheetCoroutine coroutine = new SheetCoroutine(state, null, 1);
					// launch returns at once and the sheet moves later in the scope. true is
					// returned whether or not a move was launched.
					CoroutineLauncher.launch(this.scope, null, coroutine, 3);
				}

				return true;
			}
			case 1:
			{
				SheetStateHolder state = this.state;

				if ((Boolean)state.draggableState.canChangeTo.invoke(SheetValue.Expanded) == true)
				{
					SheetCoroutine coroutine = new SheetCoroutine(state, null, 2);
					CoroutineLauncher.launch(this.scope, null, coroutine, 3);
				}

				return true;
			}
			case 2:
			{
				SheetStateHolder state = this.state;

				if ((Boolean)state.draggableState.canChangeTo.invoke(SheetValue.HalfExpanded) == true)
				{
					SheetCoroutine coroutine = new SheetCoroutine(state, null, 3);
					CoroutineLauncher.launch(this.scope, null, coroutine, 3);
				}

				return true;
			}
			default:
			{
				SheetStateHolder state = this.state;

				if ((Boolean)state.draggableState.canChangeTo.invoke(SheetValue.Hidden) == true)
				{
					SheetCoroutine coroutine = new SheetCoroutine(state, null, 0);
					CoroutineLauncher.launch(this.scope, null, coroutine, 3);
				}

				return Unit.INSTANCE;
			}
		}
	}
}
