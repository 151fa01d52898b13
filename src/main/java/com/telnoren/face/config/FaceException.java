/*
 * Checked exception built from a message, a cause, or both, passing each straight to Exception's
 * matching constructor.
 */
package com.telnoren.face.config;

public class FaceException extends Exception {
    public FaceException(String message) {
        super(message);
    }

    public FaceException(String message, Throwable cause) {
        super(message, cause);
    }

    public FaceException(Throwable cause) {
        super(cause);
    }
}
