// Android resource step for a Maven build without the Android SDK. Runs as a single-file Java
// program (java tools/AndroidRes.java --basedir=... --target=...), from exec-maven-plugin in the
// generate-sources phase, after maven-dependency-plugin copied the AAR dependencies to
// target/aar-files. It:
//  1. unzips each AAR into target/aars/<name>/ and its classes.jar (+ libs/*.jar) into
//     target/classes, which Maven puts first on the compile and the test class path;
//  2. copies each AAR's res/ into target/aar-res/<name>/, rewriting what Debian's aapt (v1, with
//     the API 29 framework-res.apk) cannot read: AAPT2-only syntax (<macro>, <id>, fractions in
//     <dimen>), and references to android: resources newer than API 29;
//  3. runs aapt once over app res + all AAR res: the app's R.java, R.txt and the compiled
//     resources apk (resources.ap_) that Robolectric loads;
//  4. writes an R.java for each AAR package, holding the symbols of that AAR's R.txt with the
//     merged ids, like the Android Gradle plugin (--r-mode=rtxt, default), or lets aapt's
//     --extra-packages write the full R class into every library package (--r-mode=extra-packages);
//  5. writes com/android/tools/test_config.properties into target/test-classes (Robolectric);
//  6. aapt v1 knows no res/navigation folder: the navigation graphs go to aapt as xml resources
//     (target/app-res, @navigation/ references rewritten), and R gets a navigation class with
//     the same ids, so R.navigation.x and NavInflater work as with AAPT2;
//  7. writes an R.java for each of the app's own module packages (--app-r-packages=a:b:c), with
//     the merged ids of every resource that the sources (--sources=dir:dir) name as R.type.name.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

public class AndroidRes {
    public static void main(String[] a) throws Exception {
        Map<String, String> o = new HashMap<>();
        for (String s : a) { int i = s.indexOf('='); o.put(s.substring(2, i), s.substring(i + 1)); }
        Path base = Paths.get(o.get("basedir"));
        Path target = Paths.get(o.get("target"));
        Path appRes = base.resolve(o.getOrDefault("res", "src/main/res"));
        Set<String> navNames = new TreeSet<>();
        appRes = navigationAsXml(appRes, target.resolve("app-res"), navNames);
        Path assets = base.resolve(o.getOrDefault("assets", "src/main/assets"));
        Path manifest = base.resolve(o.getOrDefault("manifest", "src/main/AndroidManifest.xml"));
        String aapt = o.getOrDefault("aapt", "aapt");
        String framework = o.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk");
        String rMode = o.getOrDefault("r-mode", "rtxt");
        // --steps=unpack,res (default both); --aars / --classes / --aar-files let a separate module
        // do the unpacking (reactor layout) while this one only runs aapt
        Set<String> steps = new HashSet<>(Arrays.asList(o.getOrDefault("steps", "unpack,res").split(",")));
        Path aars = Paths.get(o.getOrDefault("aars", target.resolve("aars").toString()));
        Path classes = Paths.get(o.getOrDefault("classes", target.resolve("classes").toString()));
        Path aarFiles = Paths.get(o.getOrDefault("aar-files", target.resolve("aar-files").toString()));
        Path sanitized = target.resolve("aar-res");
        Path genDir = target.resolve("generated-sources/r");
        Path apk = target.resolve("resources.ap_");
        long t0 = System.currentTimeMillis();

        int unpacked = steps.contains("unpack") ? unpackAars(aarFiles, aars, classes, sanitized) : 0;
        if (!steps.contains("res")) {
            System.out.printf("[android-res] %d AARs newly unpacked into %s, %d ms%n", unpacked, classes, System.currentTimeMillis() - t0);
            return;
        }
        String appPackage = manifestPackage(manifest);
        List<Path> aarDirs;
        try (Stream<Path> s = Files.list(aars)) { aarDirs = s.filter(Files::isDirectory).sorted().collect(Collectors.toList()); }
        Set<String> frameworkPublic = frameworkPublic(aapt, framework, target.resolve("framework-public.txt"));
        List<Path> resDirs = sanitizeAll(aarDirs, sanitized, appRes, frameworkPublic);
        Map<String, List<Path>> libPackages = new TreeMap<>(); // package -> R.txt files
        for (Path aar : aarDirs) {
            Path m = aar.resolve("AndroidManifest.xml"), rtxt = aar.resolve("R.txt");
            if (!Files.exists(m)) continue;
            String pkg = manifestPackage(m);
            if (Files.exists(rtxt) && Files.size(rtxt) > 0 && !pkg.equals(appPackage))
                libPackages.computeIfAbsent(pkg, k -> new ArrayList<>()).add(rtxt);
        }
        // generate into r-tmp, then copy only changed files to generated-sources/r: unchanged
        // R.java files keep their timestamps, so javac's / kotlinc's stale checks can skip work
        Path genTmp = target.resolve("r-tmp");
        deleteTree(genTmp);
        Files.createDirectories(genTmp);
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-I", framework,
                "-J", genTmp.toString(), "-F", apk.toString(), "--output-text-symbols", target.toString()));
        // -S order = precedence: the app first, then the AARs
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // then the AARs' own assets (data files they load at run time, such as libphonenumber's metadata)
        for (Path aar : aarDirs) if (Files.isDirectory(aar.resolve("assets"))) { cmd.add("-A"); cmd.add(aar.resolve("assets").toString()); }
        if (rMode.equals("extra-packages") && !libPackages.isEmpty()) {
            cmd.add("--extra-packages"); cmd.add(String.join(":", libPackages.keySet()));
        }
        Path log = target.resolve("aapt.log");
        Files.writeString(target.resolve("aapt.cmd"), String.join(" ", cmd) + "\n");
        int rc = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(log.toFile()).start().waitFor();
        if (rc != 0) {
            System.err.println(Files.readString(log));
            throw new IllegalStateException("aapt failed (" + rc + "), command in " + target.resolve("aapt.cmd"));
        }
        if (!navNames.isEmpty()) addNavigationType(target.resolve("R.txt"), genTmp.resolve(appPackage.replace('.', '/')).resolve("R.java"), navNames);
        int libs = rMode.equals("rtxt") ? writeLibraryR(target.resolve("R.txt"), libPackages, genTmp) : libPackages.size();
        List<String> modules = new ArrayList<>();
        for (String m : o.getOrDefault("app-r-packages", "").split(":"))
            if (!m.isEmpty() && !m.equals(appPackage) && !libPackages.containsKey(m)) modules.add(m);
        if (!modules.isEmpty()) writeModuleR(target.resolve("R.txt"), modules, o.getOrDefault("sources", ""), genTmp);
        syncTree(genTmp, genDir);
        // Robolectric's build-system API: the keys read by org.robolectric.internal.DefaultManifestFactory
        Path props = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(props.getParent());
        Files.writeString(props, "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                + "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + "android_custom_package=" + appPackage + "\n");
        System.out.printf("[android-res] %d AARs (%d newly unpacked), %d res folders, %d library R classes (%s), %d ms%n",
                aarDirs.size(), unpacked, resDirs.size(), libs, rMode, System.currentTimeMillis() - t0);
    }

    static String manifestPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile("\\bpackage\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!m.find()) throw new IllegalStateException("no package in " + manifest);
        return m.group(1);
    }

    // ---- 1. AARs -----------------------------------------------------------------------------

    static int unpackAars(Path aarFiles, Path aars, Path classes, Path sanitized) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.list(aarFiles)) { files = s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
        // The AAR classes share target/classes with the app's own classes: when the set of AARs
        // changes (a version bump, a removal), start from empty folders so no stale class survives.
        String list = files.stream().map(f -> f.getFileName().toString()).collect(Collectors.joining("\n"));
        Path listFile = aars.resolve(".aar-list");
        if (!Files.exists(listFile) || !Files.readString(listFile).equals(list)) {
            deleteTree(aars);
            deleteTree(classes);
            deleteTree(sanitized);
        }
        boolean noClasses = !Files.exists(classes); // e.g. target/classes removed: unpack every AAR again
        Files.createDirectories(aars);
        Files.writeString(listFile, list);
        int n = 0;
        for (Path aar : files) {
            Path dir = aars.resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
            Path stamp = dir.resolve(".unpacked");
            if (Files.exists(stamp) && !noClasses
                    && Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) >= 0) continue;
            deleteTree(dir);
            unzip(Files.newInputStream(aar), dir, e -> true);
            List<Path> jars;
            try (Stream<Path> s = Files.walk(dir)) { jars = s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList()); }
            for (Path jar : jars) {
                String rel = dir.relativize(jar).toString();
                if (rel.equals("classes.jar") || rel.startsWith("libs/"))
                    unzip(Files.newInputStream(jar), classes, e -> !e.equals("META-INF/MANIFEST.MF")
                            && !e.endsWith("module-info.class") && !e.startsWith("META-INF/versions/"));
            }
            Files.writeString(stamp, "");
            n++;
        }
        return n;
    }

    static void unzip(InputStream in, Path dest, java.util.function.Predicate<String> keep) throws IOException {
        try (java.util.zip.ZipInputStream z = new java.util.zip.ZipInputStream(new BufferedInputStream(in))) {
            for (java.util.zip.ZipEntry e; (e = z.getNextEntry()) != null; ) {
                if (e.isDirectory() || !keep.test(e.getName())) continue;
                Path out = dest.resolve(e.getName()).normalize();
                if (!out.startsWith(dest)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    // ---- 2. res for aapt v1 ------------------------------------------------------------------

    // public resources of the framework-res.apk given to aapt -I, as "type/name"
    static Set<String> frameworkPublic(String aapt, String framework, Path cache) throws Exception {
        if (!Files.exists(cache) || Files.getLastModifiedTime(cache).compareTo(Files.getLastModifiedTime(Paths.get(framework))) < 0) {
            Process p = new ProcessBuilder(aapt, "dump", "resources", framework).redirectErrorStream(true).start();
            Pattern spec = Pattern.compile("spec resource 0x\\w+ android:(\\w+/\\S+): flags=0x(\\w+)");
            StringBuilder sb = new StringBuilder();
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                for (String l; (l = r.readLine()) != null; ) {
                    Matcher m = spec.matcher(l);
                    if (m.find() && (Long.parseLong(m.group(2), 16) & 0x40000000L) != 0) sb.append(m.group(1)).append('\n');
                }
            }
            if (p.waitFor() != 0 || sb.length() == 0) throw new IllegalStateException("aapt dump resources " + framework + " failed");
            Files.createDirectories(cache.getParent());
            Files.writeString(cache, sb.toString());
        }
        return new HashSet<>(Files.readAllLines(cache));
    }

    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
    static final Pattern PLUS_ID = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>");
    static final Pattern ANDROID_ATTR_DECL = Pattern.compile("<attr\\s+(?:format=\"[^\"]*\"\\s+)?name=\"android:(\\w+)\"(?:\\s+format=\"[^\"]*\")?");
    static final Pattern ANDROID_ATTR_USE = Pattern.compile("\\s+android:(\\w+)\\s*=\\s*\"[^\"]*\"");
    static final Pattern ANDROID_STYLE_ITEM = Pattern.compile("<item\\s+name=\"android:(\\w+)\"\\s*>[^<]*</item>");
    static final Pattern ANDROID_REF = Pattern.compile("@android:(\\w+)/([\\w.]+)");
    static final Pattern ANDROID_THEME_REF = Pattern.compile("\\?\\*?android:(?:attr/)?(\\w+)");

    // Copy every AAR's res/ to sanitized/<aar>/ in aapt v1 form; add sanitized/_ids with the
    // declarations that aapt v1 needs up front. Returns the -S folders in order.
    static List<Path> sanitizeAll(List<Path> aarDirs, Path sanitized, Path appRes, Set<String> fw) throws IOException {
        List<Path> withRes = new ArrayList<>();
        for (Path aar : aarDirs) {
            Path res = aar.resolve("res");
            if (!Files.isDirectory(res)) continue;
            try (Stream<Path> s = Files.walk(res)) { if (s.anyMatch(Files::isRegularFile)) withRes.add(aar); }
        }
        List<Path> out = new ArrayList<>();
        for (Path aar : withRes) out.add(sanitized.resolve(aar.getFileName()));
        Path ids = sanitized.resolve("_ids");
        out.add(ids);
        // app res may add @+id: the _ids folder is rebuilt each time, the AAR copies only when AARs change
        Path stamp = sanitized.resolve(".stamp");
        long newest = 0;
        for (Path aar : withRes) newest = Math.max(newest, Files.getLastModifiedTime(aar.resolve(".unpacked")).toMillis());
        Set<String> idNames = new TreeSet<>();
        Set<String> newerAttrs = new TreeSet<>();
        Path libIds = sanitized.resolve(".lib-ids"), libAttrs = sanitized.resolve(".lib-newer-attrs");
        if (Files.exists(stamp) && Files.getLastModifiedTime(stamp).toMillis() >= newest) {
            idNames.addAll(Files.readAllLines(libIds));
            newerAttrs.addAll(Files.readAllLines(libAttrs));
        } else {
            deleteTree(sanitized);
            // pass 1: AAPT2 <macro> definitions (material uses them): aapt v1 has none, inline them
            Map<String, String> macros = new HashMap<>();
            for (Path aar : withRes) for (Path f : xmlFiles(aar.resolve("res"))) {
                if (!f.getParent().getFileName().toString().startsWith("values")) continue;
                Matcher m = MACRO.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
            for (int i = 0; i < 5; i++) // a macro may name another macro
                for (Map.Entry<String, String> e : macros.entrySet()) e.setValue(inlineMacros(e.getValue(), macros));
            // pass 2: copy, rewriting XML
            for (Path aar : withRes) {
                Path res = aar.resolve("res"), dest = sanitized.resolve(aar.getFileName());
                List<Path> files;
                try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
                for (Path f : files) {
                    Path t = dest.resolve(res.relativize(f).toString());
                    Files.createDirectories(t.getParent());
                    if (f.toString().endsWith(".xml")) {
                        String x = patchXml(Files.readString(f, StandardCharsets.UTF_8), macros, fw, newerAttrs);
                        Matcher m = PLUS_ID.matcher(x);
                        while (m.find()) idNames.add(m.group(1));
                        Files.writeString(t, x, StandardCharsets.UTF_8);
                    } else {
                        Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
            Files.createDirectories(sanitized);
            Files.write(libIds, idNames);
            Files.write(libAttrs, newerAttrs);
            Files.writeString(stamp, "");
        }
        // aapt v1 knows an id only once it read the file with its "@+id/": a forward "@id/"
        // reference from another file fails. Declare every @+id of the app and the AARs up front.
        if (Files.isDirectory(appRes)) for (Path f : xmlFiles(appRes)) {
            Matcher m = PLUS_ID.matcher(Files.readString(f));
            while (m.find()) idNames.add(m.group(1));
        }
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : idNames) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        for (String attr : newerAttrs) // stand-ins for android: attrs newer than the framework-res.apk
            sb.append("  <attr name=\"android_").append(attr).append("\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>\n");
        Path idsXml = ids.resolve("values/ids.xml");
        Files.createDirectories(idsXml.getParent());
        Files.writeString(idsXml, sb.append("</resources>\n").toString());
        return out;
    }

    static List<Path> xmlFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) { return s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
    }

    static String inlineMacros(String x, Map<String, String> macros) {
        Matcher m = MACRO_REF.matcher(x);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
        m.appendTail(sb);
        return sb.toString();
    }

    static String patchXml(String x, Map<String, String> macros, Set<String> fw, Set<String> newerAttrs) {
        // AAPT2-only syntax
        x = MACRO.matcher(x).replaceAll("");
        if (x.contains("@macro/")) x = inlineMacros(x, macros);
        x = ID_TAG.matcher(x).replaceAll("<item type=\"id\" name=\"$1\"/>");
        x = FRACTION_DIMEN.matcher(x).replaceAll("<item name=\"$1\" type=\"dimen\">$2</item>");
        if (!x.contains("android:")) return x;
        // <attr name="android:X" format=".."/> in a declare-styleable: aapt v1 refuses the format
        // (X is defined by the framework); an X newer than the framework becomes the local attr
        // android_X, so that the R.styleable field keeps its name (Foo_android_X)
        x = replace(ANDROID_ATTR_DECL, x, m -> {
            if (fw.contains("attr/" + m.group(1))) return "<attr name=\"android:" + m.group(1) + "\"";
            newerAttrs.add(m.group(1));
            return "<attr name=\"android_" + m.group(1) + "\"";
        });
        // uses of android: attributes / resources newer than the framework-res.apk
        x = replace(ANDROID_STYLE_ITEM, x, m -> fw.contains("attr/" + m.group(1)) ? m.group() : "");
        x = replace(ANDROID_ATTR_USE, x, m -> fw.contains("attr/" + m.group(1)) ? m.group() : "");
        x = replace(ANDROID_REF, x, m -> fw.contains(m.group(1) + "/" + m.group(2)) ? m.group() : fallback(m.group(1)));
        x = replace(ANDROID_THEME_REF, x, m -> fw.contains("attr/" + m.group(1)) ? m.group() : "@null");
        return x;
    }

    static String fallback(String type) {
        switch (type) {
            case "color": return "#FF808080"; // e.g. @android:color/system_accent1_500 (API 31+)
            case "dimen": return "0dp";
            case "bool": return "false";
            case "integer": return "0";
            case "string": return "";
            default: return "@null";
        }
    }

    static String replace(Pattern p, String x, java.util.function.Function<Matcher, String> f) {
        Matcher m = p.matcher(x);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(f.apply(m)));
        m.appendTail(sb);
        return sb.toString();
    }

    // ---- 4. library R classes ----------------------------------------------------------------

    // From the merged R.txt: for each library package, only the symbols named in its R.txt files.
    // Fields are not final, like a library's R (AAR classes read them with getstatic).
    static int writeLibraryR(Path mergedRtxt, Map<String, List<Path>> libs, Path genDir) throws IOException {
        Map<String, String[]> merged = new HashMap<>(); // "type name" -> {javaType, type, name, value}
        for (String l : Files.readAllLines(mergedRtxt)) {
            String[] f = l.split(" ", 4);
            if (f.length == 4) merged.put(f[1] + " " + f[2], f);
        }
        for (Map.Entry<String, List<Path>> e : libs.entrySet()) {
            Map<String, StringBuilder> types = new TreeMap<>();
            Set<String> seen = new HashSet<>();
            for (Path r : e.getValue()) for (String l : Files.readAllLines(r)) {
                String[] f = l.split(" ", 4);
                if (f.length < 4) continue;
                String[] g = merged.get(f[1] + " " + f[2]);
                if (g == null || !seen.add(f[1] + " " + f[2])) continue; // a symbol of another version, or listed twice
                types.computeIfAbsent(f[1], k -> new StringBuilder())
                        .append("    public static ").append(g[0]).append(' ').append(g[2]).append(" = ")
                        .append(g[0].equals("int[]") ? "new int[] " + g[3] : g[3]).append(";\n");
            }
            StringBuilder sb = new StringBuilder("/* generated from R.txt by tools/AndroidRes.java */\npackage ")
                    .append(e.getKey()).append(";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> t : types.entrySet())
                sb.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
            Path out = genDir.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.append("}\n").toString());
        }
        return libs.size();
    }

    // res/navigation -> a mirror of the app's res where the graphs are xml resources; every XML file
    // that names @navigation/ is copied with @xml/, the rest are hard links. Returns the folder for aapt.
    static Path navigationAsXml(Path appRes, Path mirror, Set<String> navNames) throws IOException {
        Path nav = appRes.resolve("navigation");
        if (!Files.isDirectory(nav)) { deleteTree(mirror); return appRes; }
        deleteTree(mirror);
        List<Path> files;
        try (Stream<Path> s = Files.walk(appRes)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        for (Path f : files) {
            String rel = appRes.relativize(f).toString();
            boolean isNav = rel.startsWith("navigation" + File.separator);
            Path t = mirror.resolve(isNav ? "xml" + rel.substring("navigation".length()) : rel);
            if (isNav) navNames.add(f.getFileName().toString().replaceAll("\\.xml$", ""));
            if (Files.exists(t)) throw new IllegalStateException("navigation graph and xml resource share a name: " + rel);
            Files.createDirectories(t.getParent());
            if (rel.endsWith(".xml")) {
                String x = Files.readString(f, StandardCharsets.UTF_8);
                if (x.contains("@navigation/")) { Files.writeString(t, x.replace("@navigation/", "@xml/"), StandardCharsets.UTF_8); continue; }
            }
            try { Files.createLink(t, f); } catch (IOException | UnsupportedOperationException e) { Files.copy(f, t); }
        }
        return mirror;
    }

    // R.txt and the app's R.java: a navigation type holding the ids of the graphs (xml resources here)
    static void addNavigationType(Path rtxt, Path rJava, Set<String> navNames) throws IOException {
        StringBuilder txt = new StringBuilder(), cls = new StringBuilder("    public static final class navigation {\n");
        for (String l : Files.readAllLines(rtxt)) {
            String[] f = l.split(" ", 4);
            if (f.length == 4 && f[1].equals("xml") && navNames.contains(f[2])) {
                txt.append("int navigation ").append(f[2]).append(' ').append(f[3]).append('\n');
                cls.append("        public static final int ").append(f[2]).append("=").append(f[3]).append(";\n");
            }
        }
        Files.writeString(rtxt, txt.toString(), StandardOpenOption.APPEND);
        String r = Files.readString(rJava);
        int end = r.lastIndexOf('}');
        Files.writeString(rJava, r.substring(0, end) + cls + "    }\n}\n");
    }

    // The app's module packages share the app's resources: each R holds the merged symbols that the
    // sources name (R.type.name), with final fields like the app's own R.
    static void writeModuleR(Path mergedRtxt, List<String> modules, String sources, Path genDir) throws IOException {
        Set<String> named = new HashSet<>();
        Pattern ref = Pattern.compile("\\bR\\.(\\w+)\\.(\\w+)");
        for (String d : sources.split(":")) {
            if (d.isEmpty() || !Files.isDirectory(Paths.get(d))) continue;
            List<Path> files;
            try (Stream<Path> s = Files.walk(Paths.get(d))) {
                files = s.filter(f -> f.toString().endsWith(".kt") || f.toString().endsWith(".java")).collect(Collectors.toList());
            }
            for (Path f : files) {
                Matcher m = ref.matcher(Files.readString(f, StandardCharsets.ISO_8859_1));
                while (m.find()) named.add(m.group(1) + " " + m.group(2));
            }
        }
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String l : Files.readAllLines(mergedRtxt)) {
            String[] f = l.split(" ", 4);
            if (f.length < 4 || !named.contains(f[1] + " " + f[2])) continue;
            types.computeIfAbsent(f[1], k -> new StringBuilder())
                    .append("    public static final ").append(f[0]).append(' ').append(f[2]).append(" = ")
                    .append(f[0].equals("int[]") ? "new int[] " + f[3] : f[3]).append(";\n");
        }
        for (String pkg : modules) {
            StringBuilder sb = new StringBuilder("/* generated by tools/AndroidRes.java: the app's resources that the sources name */\npackage ")
                    .append(pkg).append(";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> t : types.entrySet())
                sb.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
            Path out = genDir.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.append("}\n").toString());
        }
    }

    // make dest hold the same files as src, rewriting only files whose bytes differ
    static void syncTree(Path src, Path dest) throws IOException {
        Set<Path> keep = new HashSet<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(src)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        for (Path f : files) {
            Path t = dest.resolve(src.relativize(f).toString());
            keep.add(t);
            if (Files.exists(t) && Arrays.equals(Files.readAllBytes(f), Files.readAllBytes(t))) continue;
            Files.createDirectories(t.getParent());
            Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
        }
        if (Files.exists(dest)) try (Stream<Path> s = Files.walk(dest)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) if (!keep.contains(f)) Files.delete(f);
        }
        Files.createDirectories(dest);
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }
}
