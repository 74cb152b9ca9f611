// Build helper run by Maven (java single-file source launch, JDK 11+). No dependencies.
//
// For every AAR listed in aarList (the ordered classpath file written by
// maven-dependency-plugin:build-classpath with includeTypes=aar):
//   * unpacks it into <work>/aar/<artifactId-version>/
//   * copies classes.jar and libs/*.jar contents into <classes> (Maven puts target/classes on
//     the compile and test classpath, so AAR code becomes visible to kotlinc, javac, surefire)
//   * copies its res/ into <work>/res/<name>/ patched so that aapt v1 (Debian aapt 10, framework
//     API 29) accepts it.
// Then runs   aapt package -f -m --auto-add-overlay -M manifest -S app/res -S lib1/res ...
//             -I framework-res.apk -J <gen> -F <work>/resources.ap_ --extra-packages lib1:lib2...
// and writes Robolectric's com/android/tools/test_config.properties.
//
// Before that, copies the app's sources (src=) less the paths listed in excluded= (one path a line,
// relative to src/main/java, '#' starts a comment) into appSrc=, the source root that Maven compiles;
// likewise the tests (testSrc=, lines starting with src/test/java/) into testAppSrc=.
//
// Usage: java AndroidRes.java key=value ...   (see main for keys)
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidRes {
  static Map<String, String> opt = new HashMap<>();

  public static void main(String[] args) throws Exception {
    for (String a : args) { int i = a.indexOf('='); opt.put(a.substring(0, i), a.substring(i + 1)); }
    if (opt.containsKey("src")) copySources(Paths.get(opt.get("src")), Paths.get(req("appSrc")), Paths.get(req("excluded")), "src/main/java/");
    if (opt.containsKey("testSrc")) copySources(Paths.get(opt.get("testSrc")), Paths.get(req("testAppSrc")), Paths.get(req("excluded")), "src/test/java/");
    Path aarList = Paths.get(req("aarList"));
    Path manifest = Paths.get(req("manifest")).toAbsolutePath();
    Path appRes = Paths.get(req("res"));
    Path assets = Paths.get(opt.getOrDefault("assets", "src/main/assets"));
    Path framework = Paths.get(opt.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk"));
    Path work = Paths.get(req("work")).toAbsolutePath();
    Path gen = Paths.get(req("gen"));
    Path classes = Paths.get(req("classes"));
    Path testConfig = Paths.get(req("testConfig"));
    boolean patch = !"false".equals(opt.get("patch")); // patch=false: feed AAR res to aapt unmodified
    int maxApi = patch ? Integer.parseInt(opt.getOrDefault("maxApi", "29")) : Integer.MAX_VALUE;
    String aapt = opt.getOrDefault("aapt", "aapt");

    if (!Files.exists(framework)) fail(framework + " missing: apt-get install aapt android-framework-res");
    Set<String> fwAttrs = frameworkAttrs(aapt, framework);

    String cp = Files.exists(aarList) ? new String(Files.readAllBytes(aarList), StandardCharsets.UTF_8).trim() : "";
    List<Path> aars = new ArrayList<>();
    for (String s : cp.split(Pattern.quote(File.pathSeparator))) if (!s.isBlank()) aars.add(Paths.get(s.trim()));

    deleteTree(work.resolve("res"));
    Files.createDirectories(classes);
    List<Path> libRes = new ArrayList<>();
    LinkedHashSet<String> extraPkgs = new LinkedHashSet<>();
    Map<String, String> macros = new HashMap<>();
    String appPkg = attr(new String(Files.readAllBytes(manifest), StandardCharsets.UTF_8), "package");

    for (Path aar : aars) {
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      Path dir = work.resolve("aar").resolve(name);
      Path stamp = dir.resolve(".unpacked");
      if (!Files.exists(stamp) || Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) < 0) {
        deleteTree(dir);
        unzip(aar, dir, e -> true);
        Files.write(stamp, new byte[0]);
      }
      // code -> target/classes
      List<Path> jars = new ArrayList<>();
      if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
      if (Files.isDirectory(dir.resolve("libs")))
        try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add); }
      for (Path j : jars) unzip(j, classes, AndroidRes::keepClassEntry);
      // resources
      String pkg = attr(new String(Files.readAllBytes(dir.resolve("AndroidManifest.xml")), StandardCharsets.UTF_8), "package");
      Path rtxt = dir.resolve("R.txt");
      boolean hasR = Files.exists(rtxt) ? Files.size(rtxt) > 0 : Files.isDirectory(dir.resolve("res"));
      if (hasR && pkg != null && !pkg.equals(appPkg)) extraPkgs.add(pkg);
      if (Files.isDirectory(dir.resolve("res"))) {
        Path out = work.resolve("res").resolve(name);
        copyRes(dir.resolve("res"), out, maxApi, macros);
        libRes.add(out);
      }
    }
    // the app's own res/ goes through the same copy+patch (it was written for aapt2 too)
    Path appResOut = null;
    if (Files.isDirectory(appRes)) {
      appResOut = work.resolve("res").resolve("00-app");
      copyRes(appRes, appResOut, maxApi, macros);
    }
    // second pass: patch XML (needs all macros first)
    List<Path> allRes = new ArrayList<>(libRes);
    if (appResOut != null) allRes.add(appResOut);
    if (patch) for (Path r : allRes) patchTree(r, fwAttrs, macros);
    // manifest: drop android: attributes that the API-29 framework does not define (e.g. dataExtractionRules)
    String mf = new String(Files.readAllBytes(manifest), StandardCharsets.UTF_8);
    if (patch) mf = replace(XML_ANDROID_ATTR, mf, m -> fwAttrs.contains(m.group(1)) ? m.group(0) : "");
    Path patchedManifest = work.resolve("AndroidManifest.xml");
    Files.write(patchedManifest, mf.getBytes(StandardCharsets.UTF_8));

    // aapt2 accepts @id/x before (or without) a @+id/x; aapt v1 does not: declare every referenced id.
    TreeSet<String> ids = new TreeSet<>();
    List<Path> scan = new ArrayList<>(allRes);
    if (patch) for (Path r : scan) collectIdRefs(r, ids);
    Path idsDir = work.resolve("res").resolve("zz-referenced-ids");
    Files.createDirectories(idsDir.resolve("values"));
    StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
    Files.write(idsDir.resolve("values").resolve("ids.xml"), sb.append("</resources>\n").toString().getBytes(StandardCharsets.UTF_8));
    libRes.add(idsDir);

    deleteTree(gen);
    Files.createDirectories(gen);
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "-M", patchedManifest.toString(), "-I", framework.toString(), "-J", gen.toString(),
        "-F", work.resolve("resources.ap_").toString()));
    if (appResOut != null) { cmd.add("-S"); cmd.add(appResOut.toString()); } // first -S wins
    for (Path r : libRes) { cmd.add("-S"); cmd.add(r.toString()); }
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    if (!extraPkgs.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extraPkgs)); }
    if (opt.containsKey("aaptExtra")) cmd.addAll(Arrays.asList(opt.get("aaptExtra").trim().split("\\s+")));
    System.out.println("[android-res] " + aars.size() + " AARs, " + libRes.size() + " res dirs, " + extraPkgs.size() + " extra R packages");
    Files.write(work.resolve("aapt-command.txt"), String.join(" ", cmd).getBytes(StandardCharsets.UTF_8));
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    if (p.waitFor() != 0) fail("aapt failed, command in " + work.resolve("aapt-command.txt"));
    // aapt writes one full R.java per package, each with megabytes of javadoc; drop the comments
    // so kotlinc and javac have less to parse.
    try (Stream<Path> s = Files.walk(gen)) {
      for (Path r : s.filter(f -> f.getFileName().toString().equals("R.java")).collect(Collectors.toList())) {
        String src = new String(Files.readAllBytes(r), StandardCharsets.UTF_8);
        Files.write(r, JAVADOC.matcher(src).replaceAll("").getBytes(StandardCharsets.UTF_8));
      }
    }

    Files.createDirectories(testConfig.getParent());
    String props = "# generated by build/AndroidRes.java\n"
        + "android_merged_manifest=" + esc(patchedManifest.toString()) + "\n"
        + "android_resource_apk=" + esc(work.resolve("resources.ap_").toString()) + "\n"
        + "android_custom_package=" + appPkg + "\n";
    Files.write(testConfig, props.getBytes(StandardCharsets.ISO_8859_1));
  }

  /** Copies src to dst, leaving out the files that the exclusion list names. */
  static void copySources(Path src, Path dst, Path excluded, String prefix) throws IOException {
    Set<String> skip = new HashSet<>();
    if (Files.exists(excluded))
      for (String l : Files.readAllLines(excluded, StandardCharsets.UTF_8)) {
        String x = l.replaceAll("#.*", "").trim();
        if (!x.isEmpty()) skip.add(x);
      }
    deleteTree(dst);
    Files.createDirectories(dst);
    int n = 0;
    if (Files.isDirectory(src)) try (Stream<Path> s = Files.walk(src)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        String rel = src.relativize(f).toString().replace(File.separatorChar, '/');
        if (skip.contains(prefix + rel) || (prefix.equals("src/main/java/") && skip.contains(rel))) continue;
        Path o = dst.resolve(rel);
        Files.createDirectories(o.getParent());
        Files.copy(f, o, StandardCopyOption.REPLACE_EXISTING);
        n++;
      }
    }
    System.out.println("[android-res] " + n + " files of " + src + " copied");
  }

  static String req(String k) { String v = opt.get(k); if (v == null) fail("missing " + k + "="); return v; }
  static void fail(String m) { System.err.println("[android-res] ERROR " + m); System.exit(1); }
  static String esc(String s) { return s.replace("\\", "\\\\").replace(":", "\\:"); }

  static String attr(String xml, String name) {
    Matcher m = Pattern.compile("\\b" + name + "\\s*=\\s*\"([^\"]*)\"").matcher(xml);
    return m.find() ? m.group(1) : null;
  }

  static boolean keepClassEntry(String n) {
    if (n.equals("module-info.class") || n.startsWith("META-INF/versions/")) return false;
    if (n.startsWith("META-INF/")) {
      String u = n.toUpperCase(Locale.ROOT);
      return !(u.equals("META-INF/MANIFEST.MF") || u.endsWith(".SF") || u.endsWith(".RSA") || u.endsWith(".DSA"));
    }
    return true;
  }

  interface Filter { boolean keep(String name); }

  static void unzip(Path zip, Path dest, Filter f) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        if (e.isDirectory() || !f.keep(e.getName())) continue;
        Path out = dest.resolve(e.getName()).normalize();
        if (!out.startsWith(dest.normalize())) continue;
        Files.createDirectories(out.getParent());
        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) { for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x); }
  }

  static final Pattern VERSION_Q = Pattern.compile("-v(\\d+)(?=-|$)");
  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);

  /** Copies a library res/ dir, dropping resource dirs qualified for API levels the framework jar lacks. */
  static void copyRes(Path src, Path dst, int maxApi, Map<String, String> macros) throws IOException {
    try (Stream<Path> dirs = Files.list(src)) {
      for (Path d : dirs.collect(Collectors.toList())) {
        Matcher m = VERSION_Q.matcher(d.getFileName().toString());
        if (m.find() && Integer.parseInt(m.group(1)) > maxApi) continue;
        try (Stream<Path> files = Files.walk(d)) {
          for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
            Path o = dst.resolve(src.relativize(f).toString());
            Files.createDirectories(o.getParent());
            Files.copy(f, o, StandardCopyOption.REPLACE_EXISTING);
            if (d.getFileName().toString().startsWith("values") && f.toString().endsWith(".xml")) {
              Matcher mm = MACRO.matcher(new String(Files.readAllBytes(f), StandardCharsets.UTF_8));
              while (mm.find()) macros.put(mm.group(1), mm.group(2).trim());
            }
          }
        }
      }
    }
  }

  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
  static final Pattern ANDROID_ATTR_DEF = Pattern.compile("<attr\\s+([^>]*?)name=\"android:([A-Za-z0-9_]+)\"([^>]*?)(/?)>");
  static final Pattern DIMEN_FRACTION = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>");
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  static final Pattern ITEM_ANDROID = Pattern.compile("\\s*<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*>.*?</item>", Pattern.DOTALL);
  static final Pattern XML_ANDROID_ATTR = Pattern.compile("\\s+android:([A-Za-z0-9_]+)=\"[^\"]*\"");

  static void patchTree(Path root, Set<String> fw, Map<String, String> macros) throws IOException {
    List<Path> files;
    try (Stream<Path> s = Files.walk(root)) { files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
    for (Path f : files) {
      String x = new String(Files.readAllBytes(f), StandardCharsets.UTF_8), o = x;
      boolean values = f.getParent().getFileName().toString().startsWith("values");
      if (values) {
        // aapt2-only <macro>: drop the definitions (inlined below)
        x = MACRO.matcher(x).replaceAll("");
        // <id name="x"/> shorthand -> <item type="id" name="x"/>
        x = ID_TAG.matcher(x).replaceAll("<item type=\"id\" name=\"$1\"/>");
        // <attr name="android:foo" format=..>: framework attrs may only be referenced;
        // unknown (newer than framework) ones become local attrs named android_foo so R field names stay
        x = replace(ANDROID_ATTR_DEF, x, m -> {
          String name = m.group(2);
          if (fw.contains(name)) {
            if (m.group(4).isEmpty()) return m.group(0); // has children (enum/flag): leave
            return "<attr name=\"android:" + name + "\"/>";
          }
          return "<attr name=\"android_" + name + "\" format=\"reference|string|color|dimension|float|integer|boolean|fraction\"" + m.group(4) + ">";
        });
        // aapt2 allows fractions in <dimen>; aapt v1 wants an <item> with an explicit format
        x = DIMEN_FRACTION.matcher(x).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        // style items setting unknown framework attrs
        x = replace(ITEM_ANDROID, x, m -> fw.contains(m.group(1)) ? m.group(0) : "");
      } else {
        x = replace(XML_ANDROID_ATTR, x, m -> fw.contains(m.group(1)) ? m.group(0) : "");
      }
      // inline macros (may nest)
      for (int i = 0; i < 10 && MACRO_REF.matcher(x).find(); i++)
        x = replace(MACRO_REF, x, m -> macros.getOrDefault(m.group(1), m.group(0)));
      if (!x.equals(o)) Files.write(f, x.getBytes(StandardCharsets.UTF_8));
    }
  }

  static final Pattern JAVADOC = Pattern.compile("[ \\t]*/\\*\\*.*?\\*/[ \\t]*\\r?\\n", Pattern.DOTALL);
  static final Pattern ID_REF = Pattern.compile("@id/([A-Za-z0-9_.]+)");

  static void collectIdRefs(Path root, Set<String> ids) throws IOException {
    try (Stream<Path> s = Files.walk(root)) {
      for (Path f : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
        Matcher m = ID_REF.matcher(new String(Files.readAllBytes(f), StandardCharsets.UTF_8));
        while (m.find()) ids.add(m.group(1));
      }
    }
  }

  interface Fn { String apply(Matcher m); }

  static String replace(Pattern p, String s, Fn fn) {
    Matcher m = p.matcher(s);
    StringBuilder sb = new StringBuilder();
    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(fn.apply(m)));
    m.appendTail(sb);
    return sb.toString();
  }

  static Set<String> frameworkAttrs(String aapt, Path framework) throws Exception {
    Process p = new ProcessBuilder(aapt, "dump", "resources", framework.toString()).redirectErrorStream(true).start();
    Set<String> out = new HashSet<>();
    Pattern sp = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/([A-Za-z0-9_]+)");
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
      for (String l; (l = r.readLine()) != null; ) { Matcher m = sp.matcher(l); if (m.find()) out.add(m.group(1)); }
    }
    if (p.waitFor() != 0 || out.isEmpty()) fail("cannot read attrs of " + framework);
    return out;
  }
}
