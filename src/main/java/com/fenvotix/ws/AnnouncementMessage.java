/*
 * Converts a generic parsed WebSocket message into an announcement event: type, time, module and
 * action are copied, and the announcement fields are lifted out of data.params into a
 * BeanAnnouncement.
 */
package com.fenvotix.ws;

import com.fenvotix.data.bean.BeanAnnouncement;

/**
 * 公告消息
 */
public final class AnnouncementMessage extends WsMessage {
    public final BeanAnnouncement announcement;

    public AnnouncementMessage(final WsMessage wsMessage) {
        this.type = wsMessage.type;
        this.time = wsMessage.time;

        // A fresh WsData is built even when the source has none, and only module and action are
        // carried over into it.
        this.data = new WsData();
        if (wsMessage.data != null) {
            this.data.module = wsMessage.data.module;
            this.data.action = wsMessage.data.action;
        }

        this.announcement = new BeanAnnouncement();
        if (wsMessage.data != null && wsMessage.data.params != null) {
            this.announcement.delivery_id = wsMessage.data.params.delivery_id;
            this.announcement.announcement_id = wsMessage.data.params.announcement_id;
            this.announcement.title = wsMessage.data.params.title;
            this.announcement.content = wsMessage.data.params.content;
            this.announcement.priority = wsMessage.data.params.priority;
            this.announcement.sent_at = wsMessage.data.params.sent_at;
            // received_at is the local clock at conversion, not the server's sent_at, and the
            // announcement starts unread and unsynced; without params every field keeps its
            // default.
            this.announcement.received_at = System.currentTimeMillis();
            this.announcement.is_read = false;
            this.announcement.is_synced = false;
        }
    }
}
