package net.dravator.jssdk;

/**
 * One message between page and app: the action's name and its parameters (read by Gson).
 */
public class JsEntity<T> {

    private String actionName;
    private T parameters;

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public void setParameters(T parameters) {
        this.parameters = parameters;
    }
}
