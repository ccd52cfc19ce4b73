/*
 * Holds a fixed per-book table of header-detection overrides keyed by book number. buildTable
 * builds the table once, at class load: it validates each Parameters entry, puts it into an
 * insertion-ordered map and wraps that map read-only. Callers look up a book with find, which
 * yields null for a blank key or an unknown book.
 */
package com.fenvotix.ui.pdf.reader.reflow;

import java.util.Collections;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.EdgeCases;
import unnamed.EntryErrors;
import unnamed.ReaderLogic;
import unnamed.WarningLog;

/**
 * 逐書的頁眉偵測參數覆寫表，以書籍編號為鍵。
 */
final class ReflowHeaderOverrides {

    /**
     * One book's override row. Name, category and the four text fields are record-keeping.
     * edgeZoneRatio and bypassHorizontalGap are the tuning values, and they are boxed so validate
     * can tell a missing value from a default.
     */
    public static final class Parameters {
        final String bookNumber;
        final String bookName;
        final Integer bookCategory;
        final String dumpDateOrPdfVersion;
        final String symptom;
        final String geometryEvidence;
        final Float edgeZoneRatio;
        final Boolean bypassHorizontalGap;

        public Parameters(String bookNumber, String bookName, Integer bookCategory,
                String dumpDateOrPdfVersion, String symptom, String geometryEvidence,
                Float edgeZoneRatio, Boolean bypassHorizontalGap) {
            this.bookNumber = bookNumber;
            this.bookName = bookName;
            this.bookCategory = bookCategory;
            this.dumpDateOrPdfVersion = dumpDateOrPdfVersion;
            this.symptom = symptom;
            this.geometryEvidence = geometryEvidence;
            this.edgeZoneRatio = edgeZoneRatio;
            this.bypassHorizontalGap = bypassHorizontalGap;
        }
    }

    /**
     * Each row pairs its ratio with the measured geometry behind it. The evidence text says that
     * other values in the narrow safe range were not measured and may pull body lines into the
     * header.
     */
    private static final Map<String, Parameters> OVERRIDES =
            buildTable(Arrays.asList(
                    new Parameters(
                            "xie-jian-yu-fo-fa_zh-hant",
                            "邪見與佛法",
                            2,
                            "2026-09-13 真機 dump（41 頁）",
                            "版心左右不對稱，奇數頁頁眉落在邊緣區帶外，全書 14 頁奇數頁頁眉全數漏判並混入正文段落",
                            "奇數頁頁眉 x=[49.8, 62.0]、距左邊界 55.9pt（13.3%），超出 0.12 區帶 5.4pt；偶數頁頁眉距右邊界 36.4pt（8.6%）本就在區帶內。自序頁最外側正文行距右邊界 13.7%，夾出的安全區間為 0.1328–0.1373，僅 0.45 個百分點；0.135 為全書實測值（命中 28 頁、頁碼 １–２８ 連續、自序頁未誤收），區間內未經實測的值同樣可能誤收。此比例同時作用於行拆分前處理與邊緣區帶掃描兩處使用點（分母分別為整頁 mediabox 寬與書溝分區寬），實測結果建立在兩處同時改變的前提上。",
                            0.135f,
                            false),
                    new Parameters(
                            "yuan-huo-qu-dao_1_zh-hant",
                            "遠惑趣道──第一輯",
                            2,
                            "2026-09-13 真機 dump（41 頁）",
                            "橫式書的頁首書名與正文首行僅隔 7.5pt，間隙門檻完全無鑑別力；全書僅 2 頁章首頁抽出頁首書名，其餘頁面書名混入正文段落",
                            "頁首與正文首行間隙 7.5pt，比該書正文行距空白 8.0pt 還窄（median 字框厚 12.0）。兩道關卡依序擋住：條帶收集因 7.5 ≤ MAIN_BLOCK_GAP_FACTOR(0.75)×12=9.0 判為緊鄰而把正文首行一併收入、累計 32 字超過 30 使整條回傳 null；即使拆掉第一道，橫式間隙條件要求 gap ≥ HEADER_GAP_FACTOR(1.2)×12=14.4，實際僅 7.5。單獨豁免間隙門檻實測會使三頁短正文行被誤收為頁眉，區帶收窄至 0.09 才是把正文首行排除在條帶之外的那一半，兩者缺一不可。此處的 0.09 與 POCKET_HEADER_EDGE_ZONE_RATIO 同值但語意無關（本書不走口袋書路徑，其下緣須維持為頁尾），不得合併為同一常數。",
                            0.09f,
                            true)));

    private ReflowHeaderOverrides() {
    }

    /**
     * Validates each entry in list order before inserting it. put returns the earlier row when a
     * book number repeats, and that case goes to EntryErrors.reject, so each key is meant to
     * appear once. LinkedHashMap keeps the list order in the read-only view.
     */
    public static Map<String, Parameters> buildTable(List<Parameters> entries) {
        if (entries == null) {
            ReaderLogic.failWithMessage("缺少覆寫條目清單");
            return null;
        }
        Map<String, Parameters> table = new LinkedHashMap<>();
        for (Parameters entry : entries) {
            validate(entry);
            if (table.put(entry.bookNumber, entry) != null) {
                EntryErrors.reject(entry.bookNumber, "重複的書籍編號：");
                return null;
            }
        }
        return Collections.unmodifiableMap(table);
    }

    /** 書籍編號為空或無對應條目時回傳 null。 */
    public static Parameters find(Map<String, Parameters> table, String bookNumber) {
        // Blank keys are refused before the lookup, but a non-blank key is not trimmed, so leading
        // or trailing spaces make the lookup miss.
        if (bookNumber == null || bookNumber.trim().isEmpty()) {
            return null;
        }
        return table.get(bookNumber);
    }

    private static void requireText(String fieldName, String value) {
        if (value == null || value.trim().isEmpty()) {
            ReaderLogic.failWithMessage(EdgeCases.joinLabel("缺少", fieldName));
        }
    }

    /**
     * Checks run in a fixed order: every required text field, then category, then that both tuning
     * values are present. Category 3 is refused outright.
     */
    private static void validate(Parameters entry) {
        if (entry == null) {
            ReaderLogic.failWithMessage("缺少覆寫參數組");
            return;
        }
        requireText("書籍編號", entry.bookNumber);
        requireText("書名", entry.bookName);
        requireText("dump 日期或 PDF 版本", entry.dumpDateOrPdfVersion);
        requireText("失效現象", entry.symptom);
        requireText("幾何量測與安全區間", entry.geometryEvidence);
        if (entry.bookCategory == null) {
            EntryErrors.reject(entry.bookNumber, "缺少書籍類別：");
            return;
        }
        if (entry.bookCategory == 3) {
            // 類別 3 為口袋書。
            EntryErrors.reject(entry.bookNumber, "口袋書不得加入頁眉覆寫表：");
            return;
        }
        if (entry.edgeZoneRatio == null
                || entry.bypassHorizontalGap == null) {
            EntryErrors.reject(entry.bookNumber, "缺少完整的頁眉覆寫參數：");
            return;
        }
        // The ratio must be finite and strictly between 0 and 0.5. An out-of-range value only goes
        // to WarningLog.warn and is not passed to EntryErrors.reject.
        if (Float.isNaN(entry.edgeZoneRatio) || Float.isInfinite(entry.edgeZoneRatio)
                || entry.edgeZoneRatio <= 0f || entry.edgeZoneRatio >= 0.5f) {
            WarningLog.warn("頁眉邊緣區帶比例超出合法範圍：",
                    entry.edgeZoneRatio);
        }
    }

    /**
     * 依書籍編號查詢預先寫死的頁眉覆寫參數。
     *
     * @param bookNumber 書籍編號。
     * @return 該書籍的覆寫參數；找不到條目則回傳 null。
     */
    public static Parameters find(String bookNumber) {
        // Searches the table built at class load. The two-argument overload lets a caller search a
        // table of its own made with buildTable.
        return find(OVERRIDES, bookNumber);
    }
}
