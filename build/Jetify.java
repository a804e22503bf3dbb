// Build helper: rewrites android.support.* references in the given AARs to androidx (jetifier).
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;
import java.io.File;
import java.util.Set;

/**
 * Runs the jetifier over every path given on the command line, rewriting each AAR in place.
 */
public class Jetify {
    public static void main(String[] args) throws Exception {
        // One processor, built from the library's default config, serves every argument; the flags
        // and the KEEP_PREVIOUS timestamps policy go to createProcessor4 as they stand.
        Processor processor = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        for (String path : args) {
            File aar = new File(path), tmp = new File(path + ".tmp");
            processor.transform2(Set.of(new FileMapping(aar, tmp)), true, true);
            // The rewritten copy replaces the input only when it exists; a failed rename throws
            // with the AAR's path and stops the loop, so later arguments stay untouched.
            if (tmp.exists() && !tmp.renameTo(aar)) throw new IllegalStateException("cannot replace " + aar);
        }
    }
}
