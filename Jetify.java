// Jetify.java — run by android-prep.sh: java -cp "$(cat target/jetifier-cp.txt)" Jetify.java IN.jar OUT.jar
// Rewrites a library built on the old support library (android.support.*) to androidx, with the jetifier's own
// default mapping, as the Android build does for such dependencies; a type of the old packages that the mapping lacks
// (a library's own class placed in them) moves by package.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.Set;

public class Jetify {
  public static void main(String[] args) {
    Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
        false, false, true, false, false, null);
    processor.transform2(Set.of(new FileMapping(new File(args[0]), new File(args[1]))), true, false);
  }
}
