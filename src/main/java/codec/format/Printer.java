package codec.format;

// Marks an element that prints a formatted value.
public interface Printer {
}
