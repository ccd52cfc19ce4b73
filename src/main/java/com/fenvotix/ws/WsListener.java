/*
 * Receives OkHttp WebSocket callbacks: on open it announces a logged-in client and refreshes the
 * session, and incoming frames are parsed from JSON into WsMessage and forwarded through the
 * Android handler field, so processing runs on the handler's thread rather than the socket's
 * callback thread. The failure and close callbacks do nothing.
 */
package com.fenvotix.ws;

import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import unnamed.AppSession;

import unnamed.ComposerSetters;


import unnamed.SessionManager;

import unnamed.WebSocketManager;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.internal.ws.RealWebSocket;
import okio.ByteString;

/**
 * WebSocket 监听器
 *
 * 职责：
 * 1. 接收 WebSocket 原始消息
 * 2. 通过 Handler 处理消息
 * 3. 连接建立时发送客户端信息
 */
public final class WsListener extends ComposerSetters {

    public WsMessageHandler handler;

    /**
     * 连接建立时触发，发送客户端信息
     */
    @Override
    public void onOpen(final WebSocket webSocket, final Response response) {
         
        int uid = AppSession.getUserId();
        // The login status message is sent only for a positive user id; with no user nothing is
        // announced.
        if (uid > 0) {
            WsMessage message = WsClientMessages.buildClientMessage(true);
            WebSocketManager.Companion.getInstance().sendText(JSON.toJSONString(message));
        }
        if (AppSession.isLoggedIn()) {
            SessionManager.getInstance().refreshSession();
        }
    }

    /**
     * 收到字节消息时触发
     */
    @Override
    public void onMessage(final WebSocket webSocket, final ByteString bytes) {
          
        // Binary frames are decoded as UTF-8 and go through the same text path.
        onMessage(webSocket, bytes.utf8());
    }

    /**
     * 收到文本消息时触发
     * 将消息交给 Handler 处理
     */
    @Override
    public void onMessage(final WebSocket webSocket, final String text) {
          
        WsMessage wsMessage = JSON.parseObject(text, WsMessage.class);
        // Messages without data or with an empty module are dropped here, so the handler only sees
        // messages whose data and module are set.
        if (wsMessage != null 
                && wsMessage.data != null
                && !TextUtils.isEmpty(wsMessage.data.module)) {
            
            Message msg = Message.obtain();
            msg.obj = wsMessage;
             
            // handler must be assigned before any such message arrives, since it is used here
            // without a check.
            handler.sendMessage(msg);
        }
    }

    /**
     * 连接失败时触发
     */
    @Override
    public void onFailure(final WebSocket webSocket, final Throwable t,
                         final Response response) {
         
    }

    /**
     * 连接关闭中触发
     */
    @Override
    public void onClosing(final WebSocket webSocket, final int code,
                         final String reason) {
         
    }

    /**
     * 连接已关闭
     */
    @Override
    public void onClosed(final WebSocket webSocket, final int code,
                        final String reason) {
         
    }
}
