/*
 * Plain data holder for a message header that Gson fills from JSON and can write back out. @Keep
 * stops code shrinking from renaming or removing the fields and accessors that Gson reaches by
 * reflection. The setters let code build or change a header by hand, and toString prints every
 * field for logging.
 */
package com.dravator.basic.common.widget.stt;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
@Keep
public class HeaderInfo {

    private String namespace;
    private String name;
	@SerializedName("message_id")
    private String messageId;
	@SerializedName("task_id")
    private String taskId;
	@SerializedName("status_text")
    private String statusText;
    /**
     * Status is a primitive long, so it reads 0 when the key is missing.
     */
    private long status ;

    public String getMessageId() {
        return messageId;
    }

    public String getName() {
        return name;
    }

    public String getNamespace() {
        return namespace;
    }

    public long getStatus() {
        return status;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    public void setStatus(long status) {
        this.status = status;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    @Override
    public String toString() {
        // String fields that were never set print as null.
        return "HeaderInfo{" +
                "namespace='" + namespace + '\'' +
                ", name='" + name + '\'' +
                ", messageId='" + messageId + '\'' +
                ", taskId='" + taskId + '\'' +
                ", statusText='" + statusText + '\'' +
                ", status=" + status +
                '}';
    }
}
