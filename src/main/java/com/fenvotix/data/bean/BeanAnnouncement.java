package com.fenvotix.data.bean;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

// An announcement delivered over the socket, stored locally with its read and sync state.
@Table("announcement")
public class BeanAnnouncement {
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    public long id;

    public int delivery_id;
    public int announcement_id;
    public String title;
    public String content;
    public int priority;
    public long sent_at;
    public long received_at;
    public boolean is_read;
    public long read_at;
    public boolean is_synced;
}
