/*
 * Builds the header bytes of a record-read command from a record number and a short file
 * identifier. The class byte is 0, the instruction byte is fixed, parameter 1 is the record number
 * and parameter 2 holds the packed identifier, with no command data. parseResponse returns the map
 * it is given after rejecting null. Equality, hashing and toString use only the two int inputs.
 */
package unnamed;

import java.util.Map;

public final class ReadRecordCommand extends EmptyValue {
    public final String description;
    public final byte instructionCode;
    public final byte recordNumberByte;
    public final int recordNumberInt;
    public final byte sfiByte;
    public final int shortFileIdentifier;

    public ReadRecordCommand(int recordNumber, int shortFileIdentifier) {
        this.recordNumberInt = recordNumber;
        this.shortFileIdentifier = shortFileIdentifier;
        this.description = "readRecord(sfi=" + shortFileIdentifier + ", number=" + recordNumber + ")";
        this.instructionCode = (byte) -78;
        // The cast keeps only the low 8 bits, so record 300 becomes 44.
        this.recordNumberByte = (byte) recordNumber;
        // Shifts the identifier left 3 bits and sets the low bits to 4. For example, sfi 1 gives
        // 12 and sfi 2 gives 20. Identifiers of 32 or more lose their high bits in the byte cast.
        this.sfiByte = (byte) ((shortFileIdentifier << 3) | 4);
    }

    @Override
    public final byte getParameter1() {
        return this.recordNumberByte;
    }

    @Override
    public final byte getInstructionCode() {
        return this.instructionCode;
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final byte getParameter2() {
        return this.sfiByte;
    }

    @Override
    public final Object parseResponse(Map map) {
        // Throws NullPointerException for a null map. Otherwise the same map comes back unchanged.
        map.getClass();
        return map;
    }

    @Override
    public final byte getClassByte() {
        return (byte) 0;
    }

    @Override
    public final byte[] getCommandData() {
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadRecordCommand)) {
            return false;
        }
        ReadRecordCommand readRecordCommand = (ReadRecordCommand) obj;
        if (this.recordNumberInt != readRecordCommand.recordNumberInt) {
            return false;
        }
        return this.shortFileIdentifier == readRecordCommand.shortFileIdentifier;
    }

    @Override
    public final int hashCode() {
        // For example, record 2 and sfi 1 hash to 2 * 31 + 1 = 63.
        return (this.recordNumberInt * 31) + this.shortFileIdentifier;
    }

    @Override
    public final String toString() {
        return "ReadRecordCommand(recordNumber=" + this.recordNumberInt + ", shortFileIdentifier=" + this.shortFileIdentifier + ")";
    }
}
