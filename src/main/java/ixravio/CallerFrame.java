/*
 * Links frames so code can step from each frame to its caller's frame.
 */
package ixravio;

public interface CallerFrame {
    CallerFrame getCallerFrame();
}
