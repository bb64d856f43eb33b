package com.enterprisehorizons.util;

/**
 * Stand-in for the host GIS platform's array helpers; hands on to commons-lang3.
 */
public class ArrayUtils {

	/**
	 * The result keeps the component type of the given array.
	 */
	public static Object[] add(final Object[] array, final Object element) {
		return org.apache.commons.lang3.ArrayUtils.add(array, element);
	}

	public static String[] add(final String[] array, final String[] elements) {
		return org.apache.commons.lang3.ArrayUtils.addAll(array, elements);
	}

	public static boolean contains(final Object[] array, final Object element) {
		return org.apache.commons.lang3.ArrayUtils.contains(array, element);
	}
}
