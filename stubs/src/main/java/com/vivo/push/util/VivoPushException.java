/* Stand-in for vivo push: no vivo push service here; initialisation is accepted and nothing arrives. */
package com.vivo.push.util;

public class VivoPushException extends Exception {
    public VivoPushException(String message) {
        super(message);
    }
}
