package com.example.myapplication.kunal52;

/** Replacement TV-remote client: what a connection attempt reports, on the main thread. */
public interface AndroidTvListener {
    void onSessionCreated();

    void onSecretRequested();

    void onPaired();

    void onConnectingToRemote();

    void onConnected();

    void onDisconnect();

    void onError(String error);
}
