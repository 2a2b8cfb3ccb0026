/*
 * Interface that exposes a component root, a spec, and a primary and a secondary state.
 */
package ixravio;

public interface ComponentProvider {
    ComponentRoot getRoot();

    ComponentSpec getSpec();

    ComponentState getPrimaryState();

    ComponentState getSecondaryState();
}
