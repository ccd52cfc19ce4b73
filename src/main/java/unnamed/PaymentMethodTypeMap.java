/*
 * Builds, once at class load, a table that maps PaymentMethod.Type ordinals to the case numbers 1
 * through 10 used by switch statements. The array is sized to the enum, so any constant not listed
 * keeps 0, which matches no case and falls to the switch's default branch.
 */
package unnamed;

import com.stripe.android.model.PaymentMethod;

// Case indices for switches over PaymentMethod.Type, keyed by ordinal.
public abstract class PaymentMethodTypeMap {
    public static final int[] $SwitchMap$com$stripe$android$model$PaymentMethod$Type;

    static {
        int[] ordinals = new int[PaymentMethod.Type.values().length];
        // Each assignment sits in its own try block. A constant that is absent from the
        // PaymentMethod.Type present at run time then leaves its entry at 0 instead of making
        // class initialization fail.
        try {
            ordinals[PaymentMethod.Type.Card.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // NgCard is looked up by name, so when no such constant exists valueOf throws
            // IllegalArgumentException, which is caught here as well.
            ordinals[PaymentMethod.Type.valueOf("NgCard").ordinal()] = 2;
        } catch (NoSuchFieldError | IllegalArgumentException e) {}
        try {
            ordinals[PaymentMethod.Type.CardPresent.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PaymentMethod.Type.Ideal.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PaymentMethod.Type.Fpx.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PaymentMethod.Type.SepaDebit.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PaymentMethod.Type.AuBecsDebit.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PaymentMethod.Type.BacsDebit.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PaymentMethod.Type.Netbanking.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PaymentMethod.Type.USBankAccount.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$stripe$android$model$PaymentMethod$Type = ordinals;
    }
}
