package unnamed

import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetActivityResult

class CancelResultHandler(
    private val owner: ResultLauncher,
) {
    /**
     * Reports cancellation to the launcher's results as a ResultEvent wrapping Canceled.
     */
    suspend fun invokeSuspend() {
        owner.results.emit(
            ResultEvent(
                FinancialConnectionsSheetActivityResult.Canceled,
            ),
        )
    }
}
