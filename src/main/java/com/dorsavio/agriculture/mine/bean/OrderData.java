/*
 * Wraps the orders list of one reply; the list is null until set.
 */
package com.dorsavio.agriculture.mine.bean;

import java.util.List;

public class OrderData {
    private List<Order> orders;

    public List<Order> getOrders() {
        return orders;
    }

    public void setOrders(List<Order> orders) {
        this.orders = orders;
    }
}
