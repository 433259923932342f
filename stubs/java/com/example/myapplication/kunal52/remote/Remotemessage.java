package com.example.myapplication.kunal52.remote;

/** Replacement TV-remote client: the keys the app sends, with Android's key-code numbers. */
public final class Remotemessage {
    private Remotemessage() {
    }

    /**
     * Only twelve key codes and one direction here; the protocol's generated enums hold many more.
     */
    public enum RemoteKeyCode {
        KEYCODE_HOME(3), KEYCODE_BACK(4), KEYCODE_DPAD_UP(19), KEYCODE_DPAD_DOWN(20), KEYCODE_DPAD_LEFT(21),
        KEYCODE_DPAD_RIGHT(22), KEYCODE_DPAD_CENTER(23), KEYCODE_VOLUME_UP(24), KEYCODE_VOLUME_DOWN(25),
        KEYCODE_POWER(26), KEYCODE_MUTE(91), KEYCODE_TV(170);

        private final int number;

        RemoteKeyCode(int number) {
            this.number = number;
        }

        public int getNumber() {
            return number;
        }

        public static RemoteKeyCode forNumber(int number) {
            for (RemoteKeyCode code : values()) {
                if (code.number == number) {
                    return code;
                }
            }
            return null;
        }
    }

    public enum RemoteDirection {
        SHORT
    }
}
