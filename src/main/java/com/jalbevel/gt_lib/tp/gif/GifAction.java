package com.jalbevel.gt_lib.tp.gif;

public interface GifAction{
	
    /**
     * 解碼完畢後的回調方法
     * 
     * @param parseStatus 
     *            解碼成功為TRUE 失敗為FALSE
     */
    public void parseOk(boolean parseStatus, int frameIndex);
}
