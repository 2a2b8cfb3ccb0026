/*
 * Creates a DownloadTask from two integers and an untyped extra argument.
 */
package ixravio;

public interface RequestFactory {
	DownloadTask create(int first, int second, Object extra);
}
