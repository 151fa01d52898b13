package com.telnoren.sdk.login.core.intercepter;

import java.util.LinkedList;
import java.util.Queue;

/**
 * SimpleCall's state: the action, the validations still to run (in the order added) and the one
 * that ran last.
 */
public class CallUnit {
    private ActionUnit action;
    private ValidUnit lastValid;
    private final Queue<ValidUnit> validQueue = new LinkedList<>();

    public ActionUnit getAction() {
        return action;
    }

    public void setAction(ActionUnit action) {
        this.action = action;
    }

    public ValidUnit getLastValid() {
        return lastValid;
    }

    public void setLastValid(ValidUnit lastValid) {
        this.lastValid = lastValid;
    }

    public Queue<ValidUnit> getValidQueue() {
        return validQueue;
    }

    public void addValid(ValidUnit validUnit) {
        validQueue.offer(validUnit);
    }
}
