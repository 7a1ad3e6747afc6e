// Stand-in for the Lechange open SDK's LCOpenSDK_EventListener: play-window events, all no-ops here.
package com.lechange.opensdk.listener;

public class LCOpenSDK_EventListener {

    public enum Direction {
        Up, Down, Left, Right
    }

    public enum ZoomType {
        ZOOM_IN, ZOOM_OUT
    }

    public void onPlayerResult(int windowId, String errorCode, int errorType) {
    }

    public void onResolutionChanged(int windowId, int width, int height) {
    }

    public void onPlayBegan(int windowId) {
    }

    public void onReceiveData(int windowId, int dataType) {
    }

    public void onStreamCallback(int windowId, byte[] buffer, int length) {
    }

    public void onPlayFinished(int windowId) {
    }

    public void onPlayerTime(int windowId, long time) {
    }

    public void onZoomBegin(int windowId) {
    }

    public void onZooming(int windowId, float scale) {
    }

    public void onZoomEnd(int windowId, ZoomType zoomType) {
    }

    public void onControlClick(int windowId, float x, float y) {
    }

    public void onWindowDBClick(int windowId, float x, float y) {
    }

    public boolean onSlipBegin(int windowId, Direction direction, float x, float y) {
        return false;
    }

    public void onSlipping(int windowId, Direction direction, float preX, float preY, float x, float y) {
    }

    public void onSlipEnd(int windowId, Direction direction, float x, float y) {
    }

    public void onWindowLongPressBegin(int windowId, Direction direction, float x, float y) {
    }

    public void onWindowLongPressEnd(int windowId) {
    }
}
