package com.enterprisehorizons.util;

/**
 * Stand-in for the host GIS platform's string helpers; hands on to commons-lang3.
 */
public class StringUtils {

	/**
	 * True for null and for blank text; any other object is not null.
	 */
	public static boolean isNull(final Object value) {
		return value == null || value instanceof CharSequence
				&& org.apache.commons.lang3.StringUtils.isBlank((CharSequence) value);
	}
}
