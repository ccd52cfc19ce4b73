/*
 * Collects the view model's user-input flows: collectFirst forwards field changes from v to a
 * FieldChangeTask, while collectAll combines v, w, x and a mapped n into one stream handed to a
 * UserInputCollector.
 */
package unnamed

import com.stripe.android.link.ui.inline.a
import kotlinx.coroutines.flow.Flow as ValueStream

class InlineUserInputFlow(
    private val viewModel: a,
) {
    suspend fun collectFirst() {
        val userInputFlow = viewModel.v
        // Unless the first field is Phone, the flow is collected with a count of 0 and the method
        // returns before a.k runs.
        if (viewModel.m.d.firstItem() != ContactField.Phone) {
            userInputFlow.dropFirst(0).collectEach(
                FieldChangeTask(viewModel, FieldChangeAction(viewModel, 16), null, 11)
            )
            return
        }
        a.k(viewModel)
        // The value set above is already known, so its first emission is skipped
        userInputFlow.dropFirst(1).collectEach(
            FieldChangeTask(viewModel, FieldChangeAction(viewModel, 16), null, 11)
        )
    }

    suspend fun collectAll() {
        val mappedFlow = viewModel.n.mapState(FieldValueMapper(16))
        val mapToUserInput = viewModel::mapToUserInput
        val userInputFlows = arrayOf<ValueStream>(
            viewModel.v,
            viewModel.w,
            viewModel.x,
            mappedFlow
        )
        combineInto(
            UserInputCollector(viewModel, 17),
            NullArrayFactory.instance,
            CombineTransformTask(null, mapToUserInput, 1),
            userInputFlows
        )
    }
}
