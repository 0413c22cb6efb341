package app.tuts.listeners;

import android.text.Html;
import android.text.Spanned;

/**
 * Utility class for working with HTML content.
 */
public final class HtmlUtil {
    /**
     * Converts HTML string to Spanned object.
     *
     * @param source HTML string to convert
     * @return Spanned object representing the HTML content
     */
    public static Spanned fromHtml(String source) {
        // The two-argument Html.fromHtml exists from API level 24 on. Legacy mode separates block
        // elements with two newlines.
        return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
    }
}
