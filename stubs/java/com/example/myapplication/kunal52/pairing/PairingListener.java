package com.example.myapplication.kunal52.pairing;

/** Replacement TV-remote client: what handing the TV's code over reports, on the main thread. */
public interface PairingListener {
    void onSessionCreated();

    void onPerformInputDeviceRole();

    void onPerformOutputDeviceRole(byte[] gamma);

    void onSecretRequested();

    void onSessionEnded();

    void onError(String message);

    void onPaired(String secretKey);

    void onLog(String message);
}
