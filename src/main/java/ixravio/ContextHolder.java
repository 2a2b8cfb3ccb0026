/*
 * Extends ComponentProvider with getters for a task-queue Transformation and an error-handler
 * RequestFactory.
 */
package ixravio;

public interface ContextHolder extends ComponentProvider {
    Transformation getTaskQueue();

    RequestFactory getErrorHandler();
}
