// Stand-in for com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetActivityArgs (financial-connections is not served): the three flows as types only.
package com.stripe.android.financialconnections.launcher;

public abstract class FinancialConnectionsSheetActivityArgs {
    public static final class ForData extends FinancialConnectionsSheetActivityArgs {
    }

    public static final class ForToken extends FinancialConnectionsSheetActivityArgs {
    }

    public static final class ForInstantDebits extends FinancialConnectionsSheetActivityArgs {
    }
}
