/*
 * Static logging helper that sends every message to one shared Log4j logger, with a fixed prefix
 * added to the front of each message.
 */
package org.dratatra.soundcategories.utils;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class LogHelper
{
    private static final Logger LOG = LogManager.getLogger("soundcategoriesfix");
    private static final String PREFIX = "[sample_SC] ";

    /**
     * The private constructor stops instances being made, so callers use only the static methods.
     */
    private LogHelper()
    {

    }

    public static void info(String msg)
    {
        LOG.info(PREFIX + msg);
    }

    public static void debug(String msg)
    {
        LOG.debug(PREFIX + msg);
    }

    public static void error(String msg, Throwable t)
    {
        LOG.error(PREFIX + msg, t);
    }

}
