/*
 * Runs as one main in three stages, each writing under target. First it prepares each AAR: it
 * unzips it, copies out its jars and patches its values XML; a .done marker means later builds
 * only re-read R.txt and the manifest. Next it writes an ids file naming every id that any
 * resource XML mentions. Last it runs aapt over all the resource folders, stops with an exception
 * if aapt fails, and then writes the test config.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven in generate-sources (java tools/Prepare.java BASEDIR FRAMEWORK_RES_APK):
 * extracts the AARs that maven-dependency-plugin copied into target/aars (classes into
 * target/classes, resources into target/aar), links every resource with Debian's aapt into
 * target/resources.apk and R.java (target/generated-sources/r) and writes Robolectric's
 * test_config.properties.
 */
public class Prepare {
    /**
     * Set at the start of main. The helper methods get their paths as arguments instead.
     */
    static Path target;

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        Path aarRoot = target.resolve("aar");
        List<String> resDirs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        // list gives the AARs in sorted order, so jars are extracted in a fixed order and a later
        // jar overwrites a same-named class from an earlier one.
        for (Path aar : list(target.resolve("aars"))) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = aarRoot.resolve(name);
            // The marker is created only after every step below has finished, so an AAR whose
            // extraction failed is extracted again on the next run.
            if (!Files.exists(dir.resolve(".done"))) {
                unzip(aar, dir);
                extractJar(dir.resolve("classes.jar"), target.resolve("classes"));
                for (Path lib : list(dir.resolve("libs"))) extractJar(lib, target.resolve("classes"));
                fixValues(dir.resolve("res"));
                Files.createFile(dir.resolve(".done"));
            }
            Path rtxt = dir.resolve("R.txt");
            // An AAR with no res folder or an empty R.txt is not linked and adds no package. If
            // its manifest has no package attribute, its res is still linked but no package is
            // added.
            if (Files.exists(dir.resolve("res")) && Files.exists(rtxt) && Files.size(rtxt) > 0) {
                resDirs.add(dir.resolve("res").toString());
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(dir.resolve("AndroidManifest.xml")));
                if (m.find()) packages.add(m.group(1));
            }
        }
        Path appRes = base.resolve("src/main/res");
        // The app's res goes first. The ids folder is then inserted at index 1, so the order is
        // app res, generated ids, then the AAR res folders in sorted order.
        resDirs.add(0, appRes.toString());
        // aapt v1 wants an id declared before an @id/ reference to it: declare every id up front
        Path idsRes = target.resolve("ids-res/values");
        Files.createDirectories(idsRes);
        Set<String> ids = new TreeSet<>();
        // Matches both @id/x and @+id/x. For example, "@+id/title" adds "title", and the TreeSet
        // drops repeats and keeps the names sorted.
        Pattern idRef = Pattern.compile("@\\+?id/([A-Za-z0-9_.]+)");
        for (String r : resDirs) {
            try (Stream<Path> s = Files.walk(Paths.get(r))) {
                for (Path p : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    Matcher m = idRef.matcher(read(p));
                    while (m.find()) ids.add(m.group(1));
                }
            }
        }
        StringBuilder sb = new StringBuilder("<resources>\n");
        for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        // Rewritten on every run, so ids that are no longer referenced drop out.
        Files.writeString(idsRes.resolve("ids.xml"), sb.append("</resources>\n"));
        resDirs.add(1, target.resolve("ids-res").toString());

        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);
        Path apk = target.resolve("resources.apk");
        // -f overwrites earlier output, -m puts R.java into package folders under -J,
        // --auto-add-overlay lets later -S folders add new resources, and args[1] is the framework
        // resource apk given to -I.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", args[1], "-J", gen.toString(), "-F", apk.toString()));
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString());
        }
        // Makes aapt write an R class for each library package as well, so library code that
        // refers to its own R finds it.
        cmd.add("--extra-packages"); cmd.add(String.join(":", packages));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // Written under test-classes so that the file is on the test classpath.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_resource_apk=" + apk + "\nandroid_merged_manifest="
                + base.resolve("src/main/AndroidManifest.xml") + "\nandroid_custom_package=com.drareza.translator\n");
    }

    static List<Path> list(Path dir) throws IOException {
        // A missing folder, such as an AAR without libs, gives an empty list instead of an error.
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) { return s.sorted().collect(Collectors.toList()); }
    }

    static String read(Path p) throws IOException {
        return new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
    }

    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = dir.resolve(e.getName()).normalize();
                // Entries whose path resolves outside dir, directory entries and META-INF entries
                // are skipped. Parent folders are created for each file, so directory entries are
                // not needed.
                if (!out.startsWith(dir) || e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void extractJar(Path jar, Path dir) throws IOException {
        if (Files.exists(jar)) unzip(jar, dir);
    }

    /** Rewrites the AAR values that aapt v1 rejects. */
    static void fixValues(Path res) throws IOException {
        // Only folders whose names start with values, such as values or values-v21, are edited.
        for (Path values : list(res)) {
            if (!values.getFileName().toString().startsWith("values")) continue;
            for (Path f : list(values)) {
                String s = read(f);
                // For example, <id name="foo"/> becomes <item type="id" name="foo"/>.
                String t = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                // (?s) lets a block span lines, and the lazy .*? stops at the first closing tag.
                // quoteReplacement keeps any $ or \ in the new text literal.
                Matcher m = Pattern.compile("(?s)<declare-styleable[^>]*>.*?</declare-styleable>").matcher(t);
                StringBuffer out = new StringBuffer();
                while (m.find()) m.appendReplacement(out, Matcher.quoteReplacement(fixStyleable(m.group())));
                m.appendTail(out);
                t = out.toString();
                // A file is written only when its text changed, so unchanged files are not
                // rewritten.
                if (!t.equals(s)) Files.writeString(f, t);
            }
        }
    }

    /**
     * Within one declare-styleable block, keeps the first attr of each name and removes later
     * ones. An android: attr is cut down to a bare reference, so <attr name="android:text"
     * format="string"/> becomes <attr name="android:text"/>.
     */
    static String fixStyleable(String block) {
        Set<String> seen = new HashSet<>();
        // Matches an attr tag that has a name attribute, either self-closing or with a body up to
        // its </attr>.
        Matcher m = Pattern.compile("(?s)<attr\\s[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)").matcher(block);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            String name = m.group(1);
            String repl = m.group();
            if (!seen.add(name)) repl = "";
            else if (name.startsWith("android:")) repl = "<attr name=\"" + name + "\"/>";
            m.appendReplacement(out, Matcher.quoteReplacement(repl));
        }
        m.appendTail(out);
        return out.toString();
    }
}
