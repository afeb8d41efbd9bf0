/*
 * An immutable name and value pair for one request parameter; getName and getKey both return the
 * same name, and both fields are also public.
 */
package app.http.command;

/**
 * 一个请求参数：名称与值（值可以是普通对象、文件或上传/下载选项）。
 */
public class HttpCommandOption {

    public final String name;
    public final Object value;

    public HttpCommandOption(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getKey() {
        return name;
    }

    public Object getValue() {
        return value;
    }
}
