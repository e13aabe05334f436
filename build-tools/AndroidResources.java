/*
 * Runs as one main pass that unpacks each AAR under target/aars/main and target/aars/test into
 * target/android/aar, merges their jar classes into classes or test-classes, and gathers the main
 * libraries' res folders, macros and R.txt files. rewriteResDir then writes aapt-ready copies into
 * aar-res, using the framework attribute set and the macro map, and records renamed attributes
 * that become compat-res. One aapt package call compiles every -S folder, the assets and the
 * manifest into resources.ap_ and a combined R.txt, which readSymbols and writeR turn into
 * per-package R classes. Static fields carry state between these steps, so frameworkAttrs and
 * collectMacros must run before any rewrite.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step that does what the Android Gradle plugin would: it unzips the AARs that Maven copied
 * to target/aars, puts their classes on the class paths, compiles the app's and the libraries'
 * resources and assets with Debian's aapt (rewriting what aapt 10 rejects), writes the R classes, BuildConfig
 * and the properties Robolectric reads to find the compiled resources.
 *
 * Usage: java AndroidResources.java basedir target appPackage framework-res.apk buildType flavor apiBaseUrl cmsUrl
 * (the last two become BuildConfig.API_BASE_URL and BuildConfig.CMS_URL, the hosts the app calls;
 * the app's strings that name pages of its web site, SITE, are pointed at apiBaseUrl too)
 */
public class AndroidResources {
    /**
     * Set once by main from the arguments; android is target/android, the work folder for every
     * generated file.
     */
    static Path base, target, android;
    static String appPackage;
    /**
     * Names of the public framework attributes, filled before any rewrite; rewriteValues and
     * rewriteXml keep an android:X only if X is in this set.
     */
    static Set<String> frameworkAttrs;
    /**
     * Macro name to trimmed body, gathered from every main library before any copy is rewritten; a
     * later AAR's macro of the same name replaces an earlier one.
     */
    static final Map<String, String> macros = new HashMap<>();
    /**
     * Framework attributes that a library declares but the framework lacks; rewriteValues renames
     * each to android_X, and main declares them in compat-res. A TreeSet keeps that file sorted.
     */
    static final Set<String> localAndroidAttrs = new TreeSet<>();
    /**
     * Count of framework attributes and style items removed by the rewrites, reported only in the
     * summary line.
     */
    static int dropped;
    /** The app's web site, whose pages (terms and conditions, privacy policy) the app's strings name. */
    static final String SITE = "https://www.health-app.example";

    /**
     * Arguments by index: 0 basedir, 1 target, 2 app package, 3 framework-res.apk, 4 build type, 5
     * flavor, 6 API base URL, 7 CMS URL; fewer than eight ends in an index exception.
     */
    public static void main(String[] a) throws Exception {
        base = Paths.get(a[0]).toAbsolutePath();
        target = Paths.get(a[1]).toAbsolutePath();
        appPackage = a[2];
        Path frameworkRes = Paths.get(a[3]);
        android = target.resolve("android");
        Files.createDirectories(android);
        // Must run before rewriteResDir, which consults this set.
        frameworkAttrs = frameworkAttrs(frameworkRes);

        List<Path> resDirs = new ArrayList<>();
        // Library package to its own R.txt; a TreeMap sorts the packages, and a second AAR with
        // the same package replaces the first.
        Map<String, Path> libraryRTxt = new TreeMap<>();
        for (String scope : List.of("main", "test")) {
            Path aars = target.resolve("aars").resolve(scope);
            if (!Files.isDirectory(aars)) continue;
            Path classes = target.resolve(scope.equals("main") ? "classes" : "test-classes");
            List<Path> list;
            // Sorted so extraction, macro order and -S order stay the same from run to run.
            try (Stream<Path> s = Files.list(aars)) { list = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
            for (Path aar : list) {
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                Path dir = android.resolve("aar").resolve(name);
                Path stamp = dir.resolve(".stamp");
                // Re-extracts only when the stamp is missing or older than the AAR, e.g. an AAR
                // copied again after the last unpack; the stamp is written last, so an interrupted
                // unpack is redone next time.
                if (!Files.exists(stamp) || Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) < 0) {
                    deleteTree(dir);
                    unzip(aar, dir, null);
                    Files.writeString(stamp, "");
                }
                // A separate stamp inside the classes folder, so wiping target/classes copies the
                // jars again even when the unpacked AAR is still current.
                Path classesStamp = classes.resolve(".aar-" + name);
                if (!Files.exists(classesStamp) || Files.getLastModifiedTime(classesStamp).compareTo(Files.getLastModifiedTime(aar)) < 0) {
                    Files.createDirectories(classes);
                    // classes.jar and every jar under libs all unpack into the same folder, with
                    // keepClassEntry filtering each entry.
                    if (Files.exists(dir.resolve("classes.jar"))) unzip(dir.resolve("classes.jar"), classes, AndroidResources::keepClassEntry);
                    if (Files.isDirectory(dir.resolve("libs"))) {
                        try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                            for (Path jar : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList()))
                                unzip(jar, classes, AndroidResources::keepClassEntry);
                        }
                    }
                    Files.writeString(classesStamp, "");
                }
                Path res = dir.resolve("res");
                // Only main AARs contribute resources and R classes; test AARs add classes alone,
                // and a res tree with only folders is skipped.
                if (scope.equals("main") && Files.isDirectory(res) && hasFiles(res)) {
                    collectMacros(res);
                    resDirs.add(res);
                }
                Path rtxt = dir.resolve("R.txt");
                String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
                // An empty R.txt or a manifest without a package attribute leaves the library out
                // of R generation.
                if (scope.equals("main") && pkg != null && Files.exists(rtxt) && Files.size(rtxt) > 0)
                    libraryRTxt.put(pkg, rtxt);
            }
        }

        // rewritten copies of the libraries' resources
        Path aarRes = android.resolve("aar-res");
        // Rebuilt from scratch each run so files from AARs no longer present do not linger.
        deleteTree(aarRes);
        List<String> sArgs = new ArrayList<>();
        Path appRes = base.resolve("src/main/res");
        // the app's strings that name pages of SITE, pointed at the API's host (the backend stand-in
        // serves those pages) in a folder of their own that aapt reads first (its first -S wins)
        Path siteRes = android.resolve("site-res");
        deleteTree(siteRes);
        // Empty when no string under res/values names a page of SITE, in which case no site-res
        // folder is passed.
        String siteStrings = Files.isDirectory(appRes) ? siteStrings(appRes, a[6]) : "";
        if (!siteStrings.isEmpty()) {
            Files.createDirectories(siteRes.resolve("values"));
            Files.writeString(siteRes.resolve("values/site_pages.xml"), "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n" + siteStrings + "</resources>\n");
            sArgs.add("-S");
            sArgs.add(siteRes.toString());
        }
        // The -S order is site-res, the app's res, each library copy, then compat-res, so the
        // app's values take precedence over library values of the same name.
        if (Files.isDirectory(appRes)) { sArgs.add("-S"); sArgs.add(appRes.toString()); }
        for (Path res : resDirs) {
            // Each copy is named after its AAR's unpack folder, the parent of res.
            Path copy = aarRes.resolve(res.getParent().getFileName().toString());
            // Also fills localAndroidAttrs and dropped, which is why compat-res is built after
            // this loop.
            rewriteResDir(res, copy);
            sArgs.add("-S");
            sArgs.add(copy.toString());
        }
        Path compatRes = android.resolve("compat-res");
        deleteTree(compatRes);
        // Declares each renamed android_X attribute with a broad format, so the library styleables
        // that now name it still link.
        if (!localAndroidAttrs.isEmpty()) {
            Files.createDirectories(compatRes.resolve("values"));
            StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (String attr : localAndroidAttrs)
                sb.append("  <attr name=\"android_").append(attr).append("\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>\n");
            sb.append("</resources>\n");
            Files.writeString(compatRes.resolve("values/compat_attrs.xml"), sb.toString());
            sArgs.add("-S");
            sArgs.add(compatRes.toString());
        }
        System.out.println("AndroidResources: " + resDirs.size() + " library res folders, " + localAndroidAttrs.size()
                + " framework attrs made local, " + dropped + " unknown framework attributes dropped");

        // aapt: the app's R with final constants, the compiled resources, and the symbol table
        Path rDir = target.resolve("generated-sources/r");
        deleteTree(rDir);
        Files.createDirectories(rDir);
        // -m puts the R file in package folders under -J, --auto-add-overlay lets later -S folders
        // add resources the first ones lack, and the SDK levels are given here rather than taken
        // from the manifest.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch",
                "--min-sdk-version", "23", "--target-sdk-version", "34",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString()));
        cmd.addAll(sArgs);
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        cmd.addAll(List.of("-I", frameworkRes.toString(), "-J", rDir.toString(),
                "--output-text-symbols", android.toString(), "-F", android.resolve("resources.ap_").toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // aapt's output goes to this console through inheritIO; a non-zero exit stops the step
        // before any R class or BuildConfig is written.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // R classes for the libraries and the SDK module, from the final symbol table
        Map<String, Map<String, String>> symbols = readSymbols(android.resolve("R.txt"));
        for (Map.Entry<String, Path> e : libraryRTxt.entrySet()) {
            String pkg = e.getKey();
            // Skipped when the package is the app's own, whose R aapt already wrote, or when the
            // sources hold an R.java for it, which would otherwise be declared twice.
            if (pkg.equals(appPackage) || Files.exists(base.resolve("src/main/java").resolve(pkg.replace('.', '/')).resolve("R.java"))) continue;
            // Names come from the library's R.txt but values from the final table, so library code
            // sees the ids that aapt actually assigned.
            writeR(rDir, pkg, readSymbols(e.getValue()), symbols);
        }
        // This package gets every symbol of the final table.
        writeR(rDir, "com.obrenor.client", symbols, symbols);

        // BuildConfig of the app
        Path bc = rDir.resolve(appPackage.replace('.', '/')).resolve("BuildConfig.java");
        Files.createDirectories(bc.getParent());
        // The strings are inserted as given, so an argument holding a quote or backslash yields
        // Java that does not compile.
        Files.writeString(bc, "package " + appPackage + ";\n\npublic final class BuildConfig {\n"
                + "  public static final String APPLICATION_ID = \"" + appPackage + "\";\n"
                + "  public static final String BUILD_TYPE = \"" + a[4] + "\";\n"
                + "  public static final String FLAVOR = \"" + a[5] + "\";\n"
                + "  public static final String API_BASE_URL = \"" + a[6] + "\";\n"
                + "  public static final String CMS_URL = \"" + a[7] + "\";\n}\n");

        // where Robolectric finds the manifest and the compiled resources
        Path props = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(props.getParent());
        // Paths are absolute because base and android were made absolute at the start.
        Files.writeString(props, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + android.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + appPackage + "\n");
    }

    /** Each string of the app's values that names a page of SITE, naming that page on {@code host}. */
    static String siteStrings(Path res, String host) throws IOException {
        // Matches a string whose name is its first attribute and whose whole value is SITE
        // followed by a path starting with "/"; for host H, a value of SITE plus "/privacy"
        // becomes H followed by "/privacy".
        Pattern page = Pattern.compile("<string name=\"([^\"]+)\">" + Pattern.quote(SITE) + "(/[^<]*)</string>");
        StringBuilder sb = new StringBuilder();
        // Lists only files directly under res/values, so qualified folders such as values-fr are
        // not scanned.
        try (Stream<Path> s = Files.list(res.resolve("values"))) {
            for (Path f : s.sorted().collect(Collectors.toList())) {
                Matcher m = page.matcher(Files.readString(f));
                while (m.find()) sb.append("  <string name=\"").append(m.group(1)).append("\">").append(host).append(m.group(2)).append("</string>\n");
            }
        }
        return sb.toString();
    }

    /**
     * Every jar unpacks into one shared classes folder, so each jar's manifest, signature files
     * (.SF, .RSA, .DSA, matched case-insensitively) and module-info are left out instead of
     * overwriting one another.
     */
    static boolean keepClassEntry(String name) {
        String upper = name.toUpperCase(Locale.ROOT);
        return !(upper.equals("META-INF/MANIFEST.MF") || upper.endsWith(".SF") || upper.endsWith(".RSA") || upper.endsWith(".DSA")
                || name.endsWith("module-info.class"));
    }

    /**
     * True when the tree holds at least one regular file; a tree of empty folders counts as empty.
     */
    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    /**
     * Takes the first package="..." in the manifest text; a missing file or no such attribute
     * gives null.
     */
    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /** The public attributes of the framework that aapt links against. */
    static Set<String> frameworkAttrs(Path frameworkRes) throws Exception {
        // The dump runs only when framework-attrs.txt is absent; later runs read the cached list
        // without calling aapt.
        Path cache = android.resolve("framework-attrs.txt");
        if (!Files.exists(cache)) {
            Process p = new ProcessBuilder("aapt", "dump", "resources", frameworkRes.toString()).redirectErrorStream(true).start();
            Set<String> attrs = new TreeSet<>();
            // Keeps the attribute name from each "spec resource" line of the dump whose id has the
            // 0x0101 prefix of framework attributes.
            Matcher m = Pattern.compile("spec resource 0x0101[0-9a-f]{4} android:attr/(\\w+):").matcher("");
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
                for (String line; (line = r.readLine()) != null; ) if (m.reset(line).find()) attrs.add(m.group(1));
            }
            // stderr is merged into the stream that is read, so a noisy aapt cannot block on a
            // full error pipe before waitFor.
            if (p.waitFor() != 0) throw new IllegalStateException("aapt dump failed");
            Files.writeString(cache, String.join("\n", attrs));
        }
        return new HashSet<>(Files.readAllLines(cache));
    }

    static void collectMacros(Path res) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            // Only XML under values* folders is read, where macro definitions live.
            for (Path f : s.filter(f -> f.toString().endsWith(".xml") && f.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList())) {
                Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
    }

    static String resolveMacros(String text) {
        // Up to ten passes, so a macro whose body names another macro is expanded too; an unknown
        // name is put back unchanged, so such text keeps its @macro/ reference after the tenth
        // pass.
        for (int i = 0; i < 10 && text.contains("@macro/"); i++) {
            Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(text);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            m.appendTail(sb);
            text = sb.toString();
        }
        return text;
    }

    /** Copies one AAR's res folder, rewritten where aapt 10 (framework API 29) rejects it. */
    static void rewriteResDir(Path from, Path to) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(from)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        for (Path f : files) {
            String folder = f.getParent().getFileName().toString();
            Matcher api = Pattern.compile("-v(\\d+)(-|$)").matcher(folder);
            // Files in folders qualified above API 29 are skipped: "values-v31" gives 31 and is
            // left out, while "drawable-v21" is copied.
            if (api.find() && Integer.parseInt(api.group(1)) > 29) continue;
            Path out = to.resolve(from.relativize(f).toString());
            Files.createDirectories(out.getParent());
            // Non-XML files are copied byte for byte; XML goes through the values or the layout
            // rewrite according to its folder name.
            if (!f.toString().endsWith(".xml")) { Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING); continue; }
            String text = Files.readString(f);
            text = folder.startsWith("values") ? rewriteValues(text) : rewriteXml(text);
            Files.writeString(out, text);
        }
    }

    static String rewriteValues(String t) {
        t = t.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
        t = resolveMacros(t);
        // Both the self-closing and the empty-body forms of <id> become the equivalent <item
        // type="id">.
        t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        t = t.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        // A percent dimen becomes a fraction item, e.g. <dimen name="w">50%</dimen> gives <item
        // name="w" type="dimen" format="fraction">50%</item>.
        t = t.replaceAll("<dimen name=\"([^\"]+)\">([\\d.]+%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        // attrs of the framework named inside declare-styleable: no format, and local where the framework lacks them
        Matcher m = Pattern.compile("<attr([^>]*?)name=\"android:(\\w+)\"([^>]*?)(/?)>").matcher(t);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String attr = m.group(2);
            // Other attributes are kept but any format is stripped, because a reference to a
            // framework attribute must not redefine its format.
            String rest = (m.group(1) + m.group(3)).replaceAll("format=\"[^\"]*\"", "").trim();
            String repl;
            if (frameworkAttrs.contains(attr)) repl = "<attr name=\"android:" + attr + "\"" + (rest.isEmpty() ? "" : " " + rest) + m.group(4) + ">";
            else { localAndroidAttrs.add(attr); repl = "<attr name=\"android_" + attr + "\"" + m.group(4) + ">"; }
            m.appendReplacement(sb, Matcher.quoteReplacement(repl));
        }
        m.appendTail(sb);
        t = sb.toString();
        // style items that set a framework attribute aapt does not know
        m = Pattern.compile("\\s*<item name=\"android:(\\w+)\"[^>]*>[^<]*</item>").matcher(t);
        sb = new StringBuilder();
        while (m.find()) {
            // Known items are written back unchanged; appendReplacement is still needed so the
            // text before each match is copied.
            if (frameworkAttrs.contains(m.group(1))) m.appendReplacement(sb, Matcher.quoteReplacement(m.group()));
            else { dropped++; m.appendReplacement(sb, ""); }
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static String rewriteXml(String t) {
        // Every @id/ reference becomes @+id/, so an id used in a layout but defined nowhere aapt
        // can see is created instead of failing the link.
        t = resolveMacros(t).replace("\"@id/", "\"@+id/");
        // Drops each android:X="..." attribute whose X the framework lacks, along with its leading
        // whitespace, counting each in dropped.
        Matcher m = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"").matcher(t);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            if (frameworkAttrs.contains(m.group(1))) m.appendReplacement(sb, Matcher.quoteReplacement(m.group()));
            else { dropped++; m.appendReplacement(sb, ""); }
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /** type -> (name -> value) from an R.txt; styleable arrays are kept as their "{ ... }" text. */
    static Map<String, Map<String, String>> readSymbols(Path rtxt) throws IOException {
        Map<String, Map<String, String>> out = new TreeMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            // A line "int string app_name 0x7f0e0001" gives type string, name app_name, value "int
            // 0x7f0e0001"; the limit of 4 keeps a styleable's "{ ... }" list whole in the last
            // part.
            String[] parts = line.split(" ", 4);
            // Lines with fewer than four fields, such as blank ones, are skipped.
            if (parts.length < 4) continue;
            out.computeIfAbsent(parts[1], k -> new TreeMap<>()).put(parts[2], parts[0] + " " + parts[3]);
        }
        return out;
    }

    static void writeR(Path rDir, String pkg, Map<String, Map<String, String>> names, Map<String, Map<String, String>> values) throws IOException {
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, Map<String, String>> type : names.entrySet()) {
            sb.append("  public static final class ").append(type.getKey()).append(" {\n");
            // A type that is absent from the final table yields an empty map, so all its names
            // fall back to defaults.
            Map<String, String> known = values.getOrDefault(type.getKey(), Map.of());
            for (String name : type.getValue().keySet()) {
                String v = known.get(name);
                // Whether a field is an array is decided from the names table, so a library's
                // int[] stays int[] even when the value is missing.
                boolean array = type.getValue().get(name).startsWith("int[]");
                // A name that is absent from the final table still gets a field, 0 or an empty
                // array, so library code that names it compiles.
                if (v == null) v = array ? "int[] {}" : "int 0";
                // Drops the "int " or "int[] " prefix, leaving the literal, e.g. "0x7f0e0001" or
                // "{ 0x1, 0x2 }".
                String value = v.substring(v.indexOf(' ') + 1);
                // aapt writes an empty styleable as "{  }", which is normalised to "{}".
                if (array) sb.append("    public static final int[] ").append(name).append(" = ").append(value.equals("{  }") ? "{}" : value).append(";\n");
                else sb.append("    public static final int ").append(name).append(" = ").append(value).append(";\n");
            }
            sb.append("  }\n");
        }
        sb.append("}\n");
        Path out = rDir.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb.toString());
    }

    /**
     * Decides per zip entry name whether unzip extracts it.
     */
    interface EntryFilter { boolean keep(String name); }

    static void unzip(Path zip, Path to, EntryFilter filter) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // A null filter extracts every file entry; folder entries are skipped because each
                // file's parent folders are created as needed.
                if (e.isDirectory() || (filter != null && !filter.keep(e.getName()))) continue;
                Path out = to.resolve(e.getName()).normalize();
                // An entry whose normalised path would land outside the target folder, such as one
                // starting with "../", is skipped.
                if (!out.startsWith(to)) continue;
                Files.createDirectories(out.getParent());
                // The stream is positioned at the current entry's data, so the copy reads only
                // that entry.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts children before their parents, so each folder is empty when
            // deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
