// Stand-in written for CaseDispatchFunction1: SheetFlows
package unnamed;

public final class SheetFlows {
    private SheetFlows() {}
    public enum Flow { ForData, ForToken, ForInstantDebits }
    public static Flow flowOf(com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetActivityArgs args) {
        if (args instanceof com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetActivityArgs.ForInstantDebits) return Flow.ForInstantDebits;
        if (args instanceof com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetActivityArgs.ForToken) return Flow.ForToken;
        return Flow.ForData;
    }
}
