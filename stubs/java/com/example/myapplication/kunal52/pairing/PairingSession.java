package com.example.myapplication.kunal52.pairing;

import com.example.myapplication.kunal52.AndroidTvListener;
import com.example.myapplication.kunal52.remote.RemoteSession;

/** Replacement TV-remote client: a connection whose TV showed a code and waits for it. */
public class PairingSession {
    public final RemoteSession session;
    public final AndroidTvListener listener;

    public PairingSession(RemoteSession session, AndroidTvListener listener) {
        this.session = session;
        this.listener = listener;
    }
}
