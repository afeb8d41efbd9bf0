/*
 * Holds the result of a task: a code and a message, plus either an int status or a String payload.
 * The kind field records which one was set last. Each constructor and the setStatus and setPayload
 * setters keep kind in step, but the earlier value is not cleared. After setPayload, an older
 * status is still readable through getStatus.
 */
package net.rentarex;

public class TaskResult {
    /**
     * Values for kind: 0 means status holds the result and 1 means payload holds it.
     */
    public static final int KIND_MESSAGE = 0;
    public static final int KIND_PAYLOAD = 1;
    public int code;
    public String message;
    public String payload;
    public int status;
    public int kind;

    public TaskResult(int code, String message, int status) {
        this.code = code;
        this.message = message;
        this.status = status;
        // Same as KIND_MESSAGE; payload stays null.
        this.kind = 0;
    }

    public TaskResult(int code, String message, String payload) {
        this.code = code;
        this.message = message;
        this.payload = payload;
        // Same as KIND_PAYLOAD; status stays 0.
        this.kind = 1;
    }

    public int getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }

    public int getStatus() {
        return this.status;
    }

    public String getPayload() {
        return this.payload;
    }

    public int getKind() {
        return this.kind;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Switches kind back to message even if a payload was set before.
     */
    public void setStatus(int status) {
        this.status = status;
        this.kind = 0;
    }

    public void setPayload(String payload) {
        this.payload = payload;
        this.kind = 1;
    }

    /**
     * Sets kind directly without touching status or payload, so kind can disagree with the field
     * that was actually set.
     */
    public void setKind(int kind) {
        this.kind = kind;
    }
}
