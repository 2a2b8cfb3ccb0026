/*
 * Holds an integer kind and a payload built from one or many BlockGroups.
 */
package ixravio;

public final class ArgBundle
implements ArgSource
{
    public int kind;
    public Object payload;
    public static final ComponentFactory3 DEFAULT_CONFIG = new ComponentFactory3(17);

    public ArgBundle(int n, BlockGroup ... blockGroupArray) {
        this.kind = n;
        this.payload = blockGroupArray;
    }

    public ArgBundle(int n, BlockGroup blockGroup) {
        this.kind = n;
        // Wrapping the single group keeps payload a BlockGroup[] for both argument constructors;
        // the no-argument one leaves kind 0 and payload null.
        this.payload = new BlockGroup[]{blockGroup};
    }

    public ArgBundle() {
    }
}
