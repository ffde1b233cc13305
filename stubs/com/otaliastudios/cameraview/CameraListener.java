package com.otaliastudios.cameraview;

/**
 * Stand-in for CameraView 1.x's CameraListener (com.otaliastudios:cameraview 1.x, which no
 * registry serves): the callback for a captured picture. Only the member the project calls.
 */
public abstract class CameraListener {

    /** Receives the captured picture as JPEG bytes. */
    public void onPictureTaken(byte[] jpeg) {
    }
}
