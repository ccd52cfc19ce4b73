/*
 * Body of a download speed report; connect_ms, ttfb_ms, http_status and error are reference types
 * so they can be left null, unlike the primitive totals and byte count.
 */
package com.fenvotix.data.bean;

/**
 * 下載測速上報 body。
 */
public class BeanDownloadSpeedReport {
    public String report_uuid;
    public int book_id;
    public String server_id;
    public String prefer_server_id;
    public boolean is_encrypt;
    public long started_at;
    public Long connect_ms;          // nullable
    public Long ttfb_ms;             // nullable
    public long total_ms;
    public long bytes;
    public Integer http_status;      // nullable
    public String error;             // nullable
    public String url_host;
}
