package ixravio;

// Marker interface.
public interface Sentinel {}
