package task;

/**
 * What a MediaInterceptor is told about the pick under way. No caller uses a member of it.
 */
public class TaskInfo {
}
