/*
 * Turns the app's and the aars' resources into one compiled resource package and R sources. First
 * it deletes earlier output and collects every source's files in memory, unpacking aar classes
 * along the way. Next it gathers macros from all values files, then writes a rewritten copy of
 * each file into its own res directory, one -S argument per source with the app first. After a
 * single aapt run it parses the app's R.java. It appends a navigation class built from the ids of
 * moved navigation files, and it writes each library's R.java with values taken from that app R.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Build step run by Maven (exec-maven-plugin) in place of the Android Gradle plugin: unpacks the
 * classes of every aar in target/aars into target/classes, compiles the app's and the aars'
 * resources with Debian's aapt (v1, framework API 29) into target/android/resources.ap_, and
 * writes R for the app and for each library package into target/generated-sources/r.
 *
 * Arguments: the build directory, the app's src/main directory, the app package.
 */
public class AndroidResources {
    /**
     * Captures a macro's name and text; used both to collect macros and to delete them from values
     * files.
     */
    private static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
    /**
     * Captures the API level suffix of a resource folder, for example 31 from "values-v31".
     */
    private static final Pattern CONFIG_VERSION = Pattern.compile("-v(\\d+)$");
    private static final Pattern R_CLASS = Pattern.compile("public static final class (\\w+) \\{");
    /**
     * Group 1 marks an int array, group 2 is the field name, and group 3 the value up to the
     * semicolon, which may span lines for arrays.
     */
    private static final Pattern R_FIELD = Pattern.compile("public static final int(\\[\\])? (\\w+)\\s*=\\s*([^;]*);");

    public static void main(String[] args) throws Exception {
        Path target = Path.of(args[0]);
        Path srcMain = Path.of(args[1]);
        String appPackage = args[2];
        Path classes = target.resolve("classes");
        Path android = target.resolve("android");
        Path resRoot = android.resolve("res");
        Path gen = target.resolve("generated-sources/r");
        // Old output is removed so deleted resources do not linger, while classes is only created,
        // never cleared.
        deleteTree(resRoot);
        deleteTree(gen);
        Files.createDirectories(classes);

        // res dir name -> files (relative path -> bytes), the app first
        Map<String, Map<String, byte[]>> resources = new LinkedHashMap<>();
        // LinkedHashMap keeps the app first, followed by the aars in sorted file order.
        resources.put("app", readTree(srcMain.resolve("res")));
        // library package -> R.txt lines
        Map<String, List<String>> libraryR = new TreeMap<>();
        List<Path> aars;
        try (Stream<Path> list = Files.list(target.resolve("aars"))) {
            // Sorting fixes the order of aars, and with it the order of -S directories and which
            // duplicate macro wins.
            aars = list.filter(p -> p.toString().endsWith(".aar")).sorted().toList();
        }
        for (Path aar : aars) {
            // The aar's file name without ".aar" becomes the name of its res directory.
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Map<String, byte[]> res = new TreeMap<>();
            String manifest = null;
            String rTxt = "";
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
                    ZipEntry entry = e.nextElement();
                    String path = entry.getName();
                    if (entry.isDirectory()) {
                        continue;
                    }
                    if (path.equals("classes.jar") || (path.startsWith("libs/") && path.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(entry)) {
                            unpackJar(in, classes);
                        }
                    } else if (path.startsWith("res/")) {
                        // Drops the "res/" prefix, so "res/values/values.xml" is stored as
                        // "values/values.xml".
                        res.put(path.substring(4), zip.getInputStream(entry).readAllBytes());
                    } else if (path.equals("AndroidManifest.xml")) {
                        manifest = new String(zip.getInputStream(entry).readAllBytes(), StandardCharsets.UTF_8);
                    } else if (path.equals("R.txt")) {
                        rTxt = new String(zip.getInputStream(entry).readAllBytes(), StandardCharsets.UTF_8);
                    }
                }
            }
            // An aar without resources adds no -S directory.
            if (!res.isEmpty()) {
                resources.put(name, res);
            }
            Matcher pkg = manifest == null ? null : Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
            // A library R is written only when the manifest declares a package, R.txt is not
            // blank, and the package differs from the app's; R.txt lines of aars sharing a package
            // are merged.
            if (pkg != null && pkg.find() && !rTxt.isBlank() && !pkg.group(1).equals(appPackage)) {
                libraryR.computeIfAbsent(pkg.group(1), k -> new ArrayList<>()).addAll(rTxt.lines().toList());
            }
        }

        // Macros from all sources share one map, so a later source overwrites an earlier macro of
        // the same name.
        Map<String, String> macros = new LinkedHashMap<>();
        for (Map<String, byte[]> res : resources.values()) {
            res.forEach((path, data) -> {
                if (path.startsWith("values") && path.endsWith(".xml")) {
                    Matcher m = MACRO.matcher(new String(data, StandardCharsets.UTF_8));
                    while (m.find()) {
                        macros.put(m.group(1), m.group(2).trim());
                    }
                }
            });
        }

        List<String> navigation = new ArrayList<>();
        List<String> command = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", srcMain.resolve("AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-J", gen.toString(), "-F", android.resolve("resources.ap_").toString()));
        for (Map.Entry<String, Map<String, byte[]>> dir : resources.entrySet()) {
            Path out = resRoot.resolve(dir.getKey());
            for (Map.Entry<String, byte[]> file : dir.getValue().entrySet()) {
                String path = file.getKey();
                String folder = path.substring(0, path.indexOf('/'));
                Matcher version = CONFIG_VERSION.matcher(folder);
                // Folders above API 29 are left out entirely, for example "values-v31", while
                // "values-v21" is kept.
                if (version.find() && Integer.parseInt(version.group(1)) > 29) {
                    continue;
                }
                // Navigation files are moved under xml/ and their names kept, so the navigation
                // class can be rebuilt from their xml ids after aapt runs.
                if (folder.equals("navigation")) {
                    String fileName = path.substring(path.indexOf('/') + 1);
                    navigation.add(fileName.substring(0, fileName.lastIndexOf('.')));
                    path = "xml/" + fileName;
                }
                byte[] data = file.getValue();
                if (path.endsWith(".xml")) {
                    // Only XML is rewritten; the values flag selects the rules for folders whose
                    // name starts with "values".
                    data = rewrite(new String(data, StandardCharsets.UTF_8), folder.startsWith("values"), macros)
                            .getBytes(StandardCharsets.UTF_8);
                }
                Path dest = out.resolve(path);
                Files.createDirectories(dest.getParent());
                Files.write(dest, data);
            }
            command.add("-S");
            command.add(out.toString());
        }
        Files.createDirectories(gen);
        // inheritIO shows aapt's output, and a non-zero exit stops the build before any R is
        // rewritten.
        Process aapt = new ProcessBuilder(command).inheritIO().start();
        if (aapt.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }

        Path appRFile = gen.resolve(appPackage.replace('.', '/')).resolve("R.java");
        String appR = Files.readString(appRFile);
        Map<String, String> values = parseR(appR);
        StringBuilder nav = new StringBuilder("    public static final class navigation {\n");
        for (String name : navigation) {
            // Each navigation name gets the id aapt gave to the xml resource of the same name.
            nav.append("        public static final int ").append(name).append("=").append(values.get("xml." + name)).append(";\n");
        }
        nav.append("    }\n}\n");
        // Cuts R.java at its last closing brace and appends the navigation class followed by a new
        // closing brace.
        Files.writeString(appRFile, appR.substring(0, appR.lastIndexOf('}')) + nav);

        for (Map.Entry<String, List<String>> library : libraryR.entrySet()) {
            Map<String, StringBuilder> types = new TreeMap<>();
            Map<String, Boolean> seen = new LinkedHashMap<>();
            for (String line : library.getValue()) {
                // Splits "type kind name value" into at most four parts, so an array value with
                // spaces stays whole in parts[3].
                String[] parts = line.trim().split(" ", 4);
                // Skips lines with fewer than four parts, and any kind.name already written from a
                // merged R.txt.
                if (parts.length < 4 || seen.put(parts[1] + "." + parts[2], true) != null) {
                    continue;
                }
                boolean array = parts[0].equals("int[]");
                // Values come from the app's compiled R, not from R.txt, so library ids match the
                // resource package; resources missing there get 0 or an empty array.
                String value = values.get(parts[1] + "." + parts[2]);
                if (value == null) {
                    value = array ? "{}" : "0";
                }
                // The TreeMap writes the nested classes in alphabetical order.
                types.computeIfAbsent(parts[1], k -> new StringBuilder())
                        .append("        public static ").append(parts[0]).append(' ').append(parts[2])
                        .append(" = ").append(value).append(";\n");
            }
            StringBuilder source = new StringBuilder("package " + library.getKey() + ";\n\npublic final class R {\n");
            types.forEach((type, fields) -> source.append("    public static final class ").append(type)
                    .append(" {\n").append(fields).append("    }\n"));
            source.append("}\n");
            Path file = gen.resolve(library.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, source);
        }
    }

    /** Rewrites what aapt v1 against framework API 29 cannot read. */
    private static String rewrite(String xml, boolean values, Map<String, String> macros) {
        // Each @macro/name becomes the macro's text; an unknown name is left as written, and
        // quoteReplacement keeps $ and backslashes literal.
        if (xml.contains("@macro/")) {
            Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(xml);
            StringBuilder out = new StringBuilder();
            while (m.find()) {
                m.appendReplacement(out, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            }
            xml = m.appendTail(out).toString();
        }
        // Matches the move of navigation files under xml/.
        xml = xml.replace("@navigation/", "@xml/");
        if (values) {
            xml = MACRO.matcher(xml).replaceAll("");
            // Turns <id name="x"/> into <item type="id" name="x"/>.
            xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            // A dimen whose value ends in % becomes a fraction item.
            xml = xml.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>",
                    "<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>");
            // Drops the format from android: attribute declarations, in either attribute order.
            xml = xml.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
            xml = xml.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
            // Replaces the lStar framework attribute with a local float attribute named
            // android_lStar.
            xml = xml.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>");
        } else {
            // Outside values, "@id/" references become "@+id/", so an id used before it is
            // declared is still created.
            xml = xml.replace("\"@id/", "\"@+id/");
        }
        return xml;
    }

    /** The fields of an aapt R.java as "type.name" to their value. */
    private static Map<String, String> parseR(String source) {
        Map<String, String> values = new LinkedHashMap<>();
        Matcher classes = R_CLASS.matcher(source);
        List<Integer> starts = new ArrayList<>();
        List<String> names = new ArrayList<>();
        while (classes.find()) {
            // Each class body is taken from the end of its header to the start of the next header,
            // or to the end of the source for the last class.
            starts.add(classes.end());
            names.add(classes.group(1));
        }
        for (int i = 0; i < names.size(); i++) {
            int end = i + 1 < names.size() ? starts.get(i + 1) : source.length();
            Matcher field = R_FIELD.matcher(source.substring(starts.get(i), end));
            while (field.find()) {
                // Whitespace is collapsed, so a multi-line array value becomes one line.
                values.put(names.get(i) + "." + field.group(2), field.group(3).replaceAll("\\s+", " ").trim());
            }
        }
        return values;
    }

    private static void unpackJar(InputStream jar, Path classes) throws IOException {
        ZipInputStream zip = new ZipInputStream(jar);
        for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
            String name = entry.getName();
            // Skips directories, module-info.class and META-INF except .kotlin_module files; an
            // entry already unpacked from another jar is overwritten.
            if (entry.isDirectory() || name.endsWith("module-info.class")
                    || (name.startsWith("META-INF/") && !name.endsWith(".kotlin_module"))) {
                continue;
            }
            Path dest = classes.resolve(name);
            Files.createDirectories(dest.getParent());
            Files.write(dest, zip.readAllBytes());
        }
    }

    private static Map<String, byte[]> readTree(Path root) throws IOException {
        Map<String, byte[]> files = new TreeMap<>();
        try (Stream<Path> walk = Files.walk(root)) {
            for (Path p : walk.filter(Files::isRegularFile).toList()) {
                // Keys are relative paths with forward slashes, matching the paths read from aars.
                files.put(root.relativize(p).toString().replace('\\', '/'), Files.readAllBytes(p));
            }
        }
        return files;
    }

    private static void deleteTree(Path root) throws IOException {
        if (Files.exists(root)) {
            try (Stream<Path> walk = Files.walk(root)) {
                // Reverse order visits every path before its parent directory, so each directory
                // is empty by the time it is deleted.
                for (Path p : walk.sorted((a, b) -> b.compareTo(a)).toList()) {
                    Files.delete(p);
                }
            }
        }
    }
}
