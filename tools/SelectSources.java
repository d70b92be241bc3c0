// The build's source set: every file under src/main/java except what the left-out list names,
// mirrored into target/src-in (hard links where the file system allows, else copies). Runs as a
// single-file Java program from exec-maven-plugin in generate-sources:
//   java tools/SelectSources.java SRC LEFT_OUT DEST
// LEFT_OUT: one pattern a line, an exact path under SRC or a folder ending in /**; '#' starts a
// comment (the format ../shared/buildset reads). Only changed entries are touched, so the files
// that stay keep their timestamps.
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

public class SelectSources {
    public static void main(String[] a) throws IOException {
        Path src = Paths.get(a[0]), leftOut = Paths.get(a[1]), dest = Paths.get(a[2]);
        List<String> exact = new ArrayList<>(), folders = new ArrayList<>();
        if (Files.exists(leftOut)) for (String l : Files.readAllLines(leftOut)) {
            int h = l.indexOf('#');
            String p = (h >= 0 ? l.substring(0, h) : l).trim();
            if (p.isEmpty()) continue;
            if (p.endsWith("/**")) folders.add(p.substring(0, p.length() - 2)); else exact.add(p);
        }
        Set<String> out = new HashSet<>(exact);
        Set<Path> keep = new HashSet<>();
        int in = 0, left = 0;
        List<Path> files;
        try (Stream<Path> s = Files.walk(src)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        for (Path f : files) {
            String rel = src.relativize(f).toString().replace('\\', '/');
            if (out.contains(rel) || folders.stream().anyMatch(rel::startsWith)) { left++; continue; }
            in++;
            Path t = dest.resolve(rel);
            keep.add(t);
            if (Files.exists(t) && Files.size(t) == Files.size(f)
                    && Files.getLastModifiedTime(t).equals(Files.getLastModifiedTime(f))) continue;
            Files.createDirectories(t.getParent());
            Files.deleteIfExists(t);
            try {
                Files.createLink(t, f);
            } catch (IOException | UnsupportedOperationException e) {
                Files.copy(f, t, StandardCopyOption.COPY_ATTRIBUTES);
            }
        }
        if (Files.exists(dest)) try (Stream<Path> s = Files.walk(dest)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) if (!keep.contains(f)) Files.delete(f);
        }
        System.out.printf("[sources] %d files in the build, %d left out (%s)%n", in, left, leftOut);
    }
}
