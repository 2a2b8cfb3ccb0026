/*
 * Mutable settings holder; spacing and itemSpacing both start at 20 dp, converted to pixels by
 * Utils.dpToPx at construction.
 */
package ixravio;

public final class SpacingConfig {
    public int count;
    public boolean visible;
    public boolean attached;
    public int index;
    public int columns;
    public int rows;
    public int type;
    public boolean enabled = false;
    public int position = 0;
    public final IndicatorConfig listener = new IndicatorConfig();
    public int spacing = Utils.dpToPx(20.0f);
    public int itemSpacing = Utils.dpToPx(20.0f);
}
