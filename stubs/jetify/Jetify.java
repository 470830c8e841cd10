import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

/** Build tool (not app code), run by build-res.sh: java Jetify in.aar out.aar [in2.aar out2.aar ...]
 *  rewrites android.support.* references in each AAR to androidx.* with jetifier-processor. */
public class Jetify {
    public static void main(String[] a) {
        Set<FileMapping> files = new LinkedHashSet<>();
        for (int i = 0; i + 1 < a.length; i += 2) {
            files.add(new FileMapping(new File(a[i]), new File(a[i + 1])));
        }
        Processor p = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        p.transform2(files, true, false);
    }
}
