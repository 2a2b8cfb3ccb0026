package ixravio;

/**
 * Declares an empty interface with no members and no supertypes.
 */
public interface TaggedMarker {}
