/*
 * Three sheet choices whose declaration order fixes the ordinals: SheetTopWallet 0, SheetBottomBuy
 * 1, None 2.
 */
package unnamed;

public enum SheetKind {
    SheetTopWallet,
    SheetBottomBuy,
    None
}
