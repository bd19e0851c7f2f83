package net.dravator.jssdk;

/**
 * One message between page and app: the action's name and its parameters.
 */
public class JsEntity<T> {

    private String actionName;
    private T parameters;

    public String getActionName() {
        return actionName;
    }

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
