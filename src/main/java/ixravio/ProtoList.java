/*
 * Joins the List contract and the ProtoMarker type in one interface.
 */
package ixravio;

import java.util.List;

public interface ProtoList extends List, ProtoMarker {
}
