/*
 * Collects a paragraph's lines and strips link reference definitions of the form [label]:
 * destination "title" from its start, using a character-level state machine kept in
 * LinkDefinitionState that can carry across lines. Each addLine appends the line to the content
 * buffer and advances the machine; a completed definition clears the buffer, and a syntax failure
 * moves the machine to a stop phase so the remaining text stays paragraph text. finish removes the
 * block when only definitions were present, and emit passes any leftover text to the inline
 * parser.
 */
package unnamed;

import java.util.Locale;
import java.util.regex.Pattern;

public final class ParagraphBlockParser extends BlockParser {
    public final ParagraphBlock definitions = new ParagraphBlock();
    /**
     * Parse progress kept between addLine calls: current phase, label, destination, title, closing
     * delimiter and the raw paragraph text.
     */
    public final LinkDefinitionState state = new LinkDefinitionState();

    @Override // unnamed.BlockParser
    public final void addLine(CharSequence input) {
        LinkDefinitionState state = this.state;
        int cursor = 0;
        StringBuilder content = state.content;
        // Lines are joined with a newline and none goes before the first, so content keeps the
        // paragraph's text as written.
        if (content.length() != 0) {
            content.append('\n');
        }
        content.append(input);
        int length = input.length();
        // Each pass runs the branch for the current phase from cursor; a branch either advances
        // cursor, reaches length to wait for the next line, or sets cursor to -1 to abandon the
        // definition.
        while (cursor < length) {
            int phase = EnumOrdinals.ordinal(state.phase);
            if (phase != 0) {
                if (phase != 1) {
                    if (phase == 2) {
                        // Destination stage: after optional spaces the destination may be wrapped
                        // in angle brackets, which are stripped from the stored value.
                        int start = CharScanner.skipSpaces(input, cursor, length);
                        int end = LinkScanner.scanDestination(start, input);
                        if (end == -1) {
                            cursor = -1;
                        } else {
                            String destination = input.charAt(start) == '<' ? input.subSequence(start + 1, end - 1).toString() : input.subSequence(start, end).toString();
                            state.destination = destination;
                            cursor = CharScanner.skipSpaces(input, end, length);
                            // A destination that ends the line completes a definition without a
                            // title, so the buffered text is cleared; a title may still follow on
                            // the next line.
                            if (cursor >= length) {
                                state.referenceValid = true;
                                content.setLength(0);
                                state.phase = 4;
                            } else if (cursor == end) {
                                cursor = -1;
                            } else {
                                state.phase = 4;
                            }
                        }
                    } else if (phase == 3) {
                        // Title stage: a line with nothing left goes back to looking for a new
                        // definition.
                        cursor = CharScanner.skipSpaces(input, cursor, length);
                        if (cursor >= length) {
                            state.phase = 1;
                        } else {
                            state.titleDelimiter = (char) 0;
                            char charAt = input.charAt(cursor);
                            // Single and double quotes close with the same character, an opening
                            // parenthesis closes with ')'.
                            if (charAt == '\"' || charAt == '\'') {
                                state.titleDelimiter = charAt;
                            } else if (charAt == '(') {
                                state.titleDelimiter = ')';
                            }
                            if (state.titleDelimiter != 0) {
                                state.phase = 5;
                                state.title = new StringBuilder();
                                int next = cursor + 1;
                                // A delimiter that ends the line starts a title spanning lines, so
                                // a newline is recorded first.
                                if (next == length) {
                                    state.title.append('\n');
                                }
                                cursor = next;
                            } else {
                                // Any other character means there is no title: the pending
                                // definition is finished and the same position is rescanned as the
                                // start of another one.
                                state.finishReference();
                                state.phase = 1;
                            }
                        }
                    } else if (phase != 4) {
                        if (phase != 5) {
                            continue;
                        } else {
                            return;
                        }
                    } else {
                        // Title content stage: scanTitleContent gives the closing delimiter's
                        // index or -1, and only spaces may follow it on the line.
                        int end = LinkScanner.scanTitleContent(input, cursor, state.titleDelimiter);
                        if (end == -1) {
                            cursor = -1;
                        } else {
                            state.title.append(input.subSequence(cursor, end));
                            if (end < length) {
                                int next = CharScanner.skipSpaces(input, end + 1, length);
                                if (next != length) {
                                    cursor = -1;
                                } else {
                                    state.referenceValid = true;
                                    state.finishReference();
                                    content.setLength(0);
                                    state.phase = 1;
                                    cursor = next;
                                }
                            } else {
                                // No closing delimiter yet: keep this line's text plus a newline
                                // and continue the title on the next line.
                                state.title.append('\n');
                                cursor = end;
                            }
                        }
                    }
                } else {
                    // Label stage: label text may span lines and must be closed by ']' directly
                    // followed by ':', with at most 999 characters collected.
                    int end = LinkScanner.scanLabelContent(cursor, input);
                    if (end == -1) {
                        cursor = -1;
                    } else {
                        state.label.append(input, cursor, end);
                        if (end >= length) {
                            state.label.append('\n');
                            cursor = end;
                        } else if (input.charAt(end) == ']') {
                            int colon = end + 1;
                            if (colon < length && input.charAt(colon) == ':' && state.label.length() <= 999) {
                                String rawLabel = state.label.toString();
                                Pattern pattern = LabelNormalizer.PATTERN;
                                // Labels compare without regard to case or surrounding space, e.g.
                                // "[ Foo ]" is stored as "foo"; a label that is empty after this
                                // fails.
                                String lowered = rawLabel.trim().toLowerCase(Locale.ROOT);
                                String normalized = LabelNormalizer.WHITESPACE.matcher(lowered).replaceAll(" ");
                                if (!normalized.isEmpty()) {
                                    state.normalizedLabel = normalized;
                                    state.phase = 3;
                                    // Skips the ']:' pair and following spaces so the destination
                                    // stage starts on its first character.
                                    cursor = CharScanner.skipSpaces(input, end + 2, length);
                                } else {
                                    cursor = -1;
                                }
                            } else {
                                cursor = -1;
                            }
                        } else {
                            cursor = -1;
                        }
                    }
                }
            } else {
                // Start stage: after optional spaces the line must open with '[', otherwise it is
                // not a definition.
                cursor = CharScanner.skipSpaces(input, cursor, length);
                if (cursor >= length || input.charAt(cursor) != '[') {
                    cursor = -1;
                } else {
                    state.phase = 2;
                    state.label = new StringBuilder();
                    int next = cursor + 1;
                    if (next >= length) {
                        state.label.append('\n');
                    }
                    cursor = next;
                }
            }
            // Failure marks the machine as stopped; whatever remains in content is treated as
            // ordinary paragraph text.
            if (cursor == -1) {
                state.phase = 6;
                return;
            }
        }
    }

    @Override // unnamed.BlockParser
    public final void finish() {
        // An empty buffer means every line was consumed by definitions, so the paragraph block
        // itself is removed.
        if (this.state.content.length() == 0) {
            this.definitions.remove();
        }
    }

    @Override // unnamed.BlockParser
    public final Block getDefinitions() {
        return this.definitions;
    }

    @Override // unnamed.BlockParser
    public final void emit(InlineParser renderer) {
        StringBuilder content = this.state.content;
        // Only leftover text that was not taken as a definition is inline-parsed into the block.
        if (content.length() > 0) {
            renderer.parse(content.toString(), this.definitions);
        }
    }

    /**
     * A non-blank line continues the paragraph at the line's index; a blank line yields null.
     */
    @Override // unnamed.BlockParser
    public final BlockContinuation resolveLink(ParserState link) {
        if (!link.blank) {
            return BlockContinuation.atIndex(link.index);
        }
        return null;
    }
}
