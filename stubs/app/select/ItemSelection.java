package app.select;

/**
 * Stand-in for a listener type of an outside library, under a shortened name, that
 * ActivityCallbackDispatcher implements beside the calendar's types; nothing calls it, so it has
 * no members.
 */
public interface ItemSelection {
    interface Listener {
    }
}
