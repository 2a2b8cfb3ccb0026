/*
 * Callbacks for a list owner: set an integer mode, or reset.
 */
package ixravio;

public interface ListCallback {
	void setMode(int mode);

	void reset();
}
