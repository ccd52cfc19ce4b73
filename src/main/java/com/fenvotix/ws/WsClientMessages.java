package com.fenvotix.ws;

import unnamed.AppSession;
import unnamed.DeviceIdentifier;

/** Builder of the Web socket client's messages. */

public abstract class WsClientMessages {

    /**
     * 构建客户端状态消息
     * @param isConnected true 为 login，false 为 logout
     * @return WsMessage对象
     */
    public static WsMessage buildClientMessage(final boolean isConnected) {
        // type is always "client". The time field is the decimal string of epoch milliseconds.
        final WsMessage<WsMessage.WsData> message = new WsMessage<>();
        message.type = "client";

        // 构建数据对象
        message.data = new WsMessage.WsData();
        message.data.action = isConnected ? "login" : "logout";

        // 添加用户标识（如有）
        final int uid = AppSession.getUserId();
        // When there is no positive user id, user_id stays null and only udid identifies the
        // device.
        if (uid > 0) {
            message.data.user_id = String.valueOf(uid);
        }
        message.data.udid = DeviceIdentifier.getInstance().getId();
        // 记录时间（毫秒时间戳）
        message.time = String.valueOf(System.currentTimeMillis());
        return message;
    }
}
