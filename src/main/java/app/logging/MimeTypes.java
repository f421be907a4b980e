/*
 * Maps a URL to a MIME type by the extension of its file. Scripts, web fonts and SVG get fixed
 * types, and every other extension is looked up in the platform MimeTypeMap, which can return null
 * when it does not know the extension.
 */
package app.logging;

import android.webkit.MimeTypeMap;

public abstract class MimeTypes {
    public static String getMimeType(final String url) {
        final String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(url);
        String mimeTypeFromExtension = null;
        if (fileExtensionFromUrl == null) {
            return null;
        }
        // The comparisons are case-sensitive, so an upper-case extension such as JS skips the
        // fixed types and goes to the map lookup.
        if (fileExtensionFromUrl.equals("js")) {
            mimeTypeFromExtension = "text/javascript";
        } else if (fileExtensionFromUrl.equals("woff")) {
            mimeTypeFromExtension = "application/font-woff";
        } else if (fileExtensionFromUrl.equals("woff2")) {
            mimeTypeFromExtension = "application/font-woff2";
        } else if (fileExtensionFromUrl.equals("ttf")) {
            mimeTypeFromExtension = "application/x-font-ttf";
        } else if (fileExtensionFromUrl.equals("eot")) {
            mimeTypeFromExtension = "application/vnd.ms-fontobject";
        } else if (fileExtensionFromUrl.equals("svg")) {
            mimeTypeFromExtension = "image/svg+xml";
        } else {
            mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionFromUrl);
        }

        return mimeTypeFromExtension;
    }
}
