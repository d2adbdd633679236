/*
 * Forwards debug messages, with a marker and format arguments, to the one log4j logger named
 * "prilevex".
 */
package com.prilevex.core.util.log;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.Marker;

public class Log {

    private static final Logger LOGGER = LogManager.getLogger("prilevex");

    public static void debug(Marker marker, String message, Object... args) {
        LOGGER.debug(marker, message, args);
    }
}
