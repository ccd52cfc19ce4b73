/*
 * Emits a canceled Financial Connections sheet result, wrapped in a ResultEvent, into the owner's
 * results stream, suspending for as long as that emit does.
 */
package unnamed

import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetActivityResult
import androidx.activity.result.ActivityResultLauncher as ResultLauncher

class CancelResultHandler(
    private val owner: ResultLauncher,
) {
    suspend fun invokeSuspend() {
        owner.results.emit(
            ResultEvent(
                FinancialConnectionsSheetActivityResult.Canceled,
            ),
        )
    }
}
