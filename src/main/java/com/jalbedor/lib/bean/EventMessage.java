/*
 * A text message posted on EventBus.
 */
package com.jalbedor.lib.bean;

public class EventMessage {
    private final String message;

    public EventMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
