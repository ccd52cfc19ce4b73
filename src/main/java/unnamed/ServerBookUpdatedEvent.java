/*
 * Builds a new message from a received WsMessage. It copies type, time and the selected data
 * fields into freshly created data and params objects.
 */
package unnamed;

import com.fenvotix.ws.WsMessage;

import java.util.ArrayList;

/** EventBus event for a server-side book file update; a copy of the WebSocket message. */
public final class ServerBookUpdatedEvent extends WsMessage {

    public ServerBookUpdatedEvent(WsMessage wsMessage) {
        this.type = wsMessage.type;
        this.time = wsMessage.time;
        this.data = new WsData();
        this.data.params = new WsDataParams();
        // book_ids always starts as an empty list, so it is never null even when the source has no
        // data or params.
        this.data.params.book_ids = new ArrayList<>();
        if (wsMessage.data != null) {
            this.data.book_id = wsMessage.data.book_id;
            this.data.file_updated = wsMessage.data.file_updated;
            this.data.action = wsMessage.data.action;
            this.data.new_pdf_md5 = wsMessage.data.new_pdf_md5;
            this.data.category = wsMessage.data.category;
            this.data.module = wsMessage.data.module;
            if (wsMessage.data.params != null && wsMessage.data.params.book_ids != null) {
                // The ids are added to this event's own list, so replacing the source list later
                // does not change it.
                this.data.params.book_ids.addAll(wsMessage.data.params.book_ids);
            }
        }
    }
}
