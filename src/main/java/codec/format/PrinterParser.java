package codec.format;

// A printer and a parser built together; either may be null.
public final class PrinterParser {
    public final Printer printer;
    public final Parser parser;

    public PrinterParser(Printer printer, Parser parser) {
        this.printer = printer;
        this.parser = parser;
    }
}
