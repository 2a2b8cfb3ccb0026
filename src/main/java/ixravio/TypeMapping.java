/*
 * Pairs a class with a converter factory; the source class is always DefaultTarget.
 */
package ixravio;

public final class TypeMapping {
    public final ProviderFactory2 converter;
    public final Class type;
    public final Class source;

    public TypeMapping(Class cls, ProviderFactory2 providerFactory2) {
        this.converter = providerFactory2;
        this.type = cls;
        this.source = DefaultTarget.class;
    }
}
