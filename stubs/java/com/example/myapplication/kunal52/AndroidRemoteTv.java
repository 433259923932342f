package com.example.myapplication.kunal52;

import android.content.Context;

import com.example.myapplication.RunUtil;
import com.example.myapplication.kunal52.exception.ErrorListener;
import com.example.myapplication.kunal52.exception.PairingException;
import com.example.myapplication.kunal52.pairing.PairingListener;
import com.example.myapplication.kunal52.pairing.PairingSession;
import com.example.myapplication.kunal52.remote.RemoteSession;
import com.example.myapplication.kunal52.remote.Remotemessage;
import com.example.myapplication.kunal52.util.DummyPref;

import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * Replacement for the TV-remote client library: connects to a TV, pairs with the code the TV
 * shows, and sends keys and app links over that connection. Listeners are called on the main
 * thread.
 */
public class AndroidRemoteTv {
    private static AndroidRemoteTv instance;
    private RemoteSession session;
    private PairingSession pairing;

    public static synchronized AndroidRemoteTv getInstance() {
        if (instance == null) {
            instance = new AndroidRemoteTv();
        }
        return instance;
    }

    /** A TV this phone paired with before answers CONNECTED; any other shows a code and answers SECRET. */
    public void connect(Context context, String ip, AndroidTvListener listener)
            throws GeneralSecurityException, IOException, InterruptedException, PairingException {
        close();
        RemoteSession opened;
        String reply;
        try {
            opened = new RemoteSession(ip);
            // The phone names itself here by a HELLO line with a stored random id, over this one
            // plain connection; the Android TV remote protocol instead knows a paired phone by its
            // TLS client certificate and runs pairing on a separate port, 6467.
            reply = opened.request("HELLO " + new DummyPref(context).getPhoneId());
        } catch (IOException | IllegalArgumentException e) {
            RunUtil.runOnUI(() -> listener.onError("can't reach the TV at " + ip));
            return;
        }
        RunUtil.runOnUI(listener::onSessionCreated);
        if ("CONNECTED".equals(reply)) {
            session = opened;
            RunUtil.runOnUI(listener::onConnectingToRemote);
            RunUtil.runOnUI(listener::onConnected);
        } else if ("SECRET".equals(reply)) {
            pairing = new PairingSession(opened, listener);
            RunUtil.runOnUI(listener::onSecretRequested);
        } else {
            opened.close();
            RunUtil.runOnUI(() -> listener.onError(reply));
        }
    }

    /** Hands the code to the TV; the right one pairs and the waiting connect reports onConnected. */
    public void sendSecret(Context context, String code, PairingListener pairingListener, ErrorListener errorListener) {
        PairingSession waiting = pairing;
        if (waiting == null) {
            RunUtil.runOnUI(errorListener::onPairError);
            return;
        }
        RunUtil.runInBackground(() -> {
            try {
                if ("PAIRED".equals(waiting.session.request("SECRET " + code.trim()))) {
                    new DummyPref(context).setPair(true);
                    pairing = null;
                    session = waiting.session;
                    RunUtil.runOnUI(() -> pairingListener.onPaired(code));
                    RunUtil.runOnUI(waiting.listener::onPaired);
                    RunUtil.runOnUI(waiting.listener::onConnected);
                } else {
                    RunUtil.runOnUI(() -> pairingListener.onError("Pairing code not match"));
                }
            } catch (IOException e) {
                pairing = null;
                RunUtil.runOnUI(errorListener::onPairError);
            }
        });
    }

    public void sendCommand(Remotemessage.RemoteKeyCode keyCode, Remotemessage.RemoteDirection direction, ErrorListener errorListener) {
        send("KEY " + keyCode.name() + " " + keyCode.getNumber() + " " + direction.name(), errorListener);
    }

    public void sendAppLink(String url, ErrorListener errorListener) {
        send("LINK " + url, errorListener);
    }

    private void send(String line, ErrorListener errorListener) {
        RemoteSession connected = session;
        try {
            if (connected == null || !"OK".equals(connected.request(line))) {
                throw new IOException("not connected to a paired TV");
            }
        } catch (IOException e) {
            session = null;
            RunUtil.runOnUI(errorListener::onPairError);
        }
    }

    private void close() {
        if (session != null) {
            session.close();
        }
        if (pairing != null) {
            pairing.session.close();
        }
        session = null;
        pairing = null;
    }
}
