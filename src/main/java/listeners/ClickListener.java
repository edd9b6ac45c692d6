/*
 * Callback with two arguments: a position and a string value.
 */
package listeners;

public interface ClickListener {
    void onClick(int position, String value);
}
