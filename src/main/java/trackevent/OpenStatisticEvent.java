package trackevent;

/**
 * 事件：请求上报一次打开应用统计。
 */
public class OpenStatisticEvent {
}
