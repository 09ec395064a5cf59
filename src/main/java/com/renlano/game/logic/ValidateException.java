package com.renlano.game.logic;

/**
 * A move that the game's rules refuse; the message tells why.
 */
public class ValidateException extends Exception {
    public ValidateException(String message) {
        super(message);
    }
}
