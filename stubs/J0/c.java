// Local stand-in for the mobile-ads service, not the real SDK: the background executor app-open
// loads would run on when the service's flags say so.

package J0;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class c {
    public static final Executor b = Executors.newCachedThreadPool();
}
