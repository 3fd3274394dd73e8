/*
 * Tests how caption styles are scored against a cue's id, tag, classes and voice, how the best
 * score picks the style that is applied, and how the bold and italic flags fold into one style
 * value. winner mirrors a selection loop: it scores each style against the same cue and keeps the
 * first one with the strictly greatest positive score.
 */
package com.facebook.ads.redexgen.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class CaptionStyleTest {
    /**
     * Classes the cue carries; a style that lists a class outside this set scores 0.
     */
    private static final Set<String> CLASSES = new HashSet<>(Arrays.asList("loud", "red", "x"));

    private static CaptionStyle style(String id, String tag, String voice, String... classes) {
        CaptionStyle style = new CaptionStyle();
        style.setSelectorId(id);
        style.setSelectorTag(tag);
        style.setSelectorVoice(voice);
        style.setSelectorClasses(classes);
        return style;
    }

    private static CaptionStyle winner(String id, String tag, CaptionStyle... styles) {
        CaptionStyle best = null;
        // Starting at 0 means a style scoring 0 never wins, and on a tie the earlier style is kept
        // because only a strictly higher score replaces best.
        int bestScore = 0;
        for (CaptionStyle style : styles) {
            int score = style.getMatchScore(id, tag, CLASSES, "Ann");
            if (score > bestScore) {
                best = style;
                bestScore = score;
            }
        }
        return best;
    }

    @Test
    public void bestScoringStyleIsAppliedToTheCue() {
        CaptionStyle any = style("", "", "").setItalic(true);
        CaptionStyle tag = style("", "c", "").setItalic(true);
        CaptionStyle tagClasses = style("", "c", "", "loud", "red").setBold(true).setFontFamily("Serif");
        CaptionStyle voice = style("", "", "Ann").setUnderline(true);
        CaptionStyle id = style("cue1", "", "");

        // With id cue2 the id style scores 0, and tagClasses beats the plain tag style because its
        // matched classes add to the tag score.
        CaptionStyle won = winner("cue2", "c", any, tag, tagClasses, voice, id);
        assertSame(tagClasses, won);
        // A style value of 1 is bold alone, and the font family comes back lower-cased.
        assertEquals(1, won.getStyle());
        assertEquals("serif", won.getFontFamily());
        // A matching id outweighs everything else, as the 1 << 30 term in scoreRules shows.
        assertSame(id, winner("cue1", "c", any, tag, tagClasses, voice, id));
        assertSame(any, winner("cue1", "", any, tag));
    }

    @Test
    public void scoreRules() {
        // An empty style scores 1 when the cue tag is null but 0 when the tag is c.
        assertEquals(1, style("", "", "").getMatchScore("a", null, CLASSES, "v"));
        assertEquals(0, style("", "", "").getMatchScore("a", "c", CLASSES, "v"));
        // A style that names the same class twice still matches, for a total of 10.
        assertEquals(2 + 4 + 4, style("", "c", "Ann", "red", "red").getMatchScore("a", "c", CLASSES, "Ann"));
        // An id match adds 1 << 30, far above any sum of the other parts, plus 2 for the tag.
        assertEquals((1 << 30) + 2, style("a", "c", "").getMatchScore("a", "c", CLASSES, "Ann"));
        // One mismatching part or one missing class gives 0, whatever matched before.
        assertEquals(0, style("a", "c", "Bob").getMatchScore("a", "c", CLASSES, "Ann"));
        assertEquals(0, style("a", "c", "", "blue").getMatchScore("a", "c", CLASSES, "Ann"));
    }

    @Test
    public void styleBitsAreMinusOneOnlyWhenUnset() {
        // -1 means neither flag was ever set; italic set to false gives 0, and bold plus italic
        // gives 3.
        assertEquals(-1, new CaptionStyle().getStyle());
        assertEquals(0, new CaptionStyle().setItalic(false).getStyle());
        assertEquals(3, new CaptionStyle().setBold(true).setItalic(true).getStyle());
    }
}
