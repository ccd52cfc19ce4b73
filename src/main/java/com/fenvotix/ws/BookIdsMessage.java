/*
 * Copies a parsed WebSocket message into a book-ID event, taking type, time and the book-related
 * data fields.
 */
package com.fenvotix.ws;

import java.util.ArrayList;

/**
 * Message of WebSocket book ID(s).
 */

public class BookIdsMessage extends WsMessage {

    public BookIdsMessage(final WsMessage wsMessage) {
        this.type = wsMessage.type;
        this.time = wsMessage.time;

        this.data = new WsData();
        this.data.params = new WsDataParams();
        // book_ids is always a new non-null list filled from the source, so subscribers can
        // iterate it without null checks; announcement fields in params are not copied.
        this.data.params.book_ids = new ArrayList<>();

        if (wsMessage.data != null) {
            this.data.book_id = wsMessage.data.book_id;
            this.data.file_updated = wsMessage.data.file_updated;
            this.data.action = wsMessage.data.action;
            this.data.new_pdf_md5 = wsMessage.data.new_pdf_md5;
            this.data.category = wsMessage.data.category;
            this.data.module = wsMessage.data.module;
            if (wsMessage.data.params != null
                    && wsMessage.data.params.book_ids != null) {
                this.data.params.book_ids.addAll(wsMessage.data.params.book_ids);
            }
        }
    }
}
