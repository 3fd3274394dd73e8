/*
 * Holds one caption style rule, made of a selector (id, tag, voice and a set of classes) and the
 * text attributes it applies, and scores how well a cue's id, tag, classes and voice match that
 * selector. Attribute setters return this so calls can chain, while the selector setters return
 * nothing. Bold, italic, underline, line-through, size unit and position use -1 for unset, and
 * each color carries a has-flag so its getter throws when read before being set. getMatchScore
 * builds its score through addMatchScore, where any mismatch turns the score into -1 and it stays
 * there.
 */
package com.facebook.ads.redexgen.core;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.video.heroplayer.exocustom.MetaExoPlayerCustomization;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class CaptionStyle {
    /**
     * Filled by the static block before any constructor runs, and decode reads slices of it.
     */
    public static byte[] encodedStrings;
    public static String[] guardStrings = {"RQorwCVpGDE2pJLs6fDsbhosqFkaCNSL", "1dqAnV9IUi3ZrokLn9f9uYFqVrD2Uqrt", "Teu1d", "foOmel", "dYsIEKGYd6tZmSZIu", "vZdWwzWHyRc9WBRqATNoKQidpNFhza2n", "7Yllb", "XnK8mTLkR9xXDI5NOcsVSTlI"};
    public float fontSize;
    public int foregroundColor;
    public int backgroundColor;
    public String selectorId;
    public String selectorTag;
    public Set<String> selectorClasses;
    public String selectorVoice;
    public String fontFamily;
    public boolean hasBackgroundColor;
    public boolean hasForegroundColor;
    /**
     * lineThrough, underline, bold and italic stay -1 until a boolean setter stores 0 or 1, and
     * isLineThrough and isUnderline report true only for 1.
     */
    public int lineThrough;
    public int underline;
    public int bold;
    public int italic;
    public int fontSizeUnit;
    @MetaExoPlayerCustomization
    public Layout.Alignment textAlign;
    public int position;
    public boolean combined;

    // Adds the weight when the selector part matches, returns -1 on a mismatch.
    public static int addMatchScore(int score, String selector, String value, int weight) {
        // An empty selector part puts no constraint and leaves the score unchanged, and -1 passes
        // straight through, so one mismatch carries to the end of the chain.
        if (selector.isEmpty() || score == -1) {
            return score;
        }
        return selector.equals(value) ? score + weight : -1;
    }

    public CaptionStyle() {
        // A zero length slice yields an empty string, so every selector part starts empty and
        // matches any cue.
        String empty = decode(0, 0, 30);
        this.selectorId = empty;
        this.selectorTag = empty;
        this.selectorClasses = Collections.emptySet();
        this.selectorVoice = empty;
        this.fontFamily = null;
        this.hasBackgroundColor = false;
        this.hasForegroundColor = false;
        this.lineThrough = -1;
        this.underline = -1;
        this.bold = -1;
        this.italic = -1;
        this.fontSizeUnit = -1;
        this.textAlign = null;
        this.position = -1;
        this.combined = false;
    }

    /**
     * Copies length bytes from start, subtracts key plus 51 from each with byte wraparound, then
     * builds the string with the platform default charset.
     */
    public static String decode(int start, int length, int key) {
        byte[] copyOfRange = Arrays.copyOfRange(encodedStrings, start, length + start);
        for (int index = 0; index < copyOfRange.length; index++) {
            copyOfRange[index] = (byte) (copyOfRange[index] - key - 51);
        }
        return new String(copyOfRange);
    }

    public static void initEncodedStrings() {
        encodedStrings = new byte[]{-127, -96, -94, -86, -90, -79, -82, -76, -83, -93, 95, -94, -82, -85, -82, -79, 95, -83, -82, -77, 95, -93, -92, -91, -88, -83, -92, -93, 109, -28, 13, 12, 18, -66, 1, 13, 10, 13, 16, -66, 12, 13, 18, -66, 2, 3, 4, 7, 12, 3, 2};
    }

    static {
        initEncodedStrings();
    }

    public final float getFontSize() {
        return this.fontSize;
    }

    public final int getForegroundColor() {
        if (!this.hasForegroundColor) {
            // Reading an unset color is an error rather than a silent 0, since 0 is itself a valid
            // color value.
            throw new IllegalStateException(decode(0, 29, 12));
        }
        return this.foregroundColor;
    }

    public final int getBackgroundColor() {
        if (!this.hasBackgroundColor) {
            throw new IllegalStateException(decode(29, 22, 107));
        }
        return this.backgroundColor;
    }

    public final int getFontSizeUnit() {
        return this.fontSizeUnit;
    }

    public final int getPosition() {
        return this.position;
    }

    /**
     * Returns -1 only when neither bold nor italic was ever set; otherwise bit 1 is bold and bit 2
     * is italic, and an unset or false flag adds 0. For example, bold true with italic never set
     * gives 1, both true give 3, and setBold(false) alone gives 0.
     */
    public final int getStyle() {
        if (this.bold != -1 || this.italic != -1) {
            if (guardStrings[3].length() == guardStrings[7].length()) {
                throw new RuntimeException();
            }
            guardStrings[3] = "7ZAyjm";
            guardStrings[7] = "PKKZFpDzmhjAmIAnRRYXCYKP";
            return (this.bold == 1 ? 1 : 0) | (this.italic == 1 ? 2 : 0);
        }
        return -1;
    }

    public final int getMatchScore(String id, String tag, Set<String> classes, String voice) {
        // A style with no id, tag, classes or voice is a universal rule, scoring 1 only for a cue
        // with an empty or null tag and 0 otherwise.
        if (this.selectorId.isEmpty() && this.selectorTag.isEmpty()) {
            boolean noClasses = this.selectorClasses.isEmpty();
            if (guardStrings[3].length() == guardStrings[7].length()) {
                throw new RuntimeException();
            }
            guardStrings[3] = "oTECEB";
            guardStrings[7] = "LXYF9D6SuzP0yEQqNzBSf7mL";
            if (noClasses && this.selectorVoice.isEmpty()) {
                return TextUtils.isEmpty(tag) ? 1 : 0;
            }
        }
        // The weights set the precedence: an id match (2^30) outweighs any mix of tag (2), voice
        // (4) and class (4 each) matches. Example: tag "c" with class "loud", against a cue with
        // tag "c" and classes {"loud","x"}, gives 0, then 2, then 2, then 2 + 4 = 6.
        int idScore = addMatchScore(0, this.selectorId, id, 1073741824);
        int tagScore = addMatchScore(idScore, this.selectorTag, tag, 2);
        int voiceScore = addMatchScore(tagScore, this.selectorVoice, voice, 4);
        // Every selector class must be on the cue, though extra cue classes are allowed, and any
        // failure returns 0 to the caller rather than -1.
        if (voiceScore == -1 || !classes.containsAll(this.selectorClasses)) {
            if (guardStrings[3].length() != guardStrings[7].length()) {
                guardStrings[3] = "NZJPXA";
                guardStrings[7] = "E1sJXtYfVF2zzetQQA77oDOY";
                return 0;
            }
            guardStrings[6] = "sHcTn";
            guardStrings[2] = "R4wpe";
            return 0;
        }
        return voiceScore + (this.selectorClasses.size() * 4);
    }

    public final CaptionStyle setFontSize(float size) {
        this.fontSize = size;
        return this;
    }

    public final CaptionStyle setForegroundColor(int color) {
        this.foregroundColor = color;
        this.hasForegroundColor = true;
        return this;
    }

    public final CaptionStyle setBackgroundColor(int color) {
        this.backgroundColor = color;
        this.hasBackgroundColor = true;
        return this;
    }

    public final CaptionStyle setFontSizeUnit(int unit) {
        this.fontSizeUnit = unit;
        return this;
    }

    public final CaptionStyle setPosition(int value) {
        this.position = value;
        return this;
    }

    public final CaptionStyle setFontFamily(String family) {
        // null stays null, and any other value goes through StringUtils.normalize before it is
        // stored.
        this.fontFamily = family == null ? null : StringUtils.normalize(family);
        return this;
    }

    public final CaptionStyle setBold(boolean enabled) {
        this.bold = enabled ? 1 : 0;
        return this;
    }

    public final CaptionStyle setCombined(boolean enabled) {
        this.combined = enabled;
        return this;
    }

    public final CaptionStyle setItalic(boolean enabled) {
        this.italic = enabled ? 1 : 0;
        return this;
    }

    public final CaptionStyle setUnderline(boolean enabled) {
        this.underline = enabled ? 1 : 0;
        return this;
    }

    public final String getFontFamily() {
        return this.fontFamily;
    }

    public final void setSelectorId(String id) {
        this.selectorId = id;
    }

    public final void setSelectorTag(String tag) {
        this.selectorTag = tag;
    }

    public final void setSelectorVoice(String voice) {
        this.selectorVoice = voice;
    }

    public final void setSelectorClasses(String[] classes) {
        // Duplicates collapse in the set, so a repeated class counts once toward the 4 points per
        // class in the match score.
        this.selectorClasses = new HashSet(Arrays.asList(classes));
    }

    public final boolean isCombined() {
        return this.combined;
    }

    public final boolean hasForegroundColor() {
        return this.hasForegroundColor;
    }

    public final boolean hasBackgroundColor() {
        return this.hasBackgroundColor;
    }

    public final boolean isLineThrough() {
        return this.lineThrough == 1;
    }

    public final boolean isUnderline() {
        return this.underline == 1;
    }
}
