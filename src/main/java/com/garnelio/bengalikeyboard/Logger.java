/*
 * Writes messages at debug level to the Android log, under a tag made of a fixed prefix plus the
 * caller's component name. Errors get the full stack trace appended after a colon.
 */
package com.garnelio.bengalikeyboard;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

public class Logger {
    public static void LogError(String component, String errorMessage, Exception e)
    {
        Log.d("pakplagetypelog_" + component, errorMessage + ": " + getStackTrace(e));
    }

    public static void LogMessage(String component, String message)
    {
        Log.d("pakplagetypelog_" + component, message);
    }

    private static String getStackTrace(Throwable t)
    {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw, true);
        t.printStackTrace(pw);
        pw.flush();
        sw.flush();
        return sw.getBuffer().toString();
    }

}
