/*
 * Callback for a tap on a grid cell, given only that cell's position.
 */
package listeners;

public interface RecyclerClickListener {
    void onClick(int position);
}
