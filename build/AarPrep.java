/*
 * AarPrep: the Android part of a plain-Maven build (no Gradle, no Android SDK).
 * Run by exec-maven-plugin in generate-sources as `java build/AarPrep.java key=value...`
 * (JDK 11+ single-file source launch, no dependencies).
 *
 *  1. unzips every AAR that Maven resolved (lists written by maven-dependency-plugin:build-classpath)
 *  2. extracts classes.jar and libs/*.jar of compile/runtime AARs into target/classes (so javac and
 *     surefire see them) and of test-only AARs into target/test-classes
 *  3. copies each AAR's res/ and rewrites what Debian's aapt (v1, Android 10) cannot read
 *     (<id> tags, format= on android: attrs, android: attrs newer than the API 29 framework-res)
 *  4. runs aapt once over the app's res + all AAR res (one resource table, so every id is final and
 *     the same in every R class): R.java for the app package and the extra own packages (all
 *     resources), for each AAR package an R.java with the symbols of its R.txt, and the resource
 *     APK (.ap_) with resources.arsc, compiled XML, binary manifest and assets
 *  5. writes com/android/tools/test_config.properties for Robolectric (binary resources mode)
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AarPrep {
    static Map<String, String> opt = new HashMap<>();

    public static void main(String[] args) throws Exception {
        for (String a : args) {
            int i = a.indexOf('=');
            opt.put(a.substring(0, i), a.substring(i + 1));
        }
        long t0 = System.currentTimeMillis();
        Path target = Paths.get(req("buildDir"));
        Path work = target.resolve("aar");
        Path classes = Paths.get(req("classesDir"));
        Path testClasses = Paths.get(req("testClassesDir"));
        Path gen = Paths.get(req("genDir"));
        Path apk = Paths.get(req("resourceApk"));
        String aapt = opt.getOrDefault("aapt", "aapt");
        Path framework = Paths.get(req("frameworkRes"));
        Path manifest = Paths.get(req("manifest"));
        String pkg = req("package");
        List<Path> appRes = splitPaths(opt.getOrDefault("res", ""), ",");
        List<Path> assets = splitPaths(opt.getOrDefault("assets", ""), ",");

        List<Path> mainAars = readList(Paths.get(req("mainAars")));
        List<Path> allAars = readList(Paths.get(req("allAars")));
        Set<Path> mainSet = new HashSet<>(mainAars);
        List<Path> testAars = allAars.stream().filter(p -> !mainSet.contains(p)).collect(Collectors.toList());

        if (!Files.isRegularFile(framework))
            throw new IllegalStateException(framework + " missing: apt-get install -y aapt android-framework-res");
        try {
            new ProcessBuilder(aapt, "version").redirectErrorStream(true).start().waitFor();
        } catch (IOException e) {
            throw new IllegalStateException("'" + aapt + "' not found: apt-get install -y aapt android-framework-res", e);
        }
        Files.createDirectories(work);
        Files.createDirectories(classes);
        Files.createDirectories(testClasses);
        Set<String> knownAndroidAttrs = frameworkAttrs(aapt, framework, work.resolve("framework-attrs.txt"));

        // 1-3: unzip, classes, res
        List<Path> aarRes = new ArrayList<>();
        Set<String> extraPkgs = new LinkedHashSet<>();
        for (String p : opt.getOrDefault("extraPackages", "").split("[:,]")) if (!p.isBlank()) extraPkgs.add(p.trim());
        Set<String> dirNames = new HashSet<>();
        Map<String, List<Path>> aarSymbols = new LinkedHashMap<>(); // AAR package -> its R.txt file(s)
        Set<String> aarFullR = new LinkedHashSet<>();                 // AAR packages with res but no R.txt
        for (Path aar : allAars) {
            boolean isMain = mainSet.contains(aar);
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            if (!dirNames.add(name)) name = name + "-" + Integer.toHexString(aar.toString().hashCode());
            Path dir = work.resolve(name);
            Path stamp = dir.resolve(".unzipped");
            if (!Files.exists(stamp) || Files.getLastModifiedTime(stamp).toMillis() < Files.getLastModifiedTime(aar).toMillis()) {
                deleteTree(dir);
                unzip(aar, dir, null);
                Files.writeString(stamp, aar.toString());
            }
            Path dest = isMain ? classes : testClasses;
            if (Files.exists(dir.resolve("classes.jar"))) unzip(dir.resolve("classes.jar"), dest, AarPrep::keepClassEntry);
            Path libs = dir.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (Stream<Path> s = Files.list(libs)) {
                    for (Path j : s.filter(f -> f.toString().endsWith(".jar")).sorted().collect(Collectors.toList()))
                        unzip(j, dest, AarPrep::keepClassEntry);
                }
            }
            if (!isMain) continue; // test-only AARs (androidx.test:*): classes only
            Path res = dir.resolve("res");
            Path rtxt = dir.resolve("R.txt");
            boolean hasSymbols = Files.exists(rtxt) && Files.size(rtxt) > 0;
            boolean hasRes = Files.isDirectory(res) && hasFiles(res);
            if (hasRes) {
                Path clean = dir.resolve("res-aapt1");
                deleteTree(clean);
                sanitizeTree(res, clean, knownAndroidAttrs);
                aarRes.add(clean);
            }
            String aarPkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            if (hasSymbols) aarSymbols.computeIfAbsent(aarPkg, k -> new ArrayList<>()).add(rtxt);
            else if (hasRes && !Files.exists(rtxt)) aarFullR.add(aarPkg); // no R.txt: give it a full R
        }
        // rMode=full: aapt writes a complete R.java for every AAR package too (simple, but each one
        // holds every resource of the app). rMode=trimmed (default): aapt writes R.java for the own
        // packages only; each AAR package gets an R.java with just the symbols of its R.txt (as AGP does).
        boolean trimmed = !"full".equals(opt.getOrDefault("rMode", "trimmed"));
        int ownPkgs = extraPkgs.size() + 1;
        if (!trimmed) extraPkgs.addAll(aarSymbols.keySet());
        extraPkgs.addAll(aarFullR);
        extraPkgs.remove(pkg);
        long t1 = System.currentTimeMillis();

        // 4: aapt
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(apk.getParent());
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", framework.toString(), "-J", gen.toString(), "-F", apk.toString()));
        if (opt.containsKey("minSdk")) cmd.addAll(List.of("--min-sdk-version", opt.get("minSdk")));
        if (opt.containsKey("targetSdk")) cmd.addAll(List.of("--target-sdk-version", opt.get("targetSdk")));
        if ("true".equals(opt.get("nonFinalIds"))) cmd.add("--non-constant-id");
        if (!extraPkgs.isEmpty()) cmd.addAll(List.of("--extra-packages", String.join(":", extraPkgs)));
        Path symbolsDir = work.resolve("symbols");
        Files.createDirectories(symbolsDir);
        if (trimmed) cmd.addAll(List.of("--output-text-symbols", symbolsDir.toString()));
        for (Path r : appRes) if (Files.isDirectory(r)) cmd.addAll(List.of("-S", r.toString()));
        for (Path r : aarRes) cmd.addAll(List.of("-S", r.toString()));
        for (Path a : assets) if (Files.isDirectory(a)) cmd.addAll(List.of("-A", a.toString()));
        Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(pr.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = pr.waitFor();
        if (!out.isBlank()) System.out.println(out.strip());
        if (rc != 0) throw new RuntimeException("aapt failed (rc=" + rc + "); command in " + work.resolve("aapt-command.txt"));
        if (trimmed) {
            Map<String, String> table = readSymbols(symbolsDir.resolve("R.txt"));
            boolean fin = !"true".equals(opt.get("nonFinalIds"));
            for (Map.Entry<String, List<Path>> e : aarSymbols.entrySet()) {
                if (e.getKey().equals(pkg) || extraPkgs.contains(e.getKey())) continue;
                writeLibraryR(e.getKey(), e.getValue(), table, gen, fin);
            }
        }
        long t2 = System.currentTimeMillis();

        // 5: Robolectric build-system API properties
        Path props = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(props.getParent());
        Properties p = new Properties();
        p.setProperty("android_merged_manifest", manifest.toAbsolutePath().toString());
        p.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
        p.setProperty("android_custom_package", pkg);
        try (Writer w = Files.newBufferedWriter(props)) { p.store(w, "written by build/AarPrep.java"); }

        System.out.printf("AarPrep: %d AARs (%d test-only), %d AAR res dirs, R classes: %d own (full), %d AAR packages (%s); unzip+sanitize %d ms, aapt+R %d ms%n",
                allAars.size(), testAars.size(), aarRes.size(), ownPkgs, aarSymbols.size() + aarFullR.size(),
                trimmed ? "trimmed to their R.txt" : "full", t1 - t0, t2 - t1);
    }

    /** R.txt of the whole table: "int id foo 0x7f0a0001" / "int[] styleable Bar { 0x..., 0x... }" -> "type/name" -> value */
    static Map<String, String> readSymbols(Path rtxt) throws IOException {
        Map<String, String> m = new HashMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) m.put(f[1] + "/" + f[2], f[3]);
        }
        return m;
    }

    static void writeLibraryR(String pkg, List<Path> libRtxts, Map<String, String> table, Path gen, boolean fin) throws IOException {
        Map<String, List<String>> byType = new TreeMap<>();
        List<String> missing = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        List<String> lines = new ArrayList<>();
        for (Path r : libRtxts) lines.addAll(Files.readAllLines(r));
        for (String line : lines) {
            String[] f = line.split(" ", 4);
            if (f.length < 4 || !seen.add(f[1] + "/" + f[2])) continue;
            String v = table.get(f[1] + "/" + f[2]);
            if (v == null) { missing.add(f[1] + "." + f[2]); continue; }
            boolean arr = f[0].equals("int[]");
            String decl = "        public static " + (fin ? "final " : "") + (arr ? "int[] " : "int ") + f[2] + " = " + (arr ? v.replace("{ ", "{ ").trim() : v) + ";";
            byType.computeIfAbsent(f[1], k -> new ArrayList<>()).add(decl);
        }
        StringBuilder sb = new StringBuilder();
        sb.append("/* generated by build/AarPrep.java from the AAR's R.txt and the app's resource table */\n");
        sb.append("package ").append(pkg).append(";\n\npublic final class R {\n    private R() {}\n");
        for (Map.Entry<String, List<String>> t : byType.entrySet()) {
            sb.append("    public static final class ").append(t.getKey()).append(" {\n        private ").append(t.getKey()).append("() {}\n");
            for (String d : t.getValue()) sb.append(d).append("\n");
            sb.append("    }\n");
        }
        sb.append("}\n");
        // an AAR's R.txt also lists the symbols of the libraries it was built against; those that the
        // versions used here no longer have are left out (harmless unless the AAR's code reads them)
        if (!missing.isEmpty())
            System.out.println("AarPrep: note: " + missing.size() + " symbols of " + pkg + "'s R.txt are not in the table, left out of its R, e.g. "
                    + missing.subList(0, Math.min(3, missing.size())));
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb.toString());
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    static String req(String k) {
        String v = opt.get(k);
        if (v == null || v.isBlank()) throw new IllegalArgumentException("missing " + k + "=");
        return v;
    }

    static List<Path> splitPaths(String s, String sep) {
        return Arrays.stream(s.split(sep)).map(String::trim).filter(x -> !x.isEmpty()).map(Paths::get).collect(Collectors.toList());
    }

    /** maven-dependency-plugin:build-classpath output: one line, path.separator separated. */
    static List<Path> readList(Path f) throws IOException {
        if (!Files.exists(f)) return List.of();
        String s = Files.readString(f).trim();
        if (s.isEmpty()) return List.of();
        return Arrays.stream(s.split(Pattern.quote(File.pathSeparator))).map(String::trim).filter(x -> x.endsWith(".aar"))
                .map(Paths::get).collect(Collectors.toList());
    }

    static boolean keepClassEntry(String name) {
        String u = name.toUpperCase(Locale.ROOT);
        return !(u.equals("META-INF/MANIFEST.MF") || u.endsWith(".SF") || u.endsWith(".RSA") || u.endsWith(".DSA")
                || u.equals("MODULE-INFO.CLASS") || u.startsWith("META-INF/VERSIONS/"));
    }

    interface EntryFilter { boolean keep(String name); }

    static void unzip(Path zip, Path dest, EntryFilter filter) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            ZipEntry e;
            while ((e = in.getNextEntry()) != null) {
                if (filter != null && !filter.keep(e.getName())) continue;
                Path out = dest.resolve(e.getName()).normalize();
                if (!out.startsWith(dest)) throw new IOException("bad zip entry " + e.getName());
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        try (Stream<Path> s = Files.walk(d)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    static String manifestPackage(Path m) throws IOException {
        Matcher mm = Pattern.compile("<manifest[^>]*?\\spackage=\"([^\"]+)\"", Pattern.DOTALL).matcher(Files.readString(m));
        if (!mm.find()) throw new IOException("no package in " + m);
        return mm.group(1);
    }

    /** Names of the android: attributes that the framework-res given to aapt (-I) defines. */
    static Set<String> frameworkAttrs(String aapt, Path framework, Path cache) throws Exception {
        if (!Files.exists(cache) || Files.getLastModifiedTime(cache).toMillis() < Files.getLastModifiedTime(framework).toMillis()) {
            Process pr = new ProcessBuilder(aapt, "dump", "resources", framework.toString()).redirectErrorStream(true).start();
            Set<String> names = new TreeSet<>();
            Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/([A-Za-z0-9_.]+):");
            try (BufferedReader r = new BufferedReader(new InputStreamReader(pr.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = r.readLine()) != null) {
                    Matcher m = spec.matcher(line);
                    if (m.find()) names.add(m.group(1));
                }
            }
            if (pr.waitFor() != 0 || names.isEmpty()) throw new RuntimeException("aapt dump resources " + framework + " failed");
            Files.write(cache, names);
        }
        return new HashSet<>(Files.readAllLines(cache));
    }

    // ---- resource rewriting for aapt v1 ----
    static final Pattern ATTR_TAG = Pattern.compile("<attr\\b([^>]*?)\\bname=\"android:([A-Za-z0-9_]+)\"([^>]*?)(/?)>");
    static final Pattern STYLE_ITEM = Pattern.compile("<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*?(/>|>.*?</item>)", Pattern.DOTALL);
    static final Pattern XML_ATTR = Pattern.compile("\\s+android:([A-Za-z0-9_]+)=\"[^\"]*\"");

    static final Set<String> renamedAttrs = new HashSet<>();

    static void sanitizeTree(Path src, Path dst, Set<String> known) throws IOException {
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : s.collect(Collectors.toList())) {
                Path out = dst.resolve(src.relativize(f).toString());
                if (Files.isDirectory(f)) { Files.createDirectories(out); continue; }
                if (f.toString().endsWith(".xml")) {
                    String in = Files.readString(f, StandardCharsets.UTF_8);
                    Files.writeString(out, sanitize(in, known, f.getParent().getFileName().toString().startsWith("values")), StandardCharsets.UTF_8);
                } else {
                    Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static String sanitize(String s, Set<String> known, boolean valuesDir) {
        if (valuesDir) {
            // aapt v1 has no <id name="x"/> shorthand (aapt2 has): use <item type="id" .../>
            s = s.replaceAll("<id\\b", "<item type=\"id\"").replace("</id>", "</item>");
            // <attr name="android:x" format="..."/> redefines a framework attr: aapt v1 rejects the format;
            // an android: attr that API 29 lacks (e.g. lStar) becomes a local attr "android_x", so the
            // R.styleable field keeps its name (Foo_android_x) that the AAR's classes read.
            Matcher m = ATTR_TAG.matcher(s);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                String name = m.group(2);
                String rest = (m.group(1) + m.group(3)).replaceAll("\\s*\\bformat=\"[^\"]*\"", "");
                String rep;
                if (known.contains(name)) {
                    rep = "<attr" + rest.replaceAll("\\s+$", "") + " name=\"android:" + name + "\"" + m.group(4) + ">";
                } else {
                    // aapt v1 rejects a second definition (with format) of the same attr: define it once
                    String fmt = renamedAttrs.add(name) ? " format=\"reference|color|dimension|float|integer|boolean|string|fraction\"" : "";
                    rep = "<attr" + rest.replaceAll("\\s+$", "") + " name=\"android_" + name + "\"" + fmt + m.group(4) + ">";
                    System.out.println("AarPrep: android:" + name + " is not in framework-res; declared as local attr android_" + name);
                }
                m.appendReplacement(sb, Matcher.quoteReplacement(rep));
            }
            m.appendTail(sb);
            s = sb.toString();
            // style items for framework attrs that API 29 lacks: drop them
            m = STYLE_ITEM.matcher(s);
            sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, known.contains(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
            m.appendTail(sb);
            s = sb.toString();
        } else {
            // layouts, drawables, colors...: drop android:x="..." attributes that API 29 lacks
            Matcher m = XML_ATTR.matcher(s);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, known.contains(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
            m.appendTail(sb);
            s = sb.toString();
        }
        return s;
    }
}
