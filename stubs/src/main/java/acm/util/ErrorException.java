/*
 * Stand-in for ACM's acm.util.ErrorException, written for hufs-karel from what its sources call.
 */
package acm.util;

/** An error of a program's run, with its message. */
public class ErrorException extends RuntimeException {
	public ErrorException(String message) {
		super(message);
	}
}
