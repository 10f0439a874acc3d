/*
 * Wraps android.util.Log in static methods that emit nothing until debug logging is switched on
 * through setDebugLog. Every message is prefixed with a bracketed library version, and the tag is
 * built from a fixed base, an underscore and a suffix. The URL, header and content helpers also
 * add the calling thread's name and write at info level. They build their text in a per-thread
 * StringBuffer held through a SoftReference, which is cleared and reused on each call.
 */
package com.garlavo.services.util;

import android.util.Log;

import java.lang.ref.SoftReference;
import java.util.Map;

public class NLSLog {

    private static final String lineSeparator = "\r\n";
    private static final String version = "3.1.7";
    private static final String keyValueSeparator = ": ";
    /**
     * Declared volatile so that a change made by setDebugLog on one thread is seen by logging
     * calls on other threads without locking.
     */
    private static volatile boolean debugEnabled = false;

    private static final String tagBase = "NLService";

    /**
     * Each thread has its own buffer, so concurrent logging never shares one; the SoftReference
     * lets the GC reclaim it, after which obtainBuffer makes a new one.
     */
    private static final ThreadLocal<SoftReference<StringBuffer>> buffers = new ThreadLocal<SoftReference<StringBuffer>>();

    public static void setDebugLog(boolean isVisible) {
        debugEnabled = isVisible;
    }

    public static boolean isLog() {
        return debugEnabled;
    }

    /**
     * The private constructor blocks instantiation, since every member is static.
     */
    private NLSLog() {
        super();
    }

    /**
     * Returns null while debugging is off; when it is on, it returns the URL tag, "NLService_URL".
     */
    public static String getTag() {
        return debugEnabled ? prefixedTag("URL") : null;
    }

    /**
     * The tag comes back unchanged while debugging is off; when it is on it gets the prefix, so
     * "HTTP" becomes "NLService_HTTP".
     */
    public static String getTag(String tag) {
        return debugEnabled ? prefixedTag(tag) : tag;
    }

    public static void e(String tag, String content) {
        // Null content is dropped even with debugging on, because versionedMessage calls length()
        // on it.
        if (content == null) {
            return;
        }

        if (debugEnabled) {
            Log.e(prefixedTag(tag), versionedMessage(content));
        }
    }

    public static void d(String tag, String content) {
        if (content == null) {
            return;
        }

        if (debugEnabled) {
            Log.d(prefixedTag(tag), versionedMessage(content));
        }
    }

    public static void i(String tag, String content) {
        if (content == null) {
            return;
        }

        if (debugEnabled) {
            Log.i(prefixedTag(tag), versionedMessage(content));
        }
    }

    public static void w(String tag, String content) {
        if (content == null) {
            return;
        }

        if (debugEnabled) {
            Log.w(prefixedTag(tag), versionedMessage(content));
        }
    }

    public static void v(String tag, String content) {
        if (content == null) {
            return;
        }

        if (debugEnabled) {
            Log.v(prefixedTag(tag), versionedMessage(content));
        }
    }

    public static void url(final String url) {
        url(url, false);
    }

    public static void url(final String url, final boolean isPost) {
        logUrl(url, null, isPost);
    }

    /**
     * Here, the presence of a parameter map is what marks the call as POST; a null map is logged
     * as GET.
     */
    public static void url(String url, final Map<String, String> params) {
        logUrl(url, params, params != null);
    }

    public static void h(final String tag, final Map<String, String> headers) {
        if (debugEnabled) {
            StringBuffer sb = obtainBuffer();
            appendVersion(sb);
            appendThreadName(sb);
            sb.append(tag);

            // Each header goes on its own CR LF separated line after the tag, written as "key:
            // value"; a null map logs just the tag.
            if (headers != null) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    sb.append(lineSeparator).append(entry.getKey()).append(keyValueSeparator).append(entry.getValue());
                }
            }

            Log.i(prefixedTag("HEADER"), sb.toString());

        }
    }

    public static void content(final String tag, final String content) {
        if (debugEnabled) {
            StringBuffer sb = obtainBuffer();
            appendVersion(sb);
            appendThreadName(sb);

            // A null tag adds no bracketed label, while null content is appended as the text
            // "null".
            if (tag != null) {
                sb.append('[').append(tag).append(']').append(' ');
            }
            sb.append(content);

            Log.i(prefixedTag("CONTENT"), sb.toString());
        }
    }

    public static void content(final String content) {
        content(null, content);
    }

    private static void logUrl(final String url, final Map<String, String> params, final boolean isPost) {
        if (url == null) {
            return;
        }

        if (debugEnabled) {
            StringBuffer sb = obtainBuffer();
            appendVersion(sb);
            appendThreadName(sb);
            sb.append(isPost ? "[POST] " : "[GET] ").append(url);

            if (params != null) {
                // Only the first pair gets '?', and only when the URL has none; every other pair
                // is joined with '&'. For example, "a?x=1" with {y=2} logs "a?x=1&y=2", while "a"
                // with {y=2, z=3} logs "a?y=2&z=3" in the map's iteration order.
                boolean needAppendQuestionMark = !url.contains("?");
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    if (entry == null) {
                        continue;
                    }

                    if (needAppendQuestionMark) {
                        sb.append('?');
                        needAppendQuestionMark = false;
                    } else {
                        sb.append('&');
                    }

                    sb.append(entry.getKey()).append('=').append(entry.getValue());
                }
            }

            Log.i(prefixedTag("URL"), sb.toString());
        }

    }

    private static String prefixedTag(final String tag) {
        // A null tag gives just the base tag, with no underscore.
        return tag != null ? tagBase + '_' + tag : tagBase;
    }

    private static String versionedMessage(final String content) {
        // The extra capacity only sizes the first allocation; the builder grows as needed, so the
        // value does not change the output.
        return new StringBuilder(content.length() + 8).append('[').append(version).append(']').append(content)
                .toString();
    }

    private static void appendVersion(StringBuffer sb) {
        sb.append('[').append(version).append(']');
    }

    private static void appendThreadName(StringBuffer sb) {
        final Thread currentThread = Thread.currentThread();
        sb.append("[");
        sb.append(currentThread.getName());
        sb.append("]");
    }

    private static StringBuffer obtainBuffer() {
        final SoftReference<StringBuffer> reference = buffers.get();
        StringBuffer sb = reference != null ? reference.get() : null;
        if (sb == null) {
            sb = new StringBuffer(64);
            buffers.set(new SoftReference<StringBuffer>(sb));
        }

        // Clearing is required because the reused buffer still holds this thread's previous
        // message, which would otherwise pile up in every log line.
        sb.setLength(0);
        return sb;
    }
}
