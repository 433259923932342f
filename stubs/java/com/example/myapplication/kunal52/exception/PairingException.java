package com.example.myapplication.kunal52.exception;

/** Replacement TV-remote client: a pairing that went wrong. */
public class PairingException extends Exception {
    public PairingException(String message) {
        super(message);
    }
}
