/*
 * Wrapper for a reply whose "card" key holds one Device.
 */
package com.dorsavio.agriculture.device.bean;

public class CardData {
    private Device card;

    public Device getCard() {
        return card;
    }
}
