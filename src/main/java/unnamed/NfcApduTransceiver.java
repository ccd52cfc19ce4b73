/*
 * Sends one APDU command over an IsoDep NFC connection and turns the reply into a result. Each
 * call logs the command's description, builds the APDU bytes, checks the status word, parses the
 * remaining bytes as TLV into a map and hands that map to the command's own parser. Each failure
 * comes back as a FailureResult value rather than a thrown exception, except IOException from
 * transceive itself.
 */
package unnamed;

import android.nfc.tech.IsoDep;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.Result;

public final class NfcApduTransceiver {
    public final ArrayList log;
    public final CommandHandlerContainer transceiver;

    public NfcApduTransceiver(CommandHandlerContainer transceiver) {
        this.transceiver = transceiver;
        this.log = new ArrayList<>();
    }

    /**
     * Returns either the command's parsed value or a FailureResult carrying an
     * ApduResponseException, ApduStatusException or ApduParsingException.
     */
    public final Object transceive2(EmptyValue command) throws IOException {
        this.log.add(command.getDescription());
        // Four header bytes: class, instruction, parameter 1 and parameter 2.
        byte[] header = new byte[]{command.getClassByte(), command.getInstructionCode(), command.getParameter1(), command.getParameter2()};
        byte[] data = command.getCommandData();
        // Lc is the data length as one byte, or null when the command has no data.
        Byte lc = data != null ? (byte) data.length : null;
        byte[] data2 = command.getCommandData();
        // With no command data the body is empty, so no Lc byte is sent at all.
        byte[] body = (lc == null || data2 == null) ? new byte[0] : LinkBrandResolver.concat(new byte[]{lc.byteValue()}, data2);
        // One zero byte is appended after header and body as the final APDU byte.
        byte[] apdu = LinkBrandResolver.concat(LinkBrandResolver.concat(header, body), new byte[]{0});
        byte[] responseBytes = ((IsoDep) this.transceiver.connection).transceive(apdu);
        // A reply shorter than two bytes cannot hold a status word.
        if (responseBytes.length < 2) {
            return new FailureResult(new ApduResponseException(1));
        }
        byte code1 = responseBytes[responseBytes.length - 2];
        byte code2 = responseBytes[responseBytes.length - 1];
        // The trailing status word 0x90 0x00 signals success
        if (code1 != -112 || code2 != 0) {
            return new FailureResult(new ApduStatusException(command, code1, code2));
        }
        // The status word is removed, and only the bytes before it are parsed.
        byte[] tlvValue = LinkBrandResolver.copyOfRange(responseBytes, 0, responseBytes.length - 2);
        LinkedHashMap parsedValues = new LinkedHashMap<>();
        Object outcomeResult;
        try {
            // Any Throwable from TLV parsing becomes a FailureResult, which is later wrapped in
            // ApduParsingException.
            LinkVerificationUiKt.parseTlv(tlvValue, parsedValues);
            outcomeResult = Unit.INSTANCE;
        } catch (Throwable e) {
            outcomeResult = new FailureResult(e);
        }
        if (!(outcomeResult instanceof FailureResult)) {
            outcomeResult = ComposeHelpersKt.toOptimizedMap(parsedValues);
        }
        Throwable exception = outcomeResult instanceof FailureResult ? ((FailureResult) outcomeResult).getException() : null;
        Object resultValue = null;
        if (exception == null) {
            Map map = (Map) outcomeResult;
            Object responseResult = command.parseResponse(map);
            // When the command's parser returns null, the result becomes a FailureResult with
            // ApduResponseException(0).
            if (responseResult == null) {
                responseResult = new FailureResult(new ApduResponseException(0));
            }
            resultValue = responseResult;
        } else {
            resultValue = new FailureResult(new ApduParsingException(exception));
        }
        return resultValue;
    }
}
