package com.artifex.mupdfdemo;

/**
 * 逐行遍历 TextChar 的回调。
 */
interface TextCharProcessor {
    /** 每行开始前调用。 */
    void onStartLine();

    /** 每行的逐字回调。 */
    void onChar(TextChar tc);

    /** 每行结束后调用。 */
    void onEndLine();
}
