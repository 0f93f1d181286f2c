package recorder;

/**
 * Sent to RecordManager.sendEvent when a recording stops. flag TRUE keeps the take, FALSE drops it.
 */
public class RecordEvent {
    public Boolean flag;
    public int state;
}
