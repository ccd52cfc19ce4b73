/*
 * Holds the signed-in user's profile and token in the userInfo table, where the token is the
 * primary key, so saving a login with a stored token replaces that row.
 */
package com.fenvotix.data.bean;

import com.litesuits.orm.db.annotation.Conflict;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;
import com.litesuits.orm.db.enums.Strategy;

import java.io.Serializable;

/**
 * 登錄後的用戶資訊
 */
@Table("userInfo")
public class BeanLogin implements Serializable {

    /**
     * Values stored in source to record the login channel.
     */
    public static final int SOURCE_EMAIL = 0;
    public static final int SOURCE_FACEBOOK = 3;
    public static final int SOURCE_GOOGLE = 4;
    public static final int SOURCE_MOBILE = 5;

    /**
     * 用戶ID
     */
    public Integer id;

    /**
     * 登錄渠道
     */
    public Integer source;

    /**
     * 頭像圖片地址
     */
    public String avatar;

    /**
     * 用戶名稱
     */
    public String username;

    /**
     * 用戶email
     */
    public String email;

    /**
     * 用戶token
     */
    @PrimaryKey(AssignType.BY_MYSELF)
    @Conflict(Strategy.REPLACE)
    public String token;

    /**
     * Prints every field except avatar.
     */
    @Override
    public String toString() {
        return "BeanLogin{" +
                "id=" + id +
                ", source=" + source +
                ", username='" + username + '\'' +
                ", email='" + email + '\'' +
                ", token='" + token + '\'' +
                '}';
    }
}
