// Stand-in for the Garlavo media player SDK's MediaLog (com.garlavo.media, served by no registry):
// the player's log goes to the logger set here (Android's log under a tag by default).
package com.garlavo.media.control;

import android.util.Log;

public final class MediaLog {
    public interface Logger {
        void log(String message);
    }

    public static class DefaultMediaLogger implements Logger {
        private final String tag;

        public DefaultMediaLogger(String tag) {
            this.tag = tag;
        }

        @Override
        public void log(String message) {
            Log.d(tag, message);
        }
    }

    private static Logger logger = new DefaultMediaLogger("MediaLog");

    private MediaLog() {
    }

    public static void setLogger(Logger newLogger) {
        logger = newLogger;
    }

    public static void log(String message) {
        logger.log(message);
    }
}
