package recorder;

/**
 * Sent to RecordManager.sendEvent when a recording stops. keep TRUE keeps the take, FALSE drops it.
 */
public class RecordEvent {
    public Boolean keep;
    public int state;
}
