package com.dravator.client.bridge;

/**
 * One message between page and app: the action's name and its parameters (read and written by Gson).
 */
public class JsEntity<T> {

    private String actionName;
    private T parameters;

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public T getParameters() {
        return parameters;
    }

    public void setParameters(T parameters) {
        this.parameters = parameters;
    }
}
