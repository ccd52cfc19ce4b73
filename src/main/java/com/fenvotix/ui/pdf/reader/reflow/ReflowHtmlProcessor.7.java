package com.fenvotix.ui.pdf.reader.reflow;

public class ReflowHtmlProcessor {

    /**
     * Holds the values passed in. bbox keeps the caller's array reference rather than a copy.
     */
    public static final class SpanSlot {
        final int start;
        final int end;
        final float[] bbox;
        final int chars;

        public SpanSlot(int start, int end, float[] bbox, int chars) {
            this.start = start;
            this.end = end;
            this.bbox = bbox;
            this.chars = chars;
        }
    }

    /**
     * Build the framework HTML shell: styles, JS helpers, and an empty
     * #reflow-body container where page content is dynamically inserted.
     */
    public static String getFrameworkHtml(int themeIndex, float fontSizePx, float lineHeight, String twFontBase64, boolean reduceMotion, boolean hideFrames) {
        // Without an embedded font, TWSungRare is left out of the family list, and no @font-face
        // is emitted for it.
        String fontFamily = twFontBase64 == null
                ? "\"Noto Sans CJK TC\", \"Noto Sans TC\", sans-serif"
                : "\"TWSungRare\", \"Noto Sans CJK TC\", \"Noto Sans TC\", sans-serif";

        StringBuilder html = new StringBuilder();
        html.append("<!DOCTYPE html>\n<html>\n<head>\n<meta charset=\"utf-8\">\n");
        html.append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n");
        html.append("<style>\n");

        if (twFontBase64 != null) {
            html.append("@font-face { font-family: \"TWSungRare\"; src: url(data:font/woff2;base64,");
            // The unicode-range limits TWSungRare to these three code points. Every other
            // character falls through to the Noto families listed after it in fontFamily.
            html.append(twFontBase64).append(") format(\"woff2\"); unicode-range: U+212EF, U+24656, U+29C93; }\n");
        }

        // Block horizontal scrolling.
        html.append("html { overflow-x: hidden; }\n");

        // ── CSS custom property for user-adjustable line-height ──
        // The body's line-height references this so ± can retune the value
        // without replacing the whole <style> block.
        html.append(":root { --reflow-line-height: ").append(lineHeight).append("; }\n");

        // ── Base body styles ──
        html.append("body { margin: 16px; line-height: var(--reflow-line-height); font-size: ").append(fontSizePx).append("px; font-family: ");
        html.append(fontFamily);
        html.append("; color: #333; background-color: #fff; overflow-wrap: break-word; word-break: break-word; overflow-x: hidden; }\n");

        // ── Color themes ──
        // Each theme class sets the --theme-* variables; the body.themed
        // rules use them instead of the fixed base colors.
        html.append("body.theme-charcoal { --theme-bg: #262628; --theme-fg: #FFFFFF; --theme-fg-dim: #A3A3A8; --theme-fg-note: #CDCDD2; --theme-line: #6E6E73; --theme-btn-bg: rgba(58,58,62,0.92); --theme-btn-active: rgba(90,100,112,0.98); --theme-mark-alpha: 0.45; --theme-search-alpha: 0.35; }\n");
        html.append("body.theme-gray { --theme-bg: #4A4A4D; --theme-fg: #EBEBF5; --theme-fg-dim: #BDBDC6; --theme-fg-note: #D6D6DF; --theme-line: #8E8E94; --theme-btn-bg: rgba(92,92,96,0.92); --theme-btn-active: rgba(110,122,136,0.98); --theme-mark-alpha: 0.6; --theme-search-alpha: 0.45; }\n");
        html.append("body.theme-sepia { --theme-bg: #000000; --theme-fg: #D9C7A3; --theme-fg-dim: #9A8C70; --theme-fg-note: #C4B391; --theme-line: #5C5442; --theme-btn-bg: rgba(38,34,28,0.92); --theme-btn-active: rgba(70,62,48,0.98); --theme-mark-alpha: 0.45; --theme-search-alpha: 0.3; }\n");
        html.append("body.theme-paper { --theme-bg: #F0E2CA; --theme-fg: #34281D; --theme-fg-dim: #7A6A55; --theme-fg-note: #4E4030; --theme-line: #C4B394; --theme-btn-bg: rgba(240,226,202,0.92); --theme-btn-active: rgba(220,203,172,0.98); --theme-mark-alpha: 0.4; --theme-search-alpha: 0.5; }\n");
        html.append("body.themed { background-color: var(--theme-bg); color: var(--theme-fg); }\n");
        html.append("body.themed p { color: var(--theme-fg); }\n");
        html.append("body.themed .header { color: var(--theme-fg); }\n");
        html.append("body.themed .page-header { color: var(--theme-fg-dim); }\n");
        html.append("body.themed .footnote { color: var(--theme-fg-dim); }\n");
        html.append("body.themed .page { border-bottom-color: var(--theme-line); }\n");

        // ── Page wrapper ──
        html.append(".page { margin-bottom: 2em; border-bottom: 1px dashed #ccc; padding-bottom: 1em; position: relative; }\n");
        html.append(".page:last-child { border-bottom: none; }\n");

        // ── Bookmark icon: small ribbon at the top of each page,
        //    filled green when the page is marked. ──
        html.append(".bookmark-icon { display: block; width: 24px; height: 32px; cursor: pointer; margin: 0 0 4px 4px; }\n");
        html.append(".bookmark-icon svg { width: 24px; height: 32px; }\n");
        html.append(".bookmark-icon .bm-fill { fill: none; stroke: #ccc; stroke-width: 1.5; }\n");
        html.append(".bookmark-icon.marked .bm-fill { fill: #4CAF50; stroke: #4CAF50; }\n");
        // Theme face: stroke follows theme-line like .page borders; marked
        // state stays green regardless of theme.
        html.append("body.themed .bookmark-icon .bm-fill { stroke: var(--theme-line); }\n");
        html.append("body.themed .bookmark-icon.marked .bm-fill { fill: #4CAF50; stroke: #4CAF50; }\n");

        // ── Paragraph ──
        html.append("p { text-indent: 2em; margin: 0.8em 0; }\n");

        // ── Header ──
        html.append(".header { text-align: center; font-weight: bold; margin: 1em 0 0.5em 0; font-size: 1.2em; }\n");

        // ── Page header ──
        html.append(".page-header { text-align: center; font-weight: bold; margin: 0.5em 0; font-size: 0.85em; color: #666; }\n");

        // ── Footnote ──
        html.append(".footnote { font-size: 0.75em; color: #888; }\n");

        // ── Annotation ──
        html.append(".annotation { font-size: 0.85em; text-indent: 0; }\n");

        // ── Bullet item ──
        html.append(".bullet-item { text-indent: 0; padding-left: 2em; margin-left: 0; }\n");
        html.append("body.themed .annotation { color: var(--theme-fg-note); }\n");

        // Disable text selection and the long-press callout.
        html.append("* { -webkit-user-select: none; user-select: none; -webkit-touch-callout: none; }\n");

        // ── TOC entry styles ──
        html.append(".toc-entry { display: flex; justify-content: space-between; align-items: baseline; padding: 0.3em 0; text-indent: 0; }\n");
        html.append(".toc-title { flex: 1; }\n");
        html.append(".toc-page { flex-shrink: 0; margin-left: 0.5em; white-space: nowrap; }\n");
        html.append(".toc-section { padding-left: 2em; }\n");
        html.append(".toc-label { font-weight: bold; margin: 0.8em 0 0.3em 0; text-indent: 0; }\n");

        // ── Annotation highlight styles ──
        html.append("mark.annotation { background-color: rgba(37, 114, 172, 0.5); border-radius: 2px; color: inherit; }\n");
        html.append("body.themed mark.annotation { background-color: rgba(37, 114, 172, var(--theme-mark-alpha)); }\n");
        html.append("mark.search-hl { background-color: rgba(255, 216, 0, 0.5); border-radius: 2px; color: inherit; }\n");
        html.append("body.themed mark.search-hl { background-color: rgba(255, 216, 0, var(--theme-search-alpha)); }\n");
        // Frame mode: highlights are drawn as frames instead of filled
        // backgrounds, so glyphs stay readable.
        html.append("body.frame-hl mark.annotation, body.frame-hl mark.search-hl { background: none; -webkit-box-decoration-break: clone; box-decoration-break: clone; }\n");
        // Annotation: solid 1.5px inset frame.
        // Search:     dashed 1.5px outline, pulled inside by 1.5px.
        // themed: the frame uses --theme-fg instead of #000 so it stays
        // legible on dark themes.
        html.append("body.frame-hl mark.annotation { box-shadow: inset 0 0 0 1.5px #000; }\n");
        html.append("body.frame-hl mark.search-hl { outline: 1.5px dashed #000; outline-offset: -1.5px; }\n");
        html.append("body.frame-hl.themed mark.annotation { box-shadow: inset 0 0 0 1.5px var(--theme-fg); }\n");
        html.append("body.frame-hl.themed mark.search-hl { outline-color: var(--theme-fg); }\n");

        // ── Floating font size / line height controls ──
        // Anchored on the right edge, near the bottom of the screen.
        html.append(".font-controls { position: fixed; right: 12px; bottom: 60px; display: flex; flex-direction: column; gap: 6px; z-index: 9999; }\n");
        // At opacity 0.1 the buttons stay nearly invisible but still receive touches. That is what
        // lets the first tap reveal them.
        html.append(".font-btn { width: 40px; height: 40px; border-radius: 50%; border: 1px solid #bbb; background: rgba(255,255,255,0.92); color: #333; font-size: 18px; display: flex; align-items: center; justify-content: center; gap: 2px; cursor: pointer; box-shadow: 0 2px 6px rgba(0,0,0,0.2); padding: 0; margin: 0; -webkit-tap-highlight-color: transparent; opacity: 0.1; ");
        // With reduceMotion, the opacity change is instant instead of fading.
        html.append(reduceMotion ? "" : "transition: opacity 0.2s ease; ");
        html.append("}\n");
        // Pressed state.
        html.append(".font-btn:active { opacity: 1; background: rgba(205,225,245,0.98); }\n");
        // The buttons stay faint until touchFontControls() adds .active to
        // the panel.
        html.append(".font-controls.active .font-btn { opacity: 1; }\n");
        html.append(".font-btn svg { flex-shrink: 0; }\n");
        html.append("body.themed .font-btn { background: var(--theme-btn-bg); color: var(--theme-fg); border-color: var(--theme-line); }\n");
        html.append("body.themed .font-btn:active { background: var(--theme-btn-active); }\n");


        // ── Image block ──
        html.append(".image-block { text-align: center; margin: 0.5em 0; }\n");
        html.append(".image-block img { max-width: 100%; height: auto; }\n");

        // ── Spans keep the page font family ──
        html.append("span[class^=\"s\"] { font-family: ").append(fontFamily).append(" !important; }\n");

        // ── Rare glyphs get a slight stroke when the TWSungRare font is embedded ──
        if (twFontBase64 != null) {
            // Only emitted together with the @font-face, so the stroke appears only when the
            // rare-glyph font is present.
            html.append("span.rare-glyph { -webkit-text-stroke: 0.02em currentColor; }\n");
        }

        html.append("</style>\n");

        // ── JS region ──
        html.append("<script>\n");

        // Block copy, cut and selection
        html.append("document.addEventListener('copy', function(e) { e.preventDefault(); });\n");
        html.append("document.addEventListener('cut', function(e) { e.preventDefault(); });\n");
        html.append("document.addEventListener('selectstart', function(e) { e.preventDefault(); });\n");

        // Bookmark icon factory
        html.append("var _bookmarkSvg = '<svg viewBox=\"0 0 24 32\"><path class=\"bm-fill\" d=\"M4 0h16v32l-8-6-8 6z\"/></svg>';\n");
        html.append("function createBookmarkIcon(pageNum, marked) {\n");
        html.append("  var icon = document.createElement('div');\n");
        html.append("  icon.className = 'bookmark-icon' + (marked ? ' marked' : '');\n");
        html.append("  icon.innerHTML = _bookmarkSvg;\n");
        html.append("  icon.setAttribute('data-bm-page', pageNum);\n");
        // The tap is handled on touchend and kept from reaching the
        // document-level tap handler.
        html.append("  icon.addEventListener('touchend', function(e) {\n");
        html.append("    e.stopPropagation();\n");
        // preventDefault so the same tap doesn't also synthesize a click.
        html.append("    e.preventDefault();\n");
        html.append("    if (window.ReflowBridge) { ReflowBridge.onBookmarkToggle(pageNum); }\n");
        html.append("  });\n");
        html.append("  return icon;\n");
        html.append("}\n");

        // Set bookmark state on existing icon
        html.append("function setBookmarkState(pageNum, marked) {\n");
        // This matches every icon stamped for that page number, so duplicates, if any, stay in
        // sync.
        html.append("  var icons = document.querySelectorAll('.bookmark-icon[data-bm-page=\"' + pageNum + '\"]');\n");
        html.append("  for (var i = 0; i < icons.length; i++) {\n");
        html.append("    if (marked) { icons[i].classList.add('marked'); }\n");
        html.append("    else { icons[i].classList.remove('marked'); }\n");
        html.append("  }\n");
        html.append("}\n");

        // insertPage(pageNum, htmlContent) — inserts a page wrapper div in sorted position
        html.append("function insertPage(pageNum, htmlContent) {\n");
        html.append("  var body = document.getElementById('reflow-body');\n");
        // Guard against duplicate insertion
        html.append("  if (body.querySelector('.page[data-page=\"' + pageNum + '\"]')) return;\n");
        html.append("  var pageDiv = document.createElement('div');\n");
        html.append("  pageDiv.className = 'page';\n");
        html.append("  pageDiv.setAttribute('data-page', pageNum);\n");
        html.append("  pageDiv.innerHTML = htmlContent;\n");
        // Stamp bookmark icon at the top of the page
        html.append("  pageDiv.insertBefore(createBookmarkIcon(pageNum, false), pageDiv.firstChild);\n");
        html.append("  var pages = body.querySelectorAll('.page');\n");
        // Scroll anchor: if we're inserting BEFORE the viewport top, shift
        // scrollY by the inserted div's height so the user's visual position
        // doesn't jump as pages load above them.
        html.append("  var scrollBefore = document.documentElement.scrollTop || document.body.scrollTop;\n");
        html.append("  var insertedBefore = false;\n");
        html.append("  if (pages.length === 0) {\n");
        html.append("    body.appendChild(pageDiv);\n");
        html.append("  } else {\n");
        html.append("    var inserted = false;\n");
        html.append("    for (var i = 0; i < pages.length; i++) {\n");
        // This loop relies on .page divs always being in ascending data-page order. That order
        // holds as long as pages are only added through insertPage.
        html.append("      var existingPage = parseInt(pages[i].getAttribute('data-page'));\n");
        html.append("      if (pageNum < existingPage) {\n");
        // Check position BEFORE inserting — after insertBefore, offsetTop
        // of pages[i] has already shifted by pageDiv's height.
        html.append("        var insertPointTop = pages[i].offsetTop;\n");
        html.append("        body.insertBefore(pageDiv, pages[i]);\n");
        html.append("        inserted = true;\n");
        // If the existing page's top was at or above scrollBefore, we just
        // shifted visible content down — compensate by pushing scroll.
        html.append("        insertedBefore = (insertPointTop <= scrollBefore + 10);\n");
        html.append("        break;\n");
        html.append("      }\n");
        html.append("    }\n");
        html.append("    if (!inserted) { body.appendChild(pageDiv); }\n");
        html.append("  }\n");
        html.append("  if (insertedBefore) {\n");
        // The height is read after insertion so that it includes the inserted content's layout.
        // The scroll is then moved down by exactly that amount.
        html.append("    var addedHeight = pageDiv.offsetHeight;\n");
        html.append("    window.scrollTo(0, scrollBefore + addedHeight);\n");
        html.append("  }\n");
        html.append("}\n");

        // getPageOffsets() — returns JSON array of {page, top}
        html.append("function getPageOffsets() {\n");
        html.append("  var pages = document.querySelectorAll('.page');\n");
        html.append("  var offsets = [];\n");
        html.append("  for (var i = 0; i < pages.length; i++) {\n");
        // page is the data-page string, not a number. top is offsetTop, measured against the
        // page's offset parent.
        html.append("    offsets.push({ page: pages[i].getAttribute('data-page'), top: pages[i].offsetTop });\n");
        html.append("  }\n");
        html.append("  return JSON.stringify(offsets);\n");
        html.append("}\n");

        // Tap handler for page navigation + annotation tap
        html.append("var _touchStartX = 0, _touchStartY = 0, _touchStartTime = 0;\n");
        html.append("document.addEventListener('touchstart', function(e) {\n");
        html.append("  _touchStartX = e.touches[0].clientX;\n");
        html.append("  _touchStartY = e.touches[0].clientY;\n");
        html.append("  _touchStartTime = Date.now();\n");
        html.append("}, {passive: true});\n");
        html.append("document.addEventListener('touchend', function(e) {\n");
        html.append("  var dt = Date.now() - _touchStartTime;\n");
        html.append("  var touch = e.changedTouches[0];\n");
        html.append("  var dx = Math.abs(touch.clientX - _touchStartX);\n");
        html.append("  var dy = Math.abs(touch.clientY - _touchStartY);\n");
        // A touch counts as a tap only when it lasts under 300ms and moves less than 10px on both
        // axes. Longer or farther touches are treated as scrolls and ignored.
        html.append("  if (dt < 300 && dx < 10 && dy < 10) {\n");
        // Check if tap hit an annotation mark
        html.append("    var target = document.elementFromPoint(touch.clientX, touch.clientY);\n");
        html.append("    if (target) {\n");
        // The guard covers engines without Element.closest. There, taps on marks fall through to
        // the plain tap path.
        html.append("      var mark = target.closest ? target.closest('mark.annotation') : null;\n");
        html.append("      if (mark) {\n");
        html.append("        var annotId = mark.getAttribute('data-annot-id');\n");
        html.append("        if (window.ReflowBridge) { ReflowBridge.onAnnotationClick(parseInt(annotId)); }\n");
        // A tap on an annotation mark is consumed here, so it never also reaches onTap as a page
        // tap.
        html.append("        return;\n");
        html.append("      }\n");
        html.append("    }\n");
        // This is the tap position as a fraction of viewport width. A tap at x=90 on a 360px-wide
        // screen sends 0.25.
        html.append("    var xRatio = touch.clientX / window.innerWidth;\n");
        html.append("    if (window.ReflowBridge) { ReflowBridge.onTap(xRatio); }\n");
        html.append("  }\n");
        html.append("}, {passive: true});\n");

        // ── Font size controls ──
        html.append("var _fontSize = ").append(fontSizePx).append(";\n");
        html.append("var _fontMin = 12, _fontMax = 32;\n");
        html.append("function changeFontSize(delta) {\n");
        // The size is clamped to 12–32px. The buttons step by 2, so from 31 a press lands on 32,
        // and further presses leave it at 32.
        html.append("  _fontSize = Math.min(_fontMax, Math.max(_fontMin, _fontSize + delta));\n");
        html.append("  document.body.style.fontSize = _fontSize + 'px';\n");
        html.append("  if (window.ReflowBridge) { ReflowBridge.onFontSizeChanged(_fontSize); }\n");
        html.append("}\n");

        // ── Line-height controls (retune --reflow-line-height, clamped to
        //  1.0–3.0 and rounded to one decimal) ──
        html.append("var _lineHeight = ").append(lineHeight).append(";\n");
        html.append("var _lineHeightMin = 1.0, _lineHeightMax = 3.0;\n");
        html.append("function changeLineHeight(delta) {\n");
        // Rounding to one decimal happens before the clamp. This absorbs binary drift: 1.6 + 0.2
        // comes out as 1.8000000000000003 and is stored as 1.8. The result always stays within
        // 1.0–3.0.
        html.append("  _lineHeight = Math.min(_lineHeightMax, Math.max(_lineHeightMin, Math.round((_lineHeight + delta) * 10) / 10));\n");
        html.append("  document.documentElement.style.setProperty('--reflow-line-height', _lineHeight);\n");
        html.append("  if (window.ReflowBridge) { ReflowBridge.onLineHeightChanged(_lineHeight); }\n");
        html.append("}\n");

        // ── Touch tool-panel reveal ──
        // Shows the panel and re-arms the 3s auto-hide. Returns wasActive
        // BEFORE toggling — the caller uses that to decide whether to
        // swallow this touch (just revealing) or actually fire the
        // button's action (already visible).
        html.append("var _fontCtrlTimer = null;\n");
        html.append("function touchFontControls(btn) {\n");
        html.append("  var box = btn && btn.parentNode;\n");
        // With no parent panel, this returns false, so the button's change is not applied.
        html.append("  if (!box) { return false; }\n");
        html.append("  var wasActive = box.classList.contains('active');\n");
        html.append("  box.classList.add('active');\n");
        html.append("  if (_fontCtrlTimer) { clearTimeout(_fontCtrlTimer); }\n");
        // Every touch restarts the 3000ms countdown, so the panel hides 3s after the last touch,
        // not the first.
        html.append("  _fontCtrlTimer = setTimeout(function() { box.classList.remove('active'); }, 3000);\n");
        html.append("  return wasActive;\n");
        html.append("}\n");

        // ── Page visibility observer ──
        // Reports the most visible page through ReflowBridge.onPageChanged
        // whenever it changes.
        html.append("var _currentVisiblePage = -1;\n");
        html.append("var _pageObserver = new IntersectionObserver(function(entries) {\n");
        html.append("  var bestPage = -1, bestRatio = 0;\n");
        // Recompute visibility across ALL .page elements each callback — the
        // IO entry list is a delta so we can't use it alone.
        html.append("  var allPages = document.querySelectorAll('.page');\n");
        html.append("  allPages.forEach(function(p) {\n");
        html.append("    var rect = p.getBoundingClientRect();\n");
        html.append("    var viewH = window.innerHeight;\n");
        html.append("    var visTop = Math.max(0, rect.top);\n");
        html.append("    var visBot = Math.min(viewH, rect.bottom);\n");
        // The ratio is the share of the viewport height that the page covers, not the share of the
        // page that is visible. A page filling 600 of an 800px viewport scores 0.75 even when it
        // is much taller than the screen.
        html.append("    var ratio = Math.max(0, visBot - visTop) / viewH;\n");
        html.append("    if (ratio > bestRatio) { bestRatio = ratio; bestPage = parseInt(p.getAttribute('data-page')); }\n");
        html.append("  });\n");
        // When no page intersects the viewport, bestPage stays -1 and nothing is reported. The
        // same page is never reported twice in a row.
        html.append("  if (bestPage >= 0 && bestPage !== _currentVisiblePage) {\n");
        html.append("    _currentVisiblePage = bestPage;\n");
        html.append("    if (window.ReflowBridge) { ReflowBridge.onPageChanged(bestPage); }\n");
        html.append("  }\n");
        // These thresholds make the observer fire at each quarter of visibility. Without them,
        // page changes inside a long scroll would be reported less often.
        html.append("}, { threshold: [0, 0.25, 0.5, 0.75, 1.0] });\n");

        // Wrap insertPage to auto-observe newly-inserted pages.
        html.append("var _origInsertPage = insertPage;\n");
        // Reassigning the global means every later caller of insertPage, including native code,
        // gets the observer attached. The original is still reachable only through
        // _origInsertPage.
        html.append("insertPage = function(pageNum, htmlContent) {\n");
        html.append("  _origInsertPage(pageNum, htmlContent);\n");
        html.append("  var el = document.querySelector('.page[data-page=\"' + pageNum + '\"]');\n");
        html.append("  if (el) _pageObserver.observe(el);\n");
        html.append("};\n");

        // ── highlightText(pageNum, text, annotId) ──
        // Merges all text nodes on the page into one buffer, finds `text`,
        // wraps matching segments in <mark class="annotation">.
        // _mapCleanToOrig maps an index in the whitespace-stripped text back
        // to the original text.
        html.append("function _mapCleanToOrig(text, cleanIdx) {\n");
        html.append("  var ci = 0;\n");
        html.append("  for (var i = 0; i < text.length; i++) {\n");
        html.append("    if (!/\\s/.test(text[i])) {\n");
        // Returns the index in text of the cleanIdx-th non-whitespace character, so whitespace
        // before a match is skipped. With text "ab cd" and cleanIdx 2, this returns 3, the
        // position of 'c'.
        html.append("      if (ci === cleanIdx) return i;\n");
        html.append("      ci++;\n");
        html.append("    }\n");
        html.append("  }\n");
        // Reached when cleanIdx equals the count of non-whitespace characters, which is how a
        // match ending at the last such character gets its end. With "ab " and cleanIdx 2, this
        // returns 3.
        html.append("  return text.length;\n");
        html.append("}\n");
        html.append("function highlightText(pageNum, text, annotId) {\n");
        html.append("  var pageEl = document.querySelector('.page[data-page=\"' + pageNum + '\"]');\n");
        html.append("  if (!pageEl) return false;\n");
        // Collect all text nodes
        html.append("  var walker = document.createTreeWalker(pageEl, NodeFilter.SHOW_TEXT);\n");
        html.append("  var nodes = [], n;\n");
        html.append("  while (n = walker.nextNode()) nodes.push(n);\n");
        // Build merged buffer with offset mapping
        html.append("  var fullText = '', nodeMap = [];\n");
        html.append("  for (var i = 0; i < nodes.length; i++) {\n");
        html.append("    var s = fullText.length;\n");
        html.append("    fullText += nodes[i].textContent;\n");
        html.append("    nodeMap.push({ node: nodes[i], start: s, end: fullText.length });\n");
        html.append("  }\n");
        // Matching ignores whitespace: both sides are compared with
        // whitespace stripped.
        html.append("  var cleanText = text.replace(/\\s+/g, '');\n");
        html.append("  var cleanFull = fullText.replace(/\\s+/g, '');\n");
        // Only the first occurrence on the page is marked. Unlike highlightSearch, later repeats
        // of the same text stay unwrapped.
        html.append("  var idx = cleanFull.indexOf(cleanText);\n");
        html.append("  if (idx < 0) return false;\n");
        html.append("  var origStart = _mapCleanToOrig(fullText, idx);\n");
        // The end maps to the next non-whitespace character, not to just past the match.
        // Whitespace after the match is therefore inside the mark: matching "ab" in "ab cd" gives
        // origEnd 3, so the mark covers "ab ".
        html.append("  var origEnd = _mapCleanToOrig(fullText, idx + cleanText.length);\n");
        // Wrap each overlapping text node segment in <mark>
        html.append("  for (var i = 0; i < nodeMap.length; i++) {\n");
        html.append("    var nm = nodeMap[i];\n");
        html.append("    if (nm.end <= origStart || nm.start >= origEnd) continue;\n");
        html.append("    var tNode = nm.node;\n");
        html.append("    var tStart = Math.max(0, origStart - nm.start);\n");
        html.append("    var tEnd = Math.min(tNode.textContent.length, origEnd - nm.start);\n");
        // Split text node if needed
        html.append("    if (tStart > 0) { tNode = tNode.splitText(tStart); tEnd -= tStart; nm.start += tStart; }\n");
        html.append("    if (tEnd < tNode.textContent.length) { tNode.splitText(tEnd); }\n");
        html.append("    var mark = document.createElement('mark');\n");
        html.append("    mark.className = 'annotation';\n");
        html.append("    mark.setAttribute('data-annot-id', annotId);\n");
        html.append("    tNode.parentNode.insertBefore(mark, tNode);\n");
        html.append("    mark.appendChild(tNode);\n");
        html.append("  }\n");
        html.append("  return true;\n");
        html.append("}\n");

        // ── clearHighlights(pageNum) — remove all annotation marks from a page ──
        html.append("function clearHighlights(pageNum) {\n");
        // Only annotation marks on this page are unwrapped. Search marks stay in place.
        html.append("  var marks = document.querySelectorAll('.page[data-page=\"' + pageNum + '\"] mark.annotation');\n");
        html.append("  marks.forEach(function(m) {\n");
        html.append("    var p = m.parentNode;\n");
        // Children move out before the mark, one at a time, which keeps their original order.
        html.append("    while (m.firstChild) p.insertBefore(m.firstChild, m);\n");
        html.append("    p.removeChild(m);\n");
        html.append("  });\n");
        html.append("}\n");

        // ── highlightSearch(pageNum, text) — wraps every match on the page in
        //    <mark class="search-hl">. Returns number of matches found. ──
        html.append("function highlightSearch(pageNum, text) {\n");
        html.append("  var pageEl = document.querySelector('.page[data-page=\"' + pageNum + '\"]');\n");
        html.append("  if (!pageEl) return 0;\n");
        html.append("  var walker = document.createTreeWalker(pageEl, NodeFilter.SHOW_TEXT);\n");
        html.append("  var nodes = [], n;\n");
        html.append("  while (n = walker.nextNode()) nodes.push(n);\n");
        html.append("  var fullText = '', nodeMap = [];\n");
        html.append("  for (var i = 0; i < nodes.length; i++) {\n");
        html.append("    var s = fullText.length;\n");
        html.append("    fullText += nodes[i].textContent;\n");
        html.append("    nodeMap.push({ node: nodes[i], start: s, end: fullText.length });\n");
        html.append("  }\n");
        // Whitespace-insensitive indexing (same as highlightText):
        // the clean-strings give us the match count, but offsets need to
        // map back into fullText so the <mark> wrap lines up with the DOM.
        html.append("  var cleanText = text.replace(/\\s+/g, '');\n");
        html.append("  var cleanFull = fullText.replace(/\\s+/g, '');\n");
        html.append("  var matches = [], pos = 0;\n");
        html.append("  while ((pos = cleanFull.indexOf(cleanText, pos)) >= 0) {\n");
        html.append("    matches.push({ start: _mapCleanToOrig(fullText, pos), end: _mapCleanToOrig(fullText, pos + cleanText.length) });\n");
        // Advancing by the match length gives non-overlapping matches. Searching "aa" in "aaaa"
        // counts 2, not 3.
        html.append("    pos += cleanText.length;\n");
        html.append("  }\n");
        html.append("  if (matches.length === 0) return 0;\n");
        // Apply matches from last to first so boundary edits don't shift earlier offsets.
        html.append("  for (var mi = matches.length - 1; mi >= 0; mi--) {\n");
        html.append("    var origStart = matches[mi].start, origEnd = matches[mi].end;\n");
        html.append("    for (var i = nodeMap.length - 1; i >= 0; i--) {\n");
        html.append("      var nm = nodeMap[i];\n");
        html.append("      if (nm.end <= origStart || nm.start >= origEnd) continue;\n");
        html.append("      var tNode = nm.node;\n");
        html.append("      var tStart = Math.max(0, origStart - nm.start);\n");
        html.append("      var tEnd = Math.min(tNode.textContent.length, origEnd - nm.start);\n");
        // The end is split before the start so that the matched text stays at the head of the node
        // that splitText returns next. Nodes and matches are both walked backwards, so splitting
        // one node never moves the offsets of an earlier segment still to be wrapped.
        html.append("      if (tEnd < tNode.textContent.length) { tNode.splitText(tEnd); }\n");
        html.append("      if (tStart > 0) { tNode = tNode.splitText(tStart); }\n");
        html.append("      var mark = document.createElement('mark');\n");
        html.append("      mark.className = 'search-hl';\n");
        html.append("      tNode.parentNode.insertBefore(mark, tNode);\n");
        html.append("      mark.appendChild(tNode);\n");
        html.append("    }\n");
        html.append("  }\n");
        html.append("  return matches.length;\n");
        html.append("}\n");

        // ── clearSearchHighlights() — unwrap every mark.search-hl in the DOM. ──
        html.append("function clearSearchHighlights() {\n");
        // This clears search marks across every page, not just one.
        html.append("  var marks = document.querySelectorAll('mark.search-hl');\n");
        html.append("  marks.forEach(function(m) {\n");
        html.append("    var p = m.parentNode;\n");
        html.append("    while (m.firstChild) p.insertBefore(m.firstChild, m);\n");
        html.append("    p.removeChild(m);\n");
        html.append("    if (p) p.normalize();\n");
        html.append("  });\n");
        html.append("}\n");

        // ── scrollToFirstSearchHighlight() — bring the first
        //    <mark class="search-hl"> in document order into view. ──
        html.append("function scrollToFirstSearchHighlight() {\n");
        html.append("  var el = document.querySelector('mark.search-hl');\n");
        html.append("  if (el) el.scrollIntoView({behavior:'");
        // With reduceMotion, scrolling jumps instead of animating.
        html.append(reduceMotion ? "auto" : "smooth");
        html.append("', block:'center'});\n");
        html.append("}\n");

        // insertPage looks the container up by this id, so the body must keep it.
        html.append("</script>\n</head>\n<body id=\"reflow-body\"");

        // trim() drops the stray space when either class is empty. If both are empty, no class
        // attribute is written.
        String bodyClasses = new StringBuilder()
                .append(themeBodyClass(themeIndex))
                .append(" ")
                .append(hideFrames ? "" : "frame-hl")
                .toString().trim();
        if (!bodyClasses.isEmpty()) {
            html.append(" class=\"").append(bodyClasses).append("\"");
        }

        html.append(">\n");

        // ── Floating controls panel: font size + line height ──
        // A+ / A− adjust character size, the three-line icons with + / −
        // adjust line spacing.
        //
        // Two-tap protocol: a tap while the panel is hidden only reveals it
        // (touchFontControls() returns false); a tap while it is visible
        // applies the change.
        html.append("<div class=\"font-controls\">\n");
        String fontBtnDefs = "";
        // stopPropagation keeps button taps from reaching the document-level touchend handler.
        // Otherwise the same tap would also fire onTap.
        fontBtnDefs += "  <button class=\"font-btn\" ontouchend=\"if(touchFontControls(this)){changeFontSize(2);}event.stopPropagation();\">A+</button>\n";
        fontBtnDefs += "  <button class=\"font-btn\" ontouchend=\"if(touchFontControls(this)){changeFontSize(-2);}event.stopPropagation();\">A−</button>\n";
        // '+' and '−' alongside a three-line glyph. Both are line-spacing
        // controls so they share one icon — the sign tells them apart.
        fontBtnDefs += "  <button class=\"font-btn\" ontouchend=\"if(touchFontControls(this)){changeLineHeight(0.2);}event.stopPropagation();\"><svg viewBox=\"0 0 24 24\" width=\"16\" height=\"16\"><line x1=\"3\" y1=\"6\" x2=\"21\" y2=\"6\" stroke=\"currentColor\" stroke-width=\"2.2\" stroke-linecap=\"round\"/><line x1=\"3\" y1=\"12\" x2=\"21\" y2=\"12\" stroke=\"currentColor\" stroke-width=\"2.2\" stroke-linecap=\"round\"/><line x1=\"3\" y1=\"18\" x2=\"21\" y2=\"18\" stroke=\"currentColor\" stroke-width=\"2.2\" stroke-linecap=\"round\"/></svg>+</button>\n";
        fontBtnDefs += "  <button class=\"font-btn\" ontouchend=\"if(touchFontControls(this)){changeLineHeight(-0.2);}event.stopPropagation();\"><svg viewBox=\"0 0 24 24\" width=\"16\" height=\"16\"><line x1=\"3\" y1=\"6\" x2=\"21\" y2=\"6\" stroke=\"currentColor\" stroke-width=\"2.2\" stroke-linecap=\"round\"/><line x1=\"3\" y1=\"12\" x2=\"21\" y2=\"12\" stroke=\"currentColor\" stroke-width=\"2.2\" stroke-linecap=\"round\"/><line x1=\"3\" y1=\"18\" x2=\"21\" y2=\"18\" stroke=\"currentColor\" stroke-width=\"2.2\" stroke-linecap=\"round\"/></svg>−</button>\n";
        html.append(fontBtnDefs);
        html.append("</div>\n");

        html.append("</body>\n</html>");
        return html.toString();
    }

    // Orders span slots for the fused-header-line split.
    public static int compareSpanSlots(SpanSlot first, SpanSlot second) {
        // Delegates entirely to compareFusedHeaderSlots. The ordering rules live there.
        return compareFusedHeaderSlots(first, second);
    }

    public static boolean hasHeaderOverride(String key) {
        // True only when ReflowHeaderOverrides.find returns a non-null value for key.
        return ReflowHeaderOverrides.find(key) != null;
    }
}
