package com.otaliastudios.cameraview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for CameraView 1.x's CameraView (com.otaliastudios:cameraview 1.x, which no registry
 * serves). The camera is a device that is not rebuilt: this view shows no preview and captures
 * nothing, so no listener is ever called. Only the members the project calls.
 */
public class CameraView extends FrameLayout {
    private final List<CameraListener> listeners = new ArrayList<>();

    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts the preview; there is no camera to open. */
    public void start() {
    }

    public void stop() {
    }

    public void destroy() {
        stop();
        clearCameraListeners();
    }

    public void addCameraListener(CameraListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void clearCameraListeners() {
        listeners.clear();
    }

    /** No camera is attached, so no picture is delivered. */
    public void capturePicture() {
    }

    /** No video is ever recorded by this stand-in. */
    public boolean isCapturingVideo() {
        return false;
    }

    public void stopCapturingVideo() {
    }
}
