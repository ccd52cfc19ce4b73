/*
 * Download details for one book: URL, checksum, encryption flag and server identifier, plus pk and
 * sync_status.
 */
package com.fenvotix.data.bean;

/**
 * 下載的書籍信息
 */
public class BeanBookDownload {
    /**
     * 是否加密書籍
     */
    public boolean is_encrypt;

    /**
     * 下載URL
     */
    public String url;

    /**
     * 書籍MD5
     */
    public String md5;

    public String pk;

    /**
     * 下载伺服器id
     */
    public String server_id;

    public int sync_status;
}
