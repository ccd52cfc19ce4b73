/*
 * Common base for locally stored markup: database key, business id, book, page, text, sync flag
 * and soft-delete state. Fluent setters return the receiver typed as the caller's subclass.
 * Subclasses supply the JSON position payload and decide how new text is applied.
 */
package com.fenvotix.reader.markup;

import com.fenvotix.reader.Func1;
import com.litesuits.orm.db.annotation.Conflict;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.enums.AssignType;
import com.litesuits.orm.db.enums.Strategy;

public abstract class BeanMarkupLocal {
    /**
     * 内部自增 ID
     */
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    @Conflict(Strategy.REPLACE)
    public int local_id;

    // 业务ID
    public long id;
    // 本地更新时间戳
    public long updated_at;
    // 删除标记，-1 删除状态, 1 正常状态
    public long state = 1;
    public int book_id;
    public int share_id = -1;
    // 页码
    public int page;
    // 内容
    public String content;
    // 是否已同步到远程服务器
    public int is_sync;

    // 位置
    public abstract String getContentJson();

    public abstract void update(String content);

    public String GetUpdateTime() {
        return String.valueOf(updated_at);
    }

    @SuppressWarnings("unchecked")
    public <T extends BeanMarkupLocal> T id(long id) {
        this.id = id;

        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public <T extends BeanMarkupLocal> T book(int bookId) {
        this.book_id = bookId;

        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public <T extends BeanMarkupLocal> T time(long delAt, long updateAt) {
        // Any positive deletion time marks the record deleted (-1); zero or a negative value keeps
        // it normal (1).
        this.state = delAt > 0? -1 : 1;
        this.updated_at = updateAt;

        return (T) this;
    }

    public String getPageString(Func1<Integer, Integer> pn) {
        return String.valueOf(pn.apply(page));
    }
}
