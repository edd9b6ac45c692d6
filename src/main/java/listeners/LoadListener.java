/*
 * Two callbacks: onStart with no value, and onEnd with a Boolean result.
 */
package listeners;

public interface LoadListener {
    void onStart();

    void onEnd(Boolean success);
}
