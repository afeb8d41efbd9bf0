package network;

/**
 * Told when the connection changes: 0 available, 1 lost, 2 validated Wi-Fi, 3 validated mobile data.
 */
public interface NetworkStateListener {
    void onNetworkStateChanged(int state);
}
