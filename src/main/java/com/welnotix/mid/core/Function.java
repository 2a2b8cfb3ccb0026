package com.welnotix.mid.core;

/**
 * A step of the Mobile ID SDK's result chains: it takes a value (a PluginRequest or an Errno) and
 * gives one on.
 */
public interface Function {
    Object apply(Object input);

    Function andThen(Function after);

    Function compose(Function before);
}
