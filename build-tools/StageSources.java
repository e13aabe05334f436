import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Build step: copies src/main/java to target/staged-src, less the files that excluded-sources.txt
 * names (one glob a line, relative to src/main/java; '#' starts the reason). Both compilers build
 * the staged copy, so a file left out is left out of Kotlin and Java alike.
 *
 * Usage: java StageSources.java basedir stagedDir
 */
public class StageSources {
    public static void main(String[] a) throws IOException {
        Path base = Paths.get(a[0]).toAbsolutePath();
        Path src = base.resolve("src/main/java");
        Path staged = Paths.get(a[1]).toAbsolutePath();
        List<PathMatcher> excluded = new ArrayList<>();
        Path list = base.resolve("excluded-sources.txt");
        if (Files.exists(list)) {
            for (String line : Files.readAllLines(list)) {
                String glob = line.replaceAll("#.*", "").trim();
                if (!glob.isEmpty()) excluded.add(FileSystems.getDefault().getPathMatcher("glob:" + glob));
            }
        }
        Set<Path> wanted = new HashSet<>();
        int left = 0;
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path rel = src.relativize(f);
                if (excluded.stream().anyMatch(m -> m.matches(rel))) { left++; continue; }
                wanted.add(rel);
                Path out = staged.resolve(rel);
                if (Files.exists(out) && Files.getLastModifiedTime(out).equals(Files.getLastModifiedTime(f)) && Files.size(out) == Files.size(f)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
            }
        }
        if (Files.exists(staged)) {
            try (Stream<Path> s = Files.walk(staged)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList()))
                    if (!wanted.contains(staged.relativize(f))) Files.delete(f);
            }
        }
        System.out.println("StageSources: " + wanted.size() + " sources staged, " + left + " left out by excluded-sources.txt");
    }
}
