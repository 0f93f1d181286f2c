package codec.format;

// Marks an element that parses a formatted value.
public interface Parser {
}
