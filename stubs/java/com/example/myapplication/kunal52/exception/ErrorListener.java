package com.example.myapplication.kunal52.exception;

/** Replacement TV-remote client: told when a command can't reach a connected, paired TV. */
public interface ErrorListener {
    void onPairError();
}
