package ixravio;

/**
 * What a call through HandlerThreadQueue gives back: an error code, or else a value.
 */
public class TaskResult {
    public ResultError error;
    public Object value;

    public TaskResult() {
    }

    public TaskResult(ResultError error) {
        this.error = error;
    }
}
