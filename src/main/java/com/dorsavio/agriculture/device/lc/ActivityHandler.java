package com.dorsavio.agriculture.device.lc;

import android.os.Handler;
import android.os.Message;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

/**
 * This handler class since it uses a weak reference to its owning activity,
 * should ensure the garbage collector can claim any activities to prevent memory leaks.
 * This <ActivityName>Handler can be used over usual Handlers
 **/
public abstract class ActivityHandler extends Handler {
    
    private WeakReference<FragmentActivity> mActivity;
    
    /**
     * Holds the activity only weakly, so a pending message does not keep a finished activity in
     * memory.
     */
    public ActivityHandler(FragmentActivity mActivity) {
        this.mActivity = new WeakReference<>(mActivity);
    }
    
    public abstract void handleMsg(Message msg);
    
    @Override
    public void handleMessage(Message msg) {
        // Once the activity has been collected, messages are dropped without calling handleMsg.
        FragmentActivity activity = mActivity.get();
        if (activity == null) {
            return;
        }
        handleMsg(msg);
        super.handleMessage(msg);
    }
}
