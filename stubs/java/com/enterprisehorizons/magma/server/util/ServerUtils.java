package com.enterprisehorizons.magma.server.util;

import com.enterprisehorizons.exception.EHRuntimeException;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Stand-in for the host GIS platform's server helpers.
 */
public class ServerUtils {

	/**
	 * Gives "?name=value&..." with each value URL-encoded in the given encoding, UTF-8 when none is
	 * given.
	 */
	public static String getQueryString(final Map<String, String> parameters, final String encoding) {
		StringBuilder query = new StringBuilder();
		try {
			for (Map.Entry<String, String> parameter : parameters.entrySet()) {
				query.append(query.length() == 0 ? '?' : '&').append(parameter.getKey()).append('=')
						.append(URLEncoder.encode(parameter.getValue(), encoding == null ? "UTF-8" : encoding));
			}
		} catch (UnsupportedEncodingException ex) {
			throw new EHRuntimeException("Unknown encoding [" + encoding + "]", ex);
		}
		return query.toString();
	}
}
