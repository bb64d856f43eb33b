package com.enterprisehorizons.exception;

/**
 * Stand-in for the host GIS platform's unchecked exception.
 */
public class EHRuntimeException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public EHRuntimeException(final String message) {
		super(message);
	}

	public EHRuntimeException(final String message, final Throwable cause) {
		super(message, cause);
	}
}
