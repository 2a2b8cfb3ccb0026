/*
 * Abstract subclass of JobAwareNode that declares no members of its own.
 */
package ixravio;

public abstract class ChannelFlowBase extends JobAwareNode {
}
