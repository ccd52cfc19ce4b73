package com.fenvotix.ws;

/**
 * 购物车更新消息
 */
public final class CartMessage extends WsMessage {
}
