/*
 * Mutable holder for a page number and three BlockGroup values (grid size, left-top and
 * right-bottom) that toString prints together.
 */
package ixravio;

public final class RenderRange {
    public BlockGroup gridSize;
    public BlockGroup leftTop;
    public BlockGroup rightBottom;
    public int page;

    public RenderRange() {
    }

    @Override
    public final String toString() {
        return "RenderRange{page=" + this.page + ", gridSize=" + this.gridSize + ", leftTop=" + this.leftTop + ", rightBottom=" + this.rightBottom + '}';
    }
}
