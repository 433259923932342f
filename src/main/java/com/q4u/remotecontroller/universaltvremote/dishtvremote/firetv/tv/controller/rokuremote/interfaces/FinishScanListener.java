/*
 * Declares callbacks for a device scan: one receiving the ClientScanResult of each device found,
 * and one signalling that the scan has finished.
 */
package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.interfaces;

import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.model.ClientScanResult;

public interface FinishScanListener {
    void onDeviceIpFound(ClientScanResult device);

    void onFinishScan();
}
