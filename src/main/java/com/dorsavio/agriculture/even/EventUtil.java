/*
 * Thin wrappers over the default EventBus, so every screen posts to and listens on the same bus.
 */
package com.dorsavio.agriculture.even;

import org.greenrobot.eventbus.EventBus;

public class EventUtil {

    public static void registerEvent(Object subscriber) {
        // EventBus throws when a subscriber registers twice, so this check lets a screen call
        // registerEvent more than once.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregisterEvent(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    /** A bare name is sent as a MessageEvent carrying it. */
    public static void sentEvent(String message) {
        EventBus.getDefault().post(new MessageEvent(message));
    }

    /**
     * Other objects are posted as they are, such as WXPayResultEvent, and reach subscribers whose
     * event parameter accepts their type.
     */
    public static void sentEvent(Object event) {
        EventBus.getDefault().post(event);
    }
}
