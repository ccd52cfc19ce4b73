package unnamed;

import com.google.zxing.datamatrix.encoder.SymbolInfo;

/**
 * Data Matrix encoding state: the message, the read position, the codewords written so far, the
 * chosen symbol and the next encodation mode (-1 = stay). The library keeps its own copy private.
 */
public final class EncodeState {
    public final String message;
    public final StringBuilder codewords;
    public int pos;
    public int newEncoding = -1;
    public int skipAtEnd;
    public SymbolInfo symbolInfo;

    public EncodeState(String message) {
        this.message = message;
        this.codewords = new StringBuilder(message.length());
    }

    public String getMessage() {
        return message;
    }

    public StringBuilder getCodewords() {
        return codewords;
    }

    public int getPosition() {
        return pos;
    }

    public void setPosition(int position) {
        pos = position;
    }

    public int getEncodingMode() {
        return newEncoding;
    }

    public void setEncodingMode(int mode) {
        newEncoding = mode;
    }

    public SymbolInfo getSymbol() {
        return symbolInfo;
    }

    public char currentChar() {
        return message.charAt(pos);
    }

    public boolean hasMoreCharacters() {
        return pos < message.length() - skipAtEnd;
    }

    public boolean hasMoreChars() {
        return hasMoreCharacters();
    }

    public void writeCodeword(char codeword) {
        codewords.append(codeword);
    }

    /** Picks the smallest symbol holding len codewords, keeping the current one while it fits. */
    public void updateSymbolInfo(int len) {
        if (symbolInfo == null || len > symbolInfo.getDataCapacity()) {
            symbolInfo = SymbolInfo.lookup(len);
        }
    }

    public void updateSymbol(int len) {
        updateSymbolInfo(len);
    }
}
