package ixravio;

public interface ComponentProvider {
    Object get();
}
