/*
 * Static text helpers for display: number abbreviation and digit grouping, date formatting, null
 * and blank checks, joining, and span styling. applySpan styles the first escaper without removing
 * it, and applySpanPairs styles text between escaper pairs and deletes the markers.
 * getStyledString formats a string resource and passes the result to applySpan. Spannable inputs
 * may be edited in place rather than copied.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.CharacterStyle;

import com.renlano.client.android.app.base.R$string;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;

public abstract class TextHelper {

    /**
     * Shared formatter that groups digits in threes; the static block swaps in a space separator,
     * so 1234567 becomes "1 234 567".
     */
    public static final DecimalFormat GROUPING_FORMAT = new DecimalFormat("#,###"); //$NON-NLS-1$

    static {
        DecimalFormatSymbols decimalFormatSymbols = GROUPING_FORMAT.getDecimalFormatSymbols();
        decimalFormatSymbols.setGroupingSeparator(' ');
        GROUPING_FORMAT.setDecimalFormatSymbols(decimalFormatSymbols);
    }

    /**
     * Values under 1000, negatives included, come back as plain digits. Otherwise the loop divides
     * by 1000 until the result drops below 1000, counting magnitudes. The original count is then
     * divided by 1000 to that power as a double, so the fraction survives. Example with
     * decimalDigits 2 and count 1234567: two divisions give magnitude 2, "#.##" formats 1.234567
     * as "1.23", and the million abbreviation is appended.
     */
    public static String formatCount(Context context, int decimalDigits, long count) {
        if (count < 1000) return String.valueOf(count);

        long currentNumber = count;
        int currentMagnitude = 0;
        long step = 1000;
        do {
            currentNumber /= step;
            currentMagnitude++;
        } while (currentNumber >= step);

        int[] stringsId = {R$string.abbr_kilo, R$string.abbr_million, R$string.abbr_billion};
        char[] digits = new char[decimalDigits];
        Arrays.fill(digits, '#');
        // Each '#' is an optional digit, so trailing zeros drop: 1000 with two digits formats as
        // "1" plus the kilo abbreviation.
        DecimalFormat decimalFormat = new DecimalFormat("#." + String.valueOf(digits)); //$NON-NLS-1$
        String formattedNumber = decimalFormat.format(count / Math.pow(1000, currentMagnitude));
        String magnitudePostfix = context.getResources().getString(stringsId[currentMagnitude - 1]);

        return new StringBuilder(formattedNumber)
                .append(magnitudePostfix)
                .toString();
    }

    /**
     * Inserts string at the end of the current text and applies each style over only the inserted
     * range; a null current text starts from an empty builder.
     */
    public static Editable appendStyled(
            String currentString, String string, CharacterStyle... styles) {
        int start = currentString == null ? 0 : currentString.length();
        Editable newString;
        if ((Object) currentString instanceof Editable) {
            newString = (Editable) (Object) currentString;
        } else {
            newString = currentString != null ? new SpannableStringBuilder(currentString)
                    : new SpannableStringBuilder();
        }
        newString.insert(start, string);
        int end = start + string.length();
        for (CharacterStyle style : styles) {
            newString.setSpan(style, start, end, 0);
        }
        return newString;
    }

    public static boolean containsEqual(String item, Object[] array) {
        // Returns true on the first element that UiUtils.areEqual matches against item; an empty
        // array gives false.
        for (Object name : array) {
            if (UiUtils.areEqual(name, item)) return true;
        }
        return false;
    }

    public static String formatDate(long date) {
        return DateFormat.getDateInstance(DateFormat.MEDIUM).format(date);
    }

    /*
     * Helper method to cut some repeating code about applying spans over styled string
     */
    public static CharSequence getStyledString(Activity context, int resId, int styleId, Object... args) {
        TextAppearanceStyle style = new TextAppearanceStyle(context, styleId, 1);

        CharSequence styled;
        // Formats the resource with args, then styles the first "##" in the result; text without
        // one comes back unstyled.
        styled = applySpan(context.getString(resId, args), null, style);

        return styled;
    }

    public static boolean isBlank(CharSequence s) {
        // trim drops leading and trailing characters up to U+0020, so "  " counts as blank, while
        // null and "" are already caught by isEmpty.
        return isEmpty(s) || s.toString().trim().length() == 0;
    }

    public static boolean isEmpty(CharSequence s) {
        return (s == null || s.length() == 0);
    }

    /**
     * Joins elements by their string form, so [a, b, c] gives "a, b, c" and an empty list gives
     * "".
     */
    public static String joinWithComma(ArrayList list) {
        StringBuilder sb = new StringBuilder();

        if (list.size() > 0) {
            sb.append(list.get(0));

            for (int i = 1; i < list.size(); i++) {
                sb.append(", ").append(list.get(i));
            }
        }

        return sb.toString();
    }

    public static String nullIfEmpty(String s) {
        return isEmpty(s) ? null : s;
    }

    /*
     * Applies the spans over the first occurrence of the escaper ("##" when none is given).
     */
    public static CharSequence applySpan(CharSequence text, String escaper, CharacterStyle... spans) {
        String ESCAPER = escaper == null ? "##" : escaper; //$NON-NLS-1$
        int ESCAPER_LENGTH = ESCAPER.length();

        // Only the first occurrence is styled, and the span covers the escaper characters
        // themselves, which stay in the text.
        int start = text.toString().indexOf(ESCAPER);
        if (start > -1) {
            Spannable newText;

            if (text instanceof Spannable) {
                newText = (Spannable) text;
            } else {
                newText = new SpannableStringBuilder(text);
            }

            for (CharacterStyle span : spans) {
                newText.setSpan(span, start, start + ESCAPER_LENGTH, 0);
            }

            text = newText;
        }
        return text;
    }

    /*
     * Another version of applySpan method. Applies spans to the text between a pair of escapers
     * (like ##word##) and removes the escapers; with wrap set, every pair is handled.
     */
    public static CharSequence applySpanPairs(CharSequence text, String escaper, boolean wrap,
                                              CharacterStyle... spans) {
        String ESCAPER = escaper == null ? "##" : escaper; //$NON-NLS-1$
        int ESCAPER_LENGTH = ESCAPER.length();

        // Markers are searched in tmp, the unchanged original, and delta shifts their positions
        // into the edited text, dropping twice the escaper length per handled pair. Example with
        // "a ##b## c ##d##": the first pair styles b and leaves "a b c ##d##", and delta becomes
        // -4. The second pair, found at 10 and 13, then maps to 6 and 9 and styles d.
        int delta = 0;
        String tmp = text.toString();
        int origin = 0;
        while (true) {
            int first = tmp.indexOf(ESCAPER, origin);
            int second = tmp.indexOf(ESCAPER, first + ESCAPER_LENGTH);
            if (first > -1 && second > -1) {
                // start and end point at the opening and closing markers in the current text. The
                // closing marker is deleted first, so start is still valid when the opening marker
                // is removed.
                int start = first + delta;
                int end = second + delta;
                Spannable newText;
                if (text instanceof SpannableStringBuilder) {
                    newText = (SpannableStringBuilder) text;
                } else {
                    newText = new SpannableStringBuilder(text);
                }
                for (CharacterStyle span : spans) {
                    // With wrap, each pair gets its own wrapper object, because setting an
                    // existing span again moves it instead of adding a second range.
                    if (wrap) {
                        newText.setSpan(CharacterStyle.wrap(span), start + ESCAPER_LENGTH,
                                end, 0);
                    } else {
                        newText.setSpan(span, start + ESCAPER_LENGTH,
                                end, 0);
                    }
                }
                ((SpannableStringBuilder) newText).delete(end, end + ESCAPER_LENGTH);
                ((SpannableStringBuilder) newText).delete(start, start + ESCAPER_LENGTH);
                delta += -2 * (ESCAPER_LENGTH);
                text = newText;
                // Without wrap only the first pair is handled; with wrap, the search resumes after
                // the closing marker, using positions in the original text.
                if (wrap) {
                    origin = second + ESCAPER_LENGTH;
                } else {
                    break;
                }
            } else {
                break;
            }
        }
        return text;
    }

    public static String toStringOrEmpty(Object obj) {
        return obj == null ? "" : obj.toString(); //$NON-NLS-1$
    }
}
