/*
 * Collects printer and parser elements in pairs and combines a node list into one PrinterParser.
 * Each append adds two entries to elements, the printer and then the parser, and appendSuffix
 * depends on that layout when it reads the last two slots. Fields are also stored in fields by
 * index, so a suffix can replace them in both places. Patterns supply string alternatives, and
 * expand caches the strings from other patterns that are longer than its shortest value or differ
 * from it only in case.
 */
package codec.format;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class FormatBuilder  {
    public int fieldStart = 1;
    public int fieldStep = 2;
    public int fieldLimit = 10;
    public ArrayList elements;
    public boolean hasPrinter;
    public boolean hasParser;
    /**
     * Slots are indexed by field number with a length of 10, so addField accepts indices 0 to 9
     * only, and any other index throws ArrayIndexOutOfBoundsException.
     */
    public FormatField[] fields;

    static {
        new ConcurrentHashMap<>();
    }

    public FormatBuilder() {
        if(elements == null) this.elements = new ArrayList();
        else this.elements.clear();
        hasPrinter = false;
        hasParser = false;
        fields = new FormatField[10];
    }
    /**
     * Adds the printer and the parser as two consecutive entries to keep the even/odd layout, and
     * leaves both flags unchanged.
     */
    public final FormatBuilder append(Printer printer, Parser parser) {
        elements.add(printer);
        elements.add(parser);
        hasPrinter |= false;
        hasParser |= false;
        return this;
    }
    public interface Pattern {
        String[] values();
        void expand(final Set<Pattern> matchers);
    }
    public static abstract class AbstractPattern implements Pattern {
        public volatile String[] cache;
        @Override
        public final void expand(final Set<Pattern> matchers) {
            // The scan runs only while cache is null, so after the first call, later calls do
            // nothing whatever set they receive.
            if(cache == null) {
                // With no values, min stays at Integer.MAX_VALUE and shortest stays null, so no
                // candidate qualifies and the cache ends up empty. On ties in length, the first
                // shortest value wins.
                int min = Integer.MAX_VALUE;
                String shortest = null;
                for (String value : values()) {
                    if(value.length() < min) {
                        min = value.length();
                        shortest = value;
                    }
                }
                final HashSet<String> result = new HashSet();
                for (final Pattern patterns: matchers) {
                    if(patterns == null) continue;
                    for(String pattern:patterns.values()) {
                        // For example, values {"h","hr"} give shortest "h", and candidates
                        // {"H","hr","x"} keep "H" (same letters, different case) and "hr" (longer)
                        // but drop "x".
                        if (pattern.length() > min || (pattern.equalsIgnoreCase(shortest) && !pattern.equals(shortest))) {
                            result.add(pattern);
                        }
                    }
                }
                this.cache = result.toArray(new String[result.size()]);
            }
        }
    }
    public static final class LiteralPattern extends AbstractPattern  {
        public final String text;
        public LiteralPattern(String text) {
            this.text = text;
        }
        @Override
        public final String[] values() { return new String[]{text}; }
    }
    /**
     * Holds the cross product of prefix values and suffix values, built once in the constructor.
     * For example, {"a","ab"} with {"b",""} gives ab, a, abb and ab, and the set keeps the three
     * distinct values.
     */
    public static final class ConcatPattern extends AbstractPattern {
        public final Pattern prefixes;
        public final Pattern suffixes;
        public final String[] combined;
        public ConcatPattern(Pattern pre, Pattern suf) {
            this.prefixes = pre;
            this.suffixes = suf;
            HashSet set = new HashSet();
            for(String pre_str: pre.values()) {
                for(String suf_str:suf.values()) {
                    set.add(pre_str + suf_str);
                }
            }
            this.combined = (String[])set.toArray(new String[set.size()]);
        }
        @Override
        public final String[] values() { return this.combined.clone(); }
    }
    /**
     * One numbered field placed in both slots of a pair, and addField also stores it at
     * fields[idx].
     */
    public static final class FormatField implements Printer, Parser {
        public final int fieldIndex;
        public final Pattern fieldMatcher;
        public final Pattern suffixMatcher;
        public FormatField(int start,int step,int limit,int idx, FormatField[] fields, Pattern fm) {
            fieldIndex = idx;
            fieldMatcher = fm;
            suffixMatcher = null;
        }
        /**
         * Used by appendSuffix: it keeps the index and matcher and chains the new suffix after any
         * earlier one. For example, "s" then "ec" give ConcatPattern(Literal "s", Literal "ec"),
         * whose single value is "sec".
         */
        public FormatField(FormatField prevField, Pattern suffix) {
            fieldIndex = prevField.fieldIndex;
            fieldMatcher = prevField.fieldMatcher;
            suffixMatcher = prevField.suffixMatcher != null
                    ? new ConcatPattern(prevField.suffixMatcher, suffix) : suffix;
        }
    }
    /**
     * printer and parser stay null until buildPrinterParser resolves this pair from the nodes that
     * follow it.
     */
    public static final class LazyElement implements Printer, Parser {
        public final Printer printerPart;
        public final Parser parserPart;
        public volatile Printer printer;
        public volatile Parser parser;
        public LazyElement(Printer pp, Parser ap) {
            printerPart = pp;
            parserPart = ap;
        }
    }
    /**
     * Returns {printer, parser}, which is the shared EmptyElement twice for an empty list, and for
     * two or more nodes one CompositeElement that serves as both.
     */
    public static Object[] splitPairs(List<Object> list) {
        int size = list.size();
        switch (size){
            case 0: return new Object[]{EmptyElement.INSTANCE, EmptyElement.INSTANCE};
            case 1: return new Object[] {list.get(0), list.get(1)};
            default: {
                CompositeElement combined = new CompositeElement(list);
                return new Object[]{combined, combined};
            }
        }
    }
    /**
     * When the list starts with an unresolved LazyElement, the nodes after its two slots are built
     * recursively and stored into it, and that element is returned as both halves. If hasPrinter
     * and hasParser are both true, it throws IllegalStateException.
     */
    public static PrinterParser buildPrinterParser(List<Object> nodes, boolean hasPrinter, boolean hasParser) {
        if (!(hasPrinter && hasParser)) {
            int size = nodes.size();
            if(size>=2 && nodes.get(0) instanceof LazyElement) {
                LazyElement head = (LazyElement)nodes.get(0);
                // A LazyElement that already has either half set is not resolved again and goes to
                // splitPairs with the rest.
                if (head.parser == null && head.printer == null) {
                    Printer firstLater;
                    Parser secondLater;
                    // subList(2, size) skips the lazy element's own printer and parser slots, and
                    // it is a view over nodes, not a copy.
                    PrinterParser pp = buildPrinterParser(nodes.subList(2, size), hasPrinter, hasParser);
                    firstLater = pp.printer;
                    secondLater = pp.parser;
                    head.printer = firstLater;
                    head.parser = secondLater;
                    return new PrinterParser(head, head);
                }
            }
            Object[] info = splitPairs(nodes);
            if (hasPrinter) {
                return new PrinterParser(null,(Parser)info[1]);
            }
            if (hasParser) {
                return new PrinterParser((Printer)info[0],null);
            }
            Printer printer = (Printer)info[0];
            Parser parser = (Parser)info[1];
            return new PrinterParser(printer, parser);
        }
        throw new IllegalStateException("Builder has created neither a printer nor a parser");
    }

    /**
     * Flattens a pair list into arrays. Even positions count only when they are Printers and odd
     * positions only when they are Parsers. A nested CompositeElement adds its own arrays instead
     * of itself.
     */
    public static final class CompositeElement implements Printer, Parser {
        public final Printer[] printers;
        public final Parser[] parsers;
        public CompositeElement(List<Object> nodes) {
            ArrayList<Printer> _printers = new ArrayList();
            ArrayList<Parser> _parsers = new ArrayList();
            int size = nodes.size();
            // The loop steps by two and reads i+1, so an odd-length list makes get(i+1) throw.
            for(int i=0;i<size;i+=2) {
                Object object = nodes.get(i);
                if(object instanceof Printer) {
                    if (object instanceof CompositeElement) {
                        Printer[] ps = ((CompositeElement)object).printers;
                        if (ps != null) {
                            for (int k = 0; k < ps.length; k++) _printers.add(ps[k]);
                        }
                    } else {
                        _printers.add((Printer) object);
                    }
                }
                object = nodes.get(i+1);
                if(object instanceof  Parser) {
                    if (object instanceof CompositeElement) {
                        Parser[] ps = ((CompositeElement)object).parsers;
                        if (ps != null) {
                            for (int k = 0; k < ps.length; k++) _parsers.add(ps[k]);
                        }
                    } else {
                        _parsers.add((Parser)object);
                    }
                }
            }
            // An empty side is stored as null rather than an empty array, which is why the
            // unpacking above checks for null.
            this.printers = _printers.size()<=0?null:_printers.toArray(new Printer[_printers.size()]);
            this.parsers = _parsers.size()<=0?null:_parsers.toArray(new Parser[_parsers.size()]);
        }
    }
    public static final class EmptyElement implements Printer, Parser {
        public static final EmptyElement INSTANCE = new EmptyElement();
    }
    /**
     * Creates a field with no matcher, appends it as both printer and parser, and records it at
     * fields[idx], replacing any earlier field at that index.
     */
    public final void addField(int idx) {
        FormatField field = new FormatField(fieldStart, fieldStep, fieldLimit, idx, fields, null);
        append(field, field);
        fields[idx] = field;
    }
    /**
     * The newest pair must be one FormatField used in both slots, and it is replaced in elements
     * and in fields by a copy that carries the literal suffix.
     */
    public final FormatBuilder appendSuffix(String str) {
        LiteralPattern suffix = new LiteralPattern(str);
        Object current = null, prev = null;
        int size = elements.size();
        if(size > 0) {
            prev = elements.get(elements.size()-2);
            current = elements.get(elements.size()-1);
        }
        // The identity check passes only for an addField pair. Any other pair, or an empty list
        // with both entries null, leads to the throw.
        if(prev!=null && current !=null && prev == current  && prev instanceof FormatField) {
            FormatField field = new FormatField((FormatField)prev, suffix);
            elements.set(elements.size()-2, field);
            elements.set(elements.size()-1, field);
            fields[field.fieldIndex] = field;
            return this;
        }
        throw new IllegalStateException("No field to apply suffix to");
    }
}
