/*
 * Callbacks for when an item drag starts, moves and ends.
 */
package com.dorsavio.agriculture.device;

public interface ItemDragStatusListener {
    void onItemDragStart();
    void onItemDragMoving();
    void onItemDragEnd();
}
