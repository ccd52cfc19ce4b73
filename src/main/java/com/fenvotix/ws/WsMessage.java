/*
 * Holds the JSON shape of WebSocket messages in both directions: a type, a timestamp string and a
 * WsData payload whose params carry either a list of book ids or announcement fields. The helper
 * methods read the payload defensively, treating a missing data or params as empty or false rather
 * than throwing.
 */
package com.fenvotix.ws;

import java.util.ArrayList;
import java.util.List;

/**
 * WebSocket消息实体类
 */
public class WsMessage<T> {
    
    public String type;  // "client" 或 "server"
    public WsData data;
    public String time;

    public static class WsData {
        public String user_id;
        public String udid;
        public String action;  // login, logout, 动作类型等
        @Deprecated
        public String book_id;  // 单本书籍ID（已废弃，使用 params）
        public boolean file_updated;
        public String new_pdf_md5;  // 文件MD5
        /**
         * Keeps -1 when the JSON omits category, since fields absent from the payload retain their
         * initial values.
         */
        public int category = -1;
        public String module;
        public WsDataParams params;
        
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("WsData{");
            sb.append("user_id='").append(user_id).append('\'');
            sb.append(", udid='").append(udid).append('\'');
            sb.append(", action='").append(action).append('\'');
            sb.append(", book_id='").append(book_id).append('\'');
            sb.append(", file_updated=").append(file_updated);
            sb.append(", new_pdf_md5='").append(new_pdf_md5).append('\'');
            sb.append(", category=").append(category);
            sb.append(", module='").append(module).append('\'');
            sb.append(", params=").append(params != null ? params.toString() : "null");
            sb.append('}');
            return sb.toString();
        }
    }

    /**
     * The same params object serves book and announcement messages; which fields are filled
     * depends on the sender's module.
     */
    public static class WsDataParams {
        public List<String> book_ids;  // 书籍ID列表
        
        // 公告相关字段
        public int delivery_id;
        public int announcement_id;
        public String title;
        public String content;
        public int priority;
        public long sent_at;
        
        @Override
        public String toString() {
            // book_ids takes precedence over the announcement fields, and each id is followed by a
            // pipe, so ["12","34"] prints as WsDataParams{book_ids=12|34|}; announcement fields
            // print only when delivery_id is positive, and with neither the text is empty.
            if (book_ids != null) {
                StringBuffer sb = new StringBuffer();
                for (String s : book_ids) {
                    sb.append(s).append("|");
                }
                return "WsDataParams{book_ids=" + sb.toString() + "}";
            } else if (delivery_id > 0) {
                StringBuilder sb = new StringBuilder();
                sb.append("WsDataParams{");
                sb.append("delivery_id=").append(delivery_id);
                sb.append(", announcement_id=").append(announcement_id);
                sb.append(", title='").append(title).append('\'');
                sb.append(", priority=").append(priority);
                sb.append('}');
                return sb.toString();
            }
            return "";
        }
    }    

    /**
     * 获取书籍ID列表
     */
    public List<String> getBookIds() {
        if (this.data != null 
                && this.data.params != null 
                && this.data.params.book_ids != null) {
            // Returns the stored list itself, so changes through it alter the message; the
            // fallback is a new empty list whose changes are not kept.
            return this.data.params.book_ids;
        }
        return new ArrayList<>();
    }

    /**
     * 获取书籍ID字符串
     */
    public String getBookIdsString() {
        // Returns the params' toString, which may be announcement text or an empty string rather
        // than book ids.
        if (this.data != null && this.data.params != null) {
            return this.data.params.toString();
        }
        return "";
    }

    /**
     * 判断是否是删除操作
     */
    public boolean isDeleteAction() {
        return this.data != null && "delete".equals(this.data.action);
    }

    /**
     * 判断是否是文件更新操作
     */
    public boolean isFileUpdateAction() {
        // Looks only at the file_updated flag, independent of action.
        return this.data != null && this.data.file_updated;
    }

    /**
     * 判断是否是更新操作
     */
    public boolean isUpdateAction() {
        return this.data != null && "update".equals(this.data.action);
    }

    @Override
    public String toString() {
        return "WsMessage{" +
                "type='" + type + '\'' +
                ", data=" + (data != null ? data.toString() : "null") +
                ", time='" + time + '\'' +
                '}';
    }
}
