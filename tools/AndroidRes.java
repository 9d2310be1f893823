/*
 * Runs one of four build steps picked by the first argument. Each step is a static method that
 * reads and writes files under the project and its target folder, so the steps share state only
 * through disk. The aapt step reads the AAR work folders under target/aar/main together with the
 * app and stub resources. It pins ids taken from the project's R sources, runs the external aapt,
 * rewrites the produced package so that two type ids trade places, and writes library R classes
 * from aapt's symbol file. The list step copies chosen sources into a generated folder, and
 * remains checks a compile log of those copies against the same list. R sources, R.txt files and
 * resource XML are all parsed as text with regular expressions, not as XML.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The build's Android steps, run by exec-maven-plugin (java tools/AndroidRes.java MODE ...):
 *   aars  FILES WORK CLASSES        unzip each AAR: classes.jar and libs/*.jar into CLASSES, res/ (preprocessed for aapt 10),
 *                                   R.txt and the manifest package into WORK/NAME
 *   aapt  BASEDIR TARGET FRAMEWORK ROUT
 *                                   pins every id of the project's R classes (public.xml), packages the app and library res
 *                                   with aapt into TARGET/resources.ap_, writes each library's R into ROUT
 *   list  BASEDIR LISTFILE OUT      copies the sources the build list names (or all of them: "all") into OUT
 *   remains BASEDIR LOG LISTFILE    after `mvn compile -Dbuild.list=all > LOG`: the files with errors, by count, and the
 *                                   files that compile but are not yet in the list
 */
public class AndroidRes {
    /**
     * Matches one whole macro definition, with its name and its text value; a value that holds a
     * child element does not match, because the text may contain no '<'.
     */
    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");

    /**
     * Arguments are positional and unchecked: too few for a mode end in an
     * ArrayIndexOutOfBoundsException, and an unknown mode ends in an IllegalArgumentException
     * carrying that mode.
     */
    public static void main(String[] a) throws Exception {
        switch (a[0]) {
            case "aars" -> aars(Path.of(a[1]), Path.of(a[2]), Path.of(a[3]));
            case "aapt" -> aapt(Path.of(a[1]), Path.of(a[2]), a[3], Path.of(a[4]));
            case "list" -> list(Path.of(a[1]), a[2], Path.of(a[3]));
            case "remains" -> remains(Path.of(a[1]), Path.of(a[2]), Path.of(a[3]));
            default -> throw new IllegalArgumentException(a[0]);
        }
    }

    // ---------------------------------------------------------------- aars

    static void aars(Path files, Path work, Path classes) throws IOException {
        // Both output folders exist afterwards even when there is no AAR folder.
        Files.createDirectories(work);
        Files.createDirectories(classes);
        if (!Files.isDirectory(files)) return;
        try (Stream<Path> s = Files.list(files)) {
            // Sorting fixes the extraction order, and every jar unpacks into the one classes
            // folder with replacement. So when all AARs are unpacked in one run, a class found in
            // two of them ends up as the copy from the AAR whose file name sorts last.
            for (Path aar : s.filter(p -> p.toString().endsWith(".aar")).sorted().toList()) {
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                Path dir = work.resolve(name);
                // The stamp lives inside the classes folder, so wiping that folder also wipes the
                // stamps and forces every AAR to be unpacked again.
                Path stamp = classes.resolve(".aar-stamps").resolve(name);   // goes with the classes it stands for
                // The mark changes when the AAR's size, its modification time or the classes
                // folder changes. For example, a 12345-byte AAR last modified at 678 ms into
                // /out/classes gives "12345:678:/out/classes", and an equal stamp skips that AAR.
                String mark = Files.size(aar) + ":" + Files.getLastModifiedTime(aar).toMillis() + ":" + classes;
                if (Files.exists(stamp) && Files.readString(stamp).equals(mark)) continue;
                // The work folder is rebuilt from scratch, so nothing from an earlier extraction
                // survives; the plain Files.copy calls below rely on this, as they fail on an
                // existing target.
                deleteTree(dir);
                Files.createDirectories(dir);
                try (ZipFile zip = new ZipFile(aar.toFile())) {
                    for (ZipEntry e : Collections.list(zip.entries())) {
                        String n = e.getName();
                        if (e.isDirectory()) continue;
                        // The AAR's own classes and any jars it bundles under libs/ all merge into
                        // the shared classes folder.
                        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                            try (InputStream in = zip.getInputStream(e)) { unjar(in, classes); }
                        } else if (n.startsWith("res/")) {
                            Path out = dir.resolve(n);
                            Files.createDirectories(out.getParent());
                            try (InputStream in = zip.getInputStream(e)) { Files.copy(in, out); }
                        } else if (n.equals("R.txt") || n.equals("AndroidManifest.xml")) {
                            try (InputStream in = zip.getInputStream(e)) { Files.copy(in, dir.resolve(n)); }
                        } else if (n.startsWith("assets/")) {
                            Path out = dir.resolve(n);
                            Files.createDirectories(out.getParent());
                            try (InputStream in = zip.getInputStream(e)) { Files.copy(in, out); }
                        }
                    }
                }
                // Preprocessing runs right after extraction; a skipped AAR keeps the res that was
                // already preprocessed on its earlier run.
                if (Files.isDirectory(dir.resolve("res"))) preprocess(dir.resolve("res"));
                Files.createDirectories(stamp.getParent());
                // The stamp is written last, so an extraction that fails part way is redone on the
                // next run.
                Files.writeString(stamp, mark);
            }
        }
    }

    /**
     * Copies each entry of a jar stream into the classes folder, overwriting files already there.
     * It skips the manifest, signature files directly under META-INF and any module-info.class.
     * The stream is not closed here; the caller's try block closes the entry stream it wraps.
     */
    static void unjar(InputStream in, Path classes) throws IOException {
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")
                    || n.equals("module-info.class") || n.endsWith("/module-info.class")) continue;
            Path out = classes.resolve(n);
            Files.createDirectories(out.getParent());
            // Copying from the ZipInputStream reads only up to the end of the current entry, so
            // the loop then moves on to the next one.
            Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** What aapt 10 with the API-29 framework needs changed in a library's res. */
    static void preprocess(Path res) throws IOException {
        // Macros are gathered from every XML file first, so a reference can be resolved from a
        // definition in another file; a name defined in two files keeps whichever value is read
        // last.
        Map<String, String> macros = new HashMap<>();
        List<Path> all;
        try (Stream<Path> s = Files.walk(res)) { all = s.filter(Files::isRegularFile).toList(); }
        for (Path p : all) {
            if (!p.toString().endsWith(".xml")) continue;
            Matcher m = MACRO.matcher(Files.readString(p));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path p : all) {
            String dirName = p.getParent().getFileName().toString();
            Matcher v = Pattern.compile("-v(\\d+)(-|$)").matcher(dirName);
            // Any file in a folder qualified for an API level above 29 is deleted: "values-v31"
            // and "drawable-night-v30" go, while "values-v21" stays. The qualifier must end the
            // folder name or be followed by a dash.
            if (v.find() && Integer.parseInt(v.group(1)) > 29) { Files.delete(p); continue; }
            if (!p.toString().endsWith(".xml")) continue;
            String x = Files.readString(p), o = x;
            // Definitions are dropped from each file once their values have been collected.
            x = MACRO.matcher(x).replaceAll("");
            // Up to five rounds resolve macros whose values name other macros. A reference with no
            // known definition is put back unchanged, so it stays through all rounds.
            for (int i = 0; i < 5 && x.contains("@macro/"); i++) {
                Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(x);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
                m.appendTail(sb);
                x = sb.toString();
            }
            // This attribute is removed from every XML file, whatever its folder.
            x = x.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
            // In values folders, declarations of android:lStar vanish and format is dropped from
            // redeclared android: attrs, in either attribute order. Id tags become id items, and a
            // percentage dimen becomes a fraction item: <dimen name="w">50%</dimen> turns into
            // <item name="w" type="dimen" format="fraction">50%</item>.
            if (dirName.startsWith("values")) {
                x = x.replaceAll("<attr name=\"android:lStar\"\\s*/>", "");
                x = x.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
                x = x.replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1");
                x = x.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                x = x.replaceAll("<id name=\"([^\"]+)\">\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                x = x.replaceAll("<dimen name=\"([^\"]+)\">([\\d.]+%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            } else {
                // In other folders, such as layouts, every quoted @id/ reference becomes @+id/, so
                // the file itself declares each id it uses.
                x = x.replace("\"@id/", "\"@+id/");
            }
            // Files that need no change are not rewritten.
            if (!x.equals(o)) Files.writeString(p, x);
        }
    }

    // ---------------------------------------------------------------- aapt

    /** R classes of the project that keep their ids. */
    static final String[] PROJECT_R = {
            "src/main/java/com/pririra/livesix/R.java",
            "src/main/java/com/f/l/y/base/R.java",
            "src/main/java/com/f/l/y/common/R.java"};

    /**
     * The order of steps is fixed. The resources and pins are written before aapt runs, the type
     * swap follows aapt, and the library R classes are built last from the final values.
     */
    static void aapt(Path base, Path target, String framework, Path rOut) throws Exception {
        // The app's res is copied into target so the generated values files never land in src. The
        // old copy is deleted first so resources removed from src do not linger, and values is
        // created even when the app has no res.
        Path appRes = target.resolve("app-res");
        deleteTree(appRes);
        Path src = base.resolve("src/main/res");
        if (Files.isDirectory(src)) copyTree(src, appRes);
        Files.createDirectories(appRes.resolve("values"));

        List<Path> libDirs = new ArrayList<>();       // AAR work dirs, then stub libraries
        Path aarMain = target.resolve("aar/main");
        // Sorting makes both the -S order and the AAR that wins a package in the R step below
        // independent of the file system's listing order.
        if (Files.isDirectory(aarMain)) try (Stream<Path> s = Files.list(aarMain)) { libDirs.addAll(s.filter(Files::isDirectory).sorted().toList()); }
        List<Path> stubLibs = new ArrayList<>();
        // Only stub libraries that have a res folder take part, both as resource folders and in
        // the R step.
        if (Files.isDirectory(base.resolve("stubs"))) try (Stream<Path> s = Files.list(base.resolve("stubs"))) {
            stubLibs.addAll(s.filter(d -> Files.isDirectory(d.resolve("res"))).sorted().toList());
        }
        // This order (app, then stubs, then AARs) becomes the order of the -S options passed to
        // aapt below.
        List<Path> resDirs = new ArrayList<>();
        resDirs.add(appRes);
        for (Path d : stubLibs) resDirs.add(d.resolve("res"));
        for (Path d : libDirs) if (Files.isDirectory(d.resolve("res"))) resDirs.add(d.resolve("res"));

        // pins: every name of the project's R classes at its value
        Map<String, Set<String>> defined = new HashMap<>();
        // Collects the names that some resource folder defines; a pinned name that none of them
        // defines is left unpinned.
        for (Path d : resDirs) collectNames(d, defined);
        // TreeMaps keep the types, and the names inside each type, sorted, so the generated files
        // come out the same from run to run.
        Map<String, Map<String, String>> pins = new TreeMap<>();
        for (String f : PROJECT_R) {
            Path p = base.resolve(f);
            if (Files.exists(p)) readProjectR(Files.readString(p), pins);
        }
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        List<String> missing = new ArrayList<>();
        for (var t : pins.entrySet()) {
            String type = t.getKey();
            Set<String> names = defined.getOrDefault(type, Set.of());
            Map<String, String> byKey = new HashMap<>();
            // R fields use underscores where resource names have dots, so this maps a field back
            // to its resource: the style Theme.App is the field Theme_App. If two names map to one
            // key, the one seen last wins.
            for (String n : names) byKey.put(n.replace('.', '_'), n);
            for (var e : t.getValue().entrySet()) {
                String name = e.getKey();
                // Ids are always pinned, and are also declared in a separate file, so they exist
                // even where no layout or values file defines them.
                if (type.equals("id")) {
                    ids.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n");
                } else if (byKey.containsKey(name)) {
                    name = byKey.get(name);
                } else {
                    // Names with no resource are listed in unpinned.txt and get no public entry.
                    missing.add(type + "/" + name);
                    continue;
                }
                // The pinned value is swapped. An attr whose R field holds 0x7f040012 is pinned at
                // 0x7f010012, and an anim at 0x7f010003 is pinned at 0x7f040003; swapTypes later
                // turns both back.
                pub.append("  <public type=\"").append(type).append("\" name=\"").append(name)
                        .append("\" id=\"").append(String.format("0x%08x", swap(parse(e.getValue())))).append("\"/>\n");
            }
        }
        Files.writeString(appRes.resolve("values/zz_public.xml"), pub.append("</resources>\n").toString());
        Files.writeString(appRes.resolve("values/zz_pinned_ids.xml"), ids.append("</resources>\n").toString());
        // This file is written even when nothing is missing, and then holds just a newline.
        Files.writeString(target.resolve("unpinned.txt"), String.join("\n", missing) + "\n");
        if (!missing.isEmpty())
            System.out.println("[AndroidRes] " + missing.size() + " names of the project's R classes have no resource yet (target/unpinned.txt)");

        Path gen = target.resolve("aapt-gen");
        Path symbols = target.resolve("aapt-symbols");
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(symbols);
        // With -m and -J, aapt writes R.java into package folders under aapt-gen, which is cleared
        // first. --output-text-symbols makes it write R.txt into aapt-symbols, which the steps
        // below read.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "-J", gen.toString(),
                "-M", base.resolve("src/main/AndroidManifest.xml").toString()));
        for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        cmd.addAll(List.of("--auto-add-overlay", "--no-version-vectors", "-I", framework,
                "-F", target.resolve("resources.ap_").toString(), "--output-text-symbols", symbols.toString()));
        // aapt's output goes straight to the build log, and a non-zero exit stops the step before
        // the package is touched.
        Process pr = new ProcessBuilder(cmd).inheritIO().start();
        if (pr.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // Only after this swap does the package hold the same ids as the project's R classes.
        swapTypes(target.resolve("resources.ap_"));

        Map<String, String> fin = new HashMap<>();   // "type name" -> value
        // aapt wrote R.txt before the swap, so its values still use aapt's numbering and are
        // swapped here.
        List<String> symbolLines = Files.readAllLines(symbols.resolve("R.txt"));
        for (String l : symbolLines) {
            // Each line reads "kind type name value". For example, "int attr ratio 0x7f010005"
            // gives the key "attr ratio" and the value 0x7f040005. Values that do not start with
            // 0x, such as the braced lists of styleable arrays or decimal indices, are kept as
            // text.
            String[] w = l.split(" ", 4);
            if (w.length < 4) continue;
            fin.put(w[1] + " " + w[2], w[3].startsWith("0x") ? String.format("0x%08x", swap(parse(w[3]))) : w[3]);
        }
        // The output folder is rebuilt so that R classes of libraries no longer present disappear.
        deleteTree(rOut);
        Files.createDirectories(rOut);
        Set<String> done = new HashSet<>();
        // The project's own packages count as done, so no library R is written in their place;
        // com/f/l/y/base/R.java, for example, gives com.f.l.y.base.
        for (String f : PROJECT_R) {
            String p = f.substring("src/main/java/".length(), f.lastIndexOf('/')).replace('/', '.');
            done.add(p);
        }
        for (Path d : libDirs) {
            Path rtxt = d.resolve("R.txt"), man = d.resolve("AndroidManifest.xml");
            // An AAR without R.txt or a manifest, or with an empty R.txt, gets no R class.
            if (!Files.exists(rtxt) || !Files.exists(man) || Files.size(rtxt) == 0) continue;
            String pkg = manifestPackage(man);
            // A package already written is skipped, so the first AAR in sorted order wins, and
            // AARs win over stub libraries.
            if (!done.add(pkg)) continue;
            writeR(rOut, pkg, Files.readAllLines(rtxt), fin);
        }
        for (Path d : stubLibs) {
            Path man = d.resolve("AndroidManifest.xml");
            if (!Files.exists(man)) continue;
            String pkg = manifestPackage(man);
            if (!done.add(pkg)) continue;
            // Stub libraries carry no R.txt, so their lines are built from the names their own res
            // defines, each looked up in aapt's final values; a name aapt did not output is
            // dropped.
            Map<String, Set<String>> own = new HashMap<>();
            collectNames(d.resolve("res"), own);
            List<String> lines = new ArrayList<>();
            for (var t : own.entrySet())
                for (String n : t.getValue()) {
                    String key = t.getKey() + " " + n.replace('.', '_');
                    if (t.getKey().equals("styleable")) {
                        // For a styleable, lines from aapt's symbols are copied. in turns true at
                        // that styleable's int[] line and false at the next int[] line. While it
                        // is true, the index lines are taken, which start with "int styleable
                        // Name_".
                        boolean in = false;
                        for (String l : symbolLines) {
                            if (l.startsWith("int[] ")) in = l.startsWith("int[] " + key + " ");
                            if (in && (l.startsWith("int[] " + key + " ") || l.startsWith("int " + key + "_"))) lines.add(l);
                        }
                    } else if (fin.containsKey(key)) lines.add("int " + key + " " + fin.get(key));
                }
            // writeR then replaces the styleables' member ids with the final attr values and
            // renumbers their indices, as it does for AARs.
            writeR(rOut, pkg, lines, fin);
        }
    }

    // ---------------------------------------------------------------- type swap

    /*
     * The project's R classes give anim the type 0x01 and attr the type 0x04 (the app was first built with aapt2).
     * aapt 10 insists that attr is the first type, so the pins put attr at 0x01 and anim at 0x04, and the package
     * that aapt wrote gets the two type ids exchanged back: in resources.arsc (type strings, type chunks, every
     * reference and bag key) and in every compiled XML (resource maps and typed values). All app attrs move
     * together, so the sorted orders that the runtime relies on stay sorted.
     */
    static final int T1 = 0x01, T2 = 0x04;

    /**
     * Exchanges type bytes T1 and T2 in an id of package 0x7f and leaves every other id alone.
     * 0x7f010012 becomes 0x7f040012 and back, while 0x01010000 and 0x7f020005 are unchanged, so
     * applying it twice gives the original id.
     */
    static long swap(long id) {
        if ((id >>> 24) != 0x7f) return id;
        int t = (int) ((id >>> 16) & 0xff);
        if (t == T1) return (id & 0xff00ffffL) | ((long) T2 << 16);
        if (t == T2) return (id & 0xff00ffffL) | ((long) T1 << 16);
        return id;
    }

    /**
     * Rewrites every entry of the package into a sibling temporary file, then moves that file over
     * the original. The swaps work in place on each entry's bytes, so entry lengths never change.
     */
    static void swapTypes(Path apk) throws IOException {
        Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
        try (ZipFile in = new ZipFile(apk.toFile());
             ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
            for (ZipEntry e : Collections.list(in.entries())) {
                byte[] data;
                try (InputStream is = in.getInputStream(e)) { data = is.readAllBytes(); }
                java.nio.ByteBuffer b = java.nio.ByteBuffer.wrap(data).order(java.nio.ByteOrder.LITTLE_ENDIAN);
                // Compiled XML is told apart from plain XML by the chunk type 0x0003 in its first
                // two bytes; all other entries are copied unchanged.
                if (e.getName().equals("resources.arsc")) swapTable(b);
                else if (e.getName().endsWith(".xml") && data.length > 8 && b.getShort(0) == 0x0003) swapXml(b, 0, data.length);
                ZipEntry o = new ZipEntry(e.getName());
                o.setMethod(e.getMethod());
                // ZipOutputStream needs the size and CRC of a stored entry before its data, so
                // they are computed here; for compressed entries the stream writes them itself.
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    o.setSize(data.length);
                    o.setCompressedSize(data.length);
                    o.setCrc(crc.getValue());
                }
                out.putNextEntry(o);
                out.write(data);
                out.closeEntry();
            }
        }
        // The original is replaced only after all entries have been written, so an exception
        // before this leaves it as it was.
        Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
    }

    /**
     * Reads the 32-bit word at `at` as unsigned, swaps it and writes it back in place.
     */
    static void swapRef(java.nio.ByteBuffer b, int at) { b.putInt(at, (int) swap(b.getInt(at) & 0xffffffffL)); }

    /** A Res_value at `at`: references and attribute references are remapped. */
    static void swapValue(java.nio.ByteBuffer b, int at) {
        // A Res_value holds a 2-byte size, a zero byte, the data type and 4 bytes of data. Types
        // 0x01 and 0x07 are references and 0x02 and 0x08 are attribute references; all of them
        // hold an id in their data.
        int type = b.get(at + 3) & 0xff;
        if (type == 0x01 || type == 0x02 || type == 0x07 || type == 0x08) swapRef(b, at + 4);
    }

    static void swapXml(java.nio.ByteBuffer b, int start, int end) {
        // The walk starts after the XML tree's own header and steps from chunk to chunk by each
        // chunk's size.
        int pos = start + (b.getShort(start + 2) & 0xffff);
        while (pos < end) {
            int type = b.getShort(pos) & 0xffff, header = b.getShort(pos + 2) & 0xffff, size = b.getInt(pos + 4);
            // A resource map chunk is a list of attribute ids, one per attribute name, and all of
            // them are swapped.
            if (type == 0x0180) {
                for (int i = pos + header; i < pos + size; i += 4) swapRef(b, i);
            } else if (type == 0x0102) {
                // For a start element, the attribute extension gives, at +8, +10 and +12, where
                // the attributes start, how long each is and how many there are. Each attribute's
                // typed value sits 12 bytes in, after its namespace, name and raw value.
                int ext = pos + header;
                int attrStart = b.getShort(ext + 8) & 0xffff, attrSize = b.getShort(ext + 10) & 0xffff, count = b.getShort(ext + 12) & 0xffff;
                for (int i = 0; i < count; i++) swapValue(b, ext + attrStart + i * attrSize + 12);
            }
            pos += size;
        }
    }

    static void swapTable(java.nio.ByteBuffer b) {
        // The table header gives its own length at +2 and the whole table's length at +4. Of the
        // chunks after it, only packages are changed; the global string pool is left alone.
        int pos = b.getShort(2) & 0xffff, end = b.getInt(4);
        while (pos < end) {
            int type = b.getShort(pos) & 0xffff, size = b.getInt(pos + 4);
            if (type == 0x0200) swapPackage(b, pos, pos + size);
            pos += size;
        }
    }

    static void swapPackage(java.nio.ByteBuffer b, int start, int end) {
        // Only the app package 0x7f is changed; its id sits at +8, right after the chunk header.
        if (b.getInt(start + 8) != 0x7f) return;
        // The offset of the type string pool sits at +268, after the id and a 128-character UTF-16
        // name.
        int typeStrings = start + b.getInt(start + 268);
        // the type string pool: names by type id - 1
        int poolHeader = b.getShort(typeStrings + 2) & 0xffff;
        int offsets = typeStrings + poolHeader;
        // The pool's string offsets are indexed by type id minus one. Exchanging entries 0 and 3
        // therefore makes type 0x01 carry the name of 0x04, and the reverse.
        int a = offsets + (T1 - 1) * 4, c = offsets + (T2 - 1) * 4;
        int va = b.getInt(a);
        b.putInt(a, b.getInt(c));
        b.putInt(c, va);
        int pos = start + (b.getShort(start + 2) & 0xffff);
        while (pos < end) {
            int type = b.getShort(pos) & 0xffff, header = b.getShort(pos + 2) & 0xffff, size = b.getInt(pos + 4);
            // Type spec chunks and type chunks both hold the type id at +8, which is exchanged the
            // same way as in ids.
            if (type == 0x0202 || type == 0x0201) {
                int id = b.get(pos + 8) & 0xff;
                if (id == T1) b.put(pos + 8, (byte) T2);
                else if (id == T2) b.put(pos + 8, (byte) T1);
            }
            if (type == 0x0201) {
                // A type chunk gives its entry count at +12 and the start of its entry data at
                // +16; flag bit 0x01 at +9 marks the sparse form.
                int count = b.getInt(pos + 12), entriesStart = pos + b.getInt(pos + 16);
                boolean sparse = (b.get(pos + 9) & 0x01) != 0;
                for (int i = 0; i < count; i++) {
                    int off;
                    // A sparse entry holds a 16-bit index and a 16-bit offset in units of 4 bytes.
                    // A dense offset table has one 32-bit offset per index, with -1 meaning no
                    // entry.
                    if (sparse) off = (b.getShort(pos + header + i * 4 + 2) & 0xffff) * 4;
                    else {
                        off = b.getInt(pos + header + i * 4);
                        if (off == -1) continue;
                    }
                    int e = entriesStart + off;
                    int esize = b.getShort(e) & 0xffff, flags = b.getShort(e + 2) & 0xffff;
                    // Without the complex flag, the entry is followed by one Res_value. With it, a
                    // map entry holds its parent at +8 and a count at +12, followed after the
                    // header by that many 12-byte items, each an attr key and a Res_value.
                    if ((flags & 0x0001) == 0) {
                        swapValue(b, e + esize);
                    } else {
                        swapRef(b, e + 8);                       // parent
                        int n = b.getInt(e + 12);
                        for (int k = 0, m = e + esize; k < n; k++, m += 12) {
                            swapRef(b, m);                       // key (attr)
                            swapValue(b, m + 4);
                        }
                    }
                }
            }
            pos += size;
        }
    }

    static String manifestPackage(Path man) throws IOException {
        // Takes the first package attribute in the file as text; a manifest without one gives
        // null.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(man));
        return m.find() ? m.group(1) : null;
    }

    /**
     * Matches both decimal and hexadecimal int fields, final or not; the styleable index fields
     * are the decimal ones.
     */
    static final Pattern FIELD = Pattern.compile("public static (?:final )?int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+);");
    static final Pattern ARRAY = Pattern.compile("public static (?:final )?int\\[\\] (\\w+)\\s*=\\s*\\{([^}]*)\\};");
    static final Pattern CLASS = Pattern.compile("public static final class (\\w+) \\{");

    /**
     * Each nested class header starts a body that runs to the next header or to the end of the
     * file, so a field belongs to the last class header before it. Every int field becomes a pin
     * under its class name, except in styleable, where attr pins are taken from the arrays
     * instead.
     */
    static void readProjectR(String src, Map<String, Map<String, String>> pins) {
        Matcher c = CLASS.matcher(src);
        List<int[]> spans = new ArrayList<>();
        List<String> names = new ArrayList<>();
        while (c.find()) { spans.add(new int[]{c.end()}); names.add(c.group(1)); }
        for (int i = 0; i < names.size(); i++) {
            String type = names.get(i);
            int end = i + 1 < names.size() ? spans.get(i + 1)[0] : src.length();
            String body = src.substring(spans.get(i)[0], end);
            // For a styleable field Name_attr = i, the attr's id is item i of the array Name. Only
            // app ids, with top byte 0x7f, are pinned, so framework attrs in the arrays are
            // skipped.
            if (type.equals("styleable")) {
                Map<String, long[]> arrays = new HashMap<>();
                Matcher a = ARRAY.matcher(body);
                while (a.find()) arrays.put(a.group(1), Arrays.stream(a.group(2).split(",")).map(String::trim)
                        .filter(s -> !s.isEmpty()).mapToLong(AndroidRes::parse).toArray());
                Matcher f = FIELD.matcher(body);
                while (f.find()) {
                    String n = f.group(1);
                    // The longest array name that prefixes the field wins: with arrays View and
                    // View_Layout, the field View_Layout_gravity belongs to View_Layout and names
                    // the attr gravity.
                    int us = -1;
                    for (String arr : arrays.keySet())
                        if (n.startsWith(arr + "_") && (us < 0 || arr.length() > us)) us = arr.length();
                    if (us < 0) continue;
                    long[] v = arrays.get(n.substring(0, us));
                    int idx = (int) parse(f.group(2));
                    String attr = n.substring(us + 1);
                    // An attr seen both here and in the attr class keeps whichever value is put
                    // last.
                    if (idx < v.length && (v[idx] >>> 24) == 0x7f)
                        pins.computeIfAbsent("attr", k -> new TreeMap<>()).put(attr, String.format("0x%08x", v[idx]));
                }
                continue;
            }
            Matcher f = FIELD.matcher(body);
            while (f.find()) pins.computeIfAbsent(type, k -> new TreeMap<>()).put(f.group(1), String.format("0x%08x", parse(f.group(2))));
        }
    }

    /**
     * Hex needs a lowercase 0x prefix; anything else is read as a decimal long, so "0X1F" would
     * throw a NumberFormatException.
     */
    static long parse(String s) { return s.startsWith("0x") ? Long.parseLong(s.substring(2), 16) : Long.parseLong(s); }

    /**
     * Matches the opening tag of a named value element. Elements written as <item> are handled by
     * the next pattern, which accepts type and name in either order.
     */
    static final Pattern VALUE = Pattern.compile("<(string|color|dimen|bool|integer|array|string-array|integer-array|plurals|style|attr|declare-styleable|fraction|drawable)\\s[^>]*?name=\"([^\"]+)\"");
    static final Pattern ITEM = Pattern.compile("<item\\s[^>]*?(?:type=\"(\\w+)\"[^>]*?name=\"([^\"]+)\"|name=\"([^\"]+)\"[^>]*?type=\"(\\w+)\")");
    static final Pattern PLUS_ID = Pattern.compile("@\\+id/([\\w.]+)");

    /** Names each resource type defines in a res folder. */
    static void collectNames(Path res, Map<String, Set<String>> out) throws IOException {
        // A missing folder adds nothing.
        if (!Files.isDirectory(res)) return;
        List<Path> all;
        try (Stream<Path> s = Files.walk(res)) { all = s.filter(Files::isRegularFile).toList(); }
        for (Path p : all) {
            String dir = p.getParent().getFileName().toString();
            // The resource type is the folder name up to the first dash: drawable-hdpi gives
            // drawable, and layout-land gives layout.
            String type = dir.split("-")[0];
            String file = p.getFileName().toString();
            if (type.equals("values")) {
                String x = Files.readString(p);
                Matcher m = VALUE.matcher(x);
                while (m.find()) {
                    String t = switch (m.group(1)) {
                        case "string-array", "integer-array" -> "array";
                        case "declare-styleable" -> "styleable";
                        default -> m.group(1);
                    };
                    // Redeclared framework attrs are not names the app defines, so they are
                    // skipped.
                    if (t.equals("attr") && m.group(2).startsWith("android:")) continue;
                    out.computeIfAbsent(t, k -> new HashSet<>()).add(m.group(2));
                }
                Matcher i = ITEM.matcher(x);
                while (i.find()) {
                    // The pattern's two branches fill either groups 1 and 2 or groups 4 and 3.
                    // Items without a type, such as the items inside a style, do not match.
                    String t = i.group(1) != null ? i.group(1) : i.group(4);
                    String n = i.group(2) != null ? i.group(2) : i.group(3);
                    out.computeIfAbsent(t, k -> new HashSet<>()).add(n);
                }
            } else {
                int dot = file.indexOf('.');
                // A file resource is named by its file name up to the first dot: ic_back.9.png
                // gives ic_back.
                out.computeIfAbsent(type, k -> new HashSet<>()).add(dot < 0 ? file : file.substring(0, dot));
                if (file.endsWith(".xml")) {
                    // Ids declared with @+id/ inside any XML file, such as a layout, also count as
                    // defined.
                    Matcher m = PLUS_ID.matcher(Files.readString(p));
                    while (m.find()) out.computeIfAbsent("id", k -> new HashSet<>()).add(m.group(1));
                }
            }
        }
    }

    /** A library's R from its R.txt, with the values aapt gave the whole app (as the Android Gradle plugin does). */
    static void writeR(Path rOut, String pkg, List<String> rtxt, Map<String, String> fin) throws IOException {
        // byType is a TreeMap, so the nested classes come out sorted by type name, styleable among
        // them.
        Map<String, List<String>> byType = new TreeMap<>();
        List<String> sty = new ArrayList<>();
        String current = null;
        String[] old = new String[0];
        List<String[]> members = new ArrayList<>();   // field name, attr id
        for (String l : rtxt) {
            String[] w = l.split(" ", 4);
            if (w.length < 4) continue;
            // An int[] line starts a new styleable and flushes the one before it, so index lines
            // must follow their own array in R.txt.
            if (w[0].equals("int[]")) {
                flushStyleable(current, members, sty);
                current = w[2];
                // The array "{ 0x7f040003, 0x010100d4 }" becomes "0x7f040003,0x010100d4": the
                // library's own ids, in their old index order.
                String body = w[3].replaceAll("[{}\\s]", "");
                old = body.isEmpty() ? new String[0] : body.split(",");
                members = new ArrayList<>();
            } else if (w[1].equals("styleable")) {
                int i = Integer.parseInt(w[3].trim());
                // An index line that does not belong to the current array, or points past its end,
                // is dropped.
                if (current == null || !w[2].startsWith(current + "_") || i >= old.length) continue;
                String attr = w[2].substring(current.length() + 1);
                    // Framework attrs, whose field names start with android_, keep the id from the
                    // library's R.txt. Other attrs take the id aapt gave the app, or the library's
                    // own id if aapt has none.
                    String id = attr.startsWith("android_") ? old[i] : fin.getOrDefault("attr " + attr, old[i]);
                members.add(new String[]{w[2], id});
            } else {
                // Plain fields take aapt's final value, and a field that aapt did not produce is
                // left out.
                String v = fin.get(w[1] + " " + w[2]);
                if (v == null) continue;
                byType.computeIfAbsent(w[1], k -> new ArrayList<>()).add("    public static int " + w[2] + " = " + v + ";");
            }
        }
        flushStyleable(current, members, sty);
        if (!sty.isEmpty()) byType.put("styleable", sty);
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\n/** Generated by tools/AndroidRes.java. */\npublic final class R {\n");
        for (var t : byType.entrySet()) {
            sb.append("  public static final class ").append(t.getKey()).append(" {\n");
            for (String l : t.getValue()) sb.append("  ").append(l).append('\n');
            sb.append("  }\n");
        }
        sb.append("}\n");
        // The file path follows the package: com.a.b gives rOut/com/a/b/R.java.
        Path f = rOut.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, sb.toString());
    }

    /** A styleable's attrs sorted by their final ids, the indices renumbered. */
    static void flushStyleable(String name, List<String[]> members, List<String> sty) {
        // This is called once before the first array, when there is nothing to flush yet.
        if (name == null) return;
        // Sorting by final id keeps the array ascending, and the indices are renumbered to match.
        // Members Foo_b at 0x7f010005 and Foo_a at 0x7f010002 give { 0x7f010002, 0x7f010005 },
        // with Foo_a = 0 and Foo_b = 1.
        members.sort(Comparator.comparingLong(m -> parse(m[1])));
        sty.add("    public static int[] " + name + " = { " + members.stream().map(m -> m[1]).collect(Collectors.joining(", ")) + " };");
        for (int i = 0; i < members.size(); i++) sty.add("    public static int " + members.get(i)[0] + " = " + i + ";");
    }

    // ---------------------------------------------------------------- list

    static void list(Path base, String listFile, Path out) throws IOException {
        deleteTree(out);
        deleteTree(out.resolveSibling("kapt"));       // kapt leaves the code of sources no longer listed
        Files.createDirectories(out);
        List<String> entries = new ArrayList<>();
        // "all" takes the stubs folder, when present, ahead of src/main/java.
        if (listFile.equals("all")) {
            if (Files.isDirectory(base.resolve("stubs"))) entries.add("stubs");
            entries.add("src/main/java");
        } else {
            for (String l : Files.readAllLines(Path.of(listFile))) {
                // In the list file, # starts a comment and blank lines are skipped; each entry is
                // a file or folder relative to the project.
                l = l.replaceAll("#.*", "").trim();
                if (!l.isEmpty()) entries.add(l);
            }
        }
        int n = 0;
        for (String e : entries) {
            Path p = base.resolve(e);
            // A listed path that does not exist stops the step.
            if (!Files.exists(p)) throw new FileNotFoundException("build.list names " + e);
            List<Path> files;
            try (Stream<Path> s = Files.walk(p)) {
                // Only Kotlin and Java sources are taken, and none whose path contains a res
                // folder.
                files = s.filter(f -> Files.isRegularFile(f) && (f.toString().endsWith(".kt") || f.toString().endsWith(".java"))
                        && !f.toString().contains("/res/")).toList();
            }
            for (Path f : files) {
                // Copies keep their project-relative path: stubs/x/A.java lands at
                // out/stubs/x/A.java, which is the same kind of path remains later matches
                // against.
                Path to = out.resolve(base.relativize(f).toString());
                // A file named by two entries is copied only once.
                if (Files.exists(to)) continue;
                Files.createDirectories(to.getParent());
                Files.copy(f, to);
                n++;
            }
        }
        System.out.println("[AndroidRes] " + n + " source files in the build");
    }

    static void remains(Path base, Path log, Path listFile) throws IOException {
        // Captures the path below generated-sources/listed, up to a .kt or .java ending followed
        // by ':' or '['. For example, "[ERROR]
        // /p/target/generated-sources/listed/src/main/java/a/B.java:[3,5] …" counts one error for
        // src/main/java/a/B.java.
        Pattern err = Pattern.compile("\\[ERROR\\] (?:file://)?\\S*?/generated-sources/listed/(\\S+?\\.(?:kt|java))[:\\[]");
        Map<String, Integer> errors = new TreeMap<>();
        for (String l : Files.readAllLines(log)) {
            Matcher m = err.matcher(l);
            if (m.find()) errors.merge(m.group(1), 1, Integer::sum);
        }
        // Files with the most errors print first; equal counts keep path order, because the sort
        // is stable.
        errors.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
                .forEach(e -> System.out.printf("%6d %s%n", e.getValue(), e.getKey()));
        Set<String> listed = new HashSet<>();
        for (String l : Files.readAllLines(listFile)) {
            l = l.replaceAll("#.*", "").trim();
            if (!l.isEmpty()) listed.add(l);
        }
        List<String> clean = new ArrayList<>();
        for (String root : List.of("stubs", "src/main/java")) {
            if (!Files.isDirectory(base.resolve(root))) continue;
            try (Stream<Path> s = Files.walk(base.resolve(root))) {
                for (Path f : s.filter(f -> f.toString().endsWith(".kt") || f.toString().endsWith(".java")).toList()) {
                    String r = base.relativize(f).toString();
                    // A file counts as listed when it equals an entry or lies inside an entry's
                    // folder.
                    boolean in = listed.stream().anyMatch(x -> r.equals(x) || r.startsWith(x + "/"));
                    if (!in && !errors.containsKey(r)) clean.add(r);
                }
            }
        }
        System.out.println(errors.size() + " files with errors (" + errors.values().stream().mapToInt(i -> i).sum()
                + " errors); " + clean.size() + " files without errors not yet listed"
                + (errors.isEmpty() ? "" : " (a file's own errors can hide behind another's)"));
        // The file holds one path per line, and the target folder must already exist.
        Files.write(base.resolve("target/remains-clean.txt"), clean);
    }

    // ---------------------------------------------------------------- files

    static void copyTree(Path from, Path to) throws IOException {
        // Files.walk yields each folder before its contents, so each folder exists before files
        // are copied into it; existing files are replaced.
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : s.toList()) {
                Path t = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(t);
                else Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse sorting places each entry ahead of the folder that holds it, so every folder
            // is already empty when it is deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(f);
        }
    }
}
