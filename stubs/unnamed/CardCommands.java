// Stands for the EMV card commands of Stripe's NFC card scan, absent from the served Stripe 20.47.3: reading a card is unavailable.
package unnamed;

import java.util.Map;

public final class CardCommands {
    /** SELECT of the payment system environment ("2PAY.SYS.DDF01"). */
    public static final EmptyValue SELECT_PAYMENT_SYSTEM = new Unavailable("selectPaymentSystem", (byte) 0x04, "2PAY.SYS.DDF01".getBytes());

    private CardCommands() {
    }

    /** A command whose response is never usable: it always answers a failure (card reading unavailable). */
    public static class Unavailable extends EmptyValue {
        private final String description;
        private final byte parameter1;
        private final byte[] data;

        public Unavailable(String description, byte parameter1, byte[] data) {
            this.description = description;
            this.parameter1 = parameter1;
            this.data = data;
        }

        @Override public byte getClassByte() { return 0; }
        @Override public byte getInstructionCode() { return (byte) 0xA4; }
        @Override public byte getParameter1() { return parameter1; }
        @Override public byte getParameter2() { return 0; }
        @Override public byte[] getCommandData() { return data; }
        @Override public String getDescription() { return description; }

        @Override
        public Object parseResponse(Map map) {
            return new FailureResult(new CardReadException(new UnsupportedOperationException("card reading unavailable")));
        }
    }
}
