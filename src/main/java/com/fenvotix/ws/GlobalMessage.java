package com.fenvotix.ws;

/**
 * Class of global WebSocket message(s).
 */

public final class GlobalMessage extends WsMessage {
}
