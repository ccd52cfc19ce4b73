/*
 * Replaces private-use-area characters that sit outside HTML tags with a replacement chosen from
 * their visible neighbours. apply copies the string one char at a time and tracks whether it is
 * inside a tag. For each PUA char outside a tag, visibleTextBefore and visibleTextAfter collect up
 * to MAX_CONTEXT non-whitespace chars of tag-free text on each side, and PuaWordContext.match
 * picks a replacement from them. A char with no match is copied unchanged.
 */
package com.fenvotix.ui.pdf.reader.reflow

import com.fenvotix.reader.PuaWordContext
import unnamed.CharClassifier
import unnamed.MiscUtils

/**
 * .rph PUA 詞彙上下文解碼（[PuaWordContext]）。
 *
 * 抽可見前後文比對詞語境表；標籤 `<...>` 內的文字不計入前後文。
 */
object ReflowPuaWordContext {

    private const val TAG = "RHP"

    @JvmStatic
    fun apply(html: String, pageNum: Int): String {
        // Fast path: input with no PUA char is returned as the same instance, with no copy.
        if (html.none { PuaWordContext.isPua(it.code) }) return html
        val out = StringBuilder(html.length + 8)
        var inTag = false
        for (i in html.indices) {
            val c = html[i]
            when {
                c == '<' -> { inTag = true; out.append(c) }
                c == '>' -> { inTag = false; out.append(c) }
                // Text inside a tag is copied verbatim, even PUA chars, so attribute values stay
                // untouched.
                inTag || !PuaWordContext.isPua(c.code) -> out.append(c)
                else -> {
                    // Context is read from the original html, not from out, so an earlier
                    // replacement never changes the context seen by a later PUA char.
                    val before = visibleTextBefore(html, i)
                    val after = visibleTextAfter(html, i)
                    // 命中詞語境表才換回原漢字，否則維持原 PUA 字元。
                    val entry = PuaWordContext.match(before, after)
                    if (entry != null) {
                        out.append(entry.replacement)
                    } else {
                        String.format(
                            MiscUtils.concatWithInt(
                                pageNum,
                                "[RHP-PUA] page=",
                                " codepoint=U+%04X 前後文「%s□%s」未收錄於詞語境表，維持原樣"
                            ),
                            c.code, before, after
                        )
                        out.append(c)
                    }
                }
            }
        }
        return out.toString()
    }

    private fun visibleTextBefore(html: CharSequence, end: Int): String {
        val sb = StringBuilder()
        var inTag = false
        var i = end - 1
        while (i >= 0 && sb.length < PuaWordContext.MAX_CONTEXT) {
            val ch = html[i]
            // Scanning backwards meets '>' before '<', so the roles are swapped compared with
            // visibleTextAfter.
            if (ch == '>') inTag = true
            else if (ch == '<') inTag = false
            else if (!inTag && !CharClassifier.isWhitespace(ch)) sb.append(ch)
            i--
        }
        // Chars were gathered right to left. For "a<b>cX" with end at X, the collected text is
        // "ca", which becomes "ac" after the reverse.
        return sb.reverse().toString()
    }

    private fun visibleTextAfter(html: CharSequence, start: Int): String {
        val sb = StringBuilder()
        var inTag = false
        var i = start + 1
        while (i < html.length && sb.length < PuaWordContext.MAX_CONTEXT) {
            val ch = html[i]
            if (ch == '<') inTag = true
            else if (ch == '>') inTag = false
            else if (!inTag && !CharClassifier.isWhitespace(ch)) sb.append(ch)
            i++
        }
        return sb.toString()
    }
}
