package com.fenvotix.data.bean;

/**
 * 設備管理返回的字段對象
 */
public class BeanDevice {
    /**
     * 返回的設備列表ID
     */
    public int id;

    /**
     * 設備ID
     */
    public String device_id;

    /**
     * 設備名
     */
    public String device_name;

    /**
     * 創建時間
     */
    public String created_at;

    /**
     * 修改時間
     */
    public String updated_at;

    /**
     * 是否是當前設備
     */
    public boolean is_current;
}
