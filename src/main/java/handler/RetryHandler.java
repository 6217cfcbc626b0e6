/*
 * Boolean retry decision per exception and attempt count; the two-argument default passes a null
 * parent Component.
 */
package handler;

import java.awt.Component;

public interface RetryHandler {

	default boolean retry(Exception throwable, int retryCount) {
		return retry(throwable, retryCount, null);
	}
	
	boolean retry(Exception throwable, int retryCount, Component parent);

}
