/*
 * Result of a reading-page report: record id, a last read time that may be null, and whether it
 * was applied.
 */
package com.fenvotix.data.bean;

/**
 * 阅读页面数据上报后的对象
 */
public class BeanReadPageResult {
    public int id;

    public Long lastReadTime;

    public boolean applied;
}
