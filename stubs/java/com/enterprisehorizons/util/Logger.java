package com.enterprisehorizons.util;

import java.util.logging.Level;

/**
 * Stand-in for the host GIS platform's logger; hands on to java.util.logging, one logger a class.
 */
public class Logger {

	public static boolean isDebugEnabled(final Class<?> source) {
		return java.util.logging.Logger.getLogger(source.getName()).isLoggable(Level.FINE);
	}

	public static void debug(final String message, final Class<?> source) {
		java.util.logging.Logger.getLogger(source.getName()).fine(message);
	}

	public static void error(final String message, final Class<?> source) {
		java.util.logging.Logger.getLogger(source.getName()).severe(message);
	}

	public static void error(final String message, final Class<?> source, final Throwable cause) {
		java.util.logging.Logger.getLogger(source.getName()).log(Level.SEVERE, message, cause);
	}
}
