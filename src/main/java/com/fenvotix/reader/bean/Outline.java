/*
 * A table-of-contents entry whose level sets how many copies of TEXT_INDENT come before the title
 * in both toString and getPageString. getPageString ignores the page-number mapper, so the outline
 * shows the indented title where other beans show a page number. It has no JSON payload, and
 * update leaves it unchanged.
 */
package com.fenvotix.reader.bean;

import com.fenvotix.reader.Func1;
import com.fenvotix.reader.markup.BeanMarkupLocal;

public class Outline extends BeanMarkupLocal {
    private static final String TEXT_INDENT = "\b\b\b\b\b\b";
    public int level;

    public Outline(int level, int page, String content) {
        this.level = level;
        this.page = page;
        this.content = content;
    }

    @Override
    public String getPageString(Func1<Integer, Integer> pn) {
        StringBuilder si = new StringBuilder();
        // Runs level times: level 2 prepends two copies, and level 0 or below prepends none.
        for (int i = 1; i <= level; i++)
            si.append(TEXT_INDENT);

        si.append(content);
        return si.toString();
    }

    public String toString() {
        StringBuilder si = new StringBuilder();
        for (int i = 1; i <= level; i++)
            si.append(TEXT_INDENT);

        si.append(content);
        return si.toString();
    }

    @Override
    public String getContentJson() {
        return null;
    }

    @Override
    public void update(String content) {

    }
}
